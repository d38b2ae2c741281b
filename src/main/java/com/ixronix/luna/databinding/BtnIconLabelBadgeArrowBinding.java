/*
 * Inflates or wraps the btn_icon_label_badge_arrow layout and keeps typed references to its
 * ConstraintLayout root and five child views, so callers skip repeated lookups. Both inflate
 * overloads lead into bind. bind resolves every child by id once, then either returns a fully
 * populated binding or throws, so a constructed instance never holds a null view. Callers first
 * inflate or bind, then use getRoot to place the row in a hierarchy if it was not attached, and
 * use the public fields to configure it.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomBadge;

/**
 * All references are fixed at construction, and only bind can create an instance because the
 * constructor is private.
 */
public final class BtnIconLabelBadgeArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconLabelBadgeArrowArrow;

  @NonNull
  public final ImageView ivIconLabelBadgeArrowIcon;

  @NonNull
  public final TextView tvIconLabelBadgeArrowLabel;

  @NonNull
  public final CustomBadge viewIconLabelBadgeArrowBadge;

  @NonNull
  public final View viewIconLabelBadgeArrowDivider;

  /**
   * Stores the references without validating them; it is private, so the null checks in bind are
   * the only way to build an instance.
   */
  private BtnIconLabelBadgeArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconLabelBadgeArrowArrow, @NonNull ImageView ivIconLabelBadgeArrowIcon,
      @NonNull TextView tvIconLabelBadgeArrowLabel, @NonNull CustomBadge viewIconLabelBadgeArrowBadge,
      @NonNull View viewIconLabelBadgeArrowDivider) {
    this.rootView = rootView;
    this.ivIconLabelBadgeArrowArrow = ivIconLabelBadgeArrowArrow;
    this.ivIconLabelBadgeArrowIcon = ivIconLabelBadgeArrowIcon;
    this.tvIconLabelBadgeArrowLabel = tvIconLabelBadgeArrowLabel;
    this.viewIconLabelBadgeArrowBadge = viewIconLabelBadgeArrowBadge;
    this.viewIconLabelBadgeArrowDivider = viewIconLabelBadgeArrowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnIconLabelBadgeArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached, and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnIconLabelBadgeArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always done by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.btn_icon_label_badge_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnIconLabelBadgeArrowBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A labeled block lets any failed lookup break straight to the error path, with id still
    // holding the id that was not found. Checks run in the order listed, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_iconLabelBadgeArrow_arrow;
      ImageView ivIconLabelBadgeArrowArrow = rootView.findViewById(id);
      if (ivIconLabelBadgeArrowArrow == null) {
        break missingId;
      }

      id = R.id.iv_iconLabelBadgeArrow_icon;
      ImageView ivIconLabelBadgeArrowIcon = rootView.findViewById(id);
      if (ivIconLabelBadgeArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_iconLabelBadgeArrow_label;
      TextView tvIconLabelBadgeArrowLabel = rootView.findViewById(id);
      if (tvIconLabelBadgeArrowLabel == null) {
        break missingId;
      }

      id = R.id.view_iconLabelBadgeArrow_badge;
      CustomBadge viewIconLabelBadgeArrowBadge = rootView.findViewById(id);
      if (viewIconLabelBadgeArrowBadge == null) {
        break missingId;
      }

      id = R.id.view_iconLabelBadgeArrow_divider;
      View viewIconLabelBadgeArrowDivider = rootView.findViewById(id);
      if (viewIconLabelBadgeArrowDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BtnIconLabelBadgeArrowBinding((ConstraintLayout) rootView,
          ivIconLabelBadgeArrowArrow, ivIconLabelBadgeArrowIcon, tvIconLabelBadgeArrowLabel,
          viewIconLabelBadgeArrowBadge, viewIconLabelBadgeArrowDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: com.ixronix.luna:id/iv_iconLabelBadgeArrow_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
