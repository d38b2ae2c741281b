package com.ixronix.luna.ui.chat;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarResponse;

import j.a.g_2;
import j.a.q.c.a;

/**
 * Each request's observer is added to compositeDisposable. The callbacks check view attachment
 * before touching the view.
 */
public class ChatRoomPresenter extends BasePresenter<ChatRoomView> {

    public ChatRoomPresenter(ChatRoomView view) {
        super(view);
    }

    /**
     * The three ints are the numeric parts of the room id, in order.
     */
    public void linkCarToRoom(String roomId, int chatRoom, int userCar, int userRquest) {
        g_2<HttpResult<Void>> observable = dataManager
                .submitRating(roomId, chatRoom, userCar, userRquest )
                .P(a.c())
                ;

        CarLinkCallback callback = new CarLinkCallback(this);
        observable.e0(callback);

        compositeDisposable.d(callback);
    }

    /**
     * UserCarCallback calls hideLoading on both the result path and the error path.
     */
    public void loadUserCar(int id) {
        view.showLoading();

        g_2<HttpResult<UserCarResponse>> observable = dataManager
                .getUserCar(id)
                .P(a.c())
                ;

        UserCarCallback callback = new UserCarCallback(this);
        observable.e0(callback);

        compositeDisposable.d(callback);
    }
}
