/*
 * Updates the user's name and email for the wash-car flow. updateProfile rejects a malformed email
 * through the view's showError before any request; otherwise it shows loading and sends an update
 * request whose result reaches UpdateProfileObserver on the main thread, which ends the loading
 * state and reports back.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.simple_profile;

import androidx.annotation.NonNull;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * SimpleProfilePresenter
 */
public final class SimpleProfilePresenter extends BasePresenter<SimpleProfileView> {
    /**
     * SimpleProfilePresenter
     * @param view sessionView
     */
    public SimpleProfilePresenter(@NonNull SimpleProfileView view) {
        super(view);
    }

    /**
     * 取回 presenter 的 view，供回應處理使用
     * @param presenter presenter
     * @return view
     */
    public static SimpleProfileView getView(SimpleProfilePresenter presenter) {
        // Static accessor that lets UpdateProfileObserver reach the presenter's view; the result
        // may be null, so callers check it before use.
        return presenter.view;
    }

    /**
     * 取回使用者資訊
     * @return user online user
     */
    public User getUser() {
        return dataManager.getUserInfo();
    }

    /**
     * 更新使用者姓名/信箱
     * @param name name
     * @param email email
     */
    public void updateProfile(String name, String email) {
        // An invalid email stops here: the error is shown, but no loading indicator or request is
        // started.
        if (!EmailValidator.isValid(email)) {
            if (view != null) {
                view.showError(R.string.error_email_format);
            }

            return;
        }

        if (view != null) {
            view.showLoading();
        }

        UpdateUserRequest request = new UpdateUserRequest();

        request.setName(name);
        request.setEmail(email);

        compositeDisposable.add(dataManager.updateUser(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UpdateProfileObserver(this)));
    }
}
