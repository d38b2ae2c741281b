/*
 * Starts SMS verification-code requests for binding or changing a phone number. Each public method
 * shows loading, asks dataManager for a code, moves the reply to the main thread and hands it to
 * an observer that hides loading and updates the view. The three observers differ in which success
 * callback they call. Each observer is kept in compositeDisposable so it can be disposed together
 * with the presenter's other requests.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MobileBindPresenter extends BasePresenter<PhoneView> {

    /**
     * 构造方法
     *
     * @param view 界面对象
     */
    public MobileBindPresenter(PhoneView view) {
        super(view);
    }

    /**
     * 发送短信验证码
     */
    public void sendVerifyCode(String account) {
        view.showLoading();
        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager.sendMobileVerifyCode(account)
                .observeOn(AndroidSchedulers.mainThread());
        // The account is passed along so the success branch can show it.
        CodeSendObserver observer = new CodeSendObserver(this, account);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 发送绑定短信验证码
     */
    public void sendBindCode(String account) {
        view.showLoading();
        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager.sendBindMobileVerifyCode(account)
                .observeOn(AndroidSchedulers.mainThread());
        MobileVerifyObserver observer = new MobileVerifyObserver(this, account);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * 检查新手机号与当前手机号不同并发送验证码.
     */
    public void sendNewMobileCode(String mobile) {
        // With no local user, localMobile is null, so the check below lets any number through.
        String localMobile = dataManager.getLocalUser() == null ? null : dataManager.getLocalUser().getMobile();
        // mobile must be non-null here, because equals is called on it.
        if (mobile.equals(localMobile)) {
            view.showErrorRes(R.string.info_mobile_duplicate);
            return;
        }
        view.showLoading();

        Observable<HttpResult<SendMobileVerifyResponse>> observable = dataManager.sendBindMobileVerifyCode(mobile)
                .observeOn(AndroidSchedulers.mainThread());
        MobileCheckObserver observer = new MobileCheckObserver(this, mobile);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
