/*
 * Binds the fragment_car_footprint_list layout: its root ConstraintLayout, seven child views, and
 * a nested LayoutLoadingPageBinding built from the view with id loadingPage. Either inflate
 * overload leads through bind to the private constructor, and an instance exists only once every
 * lookup has succeeded. The fields are public, final and set once, so each object stays tied to
 * the one tree it was bound to.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class FragmentCarFootprintListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCarFootprintListAdd;

  @NonNull
  public final MaterialButton btnCarFootprintListPlaceholderAdd;

  @NonNull
  public final ConstraintLayout clCarFootprintListPlaceholder;

  @NonNull
  public final ImageView ivCarFootprintListPlaceholderIcon;

  /**
   * Holds a binding object for the loading layout rather than a plain View; that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvCarFootprintList;

  @NonNull
  public final SwipeRefreshLayout slCarFootprintList;

  @NonNull
  public final MaterialTextView tvCarFootprintListPlaceholderText;

  private FragmentCarFootprintListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCarFootprintListAdd,
      @NonNull MaterialButton btnCarFootprintListPlaceholderAdd,
      @NonNull ConstraintLayout clCarFootprintListPlaceholder,
      @NonNull ImageView ivCarFootprintListPlaceholderIcon,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvCarFootprintList,
      @NonNull SwipeRefreshLayout slCarFootprintList,
      @NonNull MaterialTextView tvCarFootprintListPlaceholderText) {
    this.rootView = rootView;
    this.btnCarFootprintListAdd = btnCarFootprintListAdd;
    this.btnCarFootprintListPlaceholderAdd = btnCarFootprintListPlaceholderAdd;
    this.clCarFootprintListPlaceholder = clCarFootprintListPlaceholder;
    this.ivCarFootprintListPlaceholderIcon = ivCarFootprintListPlaceholderIcon;
    this.loadingPage = loadingPage;
    this.rvCarFootprintList = rvCarFootprintList;
    this.slCarFootprintList = slCarFootprintList;
    this.tvCarFootprintListPlaceholderText = tvCarFootprintListPlaceholderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarFootprintListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFootprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; the parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_car_footprint_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFootprintListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break below skips the return and leaves id set to the lookup that failed, so the code
    // after the block can name it.
    missingId: {
      id = R.id.btn_carFootprintList_add;
      MaterialButton btnCarFootprintListAdd = rootView.findViewById(id);
      if (btnCarFootprintListAdd == null) {
        break missingId;
      }

      id = R.id.btn_carFootprintList_placeholder_add;
      MaterialButton btnCarFootprintListPlaceholderAdd = rootView.findViewById(id);
      if (btnCarFootprintListPlaceholderAdd == null) {
        break missingId;
      }

      id = R.id.cl_carFootprintList_placeholder;
      ConstraintLayout clCarFootprintListPlaceholder = rootView.findViewById(id);
      if (clCarFootprintListPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintList_placeholder_icon;
      ImageView ivCarFootprintListPlaceholderIcon = rootView.findViewById(id);
      if (ivCarFootprintListPlaceholderIcon == null) {
        break missingId;
      }

      // Unlike the plain lookups, this one yields a View that is passed to
      // LayoutLoadingPageBinding.bind, and the binding returned, not the view, is what the
      // constructor receives.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing loadingPage view is reported under this
      // layout's id and never reaches the nested bind.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_carFootprintList;
      RecyclerView rvCarFootprintList = rootView.findViewById(id);
      if (rvCarFootprintList == null) {
        break missingId;
      }

      id = R.id.sl_carFootprintList;
      SwipeRefreshLayout slCarFootprintList = rootView.findViewById(id);
      if (slCarFootprintList == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_placeholder_text;
      MaterialTextView tvCarFootprintListPlaceholderText = rootView.findViewById(id);
      if (tvCarFootprintListPlaceholderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // though all eight lookups succeeded.
      return new FragmentCarFootprintListBinding((ConstraintLayout) rootView,
          btnCarFootprintListAdd, btnCarFootprintListPlaceholderAdd,
          clCarFootprintListPlaceholder, ivCarFootprintListPlaceholderIcon, binding_loadingPage,
          rvCarFootprintList, slCarFootprintList, tvCarFootprintListPlaceholderText);
    }
    // Gives the full resource name, for example "com.ixronix.luna:id/rv_carFootprintList", which is
    // easier to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, because the labeled block always ends in a return when every lookup
    // succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
