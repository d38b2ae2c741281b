/*
 * Callback for screens told that the stored user profile was refreshed.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

public interface ProfileRefreshView extends BaseView {
    /**
     * 用户资料刷新后回调
     */
    void onProfileRefreshed();
}
