package com.ixronix.luna.ui.wash_car.wash_car_step.simple_profile;

import androidx.annotation.StringRes;

import com.ixronix.luna.base.BaseView;

/**
 * SimpleProfileView
 */
public interface SimpleProfileView extends BaseView {
    /**
     * 控制更新訊息
     */
    void onProfileUpdated();
    /**
     * 控制錯誤訊息
     * @param resId error string resource id
     */
    void showError(@StringRes int resId);
}
