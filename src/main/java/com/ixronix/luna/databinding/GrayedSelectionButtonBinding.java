/*
 * Gives typed access to a barrier, an arrow ImageView and a label TextView that the
 * grayed_selection_button layout adds to a caller-supplied parent. Unlike the fragment bindings,
 * inflate requires a parent, inflates straight into it and binds the parent itself. As a result,
 * getRoot returns that parent rather than a view owned by the layout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class GrayedSelectionButtonBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view is passed to bind, which inflate sets to the
   * parent.
   */
  private final View rootView;

  public final Barrier barrierGrayedSelectionButton;

  public final ImageView ivGrayedSelectionButtonArrow;

  public final TextView tvGrayedSelectionButtonLabel;

  private GrayedSelectionButtonBinding(View rootView, Barrier barrierGrayedSelectionButton,
      ImageView ivGrayedSelectionButtonArrow, TextView tvGrayedSelectionButtonLabel) {
    this.rootView = rootView;
    this.barrierGrayedSelectionButton = barrierGrayedSelectionButton;
    this.ivGrayedSelectionButtonArrow = ivGrayedSelectionButtonArrow;
    this.tvGrayedSelectionButtonLabel = tvGrayedSelectionButtonLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static GrayedSelectionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked up front because the layout is inflated into the parent and the parent becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent, so
    // bind then searches the parent for them.
    inflater.inflate(R.layout.grayed_selection_button, parent);
    return bind(parent);
  }

  public static GrayedSelectionButtonBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_grayedSelectionButton;
      Barrier barrierGrayedSelectionButton = rootView.findViewById(id);
      if (barrierGrayedSelectionButton == null) {
        break missingId;
      }

      id = R.id.iv_grayedSelectionButton_arrow;
      ImageView ivGrayedSelectionButtonArrow = rootView.findViewById(id);
      if (ivGrayedSelectionButtonArrow == null) {
        break missingId;
      }

      id = R.id.tv_grayedSelectionButton_label;
      TextView tvGrayedSelectionButtonLabel = rootView.findViewById(id);
      if (tvGrayedSelectionButtonLabel == null) {
        break missingId;
      }

      // No cast is made: any View can serve as the root here, unlike the ConstraintLayout-rooted
      // bindings.
      return new GrayedSelectionButtonBinding(rootView, barrierGrayedSelectionButton,
          ivGrayedSelectionButtonArrow, tvGrayedSelectionButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
