package com.ixronix.luna.ui.member_only;

import com.ixronix.luna.base.BasePresenter;

public final class MemberOnlyPresenter extends BasePresenter<MemberOnlyView> {

    public MemberOnlyPresenter(MemberOnlyView view) {
        super(view);
    }

    /**
     * Exposed so SignInMissionCallback can reach the view.
     */
    public MemberOnlyView getView() {
        return view;
    }

    /**
     * The callback handles both the result and errors. It is also registered with
     * compositeDisposable, so it is tracked with the presenter.
     */
    public void loadSignInMission() {
        SignInMissionCallback callback = new SignInMissionCallback(this);
        this.dataManager
                .hasSignInMission()
                .P(j.a.q.c.a.c())
                .e0(callback);
        this.compositeDisposable.d((j.a.r.b) callback);
    }
}
