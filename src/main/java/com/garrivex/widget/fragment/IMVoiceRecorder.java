/*
 * Records a voice message from the microphone into an AAC file in the app's private files folder
 * and reports the file and its duration to a listener. The record button is wired either to a
 * touch listener or to a click listener, depending on the kit's hold-to-record setting, and both
 * are given this fragment. The static start and stop methods work on the fragment's public fields
 * (mediaRecorder, timer, outputFileName, recordDuration), so start must run before stop on the
 * same fragment. Destroying the fragment releases any recorder and timer still held.
 */
package com.garrivex.widget.fragment;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.garrivex.sdk.IMKit;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

import java.io.File;
import java.util.Timer;

public class IMVoiceRecorder extends Fragment {
    /**
     * 180 * 1000 = 180000 ms, three minutes, handed to MediaRecorder.setMaxDuration.
     */
    public static final int MAX_DURATION = 180 * 1000; //In milliseconds
    public static final int MIN_DURATION = 1 * 1000;

    public String outputFileName = null;
    public MediaRecorder mediaRecorder = null;
    public IMVoiceRecorderListener listener;
    public Timer timer;
    public long recordDuration = 0;
    public View rootView;
    public AppCompatTextView durationText;
    public AppCompatImageView startButton;
    public boolean recording = false;
    public Handler handler;

    public static IMVoiceRecorder newInstance() {
        Bundle args = new Bundle();

        IMVoiceRecorder fragment = new IMVoiceRecorder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so runnables posted through it run on the UI thread whichever
        // thread posts them.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_voice_recorder, container, false);
        this.durationText = this.rootView.findViewById(R.id.im_voice_recorder_duration_text);
        this.startButton = this.rootView.findViewById(R.id.im_voice_recorder_start);
        this.startButton.setColorFilter(IMWidgetPreferences.getInstance().getButtonTint());

        if (IMKit.instance().isHoldToRecordVoice()) {
            this.startButton.setOnTouchListener(new RecordButtonTouchListener(this));
        } else {
            this.startButton.setOnClickListener(new RecordButtonClickListener(this));
        }

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.shutdown();
    }

    public void setListener(IMVoiceRecorderListener listener) {
        this.listener = listener;
    }

    public interface IMVoiceRecorderListener {
        void onVoiceRecorded(File file, long duration);
    }

    /**
     * Returns without recording if the fragment is detached, since the output path comes from its
     * Context. Exceptions from prepare or start propagate to the caller before any timer is set
     * up.
     */
    public static void startMediaRecorder(IMVoiceRecorder fragment) throws Exception {
        IMKit.logD("IMVoiceRecorder", "startMediaRecorder");

        if (fragment.getContext() == null) {
            Log.e("IMVoiceRecorder", "Fragment is gone");
            return;
        }
        // The current time in the name gives each recording its own file.
        fragment.outputFileName = "tmpvoice-" + System.currentTimeMillis() + ".m4a";

        fragment.mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, then output format, then output file and
        // encoder, and prepare before start.
        fragment.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        fragment.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        fragment.mediaRecorder.setOutputFile(fragment.getContext().getFileStreamPath(fragment.outputFileName).getAbsolutePath());
        fragment.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        fragment.mediaRecorder.setMaxDuration(MAX_DURATION);
        // Mono AAC at 44100 Hz and 64000 bits per second.
        fragment.mediaRecorder.setAudioSamplingRate(44100);
        fragment.mediaRecorder.setAudioChannels(1);
        fragment.mediaRecorder.setAudioEncodingBitRate(64000);
        fragment.mediaRecorder.setOnErrorListener(new RecorderErrorListener(fragment));
        fragment.mediaRecorder.setOnInfoListener(new RecorderInfoListener(fragment));

        fragment.mediaRecorder.prepare();
        fragment.mediaRecorder.start();

        fragment.recordDuration = 0;
        // Cancels a timer left from an earlier recording so only one RecordTimerTask runs; the new
        // task first fires one second after start, then every second.
        if (fragment.timer != null) {
            fragment.timer.cancel();
        }

        fragment.timer = new Timer();
        RecordTimerTask task = new RecordTimerTask(fragment);
        fragment.timer.scheduleAtFixedRate(task, 1000, 1000);
    }

    /**
     * The nested finally blocks reset and release the recorder and cancel the timer even when stop
     * throws; the exception then propagates and the listener is not called.
     */
    public static void stopMediaRecorder(IMVoiceRecorder fragment) throws Exception {
        IMKit.logD("IMVoiceRecorder", "stopMediaRecorder");
        try {
            if (fragment.mediaRecorder != null) {
                try {
                    fragment.mediaRecorder.stop();
                } finally {
                    fragment.mediaRecorder.reset();
                    fragment.mediaRecorder.release();
                }
            }
        } finally {
            fragment.mediaRecorder = null;

            if (fragment.timer != null) {
                fragment.timer.cancel();
                fragment.timer = null;
            }
        }

        // Cleanup has already run here, so a detached fragment only skips the callback.
        if (fragment.getContext() == null) {
            Log.e("IMVoiceRecorder", "Fragment is gone");
            return;
        }

        File file = fragment.getContext().getFileStreamPath(fragment.outputFileName);

        IMKit.logD("IMVoiceRecorder", "file length = " + file.length());

        if (fragment.listener != null) {
            fragment.listener.onVoiceRecorded(file, fragment.recordDuration);
        }
    }

    // Sets the recording flag and returns the value that was set
    public static boolean setRecording(IMVoiceRecorder fragment, boolean recording) {
        fragment.recording = recording;
        return recording;
    }

    /**
     * Releases without calling stop; both fields are set to null, so a second call does nothing.
     */
    public void shutdown() {
        if (this.mediaRecorder != null) {
            this.mediaRecorder.release();
            this.mediaRecorder = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }
}
