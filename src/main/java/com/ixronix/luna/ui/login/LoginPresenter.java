/*
 * Runs password, Google, Facebook and Apple sign-in for a LoginView, and after a login succeeds it
 * asks the backend whether the user's car has arrived. Each login method shows loading and uses
 * flatMap and zip to chain the login call into a car check. It then turns the stream into a Single
 * delivered on the main thread and subscribes an observer for that method, which is added to
 * compositeDisposable. The observers map known server error messages to view calls and turn the
 * car check into onCarStatusChecked. TypeCarResult and TokenCarResult carry the login result and
 * the car-check result together as one item from the stream to the observer.
 */
package com.ixronix.luna.ui.login;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CheckCarArriveResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * If the car check fails, it is replaced by an HttpResult of 200 with null data, so the login
     * itself never fails because of it; the observer then finds no car ids and reports hasCar
     * false. singleOrError takes the one zipped pair as a Single, and observeOn moves the
     * observer's callbacks to the main thread, where the view is touched.
     */
    public void loginWithPassword(String userName, String password) {
        view.showLoading();
        // Combine the login result with the car arrival check
        Single<TypeCarResult> observable = dataManager.login(userName, password)
                .flatMap(result -> Observable.zip(
                        Observable.just(result),
                        dataManager.checkCarArrive().onErrorReturnItem(new HttpResult<>(200, null)),
                        TypeCarResult::new
                ))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());

        // The account name is kept so that a first-time-login error can hand it back to the view.
        LoginPresenter.PasswordLoginObserver observer = new LoginPresenter.PasswordLoginObserver(userName);
        observable.subscribeWith(observer);
        // Registering the observer lets it be disposed together with the presenter's other
        // subscriptions.
        compositeDisposable.add(observer);
    }

    /**
     * Uses the same chain as password login, but pairs the result as a TokenCarResult; the client
     * id is kept so that a "without mobile token" error can pass it back to the view.
     */
    public void loginWithGoogle(String clientId) {
        view.showLoading();
        Single<LoginPresenter.TokenCarResult> observable = dataManager.loginWithGoogle(clientId, null, null, null)
                .flatMap(result -> Observable.zip(
                        Observable.just(result),
                        dataManager.checkCarArrive().onErrorReturnItem(new HttpResult<>(200, null)),
                        LoginPresenter.TokenCarResult::new
                ))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());

        LoginPresenter.GoogleLoginObserver observer = new LoginPresenter.GoogleLoginObserver(clientId);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Facebook counterpart of loginWithGoogle; the observer keeps the access token for the
     * "without mobile token" error.
     */
    public void loginWithFacebook(String accessToken) {
        view.showLoading();
        Single<LoginPresenter.TokenCarResult> observable = dataManager.loginWithFacebook(accessToken, null, null, null)
                .flatMap(result -> Observable.zip(
                        Observable.just(result),
                        dataManager.checkCarArrive().onErrorReturnItem(new HttpResult<>(200, null)),
                        LoginPresenter.TokenCarResult::new
                ))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());

         LoginPresenter.FacebookLoginObserver observer = new LoginPresenter.FacebookLoginObserver(accessToken);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Here "without mobile token" is read from a successful login result rather than from an HTTP
     * error, as the Google and Facebook observers do, so flatMap skips the car check and
     * AppleLoginObserver.onSuccess tests the same message again.
     */
    public void loginWithApple(String identityToken) {
        view.showLoading();
        Single<LoginPresenter.TokenCarResult> observable = dataManager.loginWithApple(identityToken, null, null, null, null)
                .flatMap(result -> {
                    // Without a mobile token the car check is skipped
                    if ("without mobile token".equals(result.getMessage())) {
                        // The pair carries null as its car result; AppleLoginObserver only reads
                        // the car result on the other branch, so this null is not dereferenced.
                        return Observable.just(new LoginPresenter.TokenCarResult(result, null));
                    } else {
                        return Observable.zip(
                                Observable.just(result),
                                dataManager.checkCarArrive().onErrorReturnItem(new HttpResult<>(200, null)),
                                LoginPresenter.TokenCarResult::new
                        );
                    }
                })
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread());

         // No token is stored, because in the mobile-token case the Apple access token is read
         // from the response data instead.
         LoginPresenter.AppleLoginObserver observer = new LoginPresenter.AppleLoginObserver();
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

     /**
      * Known error messages become dedicated view calls, and a success is first screened by the
      * account type before the car status is reported.
      */
     class PasswordLoginObserver extends ErrorObserver<LoginPresenter.TypeCarResult> {
        private final String account;

         PasswordLoginObserver(String account) {
            this.account = account;
        }

        @Override
        protected void handleHttpError(HttpError error) {
            // Returning early when the view is detached keeps the observer from calling into a
            // view that is gone; loading is hidden only after this check.
            if (!isViewAttached()) return;
            view.hideLoading();
            // Messages are compared with equals on the literal, so a null message falls through to
            // the base handling.
            if ("old user first time login".equals(error.getMessage())) {
                view.onFirstTimeLogin(account);
            } else if ("password error".equals(error.getMessage())) {
                view.onWrongPassword();
            } else if ("User has been blocked".equals(error.getMessage())) {
                view.showErrorResId(R.string.login_user_banned_message);
            } else {
                super.handleHttpError(error);
            }
        }

        /**
         * Types -1, 0 and 1 go on to the car check. Types 2 to 6 set the support message and fall
         * through into default, which hides loading and shows the verification error. Any other
         * type reaches default directly and shows that error with an empty message: type 4 shows
         * the support text, while type 9 shows an empty string.
         */
        @Override
        public void onSuccess(LoginPresenter.TypeCarResult loginCarResult) {
            if (!isViewAttached()) return;
            int type = loginCarResult.getTypeResult().getData().getType();
            String errorMessage = "";
            switch (type) {
                case -1:
                case 0:
                case 1:
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    errorMessage = "驗證失敗，請聯繫客服";
                default:
                    view.hideLoading();
                    view.showVerificationError(errorMessage);
                    return;
            }

            view.hideLoading();
            // The car data is null when the car check failed and was replaced by the 200/null
            // result, and its inner data can also be null; either case yields -1 for both ids.
            CheckCarArriveResponse carArriveResponse = loginCarResult.getCarResult().getData();
            int userCarId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getUser_car_id() : -1;
            int washCarPlantId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getWash_car_plant_id() : -1;
            // A car counts only when both ids are set: user_car_id 12 with wash_car_plant_id -1
            // gives hasCar false.
            boolean hasCar = userCarId != -1 && washCarPlantId != -1;
            view.onCarStatusChecked(hasCar, userCarId, washCarPlantId);
        }
    }

     /**
      * The stored token is the client id that was passed to loginWithGoogle.
      */
     class GoogleLoginObserver extends ErrorObserver<LoginPresenter.TokenCarResult> {

        private final String accessToken;

         GoogleLoginObserver(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) return;
            view.hideLoading();
            // A switch on a null String throws NullPointerException, so a missing message is
            // mapped to the empty string, which reaches the default branch.
            String message = error.getMessage() == null ? "" : error.getMessage();
            switch (message) {
                case "email has been resisted":
                    view.showErrorResId(R.string.error_google_id_registered);
                    break;
                case "duplicate email":
                    view.showErrorResId(R.string.error_email_been_used);
                    break;
                case "without mobile token":
                    // The view gets the provider name and the token so it can continue the social
                    // sign-up once a mobile number is supplied.
                    view.onSocialLoginRequired("GOOGLE", accessToken);
                    break;
                case "User has been blocked":
                    view.showErrorResId(R.string.login_user_banned_message);
                    break;
                default:
                    super.handleHttpError(error);
            }
        }

        /**
         * Same car-status derivation as the password observer, without the account type check.
         */
        @Override
        public void onSuccess(LoginPresenter.TokenCarResult loginCarResult) {
            if (!isViewAttached()) return;
            view.hideLoading();
            CheckCarArriveResponse carArriveResponse = loginCarResult.getCarResult().getData();
            int userCarId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getUser_car_id() : -1;
            int washCarPlantId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getWash_car_plant_id() : -1;
            boolean hasCar = userCarId != -1 && washCarPlantId != -1;
            view.onCarStatusChecked(hasCar, userCarId, washCarPlantId);
        }
    }

     /**
      * Mirrors GoogleLoginObserver; only the registered-id error string and the provider name
      * differ.
      */
     class FacebookLoginObserver extends ErrorObserver<LoginPresenter.TokenCarResult> {

        private final String accessToken;

         FacebookLoginObserver(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) return;
            view.hideLoading();
            String message = error.getMessage() == null ? "" : error.getMessage();
            switch (message) {
                case "email has been resisted":
                    view.showErrorResId(R.string.error_fb_id_registered);
                    break;
                case "duplicate email":
                    view.showErrorResId(R.string.error_email_been_used);
                    break;
                case "without mobile token":
                    view.onSocialLoginRequired("FACEBOOK", accessToken);
                    break;
                case "User has been blocked":
                    view.showErrorResId(R.string.login_user_banned_message);
                    break;
                default:
                    super.handleHttpError(error);
            }
        }

        @Override
        public void onSuccess(LoginPresenter.TokenCarResult loginCarResult) {
            if (!isViewAttached()) return;
            view.hideLoading();
            CheckCarArriveResponse carArriveResponse = loginCarResult.getCarResult().getData();
            int userCarId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getUser_car_id() : -1;
            int washCarPlantId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getWash_car_plant_id() : -1;
            boolean hasCar = userCarId != -1 && washCarPlantId != -1;
            view.onCarStatusChecked(hasCar, userCarId, washCarPlantId);
        }
    }

     /**
      * There is no "without mobile token" case here, because for Apple that state arrives in
      * onSuccess.
      */
     class AppleLoginObserver extends ErrorObserver<LoginPresenter.TokenCarResult> {

        @Override
        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) return;
            view.hideLoading();
            String message = error.getMessage() == null ? "" : error.getMessage();
            switch (message) {
                case "email has been resisted":
                    view.showErrorResId(R.string.error_apple_id_registered);
                    break;
                case "duplicate email":
                    view.showErrorResId(R.string.error_email_been_used);
                    break;
                case "User has been blocked":
                    view.showErrorResId(R.string.login_user_banned_message);
                    break;
                default:
                    super.handleHttpError(error);
            }
        }

        @Override
        public void onSuccess(LoginPresenter.TokenCarResult loginCarResult) {
            if (!isViewAttached()) return;
            view.hideLoading();
            // tokenResult is read as a field because TokenCarResult has no getter for it.
            HttpResult<RefreshTokenResponse> tokenResult = loginCarResult.tokenResult;
            if ("without mobile token".equals(tokenResult.getMessage())) {
                // The token handed to the view comes from the nested response data, not from the
                // identity token that started the login.
                String appleAccessToken = tokenResult.getData().getData().getAppleAccessToken();
                view.onSocialLoginRequired("APPLE", appleAccessToken);
            } else {
                // This branch always has a non-null car result, because flatMap skips the car
                // check only in the mobile-token case.
                CheckCarArriveResponse carArriveResponse = loginCarResult.getCarResult().getData();
                int userCarId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getUser_car_id() : -1;
                int washCarPlantId = (carArriveResponse != null && carArriveResponse.getData() != null) ? carArriveResponse.getData().getWash_car_plant_id() : -1;
                boolean hasCar = userCarId != -1 && washCarPlantId != -1;
                view.onCarStatusChecked(hasCar, userCarId, washCarPlantId);
            }
        }
    }

     /**
      * Pairs the password login result, whose data holds the account type, with the car check
      * result so that both reach PasswordLoginObserver as one item.
      */
     static class TypeCarResult {
        private HttpResult<RefreshTypeTokenResponse> typeResult;
        private HttpResult<CheckCarArriveResponse> carResult;

         TypeCarResult(HttpResult<RefreshTypeTokenResponse> typeResult, HttpResult<CheckCarArriveResponse> carResult) {
            this.typeResult = typeResult;
            this.carResult = carResult;
        }

         HttpResult<RefreshTypeTokenResponse> getTypeResult() {
            return typeResult;
        }

         HttpResult<CheckCarArriveResponse> getCarResult() {
            return carResult;
        }
    }

     /**
      * Pairs a social login result with the car check result; carResult is null on the Apple
      * mobile-token path.
      */
     static class TokenCarResult {
         /**
          * Package-private so that AppleLoginObserver can read it directly.
          */
         HttpResult<RefreshTokenResponse> tokenResult;
        private HttpResult<CheckCarArriveResponse> carResult;

        TokenCarResult(HttpResult<RefreshTokenResponse> tokenResult, HttpResult<CheckCarArriveResponse> carResult) {
            this.tokenResult = tokenResult;
            this.carResult = carResult;
        }

         HttpResult<CheckCarArriveResponse> getCarResult() {
            return carResult;
        }
    }
}
