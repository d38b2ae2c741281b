package com.garrivex.widget.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.garrivex.widget.multipicker.api.callbacks.ImagePickerCallback;
import com.garrivex.widget.multipicker.api.callbacks.PickerCallback;
import com.garrivex.widget.multipicker.api.entity.ChosenImage;
import com.garrivex.widget.multipicker.core.PickerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Takes a photo with the camera app into a file of the app; pickImage returns its path, which
 * reinitialize takes back when the screen was re-created before the result came.
 */
public class CameraImagePicker extends PickerManager {
    private static final int THUMBNAIL_SIZE = 300;
    private ImagePickerCallback callback;
    private boolean generateMetadata;
    private boolean generateThumbnails;
    private String path;

    public CameraImagePicker(Fragment fragment) {
        super(fragment, PICK_IMAGE_CAMERA);
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public void reinitialize(String path) {
        this.path = path;
    }

    public String pickImage() {
        Context context = fragment.requireContext();
        File file = new File(getDirectory(context, "pictures"), "camera_" + System.currentTimeMillis() + ".jpg");
        path = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        pick(intent);
        return path;
    }

    /**
     * The camera app wrote the photo to the path given when picking, so the result carries no
     * content to copy.
     */
    @Override
    protected void process(Context context, List<Uri> uris) throws IOException {
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            throw new IOException("No photo at " + path);
        }
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(path);
        image.setDisplayName(file.getName());
        image.setMimeType("image/jpeg");
        image.setSize(file.length());
        if (generateMetadata) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            image.setWidth(bounds.outWidth);
            image.setHeight(bounds.outHeight);
        }
        if (generateThumbnails) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                File thumbFile = new File(file.getParentFile(), "thumb_" + file.getName());
                try (FileOutputStream out = new FileOutputStream(thumbFile)) {
                    thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                image.setThumbnailPath(thumbFile.getAbsolutePath());
            }
        }
        List<ChosenImage> images = Collections.singletonList(image);
        post(() -> {
            if (callback != null) callback.onImagesChosen(images);
        });
    }

    @Override
    protected PickerCallback getCallback() {
        return callback;
    }
}
