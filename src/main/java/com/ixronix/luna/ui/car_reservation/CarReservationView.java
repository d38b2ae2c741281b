/*
 * Empty view contract for the reservation activity, using only BaseView's methods.
 */
package com.ixronix.luna.ui.car_reservation;

import com.ixronix.luna.base.BaseView;

public interface CarReservationView extends BaseView
{
}
