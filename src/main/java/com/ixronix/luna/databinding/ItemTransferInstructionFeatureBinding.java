/*
 * Binds a feature row made of one icon and one label under a LinearLayout root. inflate creates
 * the row from item_transfer_instruction_feature and passes it to bind, which looks up iv_feature
 * and then tv_feature. It throws a NullPointerException naming the first of those two ids that is
 * absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTransferInstructionFeatureBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, so that view must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivFeature;

  public final TextView tvFeature;

  private ItemTransferInstructionFeatureBinding(LinearLayout rootView, ImageView ivFeature, TextView tvFeature) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.tvFeature = tvFeature;
  }

  /**
   * If iv_feature is missing, tv_feature is never looked up, and the message names iv_feature even
   * when both are absent.
   */
  public static ItemTransferInstructionFeatureBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.iv_feature;
    ImageView ivFeature = (ImageView) view.findViewById(R.id.iv_feature);
    if (ivFeature != null) {
      id = R.id.tv_feature;
      TextView tvFeature = (TextView) view.findViewById(R.id.tv_feature);
      if (tvFeature != null)
        return new ItemTransferInstructionFeatureBinding((LinearLayout) view, ivFeature, tvFeature);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTransferInstructionFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferInstructionFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row itself comes back. It is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View view = inflater.inflate(R.layout.item_transfer_instruction_feature, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }
}
