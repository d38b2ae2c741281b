/*
 * Copies each byte count an IMKit upload reports into the origin-transferred value of a file
 * upload task's progress, ignoring size.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;

public class FileProgressListener implements IMKit.ProgressListener {

    public final SendFileHandler.FileUploadTask fileSendTask;

    public FileProgressListener(SendFileHandler.FileUploadTask fileSendTask) {
        this.fileSendTask = fileSendTask;
    }

    @Override
    public void transferred(long num, long size) {
        fileSendTask.progress.setOriginTransferred(num);
    }
}
