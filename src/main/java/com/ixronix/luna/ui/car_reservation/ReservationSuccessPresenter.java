/*
 * Presenter for the success screen, adding nothing beyond passing its view to BasePresenter.
 */
package com.ixronix.luna.ui.car_reservation;

import com.ixronix.luna.base.BasePresenter;

public class ReservationSuccessPresenter extends BasePresenter<ReservationSuccessView>
{
	public ReservationSuccessPresenter(ReservationSuccessView mvpView)
	{
		super(mvpView);
	}
}
