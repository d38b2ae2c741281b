/*
 * Empty view contract for the success screen, using only BaseView's methods.
 */
package com.ixronix.luna.ui.car_reservation;

import com.ixronix.luna.base.BaseView;

public interface ReservationSuccessView extends BaseView
{

}
