/*
 * Wraps the inflated wash-car order-record pager layout and keeps typed references to its views,
 * so callers avoid repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. Three of the children are included layouts, so bind wraps them in their own
 * binding classes. A successful bind gives an immutable object with every field non-null; a failed
 * one throws and names the missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentOrderRecordWashCarPagerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the button's inner views through
   * that binding's fields.
   */
  @NonNull
  public final BtnOrderRecordStatusBinding btnOrderRecordWashCarStatus;

  @NonNull
  public final ConstraintLayout clOrderRecordWashCarEmptyHint;

  @NonNull
  public final ImageView ivOrderRecordWashCarEmptyHintIcon;

  /**
   * Both loading overlays are nested bindings for included layouts, found under the ids
   * loadingPage and transparent_loadingPage.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvOrderRecordWashCar;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvOrderRecordWashCarEmptyHintContent;

  @NonNull
  public final TextView tvOrderRecordWashCarEmptyHintTitle;

  /**
   * Private so that only bind creates instances, which means every field was found before
   * construction.
   */
  private FragmentOrderRecordWashCarPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnOrderRecordStatusBinding btnOrderRecordWashCarStatus,
      @NonNull ConstraintLayout clOrderRecordWashCarEmptyHint,
      @NonNull ImageView ivOrderRecordWashCarEmptyHintIcon,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvOrderRecordWashCar,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvOrderRecordWashCarEmptyHintContent,
      @NonNull TextView tvOrderRecordWashCarEmptyHintTitle) {
    this.rootView = rootView;
    this.btnOrderRecordWashCarStatus = btnOrderRecordWashCarStatus;
    this.clOrderRecordWashCarEmptyHint = clOrderRecordWashCarEmptyHint;
    this.ivOrderRecordWashCarEmptyHintIcon = ivOrderRecordWashCarEmptyHintIcon;
    this.loadingPage = loadingPage;
    this.rvOrderRecordWashCar = rvOrderRecordWashCar;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvOrderRecordWashCarEmptyHintContent = tvOrderRecordWashCarEmptyHintContent;
    this.tvOrderRecordWashCarEmptyHintTitle = tvOrderRecordWashCarEmptyHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRecordWashCarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRecordWashCarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_record_wash_car_pager, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRecordWashCarPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_orderRecord_washCar_status;
      View btnOrderRecordWashCarStatus = rootView.findViewById(id);
      if (btnOrderRecordWashCarStatus == null) {
        break missingId;
      }
      // The view found here is the root of the included layout and is handed to that layout's own
      // bind.
      BtnOrderRecordStatusBinding binding_btnOrderRecordWashCarStatus = BtnOrderRecordStatusBinding.bind(btnOrderRecordWashCarStatus);

      id = R.id.cl_orderRecord_washCar_emptyHint;
      ConstraintLayout clOrderRecordWashCarEmptyHint = rootView.findViewById(id);
      if (clOrderRecordWashCarEmptyHint == null) {
        break missingId;
      }

      id = R.id.iv_orderRecord_washCar_emptyHint_icon;
      ImageView ivOrderRecordWashCarEmptyHintIcon = rootView.findViewById(id);
      if (ivOrderRecordWashCarEmptyHintIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_orderRecord_washCar;
      RecyclerView rvOrderRecordWashCar = rootView.findViewById(id);
      if (rvOrderRecordWashCar == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_orderRecord_washCar_emptyHint_content;
      TextView tvOrderRecordWashCarEmptyHintContent = rootView.findViewById(id);
      if (tvOrderRecordWashCarEmptyHintContent == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_washCar_emptyHint_title;
      TextView tvOrderRecordWashCarEmptyHintTitle = rootView.findViewById(id);
      if (tvOrderRecordWashCarEmptyHintTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException.
      return new FragmentOrderRecordWashCarPagerBinding((ConstraintLayout) rootView,
          binding_btnOrderRecordWashCarStatus, clOrderRecordWashCarEmptyHint,
          ivOrderRecordWashCarEmptyHintIcon, binding_loadingPage, rvOrderRecordWashCar,
          binding_transparentLoadingPage, tvOrderRecordWashCarEmptyHintContent,
          tvOrderRecordWashCarEmptyHintTitle);
    }
    // Turns the failing id into its full resource name for the message. For example, if only the
    // empty-hint icon is absent, id was last set to iv_orderRecord_washCar_emptyHint_icon and that
    // name appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
