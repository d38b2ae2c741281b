/*
 * Holds one downloaded car photo: its id, type, cover flag and the local File it was written to.
 * PickPhotoPresenter.downloadPhotos builds these, and a photo that could not be saved arrives as
 * id -1 with a null file.
 */
package com.ixronix.luna.ui.pick_photo;

import java.io.File;

class DownloadedPhoto {

    private Integer id;
    private String type;
    private boolean cover;
    private File file;

    public DownloadedPhoto(Integer id, String fileName, String type, boolean isCover, File file) {
        this.id = id;
        this.type = type;
        this.cover = isCover;
        this.file = file;
    }

    public Integer getId(){
        return id;
    }

    public File getFile() {
        return file;
    }

    public String getType() {
        return type;
    }

    public boolean isCover() {
        return cover;
    }
}
