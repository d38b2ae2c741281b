/*
 * Gives typed access to a rounded icon label's icon and text views, with the root being whatever
 * view holds them rather than a fixed layout type. Its single inflate inflates straight into a
 * required parent and binds that parent, so the binding's root is the parent itself.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class RoundedIconLabelBinding implements ViewBinding {
  /**
   * Typed as plain View because bind may be given a container of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRoundedIconLabelIcon;

  @NonNull
  public final TextView tvRoundedIconLabelLabel;

  private RoundedIconLabelBinding(@NonNull View rootView,
      @NonNull ImageView ivRoundedIconLabelIcon, @NonNull TextView tvRoundedIconLabelLabel) {
    this.rootView = rootView;
    this.ivRoundedIconLabelIcon = ivRoundedIconLabelIcon;
    this.tvRoundedIconLabelLabel = tvRoundedIconLabelLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into a
    // NullPointerException with message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views are looked up
    // from the parent below.
    inflater.inflate(R.layout.rounded_icon_label, parent);
    return bind(parent);
  }

  @NonNull
  public static RoundedIconLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_roundedIconLabel_icon;
      ImageView ivRoundedIconLabelIcon = rootView.findViewById(id);
      if (ivRoundedIconLabelIcon == null) {
        break missingId;
      }

      id = R.id.tv_roundedIconLabel_label;
      TextView tvRoundedIconLabelLabel = rootView.findViewById(id);
      if (tvRoundedIconLabelLabel == null) {
        break missingId;
      }

      return new RoundedIconLabelBinding(rootView, ivRoundedIconLabelIcon, tvRoundedIconLabelLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
