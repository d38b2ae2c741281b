/*
 * Binds the change-password layout: a send button, two TextInputEditText fields, the
 * TextInputLayout around each, and an included loading overlay wrapped in its own binding. bind
 * finds each child in order, and for the included overlay it finds the view and then hands it to
 * LayoutTransparentProgressBarBinding.bind. The resulting nested binding, not the raw view, is
 * stored in transparentLoadingPage. As in the simpler bindings, any missing id aborts construction
 * with an exception naming it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixronix.luna.R;

public final class FragmentChangePasswordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPasswordConfirm;

  @NonNull
  public final TextInputLayout tilChangePasswordPassword;

  @NonNull
  public final TextInputLayout tilChangePasswordPasswordConfirm;

  /**
   * Holds a nested binding object rather than a View, so the overlay's own children are reached
   * through this field.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtPasswordConfirm,
      @NonNull TextInputLayout tilChangePasswordPassword,
      @NonNull TextInputLayout tilChangePasswordPasswordConfirm,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.tilChangePasswordPassword = tilChangePasswordPassword;
    this.tilChangePasswordPasswordConfirm = tilChangePasswordPasswordConfirm;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually below instead of letting the inflater do it, so the returned root is
    // always the layout root.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break records the missing id in id; because ids are assigned before each lookup, the
    // message always matches the view that failed.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordConfirm;
      TextInputEditText edtPasswordConfirm = rootView.findViewById(id);
      if (edtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.til_changePassword_password;
      TextInputLayout tilChangePasswordPassword = rootView.findViewById(id);
      if (tilChangePasswordPassword == null) {
        break missingId;
      }

      id = R.id.til_changePassword_passwordConfirm;
      TextInputLayout tilChangePasswordPasswordConfirm = rootView.findViewById(id);
      if (tilChangePasswordPasswordConfirm == null) {
        break missingId;
      }

      // The included layout is looked up by its include id and checked for null here, so the
      // nested bind is never passed null.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes out of this method unchanged, because
      // no catch wraps it; it is not turned into the "Missing required view" message below.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The cast to ConstraintLayout assumes the layout root has that type.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSend, edtPassword,
          edtPasswordConfirm, tilChangePasswordPassword, tilChangePasswordPasswordConfirm,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
