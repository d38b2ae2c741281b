/*
 * Creates, copies, sizes, deletes and publishes image files in app or public storage. Picture
 * files come from a shared timestamped temp-file helper placed in a directory that the storage
 * getters create on demand, returning null when external storage is not mounted. Content URIs are
 * copied into local files with Okio, and files can be exposed through FileProvider or the
 * MediaStore and passed to the media scanner.
 */
package com.ixronix.luna.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileUtils {
    /**
     * Returns null when the resolver gives no stream or when dir is null, closing the stream in
     * the latter case; an existing file of the same name is deleted and replaced.
     */
    public static File copyUriToFile(Context context, File dir, String name, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            return null;
        }
        if (dir == null) {
            inputStream.close();
            return null;
        }
        File target = new File(dir, name);
        if (target.exists()) {
            target.delete();
        }
        // Closing the sink flushes buffered bytes; before the close the file may be incomplete.
        // Closing the source closes the content stream.
        try (BufferedSource source = Okio.buffer(Okio.source(inputStream));
             BufferedSink sink = Okio.buffer(Okio.sink(target))) {
            sink.writeAll(source);
        }
        return target;
    }

    private static File createImageTempFile(File dir) throws IOException {
        // createTempFile inserts a generated part between prefix and suffix, so two calls within
        // the same second still get distinct names.
        return File.createTempFile("Ixronix_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_", ".jpg", dir);
    }

    /**
     * The row is placed under DCIM through relative_path with a JPEG mime type; insert returns the
     * new item's Uri, or null if the resolver refuses the row.
     */
    public static Uri createMediaStoreImageUri(Context context) {
        String fileName = "Ixronix_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName + ".jpg");
        contentValues.put("mime_type", "image/jpg");
        contentValues.put("relative_path", Environment.DIRECTORY_DCIM);
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    // Deletes all files below a directory; directories themselves are kept
    public static void deleteRecursively(File file) throws FileNotFoundException {
        // Stops at the first file that cannot be deleted; files removed before it stay deleted.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        } else if (!file.delete()) {
            throw new FileNotFoundException("Failed to delete file");
        }
    }

    public static File createPicturesImageFile(Context context) {
        File appPicturesDir = getAppPicturesDir(context, "ixronix");
        if (appPicturesDir == null) {
            return null;
        }
        try {
            return createImageTempFile(appPicturesDir);
        } catch (IOException e) {
            return null;
        }
    }

    public static File getAppPicturesDir(Context context, String name) {
        if (!isExternalStorageMounted()) {
            return null;
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // The result of mkdirs is ignored, so an existing directory and a newly made one are
        // treated alike.
        file.mkdirs();
        return file;
    }

    public static File getPublicDcimDir(String name) {
        if (!isExternalStorageMounted()) {
            return null;
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        file.mkdirs();
        return file;
    }

    public static File createPublicImageFile() {
        File publicDcimDir = getPublicDcimDir("ixronix");
        if (publicDcimDir == null) {
            return null;
        }
        try {
            return createImageTempFile(publicDcimDir);
        } catch (IOException e) {
            return null;
        }
    }

    public static Uri getUriForFile(Context context, File file) {
        // From API 24 a content URI is built through FileProvider under the given authority;
        // earlier releases get a plain file URI.
        if (DateLocationUtils.isNougatOrLater()) {
            return FileProvider.getUriForFile(context, "com.ixronix.luna.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    private static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static boolean isUriTooLarge(Context context, Uri uri, long maxBytes) throws IOException {
        // The whole content is first copied into a cache file named "temp", replacing any earlier
        // one, and only then is its length compared.
        return isFileTooLarge(copyUriToFile(context, context.getCacheDir(), "temp", uri), maxBytes);
    }

    public static boolean isFileTooLarge(File file, long maxBytes) {
        // A null file counts as too large, so a failed copy is refused; a length equal to maxBytes
        // passes.
        return file == null || file.length() > maxBytes;
    }

    public static void scanUri(Context context, Uri uri, MediaScannerConnection.OnScanCompletedListener onScanCompletedListener) {
        // The scanner receives only the URI's path component.
        MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, null, onScanCompletedListener);
    }

    public static void scanFile(Context context, File file, MediaScannerConnection.OnScanCompletedListener onScanCompletedListener) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, onScanCompletedListener);
    }
}
