package com.garrivex.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrivex.widget.fragment.VideoPlayerFragment;

/**
 * Plays the video message whose URL comes in the "_url" extra.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        if (savedInstanceState == null) {
            VideoPlayerFragment fragment = VideoPlayerFragment.newInstance();
            fragment.videoUrl = getIntent().getStringExtra("_url");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.im_fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }
}
