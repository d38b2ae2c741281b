/*
 * Logs every MediaRecorder error's what and extra codes at error level; the recorder passed to the
 * constructor is ignored.
 */
package com.garrivex.widget.fragment;

import android.media.MediaRecorder;
import android.util.Log;

public class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public RecorderErrorListener(IMVoiceRecorder imVoiceRecorder) {

    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        Log.e("IMVoiceRecorder", "MediaRecorder what: " + what + ", extra: " + extra);
    }
}
