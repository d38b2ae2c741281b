package com.garrivex.widget.multipicker.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.garrivex.widget.multipicker.api.callbacks.PickerCallback;
import com.garrivex.widget.multipicker.api.entity.ChosenFile;
import com.garrivex.widget.multipicker.utils.MimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the pickers: starts the picking activity from the fragment with the picker's request
 * code; submit takes that activity's result, copies the picked content into the app's storage on
 * a background thread and reports the entries on the main thread.
 */
public abstract class PickerManager {
    public static final int PICK_IMAGE_CAMERA = 4222;
    public static final int PICK_VIDEO_DEVICE = 5333;
    public static final int PICK_VIDEO_CAMERA = 6444;
    public static final int PICK_FILE = 7555;
    /** Picked files go under the app's internal files directory. */
    public static final int CACHE_INTERNAL_APP_DIR = 400;

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected final Fragment fragment;
    protected final int pickerType;
    protected int cacheLocation;
    protected boolean debuggable;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected PickerManager(Fragment fragment, int pickerType) {
        this.fragment = fragment;
        this.pickerType = pickerType;
    }

    public void setCacheLocation(int cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    public void submit(Intent data) {
        final Context context = fragment.requireContext().getApplicationContext();
        executor.execute(() -> {
            try {
                List<Uri> uris = new ArrayList<>();
                if (data != null && data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                process(context, uris);
            } catch (IOException | RuntimeException e) {
                Log.e(getClass().getSimpleName(), "submit", e);
                onError(e.getMessage());
            }
        });
    }

    /**
     * Runs on the background thread with the content URIs of the result.
     */
    protected abstract void process(Context context, List<Uri> uris) throws IOException;

    protected abstract PickerCallback getCallback();

    protected void onError(String message) {
        post(() -> {
            if (getCallback() != null) getCallback().onError(message);
        });
    }

    protected void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    protected void pick(Intent intent) {
        fragment.startActivityForResult(intent, pickerType);
    }

    protected File getDirectory(Context context, String child) {
        File base = cacheLocation == CACHE_INTERNAL_APP_DIR || context.getExternalFilesDir(null) == null
                ? context.getFilesDir() : context.getExternalFilesDir(null);
        File dir = new File(base, child);
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies the content into the picker's directory and fills in its name, type and size.
     */
    protected void copy(Context context, Uri uri, ChosenFile file, String child) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String displayName = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(0);
                }
            }
        }
        if (TextUtils.isEmpty(displayName)) {
            displayName = uri.getLastPathSegment();
        }
        file.setDisplayName(displayName);
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = MimeUtils.guessMimeTypeFromExtension(file.getFileExtension());
        }
        file.setMimeType(mimeType);
        String extension = file.getFileExtension().isEmpty()
                ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : file.getFileExtension();
        File target = new File(getDirectory(context, child), UUID.randomUUID() + (TextUtils.isEmpty(extension) ? "" : "." + extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        file.setOriginalPath(target.getAbsolutePath());
        file.setSize(target.length());
        if (debuggable) {
            Log.d(getClass().getSimpleName(), "copied " + uri + " to " + target);
        }
    }
}
