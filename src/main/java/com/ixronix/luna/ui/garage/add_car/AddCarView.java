/*
 * Callbacks through which AddCarPresenter and its observers report a created car, a needed profile
 * check and plate errors to the screen.
 */
package com.ixronix.luna.ui.garage.add_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

public interface AddCarView extends BaseView {

    void showCarAdded(UserCar car);

    void showValidateDialog();

    void showDuplicateLicenseError();
    void showInvalidLicenseError();
}
