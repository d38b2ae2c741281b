/*
 * Holds one photo picked for upload: its index, caption, original Uri and an optional edited Uri.
 * uploadPhotos prefers the edited Uri when it is non-null.
 */
package com.ixronix.luna.ui.profile;

import android.net.Uri;

class PhotoItem {
    public PhotoItem(int position, String caption, Uri originalUri) {
        this.position = position;
        this.originalUri = originalUri;
        this.caption = caption;
    }

    /**
     * 编辑完成后的图片 Uri
     */
    private Uri editedUri;
    /**
     * 原始图片 Uri
     */
    private Uri originalUri;
    /**
     * 图片描述
     */
    private String caption;
    /**
     * 索引号
     */
    private Integer position;
    /**
     * Read by uploadPhotos and passed into each UploadedPhoto.
     */
    private boolean selected;

    public Uri getEditedUri() {
        return editedUri;
    }

    /**
     * This boxed Integer is passed unchanged to UploadedPhoto after the upload.
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * @return 照片原始地址
     */
    public Uri getOriginalUri() {
        return originalUri;
    }

    /**
     * @return 照片描述
     */
    public String getCaption() {
        return caption;
    }

    public boolean isSelected() {
        return selected;
    }
}
