package com.ixronix.luna.base;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.util.AnalyticsHelper;

import j.a.n_2;
import j.a.r.a;

import o.t;

import org.greenrobot.eventbus.EventBus;

/**
 * The view is held only until detach. Every callback checks isViewAttached before touching it.
 */
public class BasePresenter<V extends BaseView> {

    protected a compositeDisposable;
    public V view;
    public DataRepository dataManager;

    public BasePresenter(V view) {
        // Uses the shared DataRepository.getInstance() repository.
        this(view, DataRepository.getInstance());
    }

    public BasePresenter(V view, DataRepository dataRepository) {
        this.view = view;
        dataManager = dataRepository;
        compositeDisposable = new a();
    }

    /**
     * Redirects the user to the login screen
     */
    private void redirectToLogin() {
        if (view == null) return;

        // Only a BaseActivity view, or a BaseFragment attached to a BaseActivity, is redirected.
        // Any other view gets nothing.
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
     * After this both view and compositeDisposable are null, and isViewAttached stays false.
     */
    public void detach() {
        if (compositeDisposable != null && !compositeDisposable.b()) {
            compositeDisposable.c();
        }
        compositeDisposable = null;
        view = null;
    }

    /**
     * @return current user id regardless his login status
     */
    public String getUserId() {
        // With no user an empty string is returned rather than null.
        if (dataManager.getUser2() == null) {
            return "";
        }

        return dataManager.getUser2().getId().toString();
    }

    @CallSuper
    public boolean isViewAttached() {
        return view != null;
    }

    public void loadEvents() {
        a disposables = compositeDisposable;
        n_2<t<EventHttpResult>> request = dataManager.reportEventByTag(getUserId())
                .j(j.a.q.c.a.c());
        j.a.v.b<t<EventHttpResult>> observer = new j.a.v.b<t<EventHttpResult>>() {

            @Override
            public void a(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void onSuccess(t<EventHttpResult> result) {
                if (!isViewAttached()) {
                    return;
                }
            }
        };
        request.o(observer);
        disposables.d(observer);
    }

    /**
     * Aborts successful response handling process for current operation.
     * It handles connection error with sensible error message according to current view
     */
    public void showNetworkError() {
        // Only BaseActivity and BaseFragment views can show the dialog; other views get nothing.
        if (view == null) return;

        if (view instanceof BaseActivity) {
            ((BaseActivity) view).showConfirmDialog(R.string.error_network_title, R.string.error_api_no_response);
        } else if (view instanceof BaseFragment) {
            ((BaseFragment) view).showConfirmDialog(R.string.error_network_title, R.string.error_api_no_response);
        }
    }

    /**
     * Inner class, so each observer keeps its presenter and uses its dataManager and view.
     */
    public abstract class HttpResultObserver<T> extends j.a.v.a<HttpResult<T>> {

        protected HttpResultObserver() {
        }

        @Override
        public void a(Throwable e) {
            if (e instanceof HttpError) {
                HttpError error = (HttpError) e;
                String errorText = error.getMessage();
                if (errorText != null && !errorText.isEmpty()) {
                    // Messages must match exactly. These auth failures clear stored data and
                    // redirect even when the view is detached, because isViewAttached is checked
                    // only further down.
                    switch (errorText) {
                        case "Token invalid":
                        case "Access token has been revoked":
                        case "Access token could not be verified":
                        case "refresh token has expired":
                            AnalyticsHelper.logEvent2(null,
                                    "AuthError: " + errorText, null);
                            dataManager.clearAll();
                            EventBus.getDefault().r();
                            redirectToLogin();
                            return;
                        // A blocked user gets the same clearing, with the ban message and no
                        // analytics event.
                        case "User has been blocked":
                            dataManager.clearAll();
                            EventBus.getDefault().r();
                            redirectToLoginWithBanMessage();
                            return;
                    }
                }

                // Any other HttpError goes to handleHttpError, which subclasses may override.
                handleHttpError(error);
                return;
            }

            // Non-HTTP errors show the network dialog only while a view is attached.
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
        public void e(HttpResult<T> value) {
            onResult(value);
        }

        protected abstract void onResult(HttpResult<T> result);

        @Override
        public void onComplete() {

        }
    }

    public abstract class ErrorObserver<T> extends j.a.v.b<T> {

        protected ErrorObserver() {
        }

        @Override
        public void a(Throwable e) {
            if (e instanceof HttpError) {
                String errorText = e.getMessage();
                if (errorText != null && !errorText.isEmpty()) {
                    // Only the four auth messages are special here. "User has been blocked" falls
                    // through to handleHttpError, and EventBus is not touched.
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
