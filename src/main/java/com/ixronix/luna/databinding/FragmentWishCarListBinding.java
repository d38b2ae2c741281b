/*
 * Gives typed access to the views of the fragment_wish_car_list layout: a button, a constraint
 * Group, a RecyclerView, two TextViews, and two included loading layouts held as their own
 * bindings. inflate creates the layout and hands its root to bind. bind checks seven IDs in order
 * and returns a populated binding, or throws naming the first ID it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWishCarListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnWishCarListAddCar;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references
   * together.
   */
  public final Group grpWishCarListEmptyHint;

  /**
   * Nested bindings for the two included loading layouts, built in bind from the found include
   * roots.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final RecyclerView rvWishCarList;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvWishCarListEmptyHintContent;

  public final TextView tvWishCarListEmptyHintTitle;

  /**
   * Private, so instances come only from bind, after every lookup returned a view.
   */
  private FragmentWishCarListBinding(ConstraintLayout rootView, Button btnWishCarListAddCar,
      Group grpWishCarListEmptyHint, LayoutLoadingPageBinding loadingPage,
      RecyclerView rvWishCarList, LayoutTransparentProgressBarBinding transparentLoadingPage,
      TextView tvWishCarListEmptyHintContent, TextView tvWishCarListEmptyHintTitle) {
    this.rootView = rootView;
    this.btnWishCarListAddCar = btnWishCarListAddCar;
    this.grpWishCarListEmptyHint = grpWishCarListEmptyHint;
    this.loadingPage = loadingPage;
    this.rvWishCarList = rvWishCarList;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvWishCarListEmptyHintContent = tvWishCarListEmptyHintContent;
    this.tvWishCarListEmptyHintTitle = tvWishCarListEmptyHintTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWishCarListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentWishCarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and passed to bind, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_wish_car_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWishCarListBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: a break leaves id on the failed ID and jumps to the exception below.
    missingId: {
      id = R.id.btn_wishCarList_addCar;
      Button btnWishCarListAddCar = rootView.findViewById(id);
      if (btnWishCarListAddCar == null) {
        break missingId;
      }

      id = R.id.grp_wishCarList_emptyHint;
      Group grpWishCarListEmptyHint = rootView.findViewById(id);
      if (grpWishCarListEmptyHint == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The included layout is bound at once, so a missing view inside it throws before the
      // RecyclerView is looked up.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_wishCarList;
      RecyclerView rvWishCarList = rootView.findViewById(id);
      if (rvWishCarList == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_wishCarList_emptyHint_content;
      TextView tvWishCarListEmptyHintContent = rootView.findViewById(id);
      if (tvWishCarListEmptyHintContent == null) {
        break missingId;
      }

      // Checked last: if only the title is missing, the six earlier lookups succeed, id ends as
      // R.id.tv_wishCarList_emptyHint_title, and the exception names it.
      id = R.id.tv_wishCarList_emptyHint_title;
      TextView tvWishCarListEmptyHintTitle = rootView.findViewById(id);
      if (tvWishCarListEmptyHintTitle == null) {
        break missingId;
      }

      // The cast fails if rootView is not a ConstraintLayout.
      return new FragmentWishCarListBinding((ConstraintLayout) rootView, btnWishCarListAddCar,
          grpWishCarListEmptyHint, binding_loadingPage, rvWishCarList, binding_transparentLoadingPage,
          tvWishCarListEmptyHintContent, tvWishCarListEmptyHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
