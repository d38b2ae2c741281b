/*
 * Binds the views of the fragment_garage layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload turns the layout into a view tree and hands it to
 * bind. bind finds each required view by ID, wraps the two included sub-layouts in their own
 * binding classes and passes everything to the private constructor. The root must be a
 * ConstraintLayout, and every field is final, so one instance stays tied to one view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupGarageHint;

  @NonNull
  public final ImageView ivGarageHintBg;

  @NonNull
  public final RecyclerView rvGarage;

  @NonNull
  public final SwipeRefreshLayout slGarage;

  /**
   * Holds a binding object rather than a view: the included loading layout is bound by its own
   * class, and its root and children are reached through that object.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvGarageHint;

  @NonNull
  public final LayoutEmptyUserCarBinding vGarageEmptyUserCar;

  private FragmentGarageBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupGarageHint,
      @NonNull ImageView ivGarageHintBg, @NonNull RecyclerView rvGarage,
      @NonNull SwipeRefreshLayout slGarage,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvGarageHint, @NonNull LayoutEmptyUserCarBinding vGarageEmptyUserCar) {
    this.rootView = rootView;
    this.groupGarageHint = groupGarageHint;
    this.ivGarageHintBg = ivGarageHintBg;
    this.rvGarage = rvGarage;
    this.slGarage = slGarage;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvGarageHint = tvGarageHint;
    this.vGarageEmptyUserCar = vGarageEmptyUserCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent still lets the
    // root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.fragment_garage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if rv_garage is absent, the two earlier views are found and
    // the error names rv_garage.
    missingId: {
      id = R.id.group_garage_hint;
      Group groupGarageHint = rootView.findViewById(id);
      if (groupGarageHint == null) {
        break missingId;
      }

      id = R.id.iv_garage_hint_bg;
      ImageView ivGarageHintBg = rootView.findViewById(id);
      if (ivGarageHintBg == null) {
        break missingId;
      }

      id = R.id.rv_garage;
      RecyclerView rvGarage = rootView.findViewById(id);
      if (rvGarage == null) {
        break missingId;
      }

      id = R.id.sl_garage;
      SwipeRefreshLayout slGarage = rootView.findViewById(id);
      if (slGarage == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Binding the include runs that class's own bind, which throws for its own missing child
      // views before this method moves on to tv_garage_hint.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_garage_hint;
      TextView tvGarageHint = rootView.findViewById(id);
      if (tvGarageHint == null) {
        break missingId;
      }

      id = R.id.v_garage_emptyUserCar;
      View vGarageEmptyUserCar = rootView.findViewById(id);
      if (vGarageEmptyUserCar == null) {
        break missingId;
      }
      LayoutEmptyUserCarBinding binding_vGarageEmptyUserCar = LayoutEmptyUserCarBinding.bind(vGarageEmptyUserCar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentGarageBinding((ConstraintLayout) rootView, groupGarageHint, ivGarageHintBg,
          rvGarage, slGarage, binding_transparentLoadingPage, tvGarageHint,
          binding_vGarageEmptyUserCar);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
