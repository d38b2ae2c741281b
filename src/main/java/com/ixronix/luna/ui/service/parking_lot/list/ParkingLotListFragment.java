/*
 * Shows parking lots in a pull-to-refresh list. It acts both as the ParkingLotView for a
 * ParkingLotPresenter and as the adapter's row listener. onCreate reads the arguments written by
 * Companion.newInstance and builds a presenter seeded with any passed lots. initViews then fetches
 * lots around lat/lng, applies a passed filter, or shows the passed list directly. The presenter
 * holds this fragment as its view, and the loading, message and list methods here update the
 * screen. The toolbar opens the filter screen, whose result is applied and passed back to the host
 * activity, or closes the host activity.
 */
package com.ixronix.luna.ui.service.parking_lot.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotItem;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotBottomSheetFragment;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotInfoSource;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotPresenter;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotView;
import com.ixronix.luna.ui.service.parking_lot.filter.ParkingLotFilter;
import com.ixronix.luna.ui.service.parking_lot.filter.ParkingLotFilterActivity;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingLotListFragment extends BaseFragment implements ParkingLotView, ParkingLotListAdapter.Listener {
   
   /**
    * Factory used by the host activity to build the fragment with its arguments.
    */
   public static final Companion companion = new Companion(null);
   private SwipeRefreshLayout swipeRefresh;
   private Double lat;
   private Double lng;
   private ArrayList<ParkingLotItem> parkingLots;
   private ParkingLotFilter filter;
   private ParkingLotListAdapter adapter;
   private ParkingLotPresenter presenter;
   /**
    * Emptied in onDestroyView.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   
   // Loads the lots only while no data has been shown yet; otherwise just stops the indicator.
   private static final void onRefreshRequested(ParkingLotListFragment fragment, SwipeRefreshLayout layout) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      BaseAdapter<ParkingLotItem> currentAdapter = fragment.adapter;
      if ((currentAdapter == null ? null : currentAdapter.getData()) == null) {
         ParkingLotPresenter currentPresenter = fragment.presenter;
         if (currentPresenter != null) {
            // Requests lots around the fragment's origin from the presenter, which was built with
            // this fragment as its view.
            ParkingLotInfoSource.DefaultImpls.getParkingLotInfoDefaults(currentPresenter, fragment.lat, fragment.lng, null, 4, null);
         }
      } else {
         layout.setRefreshing(false);
      }
   }
   
   @Override
   protected void onAttachActivity(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
   
   @Override
   protected int getLayoutResId() {
      return R.layout.fragment_parking_lot_list;
   }
   
   @Override
   public void showLoading() {
      SwipeRefreshLayout layout = this.swipeRefresh;
      // No loading page while the pull-to-refresh indicator is active.
      if (layout != null && layout.isRefreshing()) {
         return;
      }
      ViewGroup page = this.loadingPage;
      if (page != null) {
         page.setVisibility(View.VISIBLE);
      }
      // The window stays untouchable until hideLoading turns it back on, so each showLoading that
      // gets this far needs a matching hideLoading.
      this.setWindowTouchable(false);
   }
   
   @Override
   protected void initViews(View parent, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      SwipeRefreshLayout layout = parent.findViewById(ViewIds.sl_parkingLotList);
      layout.setOnRefreshListener(() -> onRefreshRequested(this, layout));
      this.swipeRefresh = layout;
      RecyclerView recyclerView = parent.findViewById(ViewIds.rv_parkingLotList);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      // The adapter field outlives the view. The first load runs only when views are built for the
      // first time; later calls just attach the existing adapter.
      if (this.adapter == null) {
         ParkingLotListAdapter newAdapter = new ParkingLotListAdapter(this.lat, this.lng, this);
         this.adapter = newAdapter;
         // No lots were passed in, so they are fetched from the presenter.
         if (this.parkingLots == null) {
            ParkingLotPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
               ParkingLotInfoSource.DefaultImpls.getParkingLotInfoDefaults(currentPresenter, this.lat, this.lng, null, 4, null);
            }
         } else {
            // With lots and a filter, the presenter applies the filter; it received the same lots
            // through setAllLots in onCreate.
            ParkingLotFilter currentFilter = this.filter;
            if (currentFilter != null) {
               ParkingLotPresenter currentPresenter = this.presenter;
               if (currentPresenter != null) {
                  currentPresenter.applyFilter(currentFilter, true);
               }
            } else {
               // With lots but no filter, the list is shown as passed.
               Intrinsics.checkNotNull(newAdapter);
               newAdapter.setData(this.parkingLots);
               RecyclerView.Adapter listAdapter = this.adapter;
               Intrinsics.checkNotNull(listAdapter);
               listAdapter.notifyDataSetChanged();
            }
         }
      }
      recyclerView.setAdapter(this.adapter);
   }
   
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 0 matches the filter screen started from onOptionsItemSelected.
      if (resultCode == Activity.RESULT_OK && data != null) {
         if (requestCode == 0) {
            ParkingLotFilter newFilter = data.getParcelableExtra("filter");
            ParkingLotPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
               currentPresenter.applyFilter(newFilter, true);
            }

            Intent result = new Intent();
            result.putExtra("filter", newFilter);
            Activity activity = this.getActivity();
            if (activity != null) {
               // The new filter is also handed to whoever started the host activity, under
               // RESULT_CANCELED.
               activity.setResult(Activity.RESULT_CANCELED, result);
            }
         }
      }
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setHasOptionsMenu(true);
      // newInstance always writes both keys and turns null coordinates into 0.0, so these are
      // never null.
      this.lat = this.fragmentArgs.getDouble("lat");
      this.lng = this.fragmentArgs.getDouble("lng");
      this.parkingLots = this.fragmentArgs.getParcelableArrayList("parkingLots");
      this.filter = this.fragmentArgs.getParcelable("filter");
      // The presenter is created once per fragment instance and seeded with the passed lots, which
      // may be null.
      if (this.presenter == null) {
         ParkingLotPresenter newPresenter = new ParkingLotPresenter(this);
         newPresenter.setAllLots(this.parkingLots);
         this.presenter = newPresenter;
      }
   }
   
   @Override
   public void onDestroy() {
      // The presenter is detached before the base class teardown runs.
      BasePresenter basePresenter = this.presenter;
      if (basePresenter != null) {
         basePresenter.detach();
      }
      super.onDestroy();
   }
   
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      ParkingLotPresenter currentPresenter = this.presenter;
      // Read before the switch, so the filter screen opens with the filter the presenter currently
      // holds rather than the one from the arguments.
      ParkingLotFilter currentFilter = currentPresenter == null ? null : currentPresenter.getFilter();
      switch (item.getItemId()) {
         case R.id.menuItem_0 -> {
            Intent intent = new Intent(this.getActivity(), ParkingLotFilterActivity.class);
            intent.putExtra("filter", currentFilter);
            // onActivityResult handles request code 0 as this filter screen.
            this.startActivityForResult(intent, 0);
         }
         case R.id.menuItem_1 -> {
            Activity activity = this.getActivity();
            if (activity != null) {
               // menuItem_1 closes the host activity; the list sits on top of another screen.
               activity.finish();
            }
         }
         default -> {
         }
      }

      // Handled items still return the superclass result rather than true.
      return super.onOptionsItemSelected(item);
   }
   
   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      super.onPrepareOptionsMenu(menu);
      this.setActionBarTitleRes(R.string.parkingLot_title);
      // The menu comes from menu_tool_bar, inflated by the host activity. Each item gets its icon
      // here only if the menu holds it.
      MenuItem filterItem = menu.findItem(R.id.menuItem_0);
      if (filterItem != null) {
         filterItem.setIcon(R.drawable.icon_btn_filter);
         filterItem.setVisible(true);
      }

      MenuItem mapItem = menu.findItem(R.id.menuItem_1);
      if (mapItem != null) {
         mapItem.setIcon(R.drawable.icon_btn_map_main);
         mapItem.setVisible(true);
      }
   }
   
   @Override
   public void showMessage(int messageRes) {
      ToastUtils.showToast(this.getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, this.getString(messageRes), 0);
   }
   
   @Override
   public void hideLoading() {
      // Clears both the loading page and the pull-to-refresh spinner, whichever one showLoading
      // used, and makes the window touchable again.
      ViewGroup page = this.loadingPage;
      if (page != null) {
         page.setVisibility(View.GONE);
      }
      SwipeRefreshLayout layout = this.swipeRefresh;
      if (layout != null) {
         layout.setRefreshing(false);
      }
      this.setWindowTouchable(true);
   }
   
   @Override
   public void showParkingLots(List<ParkingLotItem> parkingLots) {
      // Replaces the whole data set and redraws every row; nothing is diffed.
      BaseAdapter<ParkingLotItem> currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.setData(parkingLots);
      }

      currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.notifyDataSetChanged();
      }
   }
   
   @Override
   public void onInfoRequested(ParkingLotItem lot) {
      Intrinsics.checkNotNullParameter(lot, "lot");
      // The sheet gets the list's origin together with the tapped lot, and is tagged with its
      // class name in the child fragment manager.
      ParkingLotBottomSheetFragment.Companion.newInstance(this.lat, this.lng, lot).show(this.getChildFragmentManager(), ParkingLotBottomSheetFragment.class.getSimpleName());
   }
   
   @Override
   public void onNavigate(double lat, double lng, String address) {
      Intrinsics.checkNotNullParameter(address, "address");
      // When no navigation intent is returned, the tap does nothing.
      Intent intent = IntentUtils.getNavigationIntent(this.getActivity(), lat, lng);
      if (intent != null) {
         this.startActivity(intent);
      }
   }
   
   public void clearViewCache() {
      viewCache.clear();
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base class has torn down the view.
      this.clearViewCache();
   }
   
   public static final class Companion {
      /**
       * Null coordinates are stored as 0.0. The list and filter are stored as given and may be
       * null.
       */
      public final ParkingLotListFragment newInstance(Double lat, Double lng, ArrayList<ParkingLotItem> parkingLots, ParkingLotFilter filter) {
         Bundle args = new Bundle();
         args.putDouble("lat", lat == null ? 0.0 : lat.doubleValue());
         args.putDouble("lng", lng != null ? lng.doubleValue() : 0.0);
         args.putParcelableArrayList("parkingLots", parkingLots);
         args.putParcelable("filter", filter);
         ParkingLotListFragment fragment = new ParkingLotListFragment();
         fragment.setArguments(args);
         return fragment;
      }
      
      private Companion() {
      }
      
      /**
       * Delegates to the private constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
