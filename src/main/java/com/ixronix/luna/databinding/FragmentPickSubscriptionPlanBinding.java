/*
 * Holds typed references to the views of the R.layout.fragment_pick_subscription_plan layout. The
 * public inflate overloads build the tree and feed its root to bind, which resolves each required
 * id in a fixed order. bind wraps the empty-data, loading and transparent progress includes in
 * their own binding types. An instance exists only when every lookup succeeded, so no field is
 * null. A failed lookup throws with the resource name of the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPickSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are two AutoCompleteTextView fields, looked up under separate ids, so each keeps its own
   * text and adapter.
   */
  @NonNull
  public final AutoCompleteTextView actvPickSubscriptionPlanCity;

  @NonNull
  public final AutoCompleteTextView actvPickSubscriptionPlanWashCarPlant;

  @NonNull
  public final Button btnPickSubscriptionPlanSelect;

  /**
   * Despite the cl prefix, this is a LayoutEmptyDataBinding for an included layout, not a
   * ConstraintLayout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutEmptyDataBinding clPickSubscriptionPlanPlaceholder;

  @NonNull
  public final ImageView ivPickWashCarServiceHeightLimitIcon;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvPickSubscriptionPlanWashCarService;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPickWashCarServiceHeightLimit;

  /**
   * The constructor is private, so bind is the only way to obtain an instance with all views
   * resolved.
   */
  private FragmentPickSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvPickSubscriptionPlanCity,
      @NonNull AutoCompleteTextView actvPickSubscriptionPlanWashCarPlant,
      @NonNull Button btnPickSubscriptionPlanSelect,
      @NonNull LayoutEmptyDataBinding clPickSubscriptionPlanPlaceholder,
      @NonNull ImageView ivPickWashCarServiceHeightLimitIcon,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvPickSubscriptionPlanWashCarService,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPickWashCarServiceHeightLimit) {
    this.rootView = rootView;
    this.actvPickSubscriptionPlanCity = actvPickSubscriptionPlanCity;
    this.actvPickSubscriptionPlanWashCarPlant = actvPickSubscriptionPlanWashCarPlant;
    this.btnPickSubscriptionPlanSelect = btnPickSubscriptionPlanSelect;
    this.clPickSubscriptionPlanPlaceholder = clPickSubscriptionPlanPlaceholder;
    this.ivPickWashCarServiceHeightLimitIcon = ivPickWashCarServiceHeightLimitIcon;
    this.loadingPage = loadingPage;
    this.rvPickSubscriptionPlanWashCarService = rvPickSubscriptionPlanWashCarService;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPickWashCarServiceHeightLimit = tvPickWashCarServiceHeightLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and it has no container
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root; a non-null parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.fragment_pick_subscription_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom. For example, with only iv_pickWashCarService_heightLimit_icon
    // missing, the three includes before it are checked but loadingPage and the later ids are
    // never searched.
    missingId: {
      id = R.id.actv_pickSubscriptionPlan_city;
      AutoCompleteTextView actvPickSubscriptionPlanCity = rootView.findViewById(id);
      if (actvPickSubscriptionPlanCity == null) {
        break missingId;
      }

      id = R.id.actv_pickSubscriptionPlan_washCarPlant;
      AutoCompleteTextView actvPickSubscriptionPlanWashCarPlant = rootView.findViewById(id);
      if (actvPickSubscriptionPlanWashCarPlant == null) {
        break missingId;
      }

      id = R.id.btn_pickSubscriptionPlan_select;
      Button btnPickSubscriptionPlanSelect = rootView.findViewById(id);
      if (btnPickSubscriptionPlanSelect == null) {
        break missingId;
      }

      id = R.id.cl_pickSubscriptionPlan_placeholder;
      View clPickSubscriptionPlanPlaceholder = rootView.findViewById(id);
      if (clPickSubscriptionPlanPlaceholder == null) {
        break missingId;
      }
      // The placeholder is bound only after its root view is found; LayoutEmptyDataBinding.bind
      // then searches inside that subtree.
      LayoutEmptyDataBinding binding_clPickSubscriptionPlanPlaceholder = LayoutEmptyDataBinding.bind(clPickSubscriptionPlanPlaceholder);

      id = R.id.iv_pickWashCarService_heightLimit_icon;
      ImageView ivPickWashCarServiceHeightLimitIcon = rootView.findViewById(id);
      if (ivPickWashCarServiceHeightLimitIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_pickSubscriptionPlan_washCarService;
      RecyclerView rvPickSubscriptionPlanWashCarService = rootView.findViewById(id);
      if (rvPickSubscriptionPlanWashCarService == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_pickWashCarService_heightLimit;
      TextView tvPickWashCarServiceHeightLimit = rootView.findViewById(id);
      if (tvPickWashCarServiceHeightLimit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even after
      // every lookup passes.
      return new FragmentPickSubscriptionPlanBinding((ConstraintLayout) rootView,
          actvPickSubscriptionPlanCity, actvPickSubscriptionPlanWashCarPlant,
          btnPickSubscriptionPlanSelect, binding_clPickSubscriptionPlanPlaceholder,
          ivPickWashCarServiceHeightLimitIcon, binding_loadingPage, rvPickSubscriptionPlanWashCarService,
          binding_transparentLoadingPage, tvPickWashCarServiceHeightLimit);
    }
    // Reached only after a break, with id still holding the failed id; getResourceName gives its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
