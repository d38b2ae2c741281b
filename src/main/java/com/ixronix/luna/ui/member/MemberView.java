/*
 * Callbacks through which the member presenter delivers banner lists and reports a completed
 * logout to its screen.
 */
package com.ixronix.luna.ui.member;

import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface MemberView extends BaseView {

    /**
     * Banners loaded
     */
    void showBanners(List<String> urls,
                     List<String> openTypes,
                     List<String> webUrls);

    /**
     * User's logged out
     */
    void onLogoutSuccess();

}
