/*
 * Logs every MediaRecorder info event's what and extra codes through the kit's debug logger; the
 * constructor's recorder argument is not kept.
 */
package com.garrivex.widget.fragment;

import android.media.MediaRecorder;

import com.garrivex.sdk.IMKit;

public class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public RecorderInfoListener(IMVoiceRecorder imVoiceRecorder) {

    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        IMKit.logD("IMVoiceRecorder", "MediaRecorder what: " + what + ", extra: " + extra);
    }
}
