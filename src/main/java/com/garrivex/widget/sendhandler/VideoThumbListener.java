/*
 * Copies each byte count reported while the video's preview image uploads into the task's
 * thumbnail progress; size is ignored.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;

public class VideoThumbListener implements IMKit.ProgressListener {

    public final SendVideoHandler.VideoSendTask videoSendTask;

    public VideoThumbListener(SendVideoHandler.VideoSendTask videoSendTask) {
        this.videoSendTask = videoSendTask;
    }

    @Override
    public void transferred(long num, long size) {
        videoSendTask.progress.setThumbTransferred(num);
    }
}
