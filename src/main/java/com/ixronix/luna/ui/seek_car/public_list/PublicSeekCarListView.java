/*
 * Callbacks the public seek-car presenter uses to update the paged list, warn about the same user
 * and open a chat room.
 */
package com.ixronix.luna.ui.seek_car.public_list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.SeekCar;

import java.util.List;

public interface PublicSeekCarListView extends BaseView {
    void updateList(List<SeekCar> cars, boolean isLastPage, boolean isRefresh);
    void showSameUserDialog();
    void openChatRoom(String roomName, String description);
}
