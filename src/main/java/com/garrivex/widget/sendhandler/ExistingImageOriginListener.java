/*
 * Feeds upload byte counts for a picked image's existing original file into its send task's origin
 * progress; the size argument goes unused.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;

public class ExistingImageOriginListener implements IMKit.ProgressListener {

    public final SendImageHandler.ImageSendTask imageSendTask;

    public ExistingImageOriginListener(SendImageHandler.ImageSendTask imageSendTask) {
        this.imageSendTask = imageSendTask;
    }

    @Override
    public void transferred(long num, long size) {
        imageSendTask.progress.setOriginTransferred(num);
    }
}
