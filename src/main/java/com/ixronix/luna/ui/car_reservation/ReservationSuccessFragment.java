/*
 * Final screen of the reservation flow, with two buttons and a toolbar close item that forward to
 * whichever host implements ReservationSuccessListener. The host is captured when the fragment
 * attaches. Each click then travels through an RxBinding click stream to an observer kept in
 * pendingTask, and every path checks the listener for null first. The close button and the close
 * menu item both call closeReservation, while the other button calls showReservationList.
 */
package com.ixronix.luna.ui.car_reservation;

import com.jakewharton.rxbinding3.view.RxView;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;

public class ReservationSuccessFragment extends BaseFragment implements ReservationSuccessView
{
	//##=================================================================================================================================================
	//## Routines
	//##=================================================================================================================================================

	public static ReservationSuccessFragment newInstance()
	{
		// The arguments are empty but still set, so getArguments() returns a bundle rather than
		// null.
		Bundle bundle = new Bundle();

		ReservationSuccessFragment instance = new ReservationSuccessFragment();
		instance.setArguments(bundle);

		return instance;
	}

	//##=================================================================================================================================================

	@Override
	protected int getLayoutResId()
	{
		return R.layout.fragment_reservation_success;
	}

	@Override
	protected void onAttachActivity(Activity activity)
	{
		// A host that does not implement the listener leaves it null, and every click and menu
		// action then does nothing.
		if (activity instanceof ReservationSuccessListener)
			listener = (ReservationSuccessListener) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (presenter == null)
			presenter = new ReservationSuccessPresenter(this);

		// Required so that onPrepareOptionsMenu runs and the close item appears.
		setHasOptionsMenu(true);
	}

	@Override
	protected void initViews(View v, Bundle savedInstanceState)
	{
		// With a blank title and no up arrow, the screen can be left only through its buttons, the
		// close item or the back key.
		setActionBarTitle("");
		setActionBarHomeEnabled(false);

		// The same variable is reused for both buttons; each subscription is made before the
		// reassignment, so each stream stays tied to its own button.
		ViewGroup button;
		// Each button uses the shared word-and-icon layout, and the icon is hidden so only the
		// text shows.
		button = v.findViewById(R.id.btn_reservationSuccess_checkoutOthers);
		((TextView) button.findViewById(R.id.btn_wordIcon_text)).setText(R.string.reservationSuccess_checkoutOthers);
		((ImageView) button.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);

		EmptyObserver<Object> closeObserver = new EmptyObserver<Object>()
		{
			@Override
			public void onNext(Object o)
			{
				if (listener != null)
					listener.closeReservation();
			}
		};
		// Subscribe to the button's clicks and keep the subscription for disposal
		RxView.clicks(button).subscribeWith(closeObserver);
		pendingTask.add(closeObserver);


		button = v.findViewById(R.id.btn_reservationSuccess_checkReservation);
		((TextView) button.findViewById(R.id.btn_wordIcon_text)).setText(R.string.reservationSuccess_checkReservation);
		((ImageView) button.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);

		// The second button follows the same pattern but asks the host to show the reservation
		// list.
		EmptyObserver<Object> listObserver = new EmptyObserver<Object>()
		{
			@Override
			public void onNext(Object o)
			{
				if (listener != null)
					listener.showReservationList();
			}
		};
		RxView.clicks(button).subscribeWith(listObserver);
		pendingTask.add(listObserver);
	}

	@Override
	public void onDestroy()
	{
		// Detach only when the presenter is still attached.
		if (presenter != null && presenter.isViewAttached())
			presenter.detach();

		super.onDestroy();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		switch (id)
		{
			// The close item ends the flow, but the event still falls through to super.
			case R.id.menuItem_0:
			{
				if (listener != null)
					listener.closeReservation();
				break;
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);

		MenuItem item;

		// The menu must contain menuItem_0, because findItem's result is used without a null
		// check.
		item = menu.findItem(R.id.menuItem_0);
		item.setIcon(R.drawable.icon_btn_close_red);
		item.setVisible(true);
	}

	//##=================================================================================================================================================
	//## Main View Interface
	//##=================================================================================================================================================

	private ReservationSuccessPresenter presenter;
	/**
	 * Set in onAttachActivity; stays null when the host does not implement the interface.
	 */
	private ReservationSuccessListener listener;

	/**
	 * In this flow the host activity implements both methods: showReservationList replaces this
	 * screen with the list, and closeReservation finishes with RESULT_OK.
	 */
	public interface ReservationSuccessListener
	{
		void showReservationList();
		void closeReservation();
	}

	@Override
	public void showLoading()
	{
		
	}

	@Override
	public void hideLoading()
	{
		
	}
}
