/*
 * Gives typed access to the views of the fragment_verify_password layout: the send button, the
 * password field, the hint text and the included transparent progress overlay. inflate creates the
 * layout and hands the new root to bind. bind resolves each view by id in a fixed order and fails
 * at once with a NullPointerException naming the first one absent. A returned instance therefore
 * has every field set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtPassword;

  /**
   * Holds the binding of the included progress layout rather than a raw view; bind builds it from
   * the view found at R.id.transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvVerifyPasswordHint;

  private FragmentVerifyPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edtPassword, @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvVerifyPasswordHint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtPassword = edtPassword;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvVerifyPasswordHint = tvVerifyPasswordHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The explicit addView
    // below attaches only on request and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining
      // lookups, so a later missing view discards it.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_verifyPassword_hint;
      TextView tvVerifyPasswordHint = rootView.findViewById(id);
      if (tvVerifyPasswordHint == null) {
        break missingId;
      }

      return new FragmentVerifyPasswordBinding((ConstraintLayout) rootView, btnSend, edtPassword,
          binding_transparentLoadingPage, tvVerifyPasswordHint);
    }
    // Reached only by a break, with id still set to the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
