package com.garrivex.widget.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.garrivex.widget.multipicker.api.callbacks.PickerCallback;
import com.garrivex.widget.multipicker.api.callbacks.VideoPickerCallback;
import com.garrivex.widget.multipicker.api.entity.ChosenVideo;
import com.garrivex.widget.multipicker.core.PickerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoPicker extends PickerManager {
    private VideoPickerCallback callback;
    private boolean generateMetadata;
    private boolean generatePreviewImages;

    public VideoPicker(Fragment fragment) {
        super(fragment, PICK_VIDEO_DEVICE);
    }

    public void setVideoPickerCallback(VideoPickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void shouldGeneratePreviewImages(boolean generatePreviewImages) {
        this.generatePreviewImages = generatePreviewImages;
    }

    public void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        pick(intent);
    }

    @Override
    protected void process(Context context, List<Uri> uris) throws IOException {
        List<ChosenVideo> videos = new ArrayList<>();
        for (Uri uri : uris) {
            ChosenVideo video = new ChosenVideo();
            copy(context, uri, video, "videos");
            if (generateMetadata || generatePreviewImages) {
                readVideo(context, video);
            }
            videos.add(video);
        }
        post(() -> {
            if (callback != null) callback.onVideosChosen(videos);
        });
    }

    private void readVideo(Context context, ChosenVideo video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getOriginalPath());
            if (generateMetadata) {
                video.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                video.setWidth((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                video.setHeight((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            }
            Bitmap frame = generatePreviewImages ? retriever.getFrameAtTime() : null;
            if (frame != null) {
                File preview = new File(getDirectory(context, "videos"), new File(video.getOriginalPath()).getName() + "_preview.jpg");
                try (FileOutputStream out = new FileOutputStream(preview)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                video.setPreviewImage(preview.getAbsolutePath());
            }
        } catch (IOException | RuntimeException e) {
            Log.e("VideoPicker", "read video " + video.getOriginalPath(), e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                Log.e("VideoPicker", "release retriever", e);
            }
        }
    }

    private static long parse(String value) {
        return value == null ? 0 : Long.parseLong(value);
    }

    @Override
    protected PickerCallback getCallback() {
        return callback;
    }
}
