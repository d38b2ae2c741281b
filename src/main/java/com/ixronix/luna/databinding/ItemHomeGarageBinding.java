/*
 * Holds typed references to the views of the home garage item layout: two ShapeableImageView
 * children for the car photo and its background, and text views for brand series and license
 * number. Callers get an instance from inflate, which creates the layout and delegates to bind, or
 * from bind on a view that was already inflated.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomeGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeGarageCarPhoto;

  @NonNull
  public final ShapeableImageView ivHomeGarageCarPhotoBg;

  @NonNull
  public final MaterialTextView tvHomeGarageBrandSeries;

  @NonNull
  public final MaterialTextView tvHomeGarageLicenseNumber;

  private ItemHomeGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHomeGarageCarPhoto,
      @NonNull ShapeableImageView ivHomeGarageCarPhotoBg,
      @NonNull MaterialTextView tvHomeGarageBrandSeries,
      @NonNull MaterialTextView tvHomeGarageLicenseNumber) {
    this.rootView = rootView;
    this.ivHomeGarageCarPhoto = ivHomeGarageCarPhoto;
    this.ivHomeGarageCarPhotoBg = ivHomeGarageCarPhotoBg;
    this.tvHomeGarageBrandSeries = tvHomeGarageBrandSeries;
    this.tvHomeGarageLicenseNumber = tvHomeGarageLicenseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_garage, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGarageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before calling findViewById. When a check breaks out of
    // this labelled block, id still names the view that was not found, and the error path below
    // can report it.
    missingId: {
      id = R.id.iv_home_garage_carPhoto;
      ShapeableImageView ivHomeGarageCarPhoto = rootView.findViewById(id);
      if (ivHomeGarageCarPhoto == null) {
        break missingId;
      }

      id = R.id.iv_home_garage_carPhoto_bg;
      ShapeableImageView ivHomeGarageCarPhotoBg = rootView.findViewById(id);
      if (ivHomeGarageCarPhotoBg == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_brandSeries;
      MaterialTextView tvHomeGarageBrandSeries = rootView.findViewById(id);
      if (tvHomeGarageBrandSeries == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_licenseNumber;
      MaterialTextView tvHomeGarageLicenseNumber = rootView.findViewById(id);
      if (tvHomeGarageLicenseNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Binding a view of
      // any other type fails here with ClassCastException, even after all four lookups have
      // succeeded.
      return new ItemHomeGarageBinding((ConstraintLayout) rootView, ivHomeGarageCarPhoto,
          ivHomeGarageCarPhotoBg, tvHomeGarageBrandSeries, tvHomeGarageLicenseNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
