/*
 * Gives typed access to the views of the fragment_wish_car_budget layout. These are two
 * CustomEditText fields, each with a TextView, two nested ConstraintLayouts, two barriers, a plain
 * View and an included transparent progress bar layout. The inflate overloads create the layout
 * and pass its root to bind. bind checks the ten required IDs in a fixed order and wraps the
 * included layout in its own binding. It then returns a populated instance or throws, naming the
 * first missing ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentWishCarBudgetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is separate from the two nested ConstraintLayout
   * fields below, which are found by ID inside it.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrierWishCarBudgetHighestPrice;

  public final Barrier barrierWishCarBudgetLowestPrice;

  public final ConstraintLayout clWishCarBudgetHighestPrice;

  public final ConstraintLayout clWishCarBudgetLowestPrice;

  public final CustomEditText etWishCarBudgetHighestPrice;

  /**
   * Held as a TextView although its ID starts with et; bind assigns the lookup to a TextView, so a
   * widget of another kind under this ID would fail with ClassCastException.
   */
  public final TextView etWishCarBudgetHighestPriceUnit;

  public final CustomEditText etWishCarBudgetLowestPrice;

  public final TextView etWishCarBudgetLowestPriceUnit;

  /**
   * Nested binding for the included progress bar layout, whose views are reached through this
   * object's fields.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final View vWishCarBudgetPriceDash;

  /**
   * Private, so instances come only from bind, once all ten lookups have succeeded.
   */
  private FragmentWishCarBudgetBinding(ConstraintLayout rootView,
      Barrier barrierWishCarBudgetHighestPrice, Barrier barrierWishCarBudgetLowestPrice,
      ConstraintLayout clWishCarBudgetHighestPrice, ConstraintLayout clWishCarBudgetLowestPrice,
      CustomEditText etWishCarBudgetHighestPrice, TextView etWishCarBudgetHighestPriceUnit,
      CustomEditText etWishCarBudgetLowestPrice, TextView etWishCarBudgetLowestPriceUnit,
      LayoutTransparentProgressBarBinding transparentLoadingPage, View vWishCarBudgetPriceDash) {
    this.rootView = rootView;
    this.barrierWishCarBudgetHighestPrice = barrierWishCarBudgetHighestPrice;
    this.barrierWishCarBudgetLowestPrice = barrierWishCarBudgetLowestPrice;
    this.clWishCarBudgetHighestPrice = clWishCarBudgetHighestPrice;
    this.clWishCarBudgetLowestPrice = clWishCarBudgetLowestPrice;
    this.etWishCarBudgetHighestPrice = etWishCarBudgetHighestPrice;
    this.etWishCarBudgetHighestPriceUnit = etWishCarBudgetHighestPriceUnit;
    this.etWishCarBudgetLowestPrice = etWishCarBudgetLowestPrice;
    this.etWishCarBudgetLowestPriceUnit = etWishCarBudgetLowestPriceUnit;
    this.transparentLoadingPage = transparentLoadingPage;
    this.vWishCarBudgetPriceDash = vWishCarBudgetPriceDash;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout params.
   */
  public static FragmentWishCarBudgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWishCarBudgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the layout's own root as the result while still letting a parent supply
    // layout params.
    View root = inflater.inflate(R.layout.fragment_wish_car_budget, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView. The first null ends the search and leads to the
   * exception below.
   */
  public static FragmentWishCarBudgetBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first: if this barrier is absent, id still equals
      // R.id.barrier_wishCarBudget_highestPrice at the break, and none of the other nine lookups
      // run.
      id = R.id.barrier_wishCarBudget_highestPrice;
      Barrier barrierWishCarBudgetHighestPrice = rootView.findViewById(id);
      if (barrierWishCarBudgetHighestPrice == null) {
        break missingId;
      }

      id = R.id.barrier_wishCarBudget_lowestPrice;
      Barrier barrierWishCarBudgetLowestPrice = rootView.findViewById(id);
      if (barrierWishCarBudgetLowestPrice == null) {
        break missingId;
      }

      id = R.id.cl_wishCarBudget_highestPrice;
      // The lookup's type comes from the assignment, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout clWishCarBudgetHighestPrice = rootView.findViewById(id);
      if (clWishCarBudgetHighestPrice == null) {
        break missingId;
      }

      id = R.id.cl_wishCarBudget_lowestPrice;
      ConstraintLayout clWishCarBudgetLowestPrice = rootView.findViewById(id);
      if (clWishCarBudgetLowestPrice == null) {
        break missingId;
      }

      id = R.id.et_wishCarBudget_highestPrice;
      CustomEditText etWishCarBudgetHighestPrice = rootView.findViewById(id);
      if (etWishCarBudgetHighestPrice == null) {
        break missingId;
      }

      id = R.id.et_wishCarBudget_highestPrice_unit;
      TextView etWishCarBudgetHighestPriceUnit = rootView.findViewById(id);
      if (etWishCarBudgetHighestPriceUnit == null) {
        break missingId;
      }

      id = R.id.et_wishCarBudget_lowestPrice;
      CustomEditText etWishCarBudgetLowestPrice = rootView.findViewById(id);
      if (etWishCarBudgetLowestPrice == null) {
        break missingId;
      }

      id = R.id.et_wishCarBudget_lowestPrice_unit;
      TextView etWishCarBudgetLowestPriceUnit = rootView.findViewById(id);
      if (etWishCarBudgetLowestPriceUnit == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Binding the included layout here means a missing child inside it fails now, before the
      // last lookup is tried.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.v_wishCarBudget_priceDash;
      View vWishCarBudgetPriceDash = rootView.findViewById(id);
      if (vWishCarBudgetPriceDash == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws even after every lookup
      // succeeded.
      return new FragmentWishCarBudgetBinding((ConstraintLayout) rootView,
          barrierWishCarBudgetHighestPrice, barrierWishCarBudgetLowestPrice, clWishCarBudgetHighestPrice,
          clWishCarBudgetLowestPrice, etWishCarBudgetHighestPrice, etWishCarBudgetHighestPriceUnit,
          etWishCarBudgetLowestPrice, etWishCarBudgetLowestPriceUnit, binding_transparentLoadingPage,
          vWishCarBudgetPriceDash);
    }
    // The numeric ID is turned into its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
