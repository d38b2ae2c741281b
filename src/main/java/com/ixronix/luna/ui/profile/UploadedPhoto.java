/*
 * Holds the outcome of one photo upload: the file name returned by the server and a selected flag
 * that the upload chain sets on failure.
 */
package com.ixronix.luna.ui.profile;

class UploadedPhoto {

    public UploadedPhoto(int id, Integer position, String fileName, String caption,
                         boolean selected) {
        this.fileName = fileName;
    }

    /**
     * 上传接口返回的文件名
     */
    private String fileName;
    /**
     * 上传失败时被标记
     */
    private boolean selected;

    /**
     * @return 照片 Api 文件名
     */
    public String getFileName() {
        return fileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
