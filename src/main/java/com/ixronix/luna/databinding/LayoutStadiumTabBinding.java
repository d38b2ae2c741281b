/*
 * Binds a stadium-tab layout whose views are inflated straight into a caller-supplied parent,
 * exposing a CheckableImageView and a CheckedTextView. Unlike the other bindings, there is only
 * one inflate overload, it always attaches, and the parent itself becomes the binding's root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class LayoutStadiumTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableImageView civStadiumTab;

  @NonNull
  public final CheckedTextView ctvStadiumTab;

  private LayoutStadiumTabBinding(@NonNull View rootView,
      @NonNull CheckableImageView civStadiumTab, @NonNull CheckedTextView ctvStadiumTab) {
    this.rootView = rootView;
    this.civStadiumTab = civStadiumTab;
    this.ctvStadiumTab = ctvStadiumTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStadiumTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException named "parent" even though the parameter is
    // annotated non-null, because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent; binding
    // parent then searches the whole parent, including any views it held before this call.
    inflater.inflate(R.layout.layout_stadium_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStadiumTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_stadiumTab;
      CheckableImageView civStadiumTab = (CheckableImageView) rootView.findViewById(id);
      if (civStadiumTab == null) {
        break missingId;
      }

      id = R.id.ctv_stadiumTab;
      CheckedTextView ctvStadiumTab = (CheckedTextView) rootView.findViewById(id);
      if (ctvStadiumTab == null) {
        break missingId;
      }

      return new LayoutStadiumTabBinding(rootView, civStadiumTab, ctvStadiumTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
