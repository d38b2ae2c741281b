/*
 * Shows a reservation's order number and car, collects a deal amount and submits it through
 * DealAmountPresenter. Arguments written by newInstance are read back in onCreate, and initViews
 * wires the form only when both a user type and a car are present. The send button is enabled
 * while the amount field holds text, and a click passes the raw text to the presenter, which calls
 * back showInvalidPrice, the loading methods or onDealSaved. onDealSaved hands the saved
 * reservation and the argument position to a listener taken from the parent fragment or, failing
 * that, the activity. Three icons open advisory or loan-calculator pages in WebViewActivity.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Reservation;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;

public class DealAmountFragment extends BaseFragment
		implements DealAmountView
{
	/**
	 * Set in onAttachActivity. It stays null when neither host implements the interface, and
	 * onDealSaved then does nothing.
	 */
	private AmountFragmentListener listener;
	private DealAmountPresenter presenter;
	private int reservationId;
	private String reservationNumber, userType;
	private ConstraintLayout sendButton;
	private UserCar userCar;

	/**
	 * The type is stored under USER_TYPE, the key onCreate reads back. Position is only read
	 * later, in onDealSaved.
	 */
	public static DealAmountFragment newInstance(int position, int reservationId, String reservationNumber, String userType,
			UserCar userCar)
	{
		final Bundle args = new Bundle();
		args.putInt("POSITION", position);
		args.putInt("RESERVATION_ID", reservationId);
		args.putString("RESERVATION_NUMBER", reservationNumber);
		args.putString("USER_TYPE", userType);
		args.putParcelable("USER_CAR", userCar);
		DealAmountFragment fragment = new DealAmountFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment object; the null check keeps an existing presenter if onCreate
		// runs again.
		if (presenter == null) presenter = new DealAmountPresenter(this);
		setActionBarVisible(false);
		reservationId = fragmentArgs.getInt("RESERVATION_ID");
		reservationNumber = fragmentArgs.getString("RESERVATION_NUMBER");
		userType = fragmentArgs.getString("USER_TYPE");
		userCar = fragmentArgs.getParcelable("USER_CAR");
		setHasOptionsMenu(true);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_deal_amount;
	}

	@Override
	protected void initViews(View root, Bundle savedInstanceState) {
		// With no type or no car, none of the views below are wired and sendButton stays null.
		if (userType != null && userCar != null){
			final TextView orderNumberTextView = root.findViewById(R.id.tv_dealAmount_orderNumber);
			orderNumberTextView.setText(getString(R.string.carReservationList_orderNumber, reservationNumber));

			final TextView brandTextView = root.findViewById(R.id.tv_dealAmount_brand);
			brandTextView.setText(userCar.getBrandName());

			final TextView seriesTextView = root.findViewById(R.id.tv_dealAmount_series);
			seriesTextView.setText(userCar.getSeriesName());

			final TextView yearMileTextView = root.findViewById(R.id.tv_dealAmount_yearMile);
			// A null mileage leaves the middle slot empty, so year 2015 shows as "2015 /  "
			// followed by the kilometre unit. Otherwise the kms value goes through
			// EmailValidator.formatNumber.
			String mile = userCar.getKms() == null ? "" : EmailValidator.formatNumber(userCar.getKms());
			yearMileTextView.setText(String.format(
					"%s / %s %s",
					userCar.getYear(),
					mile,
					getString(R.string.unit_kilometer)
			));

			final EditText amountEditText = root.findViewById(R.id.et_dealAmount_amount);
			amountEditText.setFilters(new InputFilter[]{ UiUtils.createAmountInputFilter(false) });
			amountEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void afterTextChanged(Editable s) {
					// Empty text disables sending. sendButton is assigned after this watcher is
					// added, but this only runs once the user edits, by which time it is set.
					sendButton.setEnabled(s.length() > 0);
				}
			});

			sendButton = root.findViewById(R.id.btn_dealAmount_send);
			sendButton.setOnClickListener(v -> {
				// The raw text is sent unparsed. The presenter validates it and shows the
				// invalid-price toast instead of submitting.
				presenter.submitDealPrice(reservationId, userType, amountEditText.getText().toString());
			});
			// Starts disabled so an empty amount cannot be sent before the watcher first fires.
			sendButton.setEnabled(false);
			((TextView) sendButton.findViewById(R.id.btn_wordIcon_text)).setText(R.string.send);
			((ImageView) sendButton.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);

			// One listener serves all three icons and branches on the clicked view's id.
			final AmountIconClickListener iconClickListener = new AmountIconClickListener();

			// insurance advice
			final ImageView insuranceImageView = root.findViewById(R.id.iv_dealAmount_insurance);
			insuranceImageView.setOnClickListener(iconClickListener);

			// loan advice
			final ImageView loanAdviceImageView = root.findViewById(R.id.iv_dealAmount_loan_advisory);
			loanAdviceImageView.setOnClickListener(iconClickListener);
			final ImageView loanCalcImageView = root.findViewById(R.id.iv_dealAmount_loan_calc);
			loanCalcImageView.setOnClickListener(iconClickListener);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Sets the back-arrow home indicator and keeps the action bar hidden each time the menu is
		// prepared.
		setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
		setActionBarHomeEnabled(true);
		setActionBarVisible(false);
	}

	@Override
	public void onDestroy() {
		// After detaching, DealPriceCallback sees isViewAttached as false and drops a late
		// response.
		if (presenter != null && presenter.isViewAttached()) {
			presenter.detach();
		}
		super.onDestroy();
	}

	@Override
	public void showLoading() {
		// Shows the overlay only if it is hidden, and blocks window touches until hideLoading
		// restores them.
		if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
			transparentLoadingPage.setVisibility(View.VISIBLE);
		}
		setWindowTouchable(false);
	}

	@Override
	public void hideLoading() {
		if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
			transparentLoadingPage.setVisibility(View.GONE);
		}
		setWindowTouchable(true);
	}

	@Override
	public void onDealSaved(Reservation reservation) {
		// Position comes from the arguments, defaulting to 0. The type is the one read in
		// onCreate.
		if (listener != null) listener.onAmountSubmitted(fragmentArgs.getInt("POSITION", 0), userType, reservation);
	}

	@Override
	public void showInvalidPrice() {
		ToastUtils.showToast(
				getContext(),
				R.layout.view_custom_toast,
				R.drawable.img_indicate_alert_caution,
				getString(R.string.carMarketInfo_invalid_price_message),
				Toast.LENGTH_SHORT
		);
	}

	@Override
	protected void onAttachActivity(Activity activity) {
		// A parent fragment implementing the listener takes precedence over the activity.
		if (getParentFragment() != null && getParentFragment() instanceof AmountFragmentListener) {
			listener = (AmountFragmentListener) getParentFragment();
		} else if (activity instanceof AmountFragmentListener) {
			listener = (AmountFragmentListener) activity;
		}
	}

	public interface AmountFragmentListener {
		void onAmountSubmitted(int position, String userType, Reservation reservation);
	}

	private class AmountIconClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			// title stays null if the clicked view matches none of the checked ids.
			String title = null, url;
			if (v.getId() == R.id.iv_dealAmount_loan_calc) {
				title = getString(R.string.publish_loan_calc);
				url = "https://portal.example/" + getString(R.string.webView_suffix_loanCalculator);
			} else {
				// A logged-out visitor is represented by a User with id -1 so the URI can still be
				// built.
				final User user = presenter.isLoggedIn() ? presenter.getUser() : new User(-1);
				url = EmailValidator.buildPremiumServiceUri(getContext(), user, userCar).toString();
				if (v.getId() == R.id.iv_dealAmount_insurance) {
					title = getString(R.string.publish_insurance_advisory);
				} else if (v.getId() == R.id.iv_dealAmount_loan_advisory) {
					title = getString(R.string.publish_loan_advisory);
				}
				// If the built URI contains the user-id text formatted with -1, that text is
				// swapped for the not-logged-in variant, so a logged-out visitor's placeholder id
				// is not sent to the page.
				if (url.contains(getString(R.string.premiumService_user_id, -1))) {
					url = url.replace(
							getString(R.string.premiumService_user_id, -1),
							getString(R.string.premiumService_user_id_not_login)
					);
				}
			}

			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("SOURCE", url);
			intent.putExtra("TITLE", title);
			startActivity(intent);
		}
	}
}
