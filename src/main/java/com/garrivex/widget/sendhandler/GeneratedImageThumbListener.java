/*
 * Feeds upload byte counts for the thumbnail that the image task scaled from a Uri into that
 * task's thumbnail progress; size is ignored.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;

public class GeneratedImageThumbListener implements IMKit.ProgressListener {

    public final SendImageHandler.ImageSendTask imageSendTask;

    public GeneratedImageThumbListener(SendImageHandler.ImageSendTask imageSendTask) {
        this.imageSendTask = imageSendTask;
    }

    @Override
    public void transferred(long num, long size) {
        imageSendTask.progress.setThumbTransferred(num);
    }
}
