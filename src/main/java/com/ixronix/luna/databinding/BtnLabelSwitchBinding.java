/*
 * Binds the btn_label_switch layout, a ConstraintLayout root with a SwitchCompat, a label TextView
 * and a divider View, to typed fields. Both inflate methods end in bind. bind verifies every child
 * by id and throws a NullPointerException that names the first one missing, so a returned binding
 * is always complete.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class BtnLabelSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swLabelSwitchSwitch;

  @NonNull
  public final TextView tvLabelSwitchLabel;

  @NonNull
  public final View viewLabelSwitchDivider;

  private BtnLabelSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swLabelSwitchSwitch, @NonNull TextView tvLabelSwitchLabel,
      @NonNull View viewLabelSwitchDivider) {
    this.rootView = rootView;
    this.swLabelSwitchSwitch = swLabelSwitchSwitch;
    this.tvLabelSwitchLabel = tvLabelSwitchLabel;
    this.viewLabelSwitchDivider = viewLabelSwitchDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnLabelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnLabelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the
    // explicit addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.btn_label_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnLabelSwitchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The switch is checked first, then the label, then the divider. Whichever lookup returns null
    // first ends the block with its id kept for the message.
    missingId: {
      id = R.id.sw_labelSwitch_switch;
      SwitchCompat swLabelSwitchSwitch = rootView.findViewById(id);
      if (swLabelSwitchSwitch == null) {
        break missingId;
      }

      id = R.id.tv_labelSwitch_label;
      TextView tvLabelSwitchLabel = rootView.findViewById(id);
      if (tvLabelSwitchLabel == null) {
        break missingId;
      }

      id = R.id.view_labelSwitch_divider;
      View viewLabelSwitchDivider = rootView.findViewById(id);
      if (viewLabelSwitchDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound root is some other
      // view type.
      return new BtnLabelSwitchBinding((ConstraintLayout) rootView, swLabelSwitchSwitch,
          tvLabelSwitchLabel, viewLabelSwitchDivider);
    }
    // Only the failure path gets here; the resource name makes the error identify the layout child
    // by its declared id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
