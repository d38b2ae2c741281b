/*
 * Logs sign-up analytics and runs an event check for the login activity view. signUp clears the
 * stored sign-up event id and type, maps the sign-up method to an analytics label and logs a
 * sign_up event. It then calls trackRegistration, which logs CompleteRegistration with the current
 * user's email and phone and sends the same data to the backend. resendVerification calls the
 * event check and tells the view to show login, passing true when a result arrives and false on an
 * HTTP error.
 */
package com.ixronix.luna.ui.login;

import android.app.Activity;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.util.AnalyticsHelper;

import io.reactivex.Single;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class SignUpPresenter extends BasePresenter<LoginActivityView> {

    public SignUpPresenter(LoginActivityView view) {
        super(view);
    }

    private User getCurrentUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * Does nothing without a current user. type is the member label when the method resolved to
     * the normal label, and the normal label for Facebook, Google or Apple; the same value is
     * logged locally and sent to the backend.
     */
    private void trackRegistration(Activity activity, String method) {
        if (getCurrentUser() == null) return;

        String email = getCurrentUser().getEmail();
        String phone = getCurrentUser().getMobile();
        String type = method.equals(activity.getString(R.string.analytics_value_normal)) ? activity.getString(R.string.analytics_value_member) : activity.getString(R.string.analytics_value_normal);

        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("phone", phone);
        bundle.putString("type", type);
        // The timestamp, in epoch milliseconds as a string, goes only into the local analytics
        // event, not into the backend call.
        String timestamp = String.valueOf(System.currentTimeMillis());
        bundle.putString("timestamp", timestamp);
        AnalyticsHelper.logEvent(activity, "CompleteRegistration", bundle);

        // Report the registration to the backend; the result is ignored
        Single<Response<EventHttpResult>> single = dataManager.sendCompleteRegistrationEvent(email, phone, type)
                .observeOn(AndroidSchedulers.mainThread());
        // Both callbacks return without acting; the observer exists so the request is subscribed
        // and can be disposed along with the presenter's other subscriptions.
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> newsHttpResult) {
                if (!isViewAttached()) return;
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) return;
            }
        };
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void signUp(Activity activity, String method) {

        dataManager.setSignUpEventId(-1);
        dataManager.setSignUpEventType("");

        // 判斷註冊方式並取得對應的 R.string 值
        String signUpMethod;
        // Any method other than the three provider names falls to the normal label, and because
        // equals is called on the literal, a null method lands there too.
        if ("FACEBOOK".equals(method)) {
            signUpMethod = activity.getString(R.string.analytics_value_facebook);
        } else if ("GOOGLE".equals(method)) {
            signUpMethod = activity.getString(R.string.analytics_value_google);
        } else if ("APPLE".equals(method)) {
            signUpMethod = activity.getString(R.string.analytics_value_apple);
        } else {
            signUpMethod = activity.getString(R.string.analytics_value_normal);
        }

        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("method", signUpMethod);
        AnalyticsHelper.logEvent(activity, "sign_up", analyticsBundle);

        // trackRegistration receives the resolved label, not the raw method, and compares it with
        // the normal label.
        trackRegistration(activity, signUpMethod);
    }

    public void resendVerification() {
        view.showLoading();
        Observable<HttpResult<Void>> observable = dataManager.checkEvent()
                .observeOn(AndroidSchedulers.mainThread());
        ResendObserver observer = new ResendObserver();
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Only onResult and handleHttpError are overridden; other failures are left to
     * HttpResultObserver.
     */
    class ResendObserver extends HttpResultObserver<Void> {
        @Override
        protected void onResult(HttpResult<Void> result) {
            if (!isViewAttached()) return;
            view.hideLoading();
            view.showLogin(true);
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) return;
            view.hideLoading();
            view.showLogin(false);
        }
    }
}
