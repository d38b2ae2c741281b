/*
 * Receives the list of upload outcomes. If at least one photo uploaded, it reports the first good
 * file name as the new avatar; otherwise it only hides loading.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

class PhotoUploadObserver extends BasePresenter<ProfileEditView>.ErrorObserver<List<UploadedPhoto>> {
    final ProfileEditPresenter presenter;

    PhotoUploadObserver(ProfileEditPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UploadedPhoto> photos) {
        if (!presenter.isViewAttached()) return;

        // 区分上传成功与失败的照片
        List<UploadedPhoto> otherPhotos = new ArrayList<>();
        List<UploadedPhoto> selectedPhotos = new ArrayList<>();
        for (UploadedPhoto item : photos) {
            // Items whose file name was the ERROR_ITEM value were marked selected upstream, so
            // selected here means the upload failed.
            if (item.isSelected()) {
                selectedPhotos.add(item);
            } else {
                otherPhotos.add(item);
            }
        }

        // 更新头像
        if (!otherPhotos.isEmpty()) {
            presenter.view.onAvatarUploaded(otherPhotos.get(0).getFileName());
        } else {
            presenter.view.hideLoading();
        }
    }
}
