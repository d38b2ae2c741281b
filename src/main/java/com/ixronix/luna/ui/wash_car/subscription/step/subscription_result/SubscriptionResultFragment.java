/*
 * Fragment for the subscription result step, built through FACTORY with an empty argument bundle
 * and paired with a SubscriptionResultPresenter that it creates in onCreate and detaches in
 * onDestroy. On attach it looks for a Host on the parent fragment first and falls back to the
 * activity.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.subscription_result;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SubscriptionResultFragment extends BaseFragment implements SubscriptionResultView {
 public interface Host {
 }

 private SubscriptionResultPresenter presenter;

 public Map<Integer, View> viewCache = new LinkedHashMap<>();

 public static final Factory FACTORY = new Factory();

 public static final class Factory {

  public SubscriptionResultFragment create() {
   Bundle args = new Bundle();

   SubscriptionResultFragment fragment = new SubscriptionResultFragment();
   fragment.setArguments(args);
   return fragment;
  }

 }

 @Override
 protected int getLayoutResId() {
  return R.layout.fragment_subscription_result;
 }

 @Override
 protected void onAttachActivity(@NonNull Activity activity) {
  // The parent fragment takes precedence; the activity is checked only when the parent is not a
  // Host.
  SubscriptionResultFragment.Host listener = getParentFragment() instanceof SubscriptionResultFragment.Host ?
          (SubscriptionResultFragment.Host) getParentFragment() : null;
  if (listener == null && activity instanceof SubscriptionResultFragment.Host)
   listener = (SubscriptionResultFragment.Host) activity;
 }

 @Override
 public void showLoading() {

 }

 @Override
 public void hideLoading() {

 }

 @Override
 protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
 }

 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  // The null check keeps one presenter per fragment instance.
  if (presenter == null)
   presenter = new SubscriptionResultPresenter(this);
 }

 @Override
 public void onDestroy() {
  if (presenter != null) {
   presenter.detach();
  }

  super.onDestroy();
 }

 public void clearViewCache() {
  viewCache.clear();
 }

 @Override
 public void onDestroyView() {
  super.onDestroyView();
  // Emptied after the view is destroyed so views from the old hierarchy are not handed out when
  // the view is created again.
  clearViewCache();
 }

}
