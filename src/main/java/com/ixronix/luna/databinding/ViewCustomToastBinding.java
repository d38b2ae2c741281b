/*
 * Binds a LinearLayout-rooted layout holding a logo image and a text view. inflate inflates the
 * layout, and bind finds both ids, building the binding only when both exist and otherwise
 * throwing a NullPointerException that names the missing one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCustomToastBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgLogo;

  public final TextView txtContent;

  private ViewCustomToastBinding(LinearLayout rootView, ImageView imgLogo,
      TextView txtContent) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtContent = txtContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCustomToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added through
   * parent.addView.
   */
  public static ViewCustomToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCustomToastBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type fails with
      // ClassCastException only once both views were found.
      return new ViewCustomToastBinding((LinearLayout) rootView, imgLogo, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
