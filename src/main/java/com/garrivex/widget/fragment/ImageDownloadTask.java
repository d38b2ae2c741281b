/*
 * Saves a bitmap to a file as JPEG on a background thread, then updates the image viewer on the
 * main thread. The background step returns the file on success and null when writing or closing
 * fails. The result step hides the loading wheel. It treats a null result or a missing or empty
 * file as failure, showing a toast and deleting the file; otherwise it triggers a media scan and
 * passes the file to the holder's listener when one is set.
 */
package com.garrivex.widget.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("StaticFieldLeak")
public class ImageDownloadTask extends AsyncTask<Void, Void, File> {
    public final ScrollImageViewer.ImageHolder holder;
    public final Bitmap bitmap;
    public final File file;

    public ImageDownloadTask(ScrollImageViewer.ImageHolder holder, Bitmap bitmap, File file) {
        super();
        this.holder = holder;
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    public File doInBackground(Void... params) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes the whole JPEG into memory at quality 90 before the file is opened, then writes
        // the bytes in a single call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(stream.toByteArray());
            return file;
        } catch (IOException e) {
            Log.e("ScrollImageViewer", "error download to file " + file);
            Log.e("ScrollImageViewer", "error download", e);
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                Log.e("ScrollImageViewer", "download", e);
                // A failed close counts as a failed download
                return null;
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(File file) {
        if (holder.viewer.loadingWheel != null) {
            holder.viewer.loadingWheel.setVisibility(View.GONE);
        }
        // Checks the file on disk as well as the result, so a zero-length file still counts as a
        // failure.
        if (file == null || !this.file.exists() || this.file.length() == 0) {
            if (holder.viewer.getContext() != null) {
                Toast.makeText(holder.viewer.getContext(), "Failed to download photo", Toast.LENGTH_SHORT).show();
            }
            if (this.file != null) {
                this.file.delete();
            }
        } else {
            // Asks the media scanner to index the newly saved file.
            holder.viewer.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            if (holder.listener != null) {
                holder.listener.onImageDownloaded(file);
            }
        }
    }
}
