/*
 * Ties a view to the data repository and collects Rx subscriptions in one CompositeDisposable,
 * offering two observer bases that turn HTTP failures into navigation or an error dialog. Known
 * auth error messages clear stored data and send the user to login through the BaseActivity behind
 * the view; other errors hide loading and show a network dialog. detach disposes the subscriptions
 * and drops the view, after which isViewAttached is false and callbacks return early.
 */
package com.ixronix.luna.base;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.util.AnalyticsHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter<V extends BaseView> {

    /**
     * Set to null by detach, so subscriptions may only be added to it while the view is attached.
     */
    protected CompositeDisposable compositeDisposable;
    public V view;
    public DataRepository dataManager;

    public BasePresenter(V view) {
        this(view, DataRepository.getInstance());
    }

    public BasePresenter(V view, DataRepository dataRepository) {
        this.view = view;
        dataManager = dataRepository;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Redirects the user to the login screen
     */
    private void redirectToLogin() {
        if (view == null) return;

        // Navigation happens only when the view is a BaseActivity or a BaseFragment hosted by one;
        // any other view type does nothing.
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).navigateToLogin();
        } else if (view instanceof BaseFragment) {
            FragmentActivity activity = ((BaseFragment) view).getActivity();
            if (activity != null) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).navigateToLogin();
                }
            }
        }
    }

    /**
     * Banned version of redirectToLogin method.
     */
    private void redirectToLoginWithBanMessage() {
        if (view == null) return;

        if (view instanceof BaseActivity) {
            ((BaseActivity) view).navigateToLoginWithBanMessage();
        } else if (view instanceof BaseFragment) {
            FragmentActivity activity = ((BaseFragment) view).getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).navigateToLoginWithBanMessage();
            }
        }
    }

    /**
     * Disposing first stops pending callbacks; clearing the view then makes isViewAttached false.
     * A second call does no harm because both steps check for null.
     */
    public void detach() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        compositeDisposable = null;
        view = null;
    }

    /**
     * @return current user id regardless his login status
     */
    public String getUserId() {
        // Returns an empty string when no user is stored, so callers never see null.
        if (dataManager.getCurrentUser() == null) {
            return "";
        }

        return dataManager.getCurrentUser().getId().toString();
    }

    @CallSuper
    public boolean isViewAttached() {
        return view != null;
    }

    public void loadEvents() {
        CompositeDisposable disposables = compositeDisposable;
        Single<Response<EventHttpResult>> request = dataManager.reportEventByTag(getUserId())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void onSuccess(Response<EventHttpResult> result) {
                if (!isViewAttached()) {
                    return;
                }
            }
        };
        // Adding the observer to the composite lets detach cancel the request.
        request.subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Aborts successful response handling process for current operation.
     * It handles connection error with sensible error message according to current view
     */
    public void showNetworkError() {
        // Goes through showConfirmDialog of the activity or fragment; for other view types no
        // dialog is shown.
        if (view == null) return;

        if (view instanceof BaseActivity) {
            ((BaseActivity) view).showConfirmDialog(R.string.error_network_title, R.string.error_api_no_response);
        } else if (view instanceof BaseFragment) {
            ((BaseFragment) view).showConfirmDialog(R.string.error_network_title, R.string.error_api_no_response);
        }
    }

    /**
     * Inner, not static, so it reaches the enclosing presenter's view, dataManager and redirect
     * methods.
     */
    public abstract class HttpResultObserver<T> extends DisposableObserver<HttpResult<T>> {

        protected HttpResultObserver() {
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof HttpError) {
                HttpError error = (HttpError) e;
                String errorText = error.getMessage();
                if (errorText != null && !errorText.isEmpty()) {
                    // Messages are matched exactly: "Token invalid" logs an analytics event,
                    // clears the repository and sticky EventBus events, then goes to login; "User
                    // has been blocked" clears the same data without logging and shows the ban
                    // message. Data is cleared even when the view has detached, though navigation
                    // then does nothing.
                    switch (errorText) {
                        case "Token invalid":
                        case "Access token has been revoked":
                        case "Access token could not be verified":
                        case "refresh token has expired":
                            AnalyticsHelper.logEvent(null,
                                    "AuthError: " + errorText, null);
                            dataManager.clearAll();
                            EventBus.getDefault().removeAllStickyEvents();
                            redirectToLogin();
                            return;
                        case "User has been blocked":
                            dataManager.clearAll();
                            EventBus.getDefault().removeAllStickyEvents();
                            redirectToLoginWithBanMessage();
                            return;
                    }
                }

                // Any other HttpError, including one with a null or empty message, goes to
                // handleHttpError, which subclasses may override.
                handleHttpError(error);
                return;
            }

            // Non-HTTP errors are handled here only while a view is attached.
            if (!isViewAttached()) {
                return;
            }

            view.hideLoading();

            showNetworkError();
        }

        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) {
                return;
            }

            view.hideLoading();

            showNetworkError();
        }

        @Override
        public void onNext(HttpResult<T> value) {
            // Every emitted value is passed to onResult; onComplete does nothing.
            onResult(value);
        }

        protected abstract void onResult(HttpResult<T> result);

        @Override
        public void onComplete() {

        }
    }

    /**
     * Single-based version of the observer above: it handles only the four token messages, logs
     * nothing and keeps sticky events, so "User has been blocked" reaches handleHttpError.
     */
    public abstract class ErrorObserver<T> extends DisposableSingleObserver<T> {

        protected ErrorObserver() {
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof HttpError) {
                String errorText = e.getMessage();
                if (errorText != null && !errorText.isEmpty()) {
                    switch (errorText) {
                        case "Token invalid":
                        case "Access token has been revoked":
                        case "Access token could not be verified":
                        case "refresh token has expired":
                            dataManager.clearAll();
                            redirectToLogin();
                            return;
                    }
                }

                handleHttpError((HttpError) e);
                return;
            }

            if (!isViewAttached()) {
                return;
            }

            view.hideLoading();

            showNetworkError();
        }

        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) {
                return;
            }

            view.hideLoading();

            showNetworkError();
        }
    }
}
