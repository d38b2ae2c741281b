/*
 * Gives typed access to the single WebView of the fragment_condition_web_view layout, through
 * inflate or bind; bind fails with a NullPointerException naming wv_condition if that view is
 * absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Two fields: the ConstraintLayout root returned by getRoot, and the WebView found under
 * wv_condition.
 */
public final class FragmentConditionWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvCondition;

  private FragmentConditionWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvCondition) {
    this.rootView = rootView;
    this.wvCondition = wvCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root, not the parent, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_condition_web_view, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Set before the lookup, so on a break id names the missing WebView in the message below.
      id = R.id.wv_condition;
      WebView wvCondition = rootView.findViewById(id);
      if (wvCondition == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new FragmentConditionWebViewBinding((ConstraintLayout) rootView, wvCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
