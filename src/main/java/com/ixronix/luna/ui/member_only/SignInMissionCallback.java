/*
 * Receives the sign-in mission lookup. It extracts the mission id only when every nested level of
 * the reply is present, then forwards it, or null, to the presenter's view.
 */
package com.ixronix.luna.ui.member_only;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HasSignInMissionResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

public final class SignInMissionCallback extends BasePresenter<MemberOnlyView>.HttpResultObserver<HasSignInMissionResponse> {
    final MemberOnlyPresenter presenter;

    SignInMissionCallback(MemberOnlyPresenter presenter) {
        // Qualified superclass constructor call, needed because HttpResultObserver is an inner
        // class of BasePresenter and must be bound to this enclosing presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<HasSignInMissionResponse> result) {
        Integer missionId = null;
        // Any missing level leaves missionId null; for example, a reply whose response has no
        // inner Data object yields null.
        if (result != null) {
            HasSignInMissionResponse response = result.getData();
            if (response != null) {
                HasSignInMissionResponse.Data data = response.getData();
                if (data != null) {
                    missionId = data.getId();
                }
            }
        }
        // The id is forwarded only while the presenter still returns a view.
        MemberOnlyView mView = this.presenter.getView();
        if (mView != null)
            mView.showSignInMission(missionId);
    }

    @Override
    protected void handleHttpError(HttpError error) {
        // An HTTP error still opens the mission screen, just with a null id.
        MemberOnlyView mView = this.presenter.getView();
        if (mView != null)
            mView.showSignInMission(null);
    }
}
