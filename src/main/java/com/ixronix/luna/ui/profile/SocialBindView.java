package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

/**
 * The first flag of each callback tells whether the bind or unbind succeeded.
 */
public interface SocialBindView extends BaseView {
    /**
     * isExisting is true only for a failed bind with the matching "has been resisted" message.
     */
    void onGoogleBound(boolean isSuccess, boolean isExisting);
    void onFacebookBound(boolean isSuccess, boolean isExisting);
    void onFacebookUnbound(boolean facebook);
    void onGoogleUnbound(boolean google);
}
