/*
 * Holds typed references to the views of the fragment_verify_email_result layout so callers avoid
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each required view by id, wraps the included loading page in its own
 * LayoutLoadingPageBinding, and returns an instance whose fields never change afterward. bind can
 * also be called directly on a view inflated elsewhere. If any lookup finds nothing, bind stops
 * and throws a NullPointerException that names the missing id.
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

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyEmailResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands callers the layout root typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerifyEmailResultFinish;

  @NonNull
  public final ImageView ivVerifyEmailResultIcon;

  /**
   * Holds the binding of the included loading layout rather than a View; bind builds it from the
   * view found under R.id.loadingPage.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final TextView tvVerifyEmailResultSubtitle;

  @NonNull
  public final TextView tvVerifyEmailResultTitle;

  private FragmentVerifyEmailResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerifyEmailResultFinish, @NonNull ImageView ivVerifyEmailResultIcon,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull TextView tvVerifyEmailResultSubtitle, @NonNull TextView tvVerifyEmailResultTitle) {
    this.rootView = rootView;
    this.btnVerifyEmailResultFinish = btnVerifyEmailResultFinish;
    this.ivVerifyEmailResultIcon = ivVerifyEmailResultIcon;
    this.loadingPage = loadingPage;
    this.tvVerifyEmailResultSubtitle = tvVerifyEmailResultSubtitle;
    this.tvVerifyEmailResultTitle = tvVerifyEmailResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container, and the caller must
    // attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params but
    // leaves attaching to the next step. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_verify_email_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // holding the first view that was not found. The lookups run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.btn_verifyEmailResult_finish;
      Button btnVerifyEmailResultFinish = rootView.findViewById(id);
      if (btnVerifyEmailResultFinish == null) {
        break missingId;
      }

      id = R.id.iv_verifyEmailResult_icon;
      ImageView ivVerifyEmailResultIcon = rootView.findViewById(id);
      if (ivVerifyEmailResultIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.tv_verifyEmailResult_subtitle;
      TextView tvVerifyEmailResultSubtitle = rootView.findViewById(id);
      if (tvVerifyEmailResultSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_verifyEmailResult_title;
      TextView tvVerifyEmailResultTitle = rootView.findViewById(id);
      if (tvVerifyEmailResultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVerifyEmailResultBinding((ConstraintLayout) rootView,
          btnVerifyEmailResultFinish, ivVerifyEmailResultIcon, binding_loadingPage,
          tvVerifyEmailResultSubtitle, tvVerifyEmailResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
