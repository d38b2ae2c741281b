package com.ixronix.luna.ui.pick_photo;

import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface PickPhotoView extends BaseView {
    void onPhotosLoaded(List<DownloadedPhoto> files);
    /**
     * Upload results arrive split into the uploaded photos and the failed ones. After an HTTP error,
     * both lists are empty.
     */
    void onPhotosUploaded(List<UploadedPhoto> uploaded, List<UploadedPhoto> failed);
}
