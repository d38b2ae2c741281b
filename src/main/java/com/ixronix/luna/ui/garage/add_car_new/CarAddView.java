/*
 * View contract the add-car presenter calls: plate error toasts, profile validation dialog, and
 * the saved car's success display.
 */
package com.ixronix.luna.ui.garage.add_car_new;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserCar;

public interface CarAddView extends BaseView {
    void showInvalidLicenseToast();
    void showLicenseExistToast();
    void showCarAdded(int userId, UserCar userCar);
    void showProfileValidateDialog();
}
