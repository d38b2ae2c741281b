/*
 * Receives the list of upload results on the main thread and reports to the view after a success
 * or an HTTP error. Each report first hides the loading state that uploadPhotos showed. Nothing is
 * reported once the view has detached.
 */
package com.ixronix.luna.ui.pick_photo;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class UploadPhotosObserver extends BasePresenter<PickPhotoView>.ErrorObserver<List<UploadedPhoto>> {

    final PickPhotoPresenter presenter;

    UploadPhotosObserver(PickPhotoPresenter presenter){
        // ErrorObserver is an inner class of BasePresenter, so this qualified super call binds it
        // to the given presenter instance.
        presenter.super();
        this.presenter= presenter;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        if (!presenter.isViewAttached()){
            return;
        }

        presenter.view.hideLoading();
        presenter.view.onPhotosUploaded(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void onSuccess(List<UploadedPhoto> uploadedPhotos) {
        if (!presenter.isViewAttached()){
            return;
        }

        presenter.view.hideLoading();

        List<UploadedPhoto> uploaded = new ArrayList<>();
        List<UploadedPhoto> failed = new ArrayList<>();

        // Splits by isFailed and keeps the input order within each list.
        for (UploadedPhoto photo : uploadedPhotos)
        {
            if (photo.isFailed())
            {
                failed.add(photo);
            }
            else
            {
                uploaded.add(photo);
            }
        }

        presenter.view.onPhotosUploaded(uploaded, failed);
    }
}
