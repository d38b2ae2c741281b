/*
 * View contract that adds nothing to BaseView.
 */
package com.ixronix.luna.ui.home.sign_in_mission.no_sign_in_mission;

import com.ixronix.luna.base.BaseView;

public abstract interface NoSignInMissionView extends BaseView {
}
