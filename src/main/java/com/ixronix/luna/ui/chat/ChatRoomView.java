/*
 * Calls the chat room callbacks use to show or hide the car card.
 */
package com.ixronix.luna.ui.chat;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

public interface ChatRoomView extends BaseView {
    void showCarInfo(UserCar userCar);
    void hideCarInfo();
}
