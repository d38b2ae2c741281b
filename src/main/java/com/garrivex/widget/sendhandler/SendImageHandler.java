/*
 * Sends image messages in a room by uploading a thumbnail and then the full image before posting
 * the message. Each send builds an ImageSendTask, runs it on AsyncTask's serial executor and keeps
 * it in pendingTasks so stop can find it by message id. A task either takes a picker result whose
 * thumbnail and original files already exist, or loads a Uri with Glide and writes both JPEGs to
 * the cache dir itself. onPreExecute creates and presends the message and registers a
 * TransferProgress under its id, the upload listeners update that progress, and onPostExecute
 * sends the message with both file URLs or marks it failed.
 */
package com.garrivex.widget.sendhandler;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.IMFile;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.multipicker.api.entity.ChosenImage;
import com.garrivex.widget.utils.TransferMonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SendImageHandler extends SendMessageHandler {
    /**
     * Tasks started by send; only stop removes entries, so a task that finishes normally stays in
     * this list.
     */
    public ArrayList<AsyncTask<Void, Void, Void>> pendingTasks;

    public SendImageHandler(String roomId) {
        super(roomId);
        pendingTasks = new ArrayList<>();
    }

    /**
     * Cancels the first pending task whose message id matches, cancelling its current upload
     * future and the AsyncTask with interruption allowed, then saves the message as failed with
     * the current time. The break right after the removal keeps the for-each loop from continuing
     * over the list it just changed. With no matching task nothing happens.
     */
    public void stop(Message message) {
        for (AsyncTask<Void, Void, Void> asyncTask : pendingTasks) {
            ImageSendTask task = (ImageSendTask) asyncTask;
            if (task.message.getId().equals(message.getId())) {
                // uploadFuture stays null until doInBackground has started its first upload.
                if (task.uploadFuture != null) {
                    task.uploadFuture.cancel(true);
                }
                task.cancel(true);
                // Writes the error status and timestamp back through copyToRealmOrUpdate so the
                // stored message shows the send as failed.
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

    /**
     * Starts a task that decodes the Uri itself; on SERIAL_EXECUTOR tasks run one after another in
     * call order, so a second image waits for the first one's uploads.
     */
    public void send(Context context, Uri uri) {
        ImageSendTask sendTask =
                (ImageSendTask) new ImageSendTask(context, uri).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        pendingTasks.add(sendTask);
    }

    /**
     * Starts a task for an image the picker already saved along with a thumbnail, on the same
     * serial executor.
     */
    public void send(ChosenImage chosenImage) {
        ImageSendTask sendTask =
                (ImageSendTask) new ImageSendTask(chosenImage).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        pendingTasks.add(sendTask);
    }

    /**
     * One image send; a null context selects the picker path, which the ChosenImage constructor
     * sets, and the Uri path otherwise. Fields written on the background thread are read back in
     * onPostExecute.
     */
    public class ImageSendTask extends AsyncTask<Void, Void, Void> {

        public Context context;
        public Uri uri;
        public ChosenImage image = null;
        public Message message;
        public IMFile originalFile;
        public IMFile thumbnailFile;

        /**
         * Generated files are always JPEG, so this type goes on the Uri path's message, uploads
         * and extra JSON.
         */
        public String mimeType = "image/jpeg";
        /**
         * Width, height and bytes are filled in doInBackground on the Uri path only and copied
         * onto the message in onPostExecute.
         */
        public int width;
        public int height;
        public long bytes;
        public TransferMonitor.TransferProgress progress;
        /**
         * The upload currently running; it is replaced by the original's upload once the thumbnail
         * finishes, so stop cancels whichever is in flight.
         */
        public Future<IMFile> uploadFuture;

        public ImageSendTask(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        /**
         * Leaves context and uri null, which is how every later step recognises the picker path.
         */
        public ImageSendTask(ChosenImage image) {
            this.image = image;
            context = null;
            uri = null;
        }

        @Override
        public void onPreExecute() {
            message = createMessage();
            message.setType("image");

            // Picker path: size, dimensions and local paths are known up front, so the message
            // carries them before any upload; the Uri path only knows the Uri and fills the rest
            // in after decoding.
            if (context == null) {
                message.setWidth(image.getWidth());
                message.setHeight(image.getHeight());
                message.setLocalThumbnail(image.getThumbnailPath());
                message.setSendingFile(image.getOriginalPath());
                message.setMimeType(image.getMimeType());
                message.setBytes(image.getSize());
                // The extra JSON repeats mimeType and bytes; a JSON failure is only logged and the
                // message goes ahead without extra.
                try {
                    JSONObject extraJson = new JSONObject();
                    extraJson.put("mimeType", image.getMimeType());
                    extraJson.put("bytes", image.getSize());

                    message.setExtra(extraJson);
                } catch (Exception e) {
                    Log.e("SendImageHandler", "create message extra", e);
                }
            } else {
                // The Uri string serves as both local preview and sending file until the generated
                // JPEGs exist.
                message.setLocalThumbnail(uri.toString());
                message.setSendingFile(uri.toString());
                message.setMimeType(mimeType);
            }

            // The instance presend returns replaces the local one, and its id keys the progress
            // entry below.
            message = presend(message);

            progress = new TransferMonitor.TransferProgress(message.getId());
            TransferMonitor.getInstance().putProgress(progress);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Any exception, including a failed or cancelled upload future or a Glide timeout, is
            // caught and logged, leaving thumbnailFile or originalFile null so onPostExecute
            // reports failure.
            try {
                if (context == null) {
                    TransferMonitor.getInstance().putProgress(progress);

                    // Totals are set only for paths that name an existing regular file, so a
                    // missing thumbnail leaves that total untouched.
                    if (!TextUtils.isEmpty(image.getThumbnailPath())) {
                        File thumbFile = new File(image.getThumbnailPath());
                        if (thumbFile.exists() && thumbFile.isFile()) {
                            progress.setThumbSize(thumbFile.length());
                        }
                    }
                    if (!TextUtils.isEmpty(image.getOriginalPath())) {
                        File originFile = new File(image.getOriginalPath());
                        if (originFile.exists() && originFile.isFile()) {
                            progress.setOriginSize(originFile.length());
                        }
                    }

                    // Pauses 500 ms; a cancel with interruption during the pause throws
                    // InterruptedException into the catch below.
                    Thread.sleep(500);

                    // The thumbnail goes first, always as image/jpeg, and get() blocks this worker
                    // until it completes; the original then uses the message's mime type.
                    uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), image.getThumbnailPath(), "image/jpeg", null, new ExistingImageThumbListener(this));
                    thumbnailFile = uploadFuture.get();
                    IMKit.logD("SendImageHandler", "thumbnail completed: " + thumbnailFile.getId());

                    uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), image.getOriginalPath(), message.getMimetype(), null, new ExistingImageOriginListener(this));
                    originalFile = uploadFuture.get();
                    IMKit.logD("SendImageHandler", "original completed: " + thumbnailFile.getId());
                } else {
                    TransferMonitor.getInstance().putProgress(progress);

                    Thread.sleep(500);

                    // Uri path: the image is decoded and re-encoded so that both uploads are JPEGs
                    // in the app cache dir, named with one shared millisecond timestamp; the Glide
                    // load below waits up to 120 seconds.
                    ContextWrapper cw = new ContextWrapper(context);
                    long time = System.currentTimeMillis();

                    // get the original image.
                    Bitmap bitmap = Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .submit()
                            .get(120, TimeUnit.SECONDS);

                    IMKit.logD("SendImageHandler", "bitmap size = " + bitmap.getWidth() + "x" + bitmap.getHeight());

                    // Message dimensions come from the decoded bitmap, not from any metadata of
                    // the Uri.
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();

                    File origFile = new File(cw.getCacheDir(), time + "-oirg.jpg");
                    // Re-encodes at JPEG quality 80, so bytes records the compressed file's size
                    // rather than the source's.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(origFile));

                    IMKit.logD("SendImageHandler", "origFile size = " + origFile.length());
                    bytes = origFile.length();

                    progress.setOriginSize(origFile.length());

                    //create bitmap thumbnail.
                    int bitmapWidth;
                    int bitmapHeight;

                    // Scales the longer side to 1500 px and keeps the aspect ratio with integer
                    // maths: 4000x3000 gives 1500x1125 (3000*1500/4000), 3000x4000 gives
                    // 1125x1500. Square images take the else branch, and images smaller than 1500
                    // are scaled up.
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        bitmapWidth = 1500;
                        bitmapHeight = bitmap.getHeight() * 1500 / bitmap.getWidth();
                    } else {
                        bitmapHeight = 1500;
                        bitmapWidth = bitmap.getWidth() * 1500 / bitmap.getHeight();
                    }

                    // A filter flag of false scales without bilinear filtering.
                    Bitmap thumbBitmap
                            = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, false);

                    IMKit.logD("SendImageHandler", "thumb size = " + thumbBitmap.getWidth() + "x" + thumbBitmap.getHeight());

                    File thumbFile = new File(cw.getCacheDir(), time + "-thumb.jpg");
                    thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(thumbFile));

                    IMKit.logD("SendImageHandler", "thumbFile size = " + thumbFile.length());

                    progress.setThumbSize(thumbFile.length());

                    // Uploads the generated thumbnail and then the generated original, each
                    // blocking on get(); their listeners route progress into the thumb and origin
                    // counters.
                    uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), thumbFile.getAbsolutePath(), mimeType, null, new GeneratedImageThumbListener(this));
                    thumbnailFile = uploadFuture.get();
                    IMKit.logD("SendImageHandler", "thumbnail completed: " + thumbnailFile.getId());

                    uploadFuture = IMKit.instance().uploadFileToRoom(getRoomId(), origFile.getAbsolutePath(), mimeType, null, new GeneratedImageOriginListener(this));
                    originalFile = uploadFuture.get();//get blocking;
                    IMKit.logD("SendImageHandler", "original completed: " + thumbnailFile.getId());
                }

                // Reached only when both uploads return, so a failed send leaves its progress
                // entry in the monitor.
                TransferMonitor.getInstance().removeProgress(progress);
            } catch (Exception e) {
                Log.e("SendImageHandler", "send task", e);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            IMKit.logD("SendImageHandler", "onPostExecute");

            // Runs on the main thread after doInBackground; both files being non-null means both
            // uploads finished.
            if (thumbnailFile != null && originalFile != null) {
                IMKit.logD("SendImageHandler", "thumbnail=" + thumbnailFile.toString());
                IMKit.logD("SendImageHandler", "original=" + originalFile.toString());

                // Uri path only: dimensions and byte size were unknown at presend time, so they
                // are written now inside a Realm transaction.
                if (context != null) {
                    IMKit.instance().realm().beginTransaction();
                    message.setWidth(width);
                    message.setHeight(height);
                    try {
                        message.setBytes(bytes);
                        JSONObject extraJson = new JSONObject();
                        extraJson.put("mimeType", mimeType);
                        extraJson.put("bytes", bytes);
                        message.setExtra(extraJson);
                    } catch (Exception e) {
                        Log.e("SendImageHandler", "create message extra", e);
                    }
                    IMKit.instance().realm().commitTransaction();
                }

                // Both URLs are resolved through IMKit from the uploaded file records; send then
                // detaches the message if it is Realm-managed and hands it to IMKit.
                message.setOriginUrl(IMKit.instance().getFileUrl(originalFile));
                message.setThumbnailUrl(IMKit.instance().getFileUrl(thumbnailFile));
                send(message);
            } else {
                // Occur error
                Log.e("SendImageHandler", "Upload failure");

                // Failure path, reached when either upload failed or threw: status becomes error
                // and the time is set to now before saving.
                IMKit.instance().realm().beginTransaction();
                message.setStatus(Message.STATUS_ERROR);
                message.setMessageTimeMS(System.currentTimeMillis());
                IMKit.instance().realm().copyToRealmOrUpdate(message);
                IMKit.instance().realm().commitTransaction();
            }
        }
    }
}
