/*
 * Gives typed access to the car filter city layout: a back image button, a title, a RecyclerView,
 * a LinearLayout, and clear and save buttons. Inflation passes the root to bind. bind checks the
 * six children in order and builds the holder only when none is missing, so its fields are never
 * null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentCarFilterCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, with all six children already found; the fields are final and are set
   * once here.
   */
  private FragmentCarFilterCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnSave,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llBtns, @NonNull RecyclerView rvCity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.ibBack = ibBack;
    this.llBtns = llBtns;
    this.rvCity = rvCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarFilterCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a true attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_car_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFilterCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      MaterialButton btnClear = (MaterialButton) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ib_back;
      // This one is cast to ImageButton, not MaterialButton like the two buttons above; a layout
      // change to another button class needs this cast changed too.
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = (LinearLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.rv_city;
      // The city list is bound as a bare RecyclerView; this class sets no adapter or layout
      // manager on it.
      RecyclerView rvCity = (RecyclerView) rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentCarFilterCityBinding((ConstraintLayout) rootView, btnClear, btnSave,
          ibBack, llBtns, rvCity, tvTitle);
    }
    // Example: if ll_btns is missing, both buttons and the back button are found first, and the
    // message then names R.id.ll_btns by its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
