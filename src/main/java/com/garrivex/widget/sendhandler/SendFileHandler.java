/*
 * Uploads any file to a room and sends it as a file message, from either a picker's ChosenFile or
 * an explicit file with name, MIME type and extension. Each send runs a FileUploadTask on
 * AsyncTask's serial executor, so uploads go one after another. Each task is kept in tasks so stop
 * can cancel it by message id and mark its message as failed. A task builds and pre-sends the
 * message with file metadata and tracks the upload through a TransferMonitor entry. It then either
 * records the failure in Realm or sets the file URL, sends the message and deletes the local file.
 */
package com.garrivex.widget.sendhandler;

import android.os.AsyncTask;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.IMFile;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.multipicker.api.entity.ChosenFile;
import com.garrivex.widget.utils.TransferMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class SendFileHandler extends SendMessageHandler {

    public ArrayList<AsyncTask<Void, Void, Void>> tasks = new ArrayList<>();

    public SendFileHandler(String roomId) {
        super(roomId);
    }

    public void send(ChosenFile chosenFile) {
        AsyncTask task = new FileUploadTask(chosenFile).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        tasks.add(task);
    }

    public void send(File originFile, String fileName, String mimeType, String fileExtension) {
        AsyncTask task = new FileUploadTask(originFile, fileName, mimeType, fileExtension).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        tasks.add(task);
    }

    public void stop(Message message) {
        FileUploadTask targetTask = null;

        for (AsyncTask<Void, Void, Void> task : tasks) {
            FileUploadTask t = (FileUploadTask) task;
            // Every element is cast to FileUploadTask; its message was set by onPreExecute, which
            // executeOnExecutor runs before the task is added.
            if (t.message.getId().equals(message.getId())) {
                targetTask = t;
                break;
            }
        }

        if (targetTask != null) {
            // Cancelling the upload future makes the blocking get() in doInBackground throw, so no
            // URL is set.
            if (targetTask.uploadFuture != null) {
                targetTask.uploadFuture.cancel(true);
            }

            // A cancelled AsyncTask never reaches onPostExecute, so the failed status is saved
            // here in its own Realm transaction.
            targetTask.cancel(true);

            IMKit.instance().realm().beginTransaction();
            targetTask.message.setStatus(Message.STATUS_ERROR);
            targetTask.message.setMessageTimeMS(System.currentTimeMillis());
            IMKit.instance().realm().copyToRealmOrUpdate(targetTask.message);
            IMKit.instance().realm().commitTransaction();

            tasks.remove(targetTask);
        }
    }

    public class FileUploadTask extends AsyncTask<Void, Void, Void> {
        public File file;

        public String fileName;

        public String mimeType;

        public String fileExtension;

        public Message message;

        public TransferMonitor.TransferProgress progress;

        public Future<IMFile> uploadFuture;

        public IMFile uploadedFile;

        public FileUploadTask(ChosenFile chosenFile) {
            this.file = new File(chosenFile.getOriginalPath());
            // Strips the extension from the display name: for "report.pdf" with extension "pdf",
            // ".pdf" is removed, giving "report". replace removes every match, so "a.pdf.pdf"
            // becomes "a".
            this.fileName = chosenFile.getDisplayName().replace("." + chosenFile.getFileExtension(), "");
            this.mimeType = chosenFile.getMimeType();
            this.fileExtension = chosenFile.getFileExtension();
        }

        /**
         * The fileName passed here is used as given, with no extension stripping.
         */
        public FileUploadTask(File originFile, String fileName, String mimeType, String fileExtension) {
            this.file = originFile;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.fileExtension = fileExtension;
        }

        @Override
        public void onPreExecute() {
            message = createMessage();
            message.setType("file");
            message.setMimeType(mimeType);
            message.setSendingFile(file.getAbsolutePath());
            // File.length() returns 0 for a missing file, so bytes here and in extra would then be
            // 0.
            message.setBytes(file.length());

            try {
                JSONObject additionalParams = new JSONObject();
                additionalParams.put("fileName", fileName);
                additionalParams.put("fileExtension", fileExtension);
                additionalParams.put("mimeType", mimeType);
                additionalParams.put("bytes", file.length());
                message.setExtra(additionalParams);
            } catch (Exception e) {
                Log.e("SendFileHandler", "create message extra", e);
            }

            // The message presend returns is kept, and its id keys the progress entry that stop
            // and the upload listener refer to.
            message = presend(message);
            progress = new TransferMonitor.TransferProgress(message.getId());
            TransferMonitor.getInstance().putProgress(progress);
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                TransferMonitor.getInstance().putProgress(progress);

                // The original size is recorded only for an existing regular file; otherwise the
                // progress entry keeps its default.
                if (file.exists() && file.isFile()) {
                    progress.setOriginSize(file.length());
                }

                Thread.sleep(500);

                uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), file.getAbsolutePath(), mimeType, null, new FileProgressListener(this));
                // get() blocks the worker thread; a failure or cancellation jumps to the catch,
                // skipping removeProgress and leaving uploadedFile null.
                uploadedFile = uploadFuture.get();

                IMKit.logD("SendFileHandler", "original completed: " + uploadedFile.getId());
                TransferMonitor.getInstance().removeProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            IMKit.logD("SendFileHandler", "onPostExecute");
            // A null uploadedFile is the single signal for every failure in doInBackground, so the
            // message is saved with error status and the current time.
            if (uploadedFile == null) {
                // fail
                Log.e("SendFileHandler", "Upload failure");

                IMKit.instance().realm().beginTransaction();
                message.setStatus(Message.STATUS_ERROR);
                message.setMessageTimeMS(System.currentTimeMillis());
                IMKit.instance().realm().copyToRealmOrUpdate(message);
                IMKit.instance().realm().commitTransaction();
            } else {
                IMKit.logD("SendFileHandler", "original=" + uploadedFile.toString());
                // Unlike SendAudioHandler, the URL is set here without opening a Realm
                // transaction.
                message.setOriginUrl(IMKit.instance().getFileUrl(uploadedFile));

                send(message);

                IMKit.logD("SendFileHandler", "delete temp file: " + file.getAbsolutePath());
                // The source file is deleted after a successful send, including when it came from
                // the picker's original path.
                file.delete();
            }
        }
    }
}
