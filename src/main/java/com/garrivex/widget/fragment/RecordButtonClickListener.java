/*
 * Toggles voice recording on each tap. A tap while recording restores the button tint and stops
 * the recorder; otherwise it colors the button with the primary color and starts recording.
 */
package com.garrivex.widget.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

public class RecordButtonClickListener implements View.OnClickListener {
    public final IMVoiceRecorder recorder;

    public RecordButtonClickListener(IMVoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onClick(View v) {
        if (recorder.recording) {
            recorder.startButton.setColorFilter(IMWidgetPreferences.getInstance().getButtonTint());
            try {
                IMVoiceRecorder.stopMediaRecorder(recorder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            recorder.startButton.setColorFilter(ContextCompat.getColor(recorder.startButton.getContext(), R.color.colorPrimary));
            try {
                IMVoiceRecorder.startMediaRecorder(recorder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The flag is flipped after either branch, including when start or stop threw and the
        // exception was only printed.
        IMVoiceRecorder.setRecording(recorder, !recorder.recording);
    }
}
