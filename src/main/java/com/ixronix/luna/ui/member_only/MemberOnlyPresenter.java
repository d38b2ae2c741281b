/*
 * Presenter for the member-only screen. Its one action asks the data layer whether a sign-in
 * mission exists and hands the reply to SignInMissionCallback, which reports back to the view.
 */
package com.ixronix.luna.ui.member_only;

import com.ixronix.luna.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MemberOnlyPresenter extends BasePresenter<MemberOnlyView> {

    public MemberOnlyPresenter(MemberOnlyView view) {
        super(view);
    }

    public MemberOnlyView getView() {
        return view;
    }

    public void loadSignInMission() {
        SignInMissionCallback callback = new SignInMissionCallback(this);
        // The reply is observed on the Android main thread because the callback starts an
        // activity. The observer is added to compositeDisposable so that it is disposed together
        // with the presenter's other subscriptions.
        this.dataManager
                .hasSignInMission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        this.compositeDisposable.add(callback);
    }
}
