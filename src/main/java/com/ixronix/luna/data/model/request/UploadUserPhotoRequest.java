/*
 * Wraps the File that holds a user photo to upload.
 */
package com.ixronix.luna.data.model.request;

import java.io.File;

public class UploadUserPhotoRequest {
    private File file;

    public UploadUserPhotoRequest(File file) {
        this.file = file;
    }
}
