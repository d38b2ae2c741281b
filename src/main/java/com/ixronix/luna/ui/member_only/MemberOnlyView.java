/*
 * Contract through which the presenter asks the fragment to open a sign-in mission.
 */
package com.ixronix.luna.ui.member_only;

import com.ixronix.luna.base.BaseView;

public interface MemberOnlyView extends BaseView {

    void showSignInMission(Integer missionId);
}
