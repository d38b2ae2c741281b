/*
 * Binds the views of the fragment_car_reservation_list layout to public final fields. inflate
 * inflates the layout and passes the root to bind, which looks up ten ids in a fixed order, wraps
 * the three included sub-layouts in their own binding types and then calls the private
 * constructor. Any absent id ends bind with a NullPointerException naming it, so every field of a
 * returned binding is set. getRoot returns the outer ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class FragmentCarReservationListBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout; each other field was found at or beneath it.
   */
  private final ConstraintLayout rootView;

  public final CheckableImageView civCarReservationListBuyer;

  public final CheckableImageView civCarReservationListSeller;

  public final CheckedTextView ctvCarReservationBuyer;

  public final CheckedTextView ctvCarReservationSeller;

  /**
   * A ConstraintLayout Group is itself a View in this tree, which is why findViewById can return
   * it like the other fields.
   */
  public final Group grpCarReservationListUserType;

  /**
   * Holds the binding made from the included empty-data layout, not its raw View; loadingPage and
   * transparentLoadingPage likewise hold bindings.
   */
  public final LayoutEmptyDataBinding layoutCarReservationEmptyData;

  public final LayoutLoadingPageBinding loadingPage;

  public final RecyclerView rvCarReservationList;

  public final SwipeRefreshLayout slCarReservationList;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  /**
   * Private: only bind constructs instances, after all ten lookups succeed.
   */
  private FragmentCarReservationListBinding(ConstraintLayout rootView,
      CheckableImageView civCarReservationListBuyer,
      CheckableImageView civCarReservationListSeller, CheckedTextView ctvCarReservationBuyer,
      CheckedTextView ctvCarReservationSeller, Group grpCarReservationListUserType,
      LayoutEmptyDataBinding layoutCarReservationEmptyData, LayoutLoadingPageBinding loadingPage,
      RecyclerView rvCarReservationList, SwipeRefreshLayout slCarReservationList,
      LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.civCarReservationListBuyer = civCarReservationListBuyer;
    this.civCarReservationListSeller = civCarReservationListSeller;
    this.ctvCarReservationBuyer = ctvCarReservationBuyer;
    this.ctvCarReservationSeller = ctvCarReservationSeller;
    this.grpCarReservationListUserType = grpCarReservationListUserType;
    this.layoutCarReservationEmptyData = layoutCarReservationEmptyData;
    this.loadingPage = loadingPage;
    this.rvCarReservationList = rvCarReservationList;
    this.slCarReservationList = slCarReservationList;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentCarReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; parent
    // is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_car_reservation_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarReservationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks past the return with id holding the failing constant; the order
    // below decides which id is named when several are absent.
    missingId: {
      id = R.id.civ_carReservationList_buyer;
      // findViewById's generic result is cast on assignment, so a view of the wrong type under
      // this id throws ClassCastException instead.
      CheckableImageView civCarReservationListBuyer = rootView.findViewById(id);
      if (civCarReservationListBuyer == null) {
        break missingId;
      }

      id = R.id.civ_carReservationList_seller;
      CheckableImageView civCarReservationListSeller = rootView.findViewById(id);
      if (civCarReservationListSeller == null) {
        break missingId;
      }

      id = R.id.ctv_carReservation_buyer;
      CheckedTextView ctvCarReservationBuyer = rootView.findViewById(id);
      if (ctvCarReservationBuyer == null) {
        break missingId;
      }

      id = R.id.ctv_carReservation_seller;
      CheckedTextView ctvCarReservationSeller = rootView.findViewById(id);
      if (ctvCarReservationSeller == null) {
        break missingId;
      }

      id = R.id.grp_carReservationList_userType;
      Group grpCarReservationListUserType = rootView.findViewById(id);
      if (grpCarReservationListUserType == null) {
        break missingId;
      }

      id = R.id.layout_carReservation_emptyData;
      View layoutCarReservationEmptyData = rootView.findViewById(id);
      if (layoutCarReservationEmptyData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_layoutCarReservationEmptyData = LayoutEmptyDataBinding.bind(layoutCarReservationEmptyData);

      // Same loadingPage and transparent_loadingPage id constants as the other bindings in this
      // package, so this layout must also contain both.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_carReservationList;
      RecyclerView rvCarReservationList = rootView.findViewById(id);
      if (rvCarReservationList == null) {
        break missingId;
      }

      id = R.id.sl_carReservationList;
      SwipeRefreshLayout slCarReservationList = rootView.findViewById(id);
      if (slCarReservationList == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The root cast is the final check: a non-ConstraintLayout root throws ClassCastException
      // after all ten ids were found.
      return new FragmentCarReservationListBinding((ConstraintLayout) rootView,
          civCarReservationListBuyer, civCarReservationListSeller, ctvCarReservationBuyer,
          ctvCarReservationSeller, grpCarReservationListUserType,
          binding_layoutCarReservationEmptyData, binding_loadingPage, rvCarReservationList,
          slCarReservationList, binding_transparentLoadingPage);
    }
    // getResourceName yields the package:type/entry form, so the message names, for example,
    // id/rv_carReservationList instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
