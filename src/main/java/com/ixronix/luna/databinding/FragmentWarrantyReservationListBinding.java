/*
 * Binds the warranty reservation list layout to typed fields so callers never look views up by id
 * themselves. Both inflate overloads build the view tree and then hand it to bind, which is the
 * single path that fills the fields. bind resolves each required view in a fixed order and, for
 * the included progress-bar layout, builds a nested binding. It either returns a fully populated
 * instance or throws on the first view it cannot find, so a returned binding never holds a null
 * field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.DataPickerTextView;

/**
 * Each field is resolved once in bind and stays fixed for the life of the instance; callers read
 * the public fields directly.
 */
public final class FragmentWarrantyReservationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWarrantyReservationListEmptyDataHintAdd;

  @NonNull
  public final DataPickerTextView dpvType;

  @NonNull
  public final Group grpWarrantyReservationListEmptyDataHint;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final RecyclerView rvWarrantyReservationList;

  /**
   * This is a nested binding rather than a plain view, so its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvWarrantyReservationListEmptyDataHintContent;

  @NonNull
  public final TextView tvWarrantyReservationListEmptyDataHintTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentWarrantyReservationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWarrantyReservationListEmptyDataHintAdd,
      @NonNull DataPickerTextView dpvType,
      @NonNull Group grpWarrantyReservationListEmptyDataHint, @NonNull ImageView ivEmptyData,
      @NonNull RecyclerView rvWarrantyReservationList,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvWarrantyReservationListEmptyDataHintContent,
      @NonNull TextView tvWarrantyReservationListEmptyDataHintTitle) {
    this.rootView = rootView;
    this.btnWarrantyReservationListEmptyDataHintAdd = btnWarrantyReservationListEmptyDataHintAdd;
    this.dpvType = dpvType;
    this.grpWarrantyReservationListEmptyDataHint = grpWarrantyReservationListEmptyDataHint;
    this.ivEmptyData = ivEmptyData;
    this.rvWarrantyReservationList = rvWarrantyReservationList;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvWarrantyReservationListEmptyDataHintContent = tvWarrantyReservationListEmptyDataHintContent;
    this.tvWarrantyReservationListEmptyDataHintTitle = tvWarrantyReservationListEmptyDataHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated standalone and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only for layout parameters,
    // and any attaching is done by the following addView, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_warranty_reservation_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyReservationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, and only the first missing view is reported; if both the add
      // button and dpvType are absent, the button's id is the one named.
      id = R.id.btn_warrantyReservationList_emptyData_hint_add;
      Button btnWarrantyReservationListEmptyDataHintAdd = rootView.findViewById(id);
      if (btnWarrantyReservationListEmptyDataHintAdd == null) {
        break missingId;
      }

      id = R.id.dpv_type;
      DataPickerTextView dpvType = rootView.findViewById(id);
      if (dpvType == null) {
        break missingId;
      }

      id = R.id.grp_warrantyReservationList_emptyData_hint;
      Group grpWarrantyReservationListEmptyDataHint = rootView.findViewById(id);
      if (grpWarrantyReservationListEmptyDataHint == null) {
        break missingId;
      }

      id = R.id.iv_empty_data;
      ImageView ivEmptyData = rootView.findViewById(id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.rv_warrantyReservationList;
      RecyclerView rvWarrantyReservationList = rootView.findViewById(id);
      if (rvWarrantyReservationList == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Built only after the included root is found, so the nested binding is never given a null
      // view.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_warrantyReservationList_emptyData_hint_content;
      TextView tvWarrantyReservationListEmptyDataHintContent = rootView.findViewById(id);
      if (tvWarrantyReservationListEmptyDataHintContent == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_emptyData_hint_title;
      TextView tvWarrantyReservationListEmptyDataHintTitle = rootView.findViewById(id);
      if (tvWarrantyReservationListEmptyDataHintTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentWarrantyReservationListBinding((ConstraintLayout) rootView,
          btnWarrantyReservationListEmptyDataHintAdd, dpvType,
          grpWarrantyReservationListEmptyDataHint, ivEmptyData, rvWarrantyReservationList,
          binding_transparentLoadingPage, tvWarrantyReservationListEmptyDataHintContent,
          tvWarrantyReservationListEmptyDataHintTitle);
    }
    // id still holds the id that failed. For example, a layout without dpv_type reaches this line
    // with id equal to R.id.dpv_type, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
