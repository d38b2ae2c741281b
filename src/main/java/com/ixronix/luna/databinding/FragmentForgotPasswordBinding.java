/*
 * Binds the fragment_forgot_password layout: a send button, an account EditText and an included
 * transparent progress bar layout. Both inflate overloads pass the root to bind. bind checks each
 * id in order and wraps the include in LayoutTransparentProgressBarBinding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSend;

  public final EditText edtAccount;

  /**
   * Held as the include's own binding object rather than as a View, built in bind from the view
   * under R.id.transparent_loadingPage.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentForgotPasswordBinding(ConstraintLayout rootView, Button btnSend,
      EditText edtAccount, LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtAccount = edtAccount;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root that bind expects. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentForgotPasswordBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtAccount;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Looked up as a plain View because only the root of the include is checked here. Its inner
      // views are left to LayoutTransparentProgressBarBinding.bind.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSend, edtAccount,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
