package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.User;

/**
 * Callbacks for the profile edit screen. On failure, onGenderUpdated and onCityUpdated get false
 * and a null name. onAvatarUploaded gets the file name of the first successful upload.
 */
public interface ProfileEditView extends BaseView {

    /**
     * 显示用户个人信息
     */
    void onUserLoaded(User user);

    /**
     * 头像上传完成后回调
     *
     * @param fileName 头像文件名
     */
    void onAvatarUploaded(String fileName);

    /**
     * 当用户的性别修改后回调
     *
     * @param success    是否更新成功
     * @param genderName 已更新的用户性别名称
     */
    void onGenderUpdated(boolean success, String genderName);

    /**
     * 在用户更改了昵称时后回调
     *
     * @param nickname 更新后的昵称
     */
    void onNicknameUpdated(String nickname);

    /**
     * 生日更新回调
     *
     * @param birthday 新生日
     */
    void onBirthdayUpdated(String birthday);

    /**
     * 所在城市更新回调
     *
     * @param success 是否成功更新
     * @param city    新城市
     */
    void onCityUpdated(boolean success, String city);
}
