/*
 * Copies each byte count reported while the video file uploads into the task's origin progress;
 * the size argument is ignored.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;

public class VideoOriginListener implements IMKit.ProgressListener {

    public final SendVideoHandler.VideoSendTask videoSendTask;

    public VideoOriginListener(SendVideoHandler.VideoSendTask videoSendTask) {
        this.videoSendTask = videoSendTask;
    }

    @Override
    public void transferred(long num, long size) {
        videoSendTask.progress.setOriginTransferred(num);
    }
}
