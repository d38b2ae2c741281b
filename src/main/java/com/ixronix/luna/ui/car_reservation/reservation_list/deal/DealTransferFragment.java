/*
 * Shows the deal price agreed for the user's side, together with the order number and car, and
 * lets the user apply for the transaction or pass on it. Apply calls
 * ReservationDealPresenter.modifyReservation. When confirmApply is called with a reservation, it
 * stores it, sets the applying and confirmed flags and shows a confirmation dialog. Pass shows a
 * dialog at once, with applying cleared. When the dialog reports back, onResult uses those flags
 * to call the listener's onApplied or onPassed with the stored reservation. The same icon row as
 * the amount screen opens advisory or loan-calculator pages.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Reservation;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class DealTransferFragment extends BaseFragment
		implements DealTransferView, SimpleDialogFragment.OnResultListener
{
	/**
	 * reservationId, dealPrice, orderNumber and userCar are all derived from reservation in
	 * onCreate.
	 */
	private int reservationId, position;
	private Reservation reservation;
	private String orderNumber, dealPrice, userType;
	private UserCar userCar;

	private ReservationDealPresenter presenter;
	/**
	 * Resolved in onAttachActivity. When it is null, onResult calls nothing.
	 */
	private TransferFragmentListener listener;

	/**
	 * applying picks which listener method onResult calls. confirmed stays false until a button
	 * path sets it, and until then onResult does nothing.
	 */
	private boolean applying, confirmed;

	public static DealTransferFragment newInstance(int position, String userType, Reservation reservation) {
		final Bundle args = new Bundle();
		args.putInt("POSITION", position);
		args.putString("USER_TYPE", userType);
		args.putParcelable("RESERVATION", reservation);
		DealTransferFragment fragment = new DealTransferFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (presenter == null) presenter = new ReservationDealPresenter(this);
		position = fragmentArgs.getInt("POSITION");
		userType = fragmentArgs.getString("USER_TYPE");
		reservation = fragmentArgs.getParcelable("RESERVATION");
		// Without a reservation in the arguments, the derived fields stay null or 0 and initViews
		// builds nothing.
		if (reservation != null) {
			reservationId = reservation.getId();
			// Only a "buyer" type reads the buyer's deal price; any other value reads the
			// seller's.
			dealPrice = "buyer".equals(userType) ?
					reservation.getBuyer_deal_price() : reservation.getSeller_deal_price();
			orderNumber = reservation.getNumber();
			userCar = reservation.getUser_car();
		}
		setHasOptionsMenu(true);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_deal_transfer;
	}

	@Override
	protected void initViews(View root, Bundle savedInstanceState) {
		// All three values must be present; otherwise no view is filled or wired.
		if (dealPrice != null && userType != null && userCar != null) {
			final TextView titleTextView = root.findViewById(R.id.tv_dealTransfer_title);
			titleTextView.setText(getString(R.string.carDeal_title_price, dealPrice));

			final TextView orderNumberTextView = root.findViewById(R.id.tv_dealTransfer_orderNumber);
			orderNumberTextView.setText(getString(R.string.carReservationList_orderNumber, orderNumber));

			final TextView brandTextView = root.findViewById(R.id.tv_dealTransfer_brand);
			brandTextView.setText(userCar.getBrandName());

			final TextView seriesTextView = root.findViewById(R.id.tv_dealTransfer_series);
			seriesTextView.setText(userCar.getSeriesName());

			final TextView yearMileTextView = root.findViewById(R.id.tv_dealTransfer_yearMile);
			// A null mileage leaves an empty slot between the slash and the unit, as on the amount
			// screen.
			String mile = userCar.getKms() == null ? "" : EmailValidator.formatNumber(userCar.getKms());
			yearMileTextView.setText(String.format(
					"%s / %s %s",
					userCar.getYear(),
					mile,
					getString(R.string.unit_kilometer)
			));

			final TextView transferContentTextView = root.findViewById(R.id.tv_dealTransfer_transfer_content);
			// Chooses buyer wording only for the exact "buyer" type.
			transferContentTextView.setText("buyer".equals(userType) ? R.string.dealTransfer_applyTransaction_buyer
					: R.string.dealTransfer_applyTransaction_seller);

			final View applyButton = root.findViewById(R.id.btn_dealTransfer_apply);
			applyButton.setOnClickListener(v -> {
				// Sends the id and type. The apply dialog is shown only from confirmApply.
				presenter.modifyReservation(reservationId, userType);
			});
			((TextView) applyButton.findViewById(R.id.btn_wordIcon_text))
					.setText(R.string.dealTransfer_applyTransaction_apply);
			((ImageView) applyButton.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);

			final View passButton = root.findViewById(R.id.btn_dealTransfer_pass);
			passButton.setBackgroundResource(R.drawable.sel_round_corner_grey_btn);
			passButton.setOnClickListener(v -> {
				// Set before the dialog is shown so that onResult takes the pass branch with the
				// stored reservation.
				applying = false;
				confirmed = true;
				SimpleDialogFragment.newMessageDialog(getString(R.string.dealTransfer_message_pass), getString(R.string.nextStep))
						.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
			});
			((TextView) passButton.findViewById(R.id.btn_wordIcon_text)).setText(R.string.pass);
			((ImageView) passButton.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);

			// One listener serves the three icons and branches on view id.
			final TransferIconClickListener iconClickListener = new TransferIconClickListener();

			// loan advice
			final ImageView loanAdviceImageView = root.findViewById(R.id.iv_dealTransfer_loan_advisory);
			loanAdviceImageView.setOnClickListener(iconClickListener);

			// insurance advice
			final ImageView insuranceImageView = root.findViewById(R.id.iv_dealTransfer_insurance);
			insuranceImageView.setOnClickListener(iconClickListener);

			// loan calc
			final ImageView loanCalcImageView = root.findViewById(R.id.iv_dealTransfer_loan_calc);
			loanCalcImageView.setOnClickListener(iconClickListener);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
		setActionBarHomeEnabled(true);
		setActionBarVisible(false);
	}

	@Override
	public void onDestroy() {
		if (presenter != null && presenter.isViewAttached()) {
			presenter.detach();
		}
		super.onDestroy();
	}

	@Override
	public void showLoading() {
		// Blocks touches while the overlay is up.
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
	public void confirmApply(Reservation reservation) {
		// Replaces the reservation from the arguments, so onApplied hands back this one.
		this.reservation = reservation;
		applying = true;
		confirmed = true;
		// The dialog is tagged with the SimpleDialogFragment class name, the same tag the pass
		// dialog uses.
		SimpleDialogFragment.newMessageDialog(getString(R.string.dealTransfer_message_apply), getString(R.string.nextStep))
				.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
	}

	@Override
	public void onResult(boolean success, int requestCodeWhichDialog) {
		// The success flag and request code are not read. Once confirmed is set, any dialog result
		// triggers the listener.
		if (!confirmed) return;
		if (applying) {
			if (listener != null) listener.onApplied(position, reservation);
		} else {
			if (listener != null) listener.onPassed(position, reservation);
		}
	}

	@Override
	protected void onAttachActivity(Activity activity) {
		// A parent fragment implementing the listener takes precedence over the activity.
		if (getParentFragment() != null && getParentFragment() instanceof TransferFragmentListener) {
			listener = (TransferFragmentListener) getParentFragment();
		} else if (activity instanceof TransferFragmentListener) {
			listener = (TransferFragmentListener) activity;
		}
	}

	public interface TransferFragmentListener {
		void onApplied(int position, Reservation reservation);
		void onPassed(int position, Reservation reservation);
	}

	private class TransferIconClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			// title stays null when the clicked id matches none of the checked icons.
			String title = null, url;
			if (v.getId() == R.id.iv_dealTransfer_loan_calc) {
				title = getString(R.string.publish_loan_calc);
				url = "https://portal.example/" + getString(R.string.webView_suffix_loanCalculator);
			} else {
				// Logged-out visitors get a User with id -1 so the premium-service URI can still
				// be built. The replacement below then swaps the formatted -1 user id for the
				// not-logged-in text.
				final User user = presenter.isLoggedIn() ? presenter.getUser() : new User(-1);
				url = EmailValidator.buildPremiumServiceUri(getContext(), user, userCar).toString();
				if (v.getId() == R.id.iv_dealTransfer_insurance) {
					title = getString(R.string.publish_insurance_advisory);
				} else if (v.getId() == R.id.iv_dealTransfer_loan_advisory) {
					title = getString(R.string.publish_loan_advisory);
				}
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
