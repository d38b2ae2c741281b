package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

/**
 * Callbacks from the profile detail screen for saving, phone edits and image size.
 */
public interface ProfileDetailView extends BaseView {

    void onSaveSuccess();

    /**
     * @param phoneNumber 手机号
     */
    void onPhoneEdited(String phoneNumber);

    /**
     * @param width  图像宽
     * @param height 图像高
     */
    void onImageSizeChanged(int width, int height);
}
