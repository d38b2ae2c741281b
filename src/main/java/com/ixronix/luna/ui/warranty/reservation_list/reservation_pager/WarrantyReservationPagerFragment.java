/*
 * Hosts a tabbed pager of reservation lists for one car, or a single reservation when opened with
 * a reservation id. onCreate reads the arguments and creates the presenter; initViews then reuses
 * an existing adapter or asks the presenter to load, and the presenter answers through
 * showReservations or showSingleReservation, each of which builds a new adapter. As listener for
 * the child list fragments it starts the add, edit and reschedule screens through one result
 * launcher, and a RESULT_OK from any of them reloads the list by car id. The presenter is detached
 * in onDestroy.
 */
package com.ixronix.luna.ui.warranty.reservation_list.reservation_pager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.databinding.FragmentWarrantyReservationPagerBinding;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.ui.warranty.create.CreateWarrantyActivity;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListFragment;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.activity.result.ActivityResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WarrantyReservationPagerFragment extends BaseFragment implements
																   ReservationPagerView,
																   WarrantyReservationListFragment.ReservationListListener {
	/**
	 * Registered in the constructor because AndroidX requires result launchers to be registered
	 * before the fragment reaches the created state.
	 */
	private final ActivityResultLauncher<Intent> resultLauncher;
	/**
	 * Supplies the view binding; getBinding reads it through the property reference held in
	 * delegatedProperties.
	 */
	private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentWarrantyReservationPagerBinding.class);
	public static final WarrantyReservationPagerFragment.Companion companion = new WarrantyReservationPagerFragment.Companion((DefaultConstructorMarker) null);
	private WarrantyReservationPagerPresenter presenter;
	/**
	 * Kept across view recreation so initViews can attach it again without a new request.
	 */
	private ReservationPagerAdapter adapter;
	/**
	 * Both ids stay -1 until onCreate reads the arguments.
	 */
	private int userCarId = -1;
	private int reservationId = -1;
	static final KProperty<Object>[] delegatedProperties;
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	public WarrantyReservationPagerFragment() {
		final WarrantyReservationPagerFragment fragment = this;
		final ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
				result -> handleActivityResult(fragment, result));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…rvations(userCarId)\n    }");
		this.resultLauncher = launcher;
	}

	private final FragmentWarrantyReservationPagerBinding getBinding() {
		return (FragmentWarrantyReservationPagerBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
	}

	/**
	 * Tab order is reservations then records, matching adapter positions 0 and 1.
	 */
	private final List<String> getTabTitles() {
		String reservationTitle = this.getString(R.string.warrantyReservationList_warrantyReservation);
		Intrinsics.checkNotNullExpressionValue(reservationTitle, "getString(R.string.warra…List_warrantyReservation)");
		String recordTitle = this.getString(R.string.warrantyReservationList_warrantyRecord);
		Intrinsics.checkNotNullExpressionValue(recordTitle, "getString(R.string.warra…ationList_warrantyRecord)");
		return CollectionsKt.listOf(reservationTitle, recordTitle);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_warranty_reservation_pager;
	}

	@Override
	protected void onAttachActivity(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setHasOptionsMenu(true);
		// The null check keeps an existing presenter rather than replacing it.
		if (this.presenter == null) {
			this.presenter = (new WarrantyReservationPagerPresenter(this));
		}
		// A missing argument reads as -1. initViews and onAddReservation only act on values
		// above 0.
		this.userCarId = this.fragmentArgs.getInt("USER_CAR_ID", -1);
		this.reservationId = this.fragmentArgs.getInt("RESERVATION_ID", -1);
	}

	@Override
	public void onDestroy() {
		BasePresenter<?> presenter = this.presenter;
		if (presenter != null) {
			presenter.detach();
		}

		super.onDestroy();
	}

	@Override
	protected void initViews(View parent, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Data already loaded for this instance is shown again without a new request.
		if (this.adapter != null) {
			this.setupViewPager();
		} else if (this.reservationId > 0) {
			WarrantyReservationPagerPresenter presenter = this.presenter;
			if (presenter != null) {
				presenter.loadSingleReservation(this.reservationId);
			}
		} else {
			WarrantyReservationPagerPresenter presenter = this.presenter;
			if (presenter != null) {
				presenter.loadReservations(this.userCarId);
			}
		}

	}

	@Override
	public void showLoading() {
		this.getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		this.getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
	}

	@Override
	public void showReservations(List<? extends WarrantyReservation> warrantyRecords, List<? extends WarrantyReservation> warrantyReservations) {
		Intrinsics.checkNotNullParameter(warrantyRecords, "warrantyRecords");
		Intrinsics.checkNotNullParameter(warrantyReservations, "warrantyReservations");
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// Mask 16 drops the single reservation; the adapter takes reservations before records, the
		// reverse of this method's parameter order.
		this.adapter = new ReservationPagerAdapter(childFragmentManager, this.getTabTitles(), warrantyReservations, warrantyRecords, (WarrantyReservation) null, 16, (DefaultConstructorMarker) null);
		this.setupViewPager();
		// With no records the adapter has one page, so the tab row is hidden.
		if (warrantyRecords.isEmpty()) {
			this.getBinding().tlWarrantyReservation.setVisibility(View.GONE);
		}

	}

	@Override
	public void showSingleReservation(WarrantyReservation reservation) {
		Intrinsics.checkNotNullParameter(reservation, "reservation");
		FragmentWarrantyReservationPagerBinding binding = this.getBinding();
		binding.tlWarrantyReservation.setVisibility(View.GONE);
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// Mask 12 nulls both lists, so the adapter runs in single mode with one page.
		ReservationPagerAdapter singleAdapter = this.adapter = new ReservationPagerAdapter(childFragmentManager, this.getTabTitles(), (List) null, (List) null, reservation, 12, (DefaultConstructorMarker) null);
		// Tabs stay hidden and are not linked here; a later initViews with this adapter goes
		// through setupViewPager, which links them.
		binding.vpWarrantyReservation.setAdapter(singleAdapter);

	}

	private final void setupViewPager() {
		FragmentWarrantyReservationPagerBinding binding = this.getBinding();
		binding.vpWarrantyReservation.setAdapter(this.adapter);
		// Linking makes the tabs take their titles from the adapter's getPageTitle.
		binding.tlWarrantyReservation.setupWithViewPager(binding.vpWarrantyReservation);

	}

	@Override
	public void onAddReservation() {
		Intent intent = new Intent(this.getActivity(), WarrantyActivity.class);
		// The car id extra is added only when positive, so without a car the launched screen gets
		// no userCarId extra.
		if (this.userCarId > 0) {
			intent.putExtra("userCarId", this.userCarId);
		}

		this.resultLauncher.launch(intent);
	}

	@Override
	public void onEditRequested(int itemPosition, int reservationId, int plantId, List<? extends WarrantyItem> items, String date, String time, UserCar userCar) {
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(time, "time");
		Intrinsics.checkNotNullParameter(userCar, "userCar");
		Intent intent = new Intent(this.getActivity(), CreateWarrantyActivity.class);
		// Route for changing plant and time; the reservation id and row position travel with it.
		intent.putExtra("ROUTE", "ROUTE_MODIFY_PLANT_TIME");
		intent.putExtra("RESERVATION_ID", reservationId);
		intent.putExtra("ITEM_POSITION", itemPosition);
		intent.putExtra("USER_CAR", userCar);
		intent.putExtra("PLANT_ID", plantId);
		// Copied into an ArrayList so it can go into the intent as a Serializable extra.
		intent.putExtra("WARRANTY_ITEMS", new ArrayList(items));
		intent.putExtra("DATE", date);
		intent.putExtra("TIME", time);
		this.resultLauncher.launch(intent);
	}

	@Override
	public void onScheduleConfirmed(int itemPosition, int reservationId, MaintenancePlant plant, List<? extends WarrantyItem> items, String date, String time, UserCar userCar) {
		Intrinsics.checkNotNullParameter(plant, "plant");
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(time, "time");
		Intrinsics.checkNotNullParameter(userCar, "userCar");
		Intent intent = new Intent(this.getActivity(), CreateWarrantyActivity.class);
		// Same extras as onEditRequested except the route and the whole plant object in place of
		// its id.
		intent.putExtra("ROUTE", "ROUTE_MODIFY_TIME");
		intent.putExtra("RESERVATION_ID", reservationId);
		intent.putExtra("ITEM_POSITION", itemPosition);
		intent.putExtra("USER_CAR", userCar);
		intent.putExtra("PLANT", plant);
		intent.putExtra("WARRANTY_ITEMS", new ArrayList(items));
		intent.putExtra("DATE", date);
		intent.putExtra("TIME", time);
		this.resultLauncher.launch(intent);
	}

	public void clearViewCache() {
		this.viewCache.clear();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cached views are dropped together with the view hierarchy.
		this.clearViewCache();
	}

	// Reloads the reservation list once a launched screen reports success
	private static final void handleActivityResult(WarrantyReservationPagerFragment fragment, ActivityResult result) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// Any result but Activity.RESULT_OK leaves the shown data as it is. The reload
		// uses userCarId even when the page was opened for one reservation.
		if (result.getResultCode() == Activity.RESULT_OK) {
			WarrantyReservationPagerPresenter presenter = fragment.presenter;
			if (presenter != null) {
				presenter.loadReservations(fragment.userCarId);
			}
		}

	}

	static {
		// The property reference named binding is what getBinding passes to the binding delegate.
		PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WarrantyReservationPagerFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentWarrantyReservationPagerBinding;", 0);
		Reflection.property1(bindingProperty);
		delegatedProperties = new KProperty[]{bindingProperty};
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * A null argument leaves its key out of the bundle, so onCreate reads -1 for it.
		 */
		public final WarrantyReservationPagerFragment newInstance(Integer reservationId, Integer userCarId) {
			Bundle bundle = new Bundle();
			if (reservationId != null) {
				bundle.putInt("RESERVATION_ID", reservationId);
			}

			if (userCarId != null) {
				bundle.putInt("USER_CAR_ID", userCarId);
			}

			WarrantyReservationPagerFragment fragment = new WarrantyReservationPagerFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
