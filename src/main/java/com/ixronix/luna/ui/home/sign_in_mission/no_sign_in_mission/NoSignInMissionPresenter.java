/*
 * Presenter for NoSignInMissionView that only passes the view to BasePresenter.
 */
package com.ixronix.luna.ui.home.sign_in_mission.no_sign_in_mission;

import com.ixronix.luna.base.BasePresenter;

public final class NoSignInMissionPresenter extends BasePresenter<NoSignInMissionView> {
    public NoSignInMissionPresenter(NoSignInMissionView view) {
        super(view);
    }
}
