/*
 * Gives typed access to the views of the fragment_create_travel_group layout, wrapping the
 * included progress layout in its own LayoutTransparentProgressBarBinding. inflate builds the tree
 * and passes it to bind. bind checks five IDs in a fixed order and wraps the include as soon as it
 * is found. It builds the binding only if no ID is missing, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

/**
 * ViewBinding for {@code R.layout.fragment_create_travel_group}
 */
public final class FragmentCreateTravelGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateTravelGroupCreate;

  @NonNull
  public final CustomEditText etCreateTravelGroupGroupName;

  @NonNull
  public final ImageView ivCreateTravelGroupPlaceholder;

  /**
   * A nested binding built from the view under transparent_loadingPage. The continue-subscription
   * and coupon bindings use the same ID and binding class, so the inner views are reached the same
   * way there.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCreateTravelGroupPlaceholderHint;

  /**
   * Private: instances exist only through bind, after every argument has passed its null check.
   */
  private FragmentCreateTravelGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateTravelGroupCreate,
      @NonNull CustomEditText etCreateTravelGroupGroupName,
      @NonNull ImageView ivCreateTravelGroupPlaceholder,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCreateTravelGroupPlaceholderHint) {
    this.rootView = rootView;
    this.btnCreateTravelGroupCreate = btnCreateTravelGroupCreate;
    this.etCreateTravelGroupGroupName = etCreateTravelGroupGroupName;
    this.ivCreateTravelGroupPlaceholder = ivCreateTravelGroupPlaceholder;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCreateTravelGroupPlaceholderHint = tvCreateTravelGroupPlaceholderHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTravelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTravelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is left to the addView below, which runs only
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_travel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTravelGroupBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serving as one failure exit: a null lookup breaks here with id holding that
    // ID. If both the button and the hint are missing, only btn_createTravelGroup_create is
    // reported, since it is checked first.
    missingId: {
      id = R.id.btn_createTravelGroup_create;
      Button btnCreateTravelGroupCreate = rootView.findViewById(id);
      if (btnCreateTravelGroupCreate == null) {
        break missingId;
      }

      id = R.id.et_createTravelGroup_groupName;
      // Assigned as the app's CustomEditText. A view of another class under this ID throws
      // ClassCastException here instead of reaching the null check.
      CustomEditText etCreateTravelGroupGroupName = rootView.findViewById(id);
      if (etCreateTravelGroupGroupName == null) {
        break missingId;
      }

      id = R.id.iv_createTravelGroup_placeholder;
      ImageView ivCreateTravelGroupPlaceholder = rootView.findViewById(id);
      if (ivCreateTravelGroupPlaceholder == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_createTravelGroup_placeholder_hint;
      TextView tvCreateTravelGroupPlaceholderHint = rootView.findViewById(id);
      if (tvCreateTravelGroupPlaceholderHint == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The include is passed as its binding, not as the
      // raw view found earlier.
      return new FragmentCreateTravelGroupBinding((ConstraintLayout) rootView,
          btnCreateTravelGroupCreate, etCreateTravelGroupGroupName, ivCreateTravelGroupPlaceholder,
          binding_transparentLoadingPage, tvCreateTravelGroupPlaceholderHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
