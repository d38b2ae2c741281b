/*
 * Drives push-to-talk recording from touch events. Pressing down colors the button and starts the
 * recorder; lifting or cancelling the gesture restores the button tint and stops it. Unlike the
 * click listener, it never changes a recording flag.
 */
package com.garrivex.widget.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

public class RecordButtonTouchListener implements View.OnTouchListener {
    public final IMVoiceRecorder recorder;

    public RecordButtonTouchListener(IMVoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recorder.startButton.setColorFilter(ContextCompat.getColor(recorder.startButton.getContext(), R.color.colorPrimary));
                try {
                    IMVoiceRecorder.startMediaRecorder(recorder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the down event, so the view keeps receiving the matching
                // up or cancel event.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recorder.startButton.setColorFilter(IMWidgetPreferences.getInstance().getButtonTint());
                try {
                    IMVoiceRecorder.stopMediaRecorder(recorder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
        }
        // Other actions, such as moves, are left unconsumed.
        return false;
    }
}
