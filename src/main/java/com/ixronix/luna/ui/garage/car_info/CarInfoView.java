package com.ixronix.luna.ui.garage.car_info;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

public interface CarInfoView extends BaseView {

    void showCarInfo(UserCar userCar);

    void onDeleteSuccess();

    void showErrorMessage(int errMsgRes);
}
