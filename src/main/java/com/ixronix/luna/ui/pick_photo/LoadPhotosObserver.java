/*
 * Receives the ordered list of downloaded photos on the main thread. If the view is still
 * attached, it hides the loading state and passes the list to onPhotosLoaded.
 */
package com.ixronix.luna.ui.pick_photo;

import com.ixronix.luna.base.BasePresenter;

import java.util.List;

class LoadPhotosObserver extends BasePresenter<PickPhotoView>.ErrorObserver<List<DownloadedPhoto>> {

    final PickPhotoPresenter presenter;

    LoadPhotosObserver(PickPhotoPresenter presenter){
        // ErrorObserver is an inner class of BasePresenter, so this qualified super call binds it
        // to the given presenter instance.
        presenter.super();
        this.presenter= presenter;
    }

    @Override
    public void onSuccess(List<DownloadedPhoto> downloadedPhotos) {
        if (!presenter.isViewAttached()){
            return;
        }

        presenter.view.hideLoading();
        presenter.view.onPhotosLoaded(downloadedPhotos);
    }
}
