/*
 * Binds the fragment_hint_pager layout to a subscribe button, a LinearLayout and a ScrollView.
 * inflate creates the views from the layout resource and passes the root to bind. bind resolves
 * each ID in turn and builds the holder only when all three are present.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentHintPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWashCarSubscriptionHintSubscribe;

  @NonNull
  public final LinearLayout llWashCarSubscriptionHint;

  @NonNull
  public final ScrollView svWashCarSubscriptionHint;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private FragmentHintPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWashCarSubscriptionHintSubscribe,
      @NonNull LinearLayout llWashCarSubscriptionHint,
      @NonNull ScrollView svWashCarSubscriptionHint) {
    this.rootView = rootView;
    this.btnWashCarSubscriptionHintSubscribe = btnWashCarSubscriptionHintSubscribe;
    this.llWashCarSubscriptionHint = llWashCarSubscriptionHint;
    this.svWashCarSubscriptionHint = svWashCarSubscriptionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHintPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below. parent still provides layout params when
    // given, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hint_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block reports the first missing ID in
    // the order button, linear layout, scroll view.
    missingId: {
      id = R.id.btn_washCarSubscription_hint_subscribe;
      Button btnWashCarSubscriptionHintSubscribe = rootView.findViewById(id);
      if (btnWashCarSubscriptionHintSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_washCarSubscription_hint;
      LinearLayout llWashCarSubscriptionHint = rootView.findViewById(id);
      if (llWashCarSubscriptionHint == null) {
        break missingId;
      }

      id = R.id.sv_washCarSubscription_hint;
      ScrollView svWashCarSubscriptionHint = rootView.findViewById(id);
      if (svWashCarSubscriptionHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException if
      // it is not.
      return new FragmentHintPagerBinding((ConstraintLayout) rootView,
          btnWashCarSubscriptionHintSubscribe, llWashCarSubscriptionHint,
          svWashCarSubscriptionHint);
    }
    // Example: if sv_washCarSubscription_hint is absent, id equals
    // R.id.sv_washCarSubscription_hint. The message then ends with a name of the form
    // id/sv_washCarSubscription_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
