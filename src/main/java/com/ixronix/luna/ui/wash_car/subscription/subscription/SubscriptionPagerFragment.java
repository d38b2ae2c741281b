/*
 * Fragment that lists a user's wash subscriptions in two RecyclerViews, one for active orders with
 * tap actions and one for expired orders without. Loading is driven by SubscriptionPagerPresenter.
 * initViews, pull to refresh, reloadOrders and an OK result from the continue screen all call
 * loadSubscriptions, and the presenter answers through showOrders and the loading callbacks.
 * Tapping an active row opens ContinueSubscriptionActivity for a result, and the subscribe button
 * forwards to the Host found on the parent fragment or activity. Views are looked up through a
 * per-id cache that is cleared when the view is destroyed.
 */
package com.ixronix.luna.ui.wash_car.subscription.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.ui.wash_car.subscription.SubscriptionListener;
import com.ixronix.luna.ui.wash_car.subscription.continue_subscription.ContinueSubscriptionActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class SubscriptionPagerFragment extends BaseFragment implements SubscriptionPagerView, SubscriptionOrderAdapter.OrderActionListener {
 public interface Host extends SubscriptionListener {
 }

 @Nullable
 private SubscriptionPagerFragment.Host listener;

 private SubscriptionPagerPresenter presenter;

 private SwipeRefreshLayout refreshLayout;
 private SubscriptionOrderAdapter activeAdapter;
 private SubscriptionOrderAdapter expiredAdapter;
 private View emptyView;

 public Map<Integer, View> viewCache = new LinkedHashMap<>();

 public static final Factory FACTORY = new Factory();

 public static final class Factory {

  public SubscriptionPagerFragment create() {
   Bundle args = new Bundle();

   SubscriptionPagerFragment fragment = new SubscriptionPagerFragment();
   fragment.setArguments(args);
   return fragment;
  }

 }

 @Override
 protected int getLayoutResId() {
  return R.layout.fragment_subscription_pager;
 }

 @Override
 protected void onAttachActivity(@NonNull Activity activity) {
  // A Host parent fragment takes precedence over a Host activity; with neither, listener stays
  // null and subscribe taps do nothing.
  listener = getParentFragment() instanceof Host ?
          (Host) getParentFragment() : null;
  if (listener == null && activity instanceof Host)
   listener = (Host) activity;
 }

 @Override
 protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
  refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.sl_washCarSubscription);
  refreshLayout.setOnRefreshListener(() -> {
   if (presenter != null) {
    presenter.loadSubscriptions();
   }
  });

  RecyclerView listView = (RecyclerView) findCachedView(ViewIds.rv_washCarSubscription_subscription_active);
  listView.setLayoutManager(new LinearLayoutManager(getContext()));
  // The fragment keeps its adapters across view recreation, so only the new RecyclerView is wired
  // to the existing one; the active adapter runs in action mode with this fragment as the tap
  // listener.
  if (activeAdapter == null)
   activeAdapter = new SubscriptionOrderAdapter(true, this);
  listView.setAdapter(activeAdapter);

  listView = (RecyclerView) findCachedView(ViewIds.rv_washCarSubscription_subscription_expired);
  listView.setLayoutManager(new LinearLayoutManager(getContext()));
  // The expired adapter is read-only, so its rows ignore taps and their action icon is hidden.
  if (expiredAdapter == null)
   expiredAdapter = new SubscriptionOrderAdapter(false, this);
  listView.setAdapter(expiredAdapter);

  emptyView = findCachedView(ViewIds.layout_washCarSubscription_emptyData);
  TextView textView = emptyView.findViewById(ViewIds.tv_emptyData_hint);
  textView.setText(getString(R.string.washCarSubscription_emptyData_hint));

  final Button subscribeButton = (Button) findCachedView(ViewIds.btn_washCarSubscription_subscription_subscribe);
  subscribeButton.setOnClickListener(v -> {
   if (listener != null) {
    listener.onSubscribeRequested();
   }
  });

  // The first load starts only after the views above exist, since showOrders writes into them.
  if (presenter != null) {
   presenter.loadSubscriptions();
  }
 }

 // Returns null when no presenter is attached.
 public final Unit reloadOrders() {
  if (presenter == null) {
   return null;
  }

  presenter.loadSubscriptions();
  return Unit.INSTANCE;
 }

 @Override
 public void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  if (resultCode != Activity.RESULT_OK) {
   return;
  }

  // Both branches reload; request code 0 is the one openContinueSubscription uses.
  if (requestCode == 0) {
   if (presenter != null) {
    presenter.loadSubscriptions();
   }
  } else {
   if (presenter != null) {
    presenter.loadSubscriptions();
   }
  }
 }

 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  if (presenter == null)
   presenter = new SubscriptionPagerPresenter(this);
 }

 @Override
 public void onDestroy() {
  if (presenter != null) {
   presenter.detach();
  }

  super.onDestroy();
 }

 @Override
 public void showOrders(List<? extends SubscriptionOrder> subscriptionOrders, List<Pair<Integer, String>> licensePlates) {
  // For null or empty input only the empty view is shown; the adapters keep whatever rows they
  // had.
  if (subscriptionOrders == null || subscriptionOrders.isEmpty()) {
   if (emptyView != null) {
    emptyView.setVisibility(View.VISIBLE);
   }
   return;
  }

  // Orders are split by isSubscriptionExpired, so with three orders of which one has expired, the
  // active list gets two rows and the expired list one.
  if (activeAdapter != null) {
   activeAdapter.setLicensePlates(licensePlates);
   List<SubscriptionOrder> filteredList = new ArrayList<>();
   for (SubscriptionOrder o : subscriptionOrders) {
    if (!o.isSubscriptionExpired()) {
     filteredList.add(o);
    }
   }
   activeAdapter.setData(filteredList);
   activeAdapter.notifyDataSetChanged();
  }

  if (expiredAdapter != null) {
   expiredAdapter.setLicensePlates(licensePlates);
   List<SubscriptionOrder> filteredList = new ArrayList<>();
   for (SubscriptionOrder o : subscriptionOrders) {
    if (o.isSubscriptionExpired()) {
     filteredList.add(o);
    }
   }
   expiredAdapter.setData(filteredList);
   expiredAdapter.notifyDataSetChanged();
  }

  if (emptyView != null) {
   emptyView.setVisibility(View.GONE);
  }
 }

 @Override
 public void showLoading() {
  // The full-page loading view is skipped during a pull to refresh, where the swipe spinner
  // already shows progress.
  if (!(refreshLayout != null && refreshLayout.isRefreshing())) {
   ViewGroup loadingView = this.loadingPage;
   if (loadingView != null)
    loadingView.setVisibility(View.VISIBLE);
  }
 }

 @Override
 public void hideLoading() {
  // Stops the swipe spinner as well as hiding the page, covering both ways a load can be shown.
  if (refreshLayout != null)
   refreshLayout.setRefreshing(false);

  ViewGroup loadingView = this.loadingPage;
  if (loadingView != null)
   loadingView.setVisibility(View.GONE);
 }

 @Override
 public void openContinueSubscription(SubscriptionOrder subscriptionOrder, String licensePlate) {
  Intent intent = new Intent(getActivity(), ContinueSubscriptionActivity.class);
  intent.putExtra("subscriptionOrder", subscriptionOrder);
  intent.putExtra("licensePlate", licensePlate);
  // revertCancellation is true only when the continue flag is exactly FALSE; a null order or a
  // null flag gives false.
  intent.putExtra("revertCancellation", subscriptionOrder == null ? false : Boolean.FALSE.equals(subscriptionOrder.getIsSubscriptionContinue()));
  startActivityForResult(intent, 0);
 }

 public void clearViewCache() {
  viewCache.clear();
 }

 // Looks up a view under the fragment's root, caching hits by id.
 public View findCachedView(int id) {
  View view = viewCache.get(id);
  // Misses are not cached, so a lookup made before the view exists is retried on the next call.
  if (view == null) {
   View root = getView();
   if (root == null)
    return null;

   view = root.findViewById(id);
   if (view == null)
    return null;

   viewCache.put(id, view);
  }
  return view;
 }

 @Override
 public void onDestroyView() {
  super.onDestroyView();
  // Cached views belong to the destroyed hierarchy and must not be returned for the next one.
  clearViewCache();
 }
}
