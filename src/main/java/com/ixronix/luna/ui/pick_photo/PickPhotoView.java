package com.ixronix.luna.ui.pick_photo;

import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface PickPhotoView extends BaseView {
    void onPhotosLoaded(List<DownloadedPhoto> files);
    /**
     * Uploaded photos arrive split into non-cover and cover lists. After an HTTP error, both lists
     * are empty.
     */
    void onPhotosUploaded(List<UploadedPhoto> uploaded, List<UploadedPhoto> failed);
}
