/*
 * Sends video messages from picker results by uploading the preview image and then the video file.
 * Each send creates a VideoSendTask on AsyncTask's serial executor, tracked in pendingTasks so
 * stop can cancel it by message id. onPreExecute fills and presends the message from the picker's
 * metadata and registers a TransferProgress; doInBackground runs both uploads in turn, blocking on
 * each; onPostExecute writes the two file URLs in a Realm transaction and sends, or marks the
 * message failed.
 */
package com.garrivex.widget.sendhandler;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.IMFile;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.multipicker.api.entity.ChosenVideo;
import com.garrivex.widget.utils.TransferMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class SendVideoHandler extends SendMessageHandler {
    /**
     * Holds started tasks; a successful onPostExecute or stop removes one, while a failed upload
     * leaves its task here.
     */
    public ArrayList<AsyncTask<Void, Void, Void>> pendingTasks;

    public SendVideoHandler(String roomId) {
        super(roomId);
        pendingTasks = new ArrayList<>();
    }

    /**
     * Cancels the matching task's running upload and the task itself, saves the message as failed
     * with the current time, and removes the task; the break ends the loop right after the
     * removal, so iteration never continues over the changed list.
     */
    public void stop(Message message) {
        for (AsyncTask<Void, Void, Void> asyncTask : pendingTasks) {
            VideoSendTask task = (VideoSendTask) asyncTask;
            if (task.message.getId().equals(message.getId())) {
                if (task.uploadFuture != null) {
                    task.uploadFuture.cancel(true);
                }
                task.cancel(true);

                IMKit.instance().realm().beginTransaction();
                task.message.setStatus(Message.STATUS_ERROR);
                task.message.setMessageTimeMS(System.currentTimeMillis());
                IMKit.instance().realm().copyToRealmOrUpdate(task.message);
                IMKit.instance().realm().commitTransaction();

                pendingTasks.remove(asyncTask);
                break;
            }
        }
    }

    public void send(ChosenVideo chosenVideo) {
        // Serial execution means videos upload one at a time, in the order send was called.
        VideoSendTask sendTask = (VideoSendTask) new VideoSendTask(chosenVideo).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        pendingTasks.add(sendTask);
    }

    /**
     * One video send; the listener classes write into progress from IMKit's upload callbacks while
     * uploadFuture points at the upload now running.
     */
    public class VideoSendTask extends AsyncTask<Void, Void, Void> {
        public ChosenVideo video;
        public Message message;
        public IMFile originalFile;
        public IMFile thumbnailFile;

        public TransferMonitor.TransferProgress progress;
        public Future<IMFile> uploadFuture;

        public VideoSendTask(ChosenVideo video) {
            this.video = video;
        }

        @Override
        public void onPreExecute() {
            message = createMessage();
            message.setType("video");

            message.setWidth(video.getWidth());
            message.setHeight(video.getHeight());
            message.setLocalThumbnail(video.getPreviewImage());
            message.setSendingFile(video.getOriginalPath());
            message.setMimeType(video.getMimeType());
            message.setBytes(video.getSize());
            // Integer division by 1000 drops the remainder, so 65432 becomes 65.
            message.setDuration(video.getDuration() / 1000L);
            try {
                // The extra JSON adds fileExtension beyond the image task's fields; a JSON error
                // is only logged.
                JSONObject extraJson = new JSONObject();
                extraJson.put("mimeType", video.getMimeType());
                extraJson.put("bytes", video.getSize());
                extraJson.put("fileExtension", video.getFileExtension());
                message.setExtra(extraJson);
            } catch (Exception e) {
                Log.e("SendVideoHandler", "create message extra", e);
            }

            // Progress is keyed by the presended message's id, the same id stop matches on.
            message = presend(message);

            progress = new TransferMonitor.TransferProgress(message.getId());
            TransferMonitor.getInstance().putProgress(progress);
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                TransferMonitor.getInstance().putProgress(progress);

                // Totals are set only for paths that name an existing regular file.
                if (!TextUtils.isEmpty(video.getPreviewImage())) {
                    File thumbFile = new File(video.getPreviewImage());
                    if (thumbFile.exists() && thumbFile.isFile()) {
                        progress.setThumbSize(thumbFile.length());
                    }
                }
                if (!TextUtils.isEmpty(video.getOriginalPath())) {
                    File originFile = new File(video.getOriginalPath());
                    if (originFile.exists() && originFile.isFile()) {
                        progress.setOriginSize(originFile.length());
                    }
                }

                // Pauses 500 ms; a cancel with interruption during the pause throws
                // InterruptedException, which the catch prints.
                Thread.sleep(500);

                // The preview image is uploaded as image/jpeg whatever its real format, then the
                // video with the message's mime type; get() blocks until each upload ends and
                // throws if it failed or was cancelled.
                uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), video.getPreviewImage(), "image/jpeg", null, new VideoThumbListener(this));
                thumbnailFile = uploadFuture.get();
                IMKit.logD("SendVideoHandler", "thumbnail completed: " + thumbnailFile.getId());

                uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), video.getOriginalPath(), message.getMimetype(), null, new VideoOriginListener(this));
                originalFile = uploadFuture.get();
                IMKit.logD("SendVideoHandler", "original completed: " + thumbnailFile.getId());

                // Runs only if both uploads returned; any exception skips it and leaves one or
                // both files null.
                TransferMonitor.getInstance().removeProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            IMKit.logD("SendVideoHandler", "onPostExecute");
            if (thumbnailFile != null && originalFile != null) {
                IMKit.logD("SendVideoHandler", "thumbnail=" + thumbnailFile.toString());
                IMKit.logD("SendVideoHandler", "original=" + originalFile.toString());

                // The URLs are set inside a transaction, then send detaches the message if it is
                // Realm-managed.
                IMKit.instance().realm().beginTransaction();
                message.setOriginUrl(IMKit.instance().getFileUrl(originalFile));
                message.setThumbnailUrl(IMKit.instance().getFileUrl(thumbnailFile));
                IMKit.instance().realm().commitTransaction();
                send(message);
                // Only the success path drops the task from pendingTasks.
                pendingTasks.remove(this);
            } else {
                // Occur error
                Log.e("SendVideoHandler", "Upload failure");

                // Failure: the error status and current time are saved through
                // copyToRealmOrUpdate.
                IMKit.instance().realm().beginTransaction();
                message.setStatus(Message.STATUS_ERROR);
                message.setMessageTimeMS(System.currentTimeMillis());
                IMKit.instance().realm().copyToRealmOrUpdate(message);
                IMKit.instance().realm().commitTransaction();
            }
        }
    }
}
