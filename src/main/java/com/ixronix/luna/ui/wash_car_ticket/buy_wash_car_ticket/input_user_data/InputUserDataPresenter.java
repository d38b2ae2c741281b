/*
 * Checks the entered email and sends the name and email as an UpdateUserRequest through the data
 * manager, with UpdateUserCallback reporting to the view. A bad email format shows an error and
 * sends nothing. Otherwise the loading overlay is shown, and the callback, which runs on the main
 * thread and is held in compositeDisposable, hides it again.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InputUserDataPresenter extends BasePresenter<InputUserDataView> {
    public InputUserDataPresenter(InputUserDataView view) {
        super(view);
    }

    /**
     * Static accessor that UpdateUserCallback uses to reach the view.
     */
    public static BaseView viewOf(InputUserDataPresenter presenter) {
        return presenter.view;
    }

    public void updateUser(String name, String email) {
        // Validation runs before the loading overlay appears, so a rejected email never leaves it
        // visible.
        if (!EmailValidator.isValidEmail(email)) {
            InputUserDataView view = this.view;
            if (view != null) {
                view.showErrorMessage(R.string.error_email_format);
            }
            return;
        }

        BaseView view = (InputUserDataView) this.view;
        if (view != null) {
            view.showLoading();
        }

        UpdateUserRequest request = new UpdateUserRequest();
        request.setName(name);
        request.setEmail(email);
        // observeOn delivers the reply on the main thread, where the callback updates views.
        Observable<HttpResult<GetUserResponse>> observable = dataManager.updateUser(request).observeOn(AndroidSchedulers.mainThread());
        UpdateUserCallback callback = new UpdateUserCallback(this);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * Reads the stored user from the data manager; the fragment uses it to prefill the form.
     */
    public User getUserInfo() {
        return dataManager.getUserInfo();
    }
}
