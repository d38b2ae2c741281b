/*
 * Uploads a recorded m4a audio file to a room, then sends it as an audio message. Each send starts
 * an AudioUploadTask on AsyncTask's serial executor, so uploads run one at a time, and keeps it in
 * tasks so stop can find it by message id. On the UI thread a task builds and pre-sends the
 * message and registers a progress entry. It uploads in the background, then back on the UI thread
 * either stores an error status in Realm or sets the file URL, sends the message and deletes the
 * local file.
 */
package com.garrivex.widget.sendhandler;

import android.os.AsyncTask;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.IMFile;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.utils.TransferMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class SendAudioHandler extends SendMessageHandler {

    /**
     * Tasks are added by send and removed only by stop; onPostExecute does not take completed
     * tasks out.
     */
    public ArrayList<AsyncTask<Void, Void, Void>> tasks = new ArrayList<>();

    public SendAudioHandler(String roomId) {
        super(roomId);
    }

    public void send(File file, long duration) {
        AsyncTask task = new AudioUploadTask(file, duration).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        tasks.add(task);
    }

    public void stop(Message message) {
        AudioUploadTask targetTask = null;

        // executeOnExecutor runs onPreExecute before it returns, so every listed task already has
        // its message when this loop reads it.
        for (AsyncTask<Void, Void, Void> task : tasks) {
            AudioUploadTask t = (AudioUploadTask) task;
            if (t.message.getId().equals(message.getId())) {
                targetTask = t;
                break;
            }
        }

        if (targetTask != null) {
            // uploadFuture is null until doInBackground starts the upload; cancelling it makes the
            // blocking get() throw, which leaves uploadedFile null.
            if (targetTask.uploadFuture != null) {
                targetTask.uploadFuture.cancel(true);
            }

            // A cancelled AsyncTask skips onPostExecute, so the error status and timestamp are
            // written here instead.
            targetTask.cancel(true);

            IMKit.instance().realm().beginTransaction();
            targetTask.message.setStatus(Message.STATUS_ERROR);
            targetTask.message.setMessageTimeMS(System.currentTimeMillis());
            IMKit.instance().realm().copyToRealmOrUpdate(targetTask.message);
            IMKit.instance().realm().commitTransaction();

            tasks.remove(targetTask);
        }
    }

    public class AudioUploadTask extends AsyncTask<Void, Void, Void> {
        public File file;

        public long duration;

        public Message message;

        public TransferMonitor.TransferProgress progress;

        public Future<IMFile> uploadFuture;

        public IMFile uploadedFile;

        public AudioUploadTask(File file, long duration) {
            this.file = file;
            this.duration = duration;
        }

        @Override
        public void onPreExecute() {
            message = createMessage();
            message.setType("audio");
            message.setDuration(duration);
            message.setSendingFile(file.getAbsolutePath());
            message.setBytes(file.length());

            try {
                JSONObject additionalParams = new JSONObject();
                additionalParams.put("mimeType", "audio/m4a");
                additionalParams.put("fileExtension", "m4a");
                additionalParams.put("fileName", file.getName());
                additionalParams.put("bytes", file.length());
                message.setExtra(additionalParams);
            } catch (Exception e) {
                Log.e("SendAudioHandler", "create message extra", e);
            }

            // The message returned by presend is the one whose id keys the progress entry and that
            // later gets its status or URL.
            message = presend(message);
            progress = new TransferMonitor.TransferProgress(message.getId());
            TransferMonitor.getInstance().putProgress(progress);
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                TransferMonitor.getInstance().putProgress(progress);

                if (file.exists() && file.isFile()) {
                    progress.setOriginSize(file.length());
                }

                // An interrupt during this half-second wait lands in the catch below and leaves
                // uploadedFile null.
                Thread.sleep(500);

                uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), file.getAbsolutePath(), "audio/m4a", null, new AudioProgressListener(this));
                // get() blocks this worker thread until the upload ends; any exception, including
                // cancellation, skips the progress removal and leaves uploadedFile null.
                uploadedFile = uploadFuture.get();

                IMKit.logD("SendAudioHandler", "original completed: " + uploadedFile.getId());
                TransferMonitor.getInstance().removeProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            IMKit.logD("SendAudioHandler", "onPostExecute");
            // A null uploadedFile covers every failure path in doInBackground, so the message is
            // saved with error status and the current time.
            if (uploadedFile == null) {
                // fail
                Log.e("SendAudioHandler", "Upload failure");

                IMKit.instance().realm().beginTransaction();
                message.setStatus(Message.STATUS_ERROR);
                message.setMessageTimeMS(System.currentTimeMillis());
                IMKit.instance().realm().copyToRealmOrUpdate(message);
                IMKit.instance().realm().commitTransaction();
            } else {
                IMKit.logD("SendAudioHandler", "original=" + uploadedFile.toString());

                IMKit.instance().realm().beginTransaction();
                message.setOriginUrl(IMKit.instance().getFileUrl(uploadedFile));
                IMKit.instance().realm().commitTransaction();

                send(message);

                // delete
                IMKit.logD("SendAudioHandler", "delete voice file: " + file.getAbsolutePath());
                // The recording is deleted only after a successful upload; on failure it stays on
                // disk.
                file.delete();
            }
        }
    }
}
