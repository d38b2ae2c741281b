/*
 * Gives typed access to the save button, progress-bar layout and rv_credit_card list of the
 * fragment_set_wash_car_plant_default_payment layout. It uses the same ids as the parking
 * default-payment binding, but against a different layout. The progress-bar entry is an included
 * layout wrapped in its own binding type. Inflate builds the tree and passes the root to bind,
 * which checks each id in field order and builds the instance only when all are found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentSetWashCarPlantDefaultPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final RecyclerView rvCreditCard;

  private FragmentSetWashCarPlantDefaultPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull RecyclerView rvCreditCard) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.rvCreditCard = rvCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetWashCarPlantDefaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetWashCarPlantDefaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_wash_car_plant_default_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetWashCarPlantDefaultPaymentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the first missing id is reported: with btn_save and rv_credit_card both missing, the
      // message names btn_save.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.rv_credit_card;
      RecyclerView rvCreditCard = rootView.findViewById(id);
      if (rvCreditCard == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentSetWashCarPlantDefaultPaymentBinding((ConstraintLayout) rootView, btnSave,
          binding_layoutTransparentProgressBar, rvCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
