/*
 * Binds a divider layout made of three plain views, named top, divider and bottom, inside a
 * ConstraintLayout root. bind finds them without casting to any widget type, so any View with the
 * right ID satisfies it; only the root must be a ConstraintLayout. A missing ID stops binding with
 * a NullPointerException naming that ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutSolidDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vSolidDividerBottom;

  @NonNull
  public final View vSolidDividerDivider;

  @NonNull
  public final View vSolidDividerTop;

  private LayoutSolidDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSolidDividerBottom, @NonNull View vSolidDividerDivider,
      @NonNull View vSolidDividerTop) {
    this.rootView = rootView;
    this.vSolidDividerBottom = vSolidDividerBottom;
    this.vSolidDividerDivider = vSolidDividerDivider;
    this.vSolidDividerTop = vSolidDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolidDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolidDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_solid_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolidDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run bottom, divider, top; if both bottom and top are missing, the error names
      // only bottom, because the first break ends the block.
      id = R.id.v_solidDivider_bottom;
      View vSolidDividerBottom = rootView.findViewById(id);
      if (vSolidDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_solidDivider_divider;
      View vSolidDividerDivider = rootView.findViewById(id);
      if (vSolidDividerDivider == null) {
        break missingId;
      }

      id = R.id.v_solidDivider_top;
      View vSolidDividerTop = rootView.findViewById(id);
      if (vSolidDividerTop == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up as ClassCastException only after
      // all three children are found.
      return new LayoutSolidDividerBinding((ConstraintLayout) rootView, vSolidDividerBottom,
          vSolidDividerDivider, vSolidDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
