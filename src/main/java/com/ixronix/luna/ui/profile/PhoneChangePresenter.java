/*
 * Submits a phone number or an email for the current user. Once the server returns the user, the
 * observer stores it locally and reports the submitted value to the view. Each request shows
 * loading first and is observed on the main thread by an observer registered in
 * compositeDisposable.
 */
package com.ixronix.luna.ui.profile;

import android.content.Context;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PhoneChangePresenter extends BasePresenter<PhoneChangeView> {

    /**
     * 构造方法
     *
     * @param view 界面对象
     */
    public PhoneChangePresenter(PhoneChangeView view, Context context) {
        super(view);
    }

    /**
     * 提交手机号, 成功后更新本地用户.
     */
    public void checkPhoneRegistered(String phoneNumber) {
        view.showLoading();
        // Sends the name through updateName; PhoneLookupObserver stores the returned user.
        Observable<HttpResult<GetUserResponse>> observable = dataManager.updateName(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread());
        // The observer keeps the phone because onPhoneChanged reports the submitted value, not one
        // read from the response.
        PhoneLookupObserver observer = new PhoneLookupObserver(this, phoneNumber);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 提交邮箱, 成功后更新本地用户.
     */
    public void checkEmailRegistered(String email) {
        view.showLoading();
        // The email goes through updateNickname, and PhoneLookupRetryObserver then saves the
        // returned user and passes the email to onPhoneChanged.
        Observable<HttpResult<GetUserResponse>> observable =
                dataManager.updateNickname(email).observeOn(AndroidSchedulers.mainThread());
        PhoneLookupRetryObserver observer = new PhoneLookupRetryObserver(this, email);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
