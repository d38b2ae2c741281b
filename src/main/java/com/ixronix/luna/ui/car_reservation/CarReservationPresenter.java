/*
 * Presenter for the reservation activity, adding nothing beyond passing its view to BasePresenter.
 */
package com.ixronix.luna.ui.car_reservation;

import com.ixronix.luna.base.BasePresenter;

public class CarReservationPresenter extends BasePresenter<CarReservationView>
{
	public CarReservationPresenter(CarReservationView mvpView)
	{
		super(mvpView);
	}
}
