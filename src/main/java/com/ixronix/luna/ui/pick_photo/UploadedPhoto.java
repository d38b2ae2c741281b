package com.ixronix.luna.ui.pick_photo;

/**
 * One photo after its upload: the server's file name is its url, the label its type and the
 * selected flag its cover mark. A placeholder upload result marks it failed.
 */
class UploadedPhoto {

    private final int position;
    private final Integer id;
    private final String fileName;
    private final String type;
    private final boolean cover;
    private boolean failed;

    public UploadedPhoto(int position, Integer id, String fileName, String type, boolean isCover) {
        this.position = position;
        this.id = id;
        this.fileName = fileName;
        this.type = type;
        this.cover = isCover;
    }

    public int getPosition() {
        return position;
    }

    public Integer getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return fileName;
    }

    public String getType() {
        return type;
    }

    public boolean isCover() {
        return cover;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
