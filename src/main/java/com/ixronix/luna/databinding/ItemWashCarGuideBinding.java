/*
 * Binds one step item of the item_wash_car_guide layout. It holds a CircleImageView, a nested
 * LayoutDoubleCircleBinding, a hint image, title and description texts, and top and bottom line
 * views. inflate creates the tree and calls bind, which resolves the views in a fixed order. For
 * the double-circle container, bind passes the container's root to LayoutDoubleCircleBinding.bind.
 * The private constructor only stores what bind found, so every field of a returned instance is
 * non-null. A missing view found by this bind stops it with an exception.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWashCarGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView circleIvWashCarGuideStep;

  /**
   * Wraps the double-circle container found in this layout; its own child views are reached
   * through this nested binding, not through fields here.
   */
  public final LayoutDoubleCircleBinding clWashCarGuideStepDoubleCircle;

  public final ImageView ivWashCarGuideStepHint;

  public final TextView tvWashCarGuideStepDesc;

  public final TextView tvWashCarGuideStepTitle;

  /**
   * The top and bottom line views are plain Views; bind only checks that they are present.
   */
  public final View vWashCarGuideStepBottomLine;

  public final View vWashCarGuideStepTopLine;

  private ItemWashCarGuideBinding(ConstraintLayout rootView, CircleImageView circleIvWashCarGuideStep,
      LayoutDoubleCircleBinding clWashCarGuideStepDoubleCircle, ImageView ivWashCarGuideStepHint,
      TextView tvWashCarGuideStepDesc, TextView tvWashCarGuideStepTitle,
      View vWashCarGuideStepBottomLine, View vWashCarGuideStepTopLine) {
    this.rootView = rootView;
    this.circleIvWashCarGuideStep = circleIvWashCarGuideStep;
    this.clWashCarGuideStepDoubleCircle = clWashCarGuideStepDoubleCircle;
    this.ivWashCarGuideStepHint = ivWashCarGuideStepHint;
    this.tvWashCarGuideStepDesc = tvWashCarGuideStepDesc;
    this.tvWashCarGuideStepTitle = tvWashCarGuideStepTitle;
    this.vWashCarGuideStepBottomLine = vWashCarGuideStepBottomLine;
    this.vWashCarGuideStepTopLine = vWashCarGuideStepTopLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWashCarGuideBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved, and attaching the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemWashCarGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_wash_car_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWashCarGuideBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.circleIv_washCarGuide_step;
      CircleImageView circleIvWashCarGuideStep = rootView.findViewById(id);
      if (circleIvWashCarGuideStep == null) {
        break missingId;
      }

      id = R.id.cl_washCarGuide_step_doubleCircle;
      // Found as a plain View, since the nested binding resolves its children rather than lookups
      // here.
      View clWashCarGuideStepDoubleCircle = rootView.findViewById(id);
      if (clWashCarGuideStepDoubleCircle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind surfaces
      // ahead of a missing hint, title, description or line view.
      LayoutDoubleCircleBinding binddClWashCarGuideStepDoubleCircle = LayoutDoubleCircleBinding.bind(clWashCarGuideStepDoubleCircle);

      id = R.id.iv_washCarGuide_step_hint;
      ImageView ivWashCarGuideStepHint = rootView.findViewById(id);
      if (ivWashCarGuideStepHint == null) {
        break missingId;
      }

      id = R.id.tv_washCarGuide_step_desc;
      TextView tvWashCarGuideStepDesc = rootView.findViewById(id);
      if (tvWashCarGuideStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_washCarGuide_step_title;
      TextView tvWashCarGuideStepTitle = rootView.findViewById(id);
      if (tvWashCarGuideStepTitle == null) {
        break missingId;
      }

      id = R.id.v_washCarGuide_step_bottomLine;
      View vWashCarGuideStepBottomLine = rootView.findViewById(id);
      if (vWashCarGuideStepBottomLine == null) {
        break missingId;
      }

      id = R.id.v_washCarGuide_step_topLine;
      View vWashCarGuideStepTopLine = rootView.findViewById(id);
      if (vWashCarGuideStepTopLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the nested binding is passed in already
      // built.
      return new ItemWashCarGuideBinding((ConstraintLayout) rootView, circleIvWashCarGuideStep,
          binddClWashCarGuideStepDoubleCircle, ivWashCarGuideStepHint, tvWashCarGuideStepDesc,
          tvWashCarGuideStepTitle, vWashCarGuideStepBottomLine, vWashCarGuideStepTopLine);
    }
    // id holds the lookup that broke out; getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
