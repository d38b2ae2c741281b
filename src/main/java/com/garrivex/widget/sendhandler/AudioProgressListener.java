/*
 * Forwards the byte count an IMKit upload reports into the origin-transferred value of an audio
 * upload task's progress, ignoring the size argument.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;

public class AudioProgressListener implements IMKit.ProgressListener {

    public final SendAudioHandler.AudioUploadTask audioSendTask;

    public AudioProgressListener(SendAudioHandler.AudioUploadTask audioSendTask) {
        this.audioSendTask = audioSendTask;
    }

    @Override
    public void transferred(long num, long size) {
        audioSendTask.progress.setOriginTransferred(num);
    }
}
