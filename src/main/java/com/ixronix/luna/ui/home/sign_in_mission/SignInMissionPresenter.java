/*
 * Runs the two sign-in mission requests for a screen: loading the mission record and signing in.
 * Each public method shows loading, subscribes an inner observer to the data manager call with
 * results observed on the Android main thread, and keeps that observer in compositeDisposable. The
 * observers hide loading, unwrap the nested response data and hand it to the view. The sign-in
 * observer also maps four exact server error messages to their own view calls, and every view call
 * is guarded because view can be null.
 */
package com.ixronix.luna.ui.home.sign_in_mission;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetSignInMissionResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SignInMissionResponse;
import com.ixronix.luna.data.model.response.SignInMissionSuccessResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SignInMissionPresenter extends BasePresenter<SignInMissionView> {

    public SignInMissionPresenter(SignInMissionView view) {
        super(view);
    }

    /**
     * Shows loading before the request; the matching hideLoading comes from
     * GetSignInMissionObserver.onResult.
     */
    public void loadSignInMission(int activityId) {
        if (view != null) {
            view.showLoading();
        }
        // observeOn moves delivery to the main thread so the observer can touch the view; no
        // subscribeOn is set here, so upstream threading is whatever getSignInMissionRecord
        // provides.
        Observable<HttpResult<GetSignInMissionResponse>> request = dataManager.getSignInMissionRecord(activityId)
            .observeOn(AndroidSchedulers.mainThread());
        GetSignInMissionObserver observer = new GetSignInMissionObserver();
        request.subscribeWith(observer);
        // subscribeWith returns the observer it was given, which is then held with the presenter's
        // other subscriptions.
        compositeDisposable.add(observer);
    }

    /**
     * Same flow as loadSignInMission, with results and errors handled by
     * SignInMissionSuccessObserver.
     */
    public void signIn(int activityId) {
        if (view != null) {
            view.showLoading();
        }
        Observable<HttpResult<SignInMissionSuccessResponse>> request = dataManager.signIn(activityId)
            .observeOn(AndroidSchedulers.mainThread());
        SignInMissionSuccessObserver observer = new SignInMissionSuccessObserver();
        request.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public final class GetSignInMissionObserver extends HttpResultObserver<GetSignInMissionResponse> {
        GetSignInMissionObserver() {
            super();
        }

        @Override
        protected void onResult(HttpResult<GetSignInMissionResponse> response) {
            if (view != null) {
                view.hideLoading();
            }

            // A null at any of the three wrapper levels ends the call after hideLoading, and
            // nothing is shown.
            SignInMissionResponse data = null;
            if (response != null) {
                GetSignInMissionResponse body = response.getData();
                if (body != null) {
                    data = body.getData();
                }
            }
            if (data == null) {
                return;
            }

            if (view != null) {
                view.showMissionInfo(data);
            }
        }
    }

    public final class SignInMissionSuccessObserver extends HttpResultObserver<SignInMissionSuccessResponse> {
        SignInMissionSuccessObserver() {
            super();
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (view != null) {
                view.hideLoading();
            }
            // A null error or a null message skips the switch and goes straight to the inherited
            // handling.
            String msg = error == null ? null : error.getMessage();
            // These sign-in failures are told apart only by the server's error message.
            if (msg != null) {
                // Matching is exact, so any other text, even one differing by a single character,
                // falls through to super.handleHttpError; each matched case returns without the
                // inherited handling.
                switch (msg) {
                    case "今天已簽到過":
                        if (view == null) {
                            return;
                        }
                        view.showAlreadySignedIn();
                        return;
                    case "每人活動期間內可獲得點數已達上限":
                        if (view == null) {
                            return;
                        }
                        view.showObtainedUpperLimit();
                        return;
                    case "簽到任務活動發送總點數已達上限":
                        if (view == null) {
                            return;
                        }
                        view.showSentBonusUpperLimit();
                        return;
                    case "簽到任務非上線狀態且不在有效活動時間內":
                        if (view == null) {
                            return;
                        }
                        view.showTaskIsOver();
                        return;
                }
            }
            super.handleHttpError(error);
        }

        @Override
        protected void onResult(HttpResult<SignInMissionSuccessResponse> response) {
            if (view != null) {
                view.hideLoading();
            }

            // Unlike the load observer, this returns as soon as view is null, before unwrapping
            // the response.
            if (view == null) {
                return;
            }

            SignInMissionSuccessResponse.Data data = null;
            if (response != null) {
                SignInMissionSuccessResponse body = response.getData();
                if (body != null) {
                    data = body.getData();
                }
            }
            if (data == null) {
                return;
            }

            view.showSignInSuccess(data);
        }
    }

}
