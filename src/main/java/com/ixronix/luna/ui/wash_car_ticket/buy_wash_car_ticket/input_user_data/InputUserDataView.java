/*
 * Screen callbacks for a saved update and for errors given as string resources.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data;

import com.ixronix.luna.base.BaseView;

public interface InputUserDataView extends BaseView {
    void onUserDataSaved();

    void showErrorMessage(int messageRes);
}
