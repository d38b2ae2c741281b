/*
 * Binds the home preference type card and exposes a CheckableImageView icon and a CheckedTextView
 * name, so callers can reach both children directly. Instances come either from inflate, which
 * inflates the card detached, optionally attaches it and then calls bind, or from bind on an
 * existing card. bind requires both IDs and reports the first missing one by resource name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class ItemHomePreferenceTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckableImageView ivHomePreferenceTypeIcon;

  /**
   * Typed as the framework CheckedTextView, which implements Checkable, so its checked state is
   * reachable through this field without a cast.
   */
  @NonNull
  public final CheckedTextView tvHomePreferenceTypeName;

  private ItemHomePreferenceTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckableImageView ivHomePreferenceTypeIcon,
      @NonNull CheckedTextView tvHomePreferenceTypeName) {
    this.rootView = rootView;
    this.ivHomePreferenceTypeIcon = ivHomePreferenceTypeIcon;
    this.tvHomePreferenceTypeName = tvHomePreferenceTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreferenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreferenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_preference_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreferenceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_homePreferenceType_icon;
      CheckableImageView ivHomePreferenceTypeIcon = rootView.findViewById(id);
      if (ivHomePreferenceTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_homePreferenceType_name;
      CheckedTextView tvHomePreferenceTypeName = rootView.findViewById(id);
      if (tvHomePreferenceTypeName == null) {
        break missingId;
      }

      // The constructor runs only after both lookups succeed, so no partly filled binding can
      // escape. A failed lookup jumps past this line to the throw.
      return new ItemHomePreferenceTypeBinding((MaterialCardView) rootView, ivHomePreferenceTypeIcon,
          tvHomePreferenceTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
