/*
 * Sends a read receipt for a push notification, observed on the main thread and tracked in
 * compositeDisposable; the response body is not used.
 */
package com.ixronix.luna.fcm;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationPresenter extends BasePresenter<MessagingView> {

    public NotificationPresenter(MessagingView view) {
        super(view);
    }

    public void readNotification(int userId, int notificationId){
        compositeDisposable.add(
                dataManager.readPushNotification(userId , notificationId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ReadObserver())
        );
    }

    class ReadObserver extends HttpResultObserver<Void>{

        ReadObserver() {
            super();
        }

        @Override
        protected void onResult(HttpResult<Void> value) {

            // A result that arrives after the view has detached returns early; an attached result
            // also needs no further handling.
            if (!isViewAttached()){
                return;
            }
        }
    }

}
