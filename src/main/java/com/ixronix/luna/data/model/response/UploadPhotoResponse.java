/*
 * Wraps an uploaded photo's file name under data, and can also be built directly from a file name.
 */
package com.ixronix.luna.data.model.response;

public class UploadPhotoResponse {
    private Data data;

    public UploadPhotoResponse(String fileName) {
        data = new Data(fileName);
    }

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so each Data belongs to the UploadPhotoResponse that creates it.
     */
    public class Data {
        private String file_name;

        public Data(String fileName) {
            this.file_name = fileName;
        }

        public String getFile_name() {
            return file_name;
        }
    }
}
