/*
 * Drives the mobile verification flows for a ProfileDetailView: sending and resending codes,
 * checking a code, rebinding a phone number, and verifying a mobile before signing up. Each public
 * method shows loading, starts a dataManager request, moves results onto the Android main thread
 * and subscribes a dedicated observer, which later hides loading and reports the outcome. Every
 * subscription is added to compositeDisposable so it can be disposed along with the presenter's
 * other subscriptions. The observers read view and dataManager directly from this presenter.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;
import com.ixronix.luna.data.model.response.VerifyMobileCodeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyCodePresenter extends BasePresenter<ProfileDetailView> {

    public VerifyCodePresenter(ProfileDetailView view) {
        super(view);
    }

    /**
     * Requests a code for binding a mobile number; SendCodeByPhoneObserver handles the outcome.
     */
    public void sendCodeByPhone(String mobile) {
        view.showLoading();
        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager.sendBindMobileVerifyCode(mobile)
                .observeOn(AndroidSchedulers.mainThread());
        SendCodeByPhoneObserver observer = new SendCodeByPhoneObserver(this);
        // subscribeWith returns the same observer, so adding that observer next registers the live
        // subscription for disposal.
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Follows the same pattern written as one chain, because subscribeWith returns the observer
     * passed in.
     */
    public void sendCode(String mobile) {
        view.showLoading();
        compositeDisposable.add(dataManager.sendMobileVerifyCode(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SendCodeObserver(this)));
    }

    /**
     * Checks the code with dataManager.verifyResetPasswordCode; a match delivers the returned
     * token to the view's onPhoneEdited.
     */
    public void verifyCode(String mobile, String verifyCode){
        view.showLoading();
        Observable<HttpResult<VerifyMobileCodeResponse>> observable = dataManager.verifyResetPasswordCode(mobile, verifyCode)
                .observeOn(AndroidSchedulers.mainThread());
        VerifyCodeObserver observer = new VerifyCodeObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Resends a code; its observer also maps ERROR and TYPE_ERROR to a data-error message, and
     * other unlisted types go to the network error.
     */
    public void sendCodeAgain(String mobile) {
        view.showLoading();
        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager.sendMobileVerifyCodeAgain(mobile)
                .observeOn(AndroidSchedulers.mainThread());
        SendCodeAgainObserver observer = new SendCodeAgainObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Submits the mobile together with a token; the response has no data, so success is seen only
     * through onSaveSuccess.
     */
    public void updatePhoneBinding(String mobile, String token) {
        view.showLoading();
        Observable<HttpResult<Void>> observable = dataManager.updatePhoneBinding(mobile, token)
                .observeOn(AndroidSchedulers.mainThread());
        UpdatePhoneObserver observer = new UpdatePhoneObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Runs two requests in order: the mobile check must yield a token before any sign-up request
     * is made, and if it fails the second call never starts. socialType also goes to
     * RefreshTokenObserver to choose its registered-account message.
     */
    public void verifyAndLogin(String mobile, String password, String email,
                        String verificationToken, String socialType, String socialId) {
        view.showLoading();

        // Exchange the verified mobile for a token, then sign up by social account or by credentials
        compositeDisposable.add(dataManager.verifyMobileForToken(mobile, verificationToken)
                .flatMap(verifyMobileForTokenResponseHttpResult -> {
                            String accessToken = null;

                            if(verifyMobileForTokenResponseHttpResult.getData() != null &&
                                    verifyMobileForTokenResponseHttpResult.getData().getData() != null){
                                accessToken = verifyMobileForTokenResponseHttpResult.getData()
                                     .getData().getToken();
                            }

                            // A missing outer data, missing nested data or null token all end in
                            // an error with a message-less Exception, and no refresh call is made.
                            if(accessToken == null){
                                return Observable.error(new Exception());
                            }

                            // An empty stored event type is sent as null, the same as having no
                            // event.
                            String eventType = dataManager.getSignUpEventType();
                            if (eventType == null || eventType.isEmpty()) {
                                eventType = null;
                            }

                            // A negative id means there is no sign-up event
                            Integer eventId = dataManager.getSignUpEventId();
                            if(eventId < 0){
                                eventId = null;
                            }

                            // A social sign-up needs both socialType and socialId; if either is
                            // null, the mobile, password and email are sent instead. For example,
                            // GOOGLE with a null id takes the credentials branch, and any social
                            // type other than FACEBOOK or GOOGLE calls refreshTokenByPlatform with
                            // null first and the social id third.
                            if (socialType != null && socialId != null) {
                                if ("FACEBOOK".equals(socialType)) {
                                    // A FACEBOOK sign-up uses refreshTokenByDevice with the social
                                    // id and the new access token.
                                    return dataManager.refreshTokenByDevice(socialId, accessToken, eventType, eventId);
                                } else if ("GOOGLE".equals(socialType)) {
                                    return dataManager.refreshToken(socialId, accessToken, eventType, eventId);
                                } else
                                    return dataManager.refreshTokenByPlatform(null, accessToken, socialId, eventType, eventId);
                            } else {
                                return dataManager.refreshTokenWithSecret(accessToken, mobile, password, email, eventType, eventId);
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RefreshTokenObserver(this, socialType)));
    }
}
