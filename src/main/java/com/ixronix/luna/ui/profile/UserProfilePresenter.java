/*
 * Sends a new profile intro and lets UserFetchObserver save the returned user and notify the view.
 * The reply is observed on the main thread, and the observer is kept in compositeDisposable for
 * disposal.
 */
package com.ixronix.luna.ui.profile;

import android.content.Context;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserProfilePresenter extends BasePresenter<ProfileRefreshView> {

    /**
     * 构造方法
     *
     * @param view 界面对象
     */
    public UserProfilePresenter(ProfileRefreshView view, Context context) {
        super(view);
    }

    /**
     * Sends the new intro; the user that comes back is saved locally.
     */
    public void updateIntro(String intro) {
        // Loading is shown before the request; the observer hides it on success.
        view.showLoading();

        Observable<HttpResult<GetUserResponse>> observable = dataManager
                .updateIntro(intro)
                .observeOn(AndroidSchedulers.mainThread());

        UserFetchObserver observer = new UserFetchObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
