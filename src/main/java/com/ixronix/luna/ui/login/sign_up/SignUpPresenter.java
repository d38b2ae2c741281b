package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class SignUpPresenter extends BasePresenter<SignUpView> {

    public SignUpPresenter(SignUpView view) {
        super(view);
    }

    /**
     * The checks run in order, and the first failure alone decides the toast. The recommender is
     * optional, so a null or empty value skips its check.
     */
    private final boolean validateInputs(String phoneNumber, String password, String recommenderPhone) {
        int messageRes;
        if (!EmailValidator.isValidMobile(phoneNumber)) {
            messageRes = R.string.error_mobile_format;
        } else if (!EmailValidator.isValidPassword(password)) {
            messageRes = R.string.error_password_format;
        } else if (recommenderPhone != null && recommenderPhone.length() != 0 && !EmailValidator.isValidMobile(recommenderPhone)) {
            messageRes = R.string.error_recommender_mobile_format;
        } else {
            return true;
        }
        SignUpView signUpView = this.view;
        if (signUpView != null) {
            SignUpView.RegisterViewDefaults.showErrorToastWithDefaults(signUpView, null, Integer.valueOf(messageRes), 1, null);
        }
        return false;
    }

    /**
     * Static accessor that lets the separate callback classes reach the presenter's view field.
     */
    public static final SignUpView getView(SignUpPresenter presenter) {
        return presenter.view;
    }

    /**
     * Invalid input shows a toast and returns before the loading indicator is shown.
     */
    public void registerWithMobile(String phoneNumber, String password, String recommenderPhone) {
        if (!validateInputs(phoneNumber, password, recommenderPhone)) return;

        SignUpView signUpView = this.view;
        if (signUpView != null) {
            signUpView.showLoading();
        }
        // Check the recommender first (if one was given), then send the verify code.
        Observable recommenderCheck = (recommenderPhone == null || recommenderPhone.length() == 0) ? Observable.just("") : dataManager.checkRecommender(recommenderPhone);

        compositeDisposable.add((Disposable)
                recommenderCheck.flatMap(it -> {
                            return sendVerifyCode(this, phoneNumber, it);
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SendMobileVerifyCallback(this, phoneNumber, password))
        );
    }

    private static final ObservableSource sendVerifyCode(SignUpPresenter presenter, String phoneNumber, Object it) {
        return presenter.dataManager.sendMobileVerifyCode(phoneNumber);
    }

    /**
     * Static so the callback classes can reach showNetworkError, the presenter's default error.
     */
    public static final void handleUnknownSendError(SignUpPresenter presenter) {
        presenter.showNetworkError();
    }

    public void signUpWithGoogle(String googleToken) {
        SignUpView signUpView = view;
        if (signUpView != null) signUpView.showLoading();

        // Only the token is sent. The remaining parameters are null.
        compositeDisposable.add((Disposable)
                dataManager.loginWithGoogle(googleToken, null, null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GoogleSignUpCallback(this, googleToken))
        );
    }

    public void signUpWithFacebook(String fbToken) {
        SignUpView signUpView = view;
        if (signUpView != null) signUpView.showLoading();

        compositeDisposable.add((Disposable)
                dataManager.loginWithFacebook(fbToken, null, null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new FacebookSignUpCallback(this, fbToken))
        );

    }
    public void signUpWithApple(String token) {

        SignUpView signUpView = view;
        if (signUpView != null) signUpView.showLoading();

        // The Apple callback receives no token, because on this path the token is read from the
        // response.
        compositeDisposable.add((Disposable)
                dataManager.loginWithApple(token,null, null, null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new AppleSignUpCallback(this))
        );
    }


}
