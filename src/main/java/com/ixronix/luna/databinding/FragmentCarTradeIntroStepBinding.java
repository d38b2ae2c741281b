/*
 * Binds the car-trade intro step layout: an action button, buyer and seller tab pairs (a
 * CheckableConstraintLayout and a CheckedTextView for each side), a CustomNestedScrollView and a
 * RecyclerView. The inflate methods produce the root view and pass it to bind. bind confirms that
 * all seven children exist before the private constructor stores them beside the root. If any
 * child is absent, no binding is created and an exception names the missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentCarTradeIntroStepBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCarTradeIntroStepAction;

  /**
   * Buyer and seller each get a container and a text view, looked up independently; nothing here
   * links their checked states.
   */
  @NonNull
  public final CheckableConstraintLayout cclCarTradeIntroTabBuyer;

  @NonNull
  public final CheckableConstraintLayout cclCarTradeIntroTabSeller;

  @NonNull
  public final CheckedTextView ctvCarTradeIntroTabBuyer;

  @NonNull
  public final CheckedTextView ctvCarTradeIntroTabSeller;

  @NonNull
  public final CustomNestedScrollView nsvCarTradeIntroStep;

  @NonNull
  public final RecyclerView rvCarTradeIntroStep;

  private FragmentCarTradeIntroStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCarTradeIntroStepAction,
      @NonNull CheckableConstraintLayout cclCarTradeIntroTabBuyer,
      @NonNull CheckableConstraintLayout cclCarTradeIntroTabSeller,
      @NonNull CheckedTextView ctvCarTradeIntroTabBuyer,
      @NonNull CheckedTextView ctvCarTradeIntroTabSeller,
      @NonNull CustomNestedScrollView nsvCarTradeIntroStep,
      @NonNull RecyclerView rvCarTradeIntroStep) {
    this.rootView = rootView;
    this.btnCarTradeIntroStepAction = btnCarTradeIntroStepAction;
    this.cclCarTradeIntroTabBuyer = cclCarTradeIntroTabBuyer;
    this.cclCarTradeIntroTabSeller = cclCarTradeIntroTabSeller;
    this.ctvCarTradeIntroTabBuyer = ctvCarTradeIntroTabBuyer;
    this.ctvCarTradeIntroTabSeller = ctvCarTradeIntroTabSeller;
    this.nsvCarTradeIntroStep = nsvCarTradeIntroStep;
    this.rvCarTradeIntroStep = rvCarTradeIntroStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarTradeIntroStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTradeIntroStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_car_trade_intro_step, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTradeIntroStepBinding bind(@NonNull View rootView) {
    int id;
    // Exits early at the first null lookup with id still set to that view's id; the error is built
    // after the block.
    missingId: {
      id = R.id.btn_carTradeIntro_step_action;
      Button btnCarTradeIntroStepAction = rootView.findViewById(id);
      if (btnCarTradeIntroStepAction == null) {
        break missingId;
      }

      id = R.id.ccl_carTradeIntro_tab_buyer;
      // findViewById is generic, so the expected type comes from this assignment; a view with this
      // id but a different class fails here with ClassCastException rather than being reported as
      // missing.
      CheckableConstraintLayout cclCarTradeIntroTabBuyer = rootView.findViewById(id);
      if (cclCarTradeIntroTabBuyer == null) {
        break missingId;
      }

      id = R.id.ccl_carTradeIntro_tab_seller;
      CheckableConstraintLayout cclCarTradeIntroTabSeller = rootView.findViewById(id);
      if (cclCarTradeIntroTabSeller == null) {
        break missingId;
      }

      id = R.id.ctv_carTradeIntro_tab_buyer;
      CheckedTextView ctvCarTradeIntroTabBuyer = rootView.findViewById(id);
      if (ctvCarTradeIntroTabBuyer == null) {
        break missingId;
      }

      id = R.id.ctv_carTradeIntro_tab_seller;
      CheckedTextView ctvCarTradeIntroTabSeller = rootView.findViewById(id);
      if (ctvCarTradeIntroTabSeller == null) {
        break missingId;
      }

      id = R.id.nsv_carTradeIntro_step;
      // Same type rule for the custom scroll view: the id must resolve to a CustomNestedScrollView
      // or a subclass of it.
      CustomNestedScrollView nsvCarTradeIntroStep = rootView.findViewById(id);
      if (nsvCarTradeIntroStep == null) {
        break missingId;
      }

      id = R.id.rv_carTradeIntro_step;
      RecyclerView rvCarTradeIntroStep = rootView.findViewById(id);
      if (rvCarTradeIntroStep == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new FragmentCarTradeIntroStepBinding((ConstraintLayout) rootView,
          btnCarTradeIntroStepAction, cclCarTradeIntroTabBuyer, cclCarTradeIntroTabSeller,
          ctvCarTradeIntroTabBuyer, ctvCarTradeIntroTabSeller, nsvCarTradeIntroStep,
          rvCarTradeIntroStep);
    }
    // id is definitely assigned here, because every break happens after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
