/*
 * Binds the fragment_subscription_config layout, whose fields are all nested bindings: two
 * label-switch rows and a transparent loading overlay. inflate builds the layout and hands its
 * root to bind. bind finds each included root by id, wraps it in its own binding type, and
 * constructs this binding only when all three are present. A missing include causes a
 * NullPointerException naming its resource id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentSubscriptionConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for one included label-switch row; btnSubscribeEdm below uses the same binding
   * type at another id.
   */
  @NonNull
  public final BtnLabelSwitchBinding btnSubscribeCarRecommendation;

  @NonNull
  public final BtnLabelSwitchBinding btnSubscribeEdm;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentSubscriptionConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnLabelSwitchBinding btnSubscribeCarRecommendation,
      @NonNull BtnLabelSwitchBinding btnSubscribeEdm,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnSubscribeCarRecommendation = btnSubscribeCarRecommendation;
    this.btnSubscribeEdm = btnSubscribeEdm;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_subscription_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three includes are checked in order; if both switch rows were missing, only
    // btn_subscribeCarRecommendation would be reported.
    missingId: {
      id = R.id.btn_subscribeCarRecommendation;
      View btnSubscribeCarRecommendation = rootView.findViewById(id);
      if (btnSubscribeCarRecommendation == null) {
        break missingId;
      }
      // Each include is null-checked before it is wrapped, so the nested bind never receives null.
      BtnLabelSwitchBinding binding_btnSubscribeCarRecommendation = BtnLabelSwitchBinding.bind(btnSubscribeCarRecommendation);

      id = R.id.btn_subscribeEdm;
      View btnSubscribeEdm = rootView.findViewById(id);
      if (btnSubscribeEdm == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_btnSubscribeEdm = BtnLabelSwitchBinding.bind(btnSubscribeEdm);

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Reached only when all three includes were found and wrapped; the root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSubscriptionConfigBinding((ConstraintLayout) rootView,
          binding_btnSubscribeCarRecommendation, binding_btnSubscribeEdm,
          binding_transparentLoadingPage);
    }
    // id holds the include that failed its lookup, which getResourceName turns into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
