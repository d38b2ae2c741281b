package com.ixronix.luna.ui.home.sign_in_mission;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.SignInMissionResponse;
import com.ixronix.luna.data.model.response.SignInMissionSuccessResponse;

/**
 * Screen operations the sign-in presenter calls. The four status and limit methods each show a
 * toast in the fragment.
 */
public interface SignInMissionView extends BaseView {

    void showTaskIsOver();

    void showSignInSuccess(SignInMissionSuccessResponse.Data signInMissionSuccessResponse);

    void showAlreadySignedIn();

    void showMissionInfo(SignInMissionResponse signInMissionResponse);

    void showObtainedUpperLimit();

    void showSentBonusUpperLimit();

}
