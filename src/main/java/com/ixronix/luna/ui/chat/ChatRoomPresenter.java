/*
 * Presenter for the chat room screen that starts two server requests through the data manager: one
 * links a room to a car and one fetches a car. Results are observed on the main thread by
 * CarLinkCallback and UserCarCallback, so their handlers can touch views. Each callback is added
 * to compositeDisposable together with the presenter's other subscriptions.
 */
package com.ixronix.luna.ui.chat;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatRoomPresenter extends BasePresenter<ChatRoomView> {

    public ChatRoomPresenter(ChatRoomView view) {
        super(view);
    }

    public void linkCarToRoom(String roomId, int chatRoom, int userCar, int userRequest) {
        Observable<HttpResult<Void>> observable = dataManager
                .createChatRoom(roomId, chatRoom, userCar, userRequest )
                .observeOn(AndroidSchedulers.mainThread())
                ;

        CarLinkCallback callback = new CarLinkCallback(this);
        observable.subscribeWith(callback);

        compositeDisposable.add(callback);
    }

    public void loadUserCar(int id) {
        // Loading is shown before the request; UserCarCallback hides it on both success and error.
        view.showLoading();

        Observable<HttpResult<UserCarResponse>> observable = dataManager
                .getUserCar(id)
                .observeOn(AndroidSchedulers.mainThread())
                ;

        UserCarCallback callback = new UserCarCallback(this);
        observable.subscribeWith(callback);

        compositeDisposable.add(callback);
    }
}
