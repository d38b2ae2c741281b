/*
 * Counts recording time on the timer's thread, one increment per run, and posts to the recorder's
 * handler so the duration label shows the formatted count.
 */
package com.garrivex.widget.fragment;

import com.garrivex.widget.utils.Utils;

import java.util.TimerTask;

public class RecordTimerTask extends TimerTask {
    public final IMVoiceRecorder recorder;

    public RecordTimerTask(IMVoiceRecorder recorder) {
        super();
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.recordDuration++;
        recorder.handler.post(new Runnable() {
            @Override
            public void run() {
                recorder.durationText.setText(Utils.formatDuration(recorder.recordDuration));
            }
        });
    }
}
