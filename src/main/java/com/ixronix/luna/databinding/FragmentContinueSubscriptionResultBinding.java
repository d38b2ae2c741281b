/*
 * Binds the fragment_continue_subscription_result layout, whose root is a ScrollView, to typed
 * fields for an icon and two text views. inflate builds the tree and calls bind. bind checks the
 * three child IDs in order and throws on the first one missing. The scroll view needs no lookup
 * because it is the root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * ViewBinding for {@code R.layout.fragment_continue_subscription_result}
 */
public final class FragmentContinueSubscriptionResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivContinueSubscriptionResultIcon;

  /**
   * The same object as rootView, because bind assigns the root itself here. getRoot and this field
   * are interchangeable.
   */
  @NonNull
  public final ScrollView svContinueSubscriptionResult;

  @NonNull
  public final TextView tvContinueSubscriptionResultContent;

  @NonNull
  public final TextView tvContinueSubscriptionResultTitle;

  private FragmentContinueSubscriptionResultBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivContinueSubscriptionResultIcon,
      @NonNull ScrollView svContinueSubscriptionResult,
      @NonNull TextView tvContinueSubscriptionResultContent,
      @NonNull TextView tvContinueSubscriptionResultTitle) {
    this.rootView = rootView;
    this.ivContinueSubscriptionResultIcon = ivContinueSubscriptionResultIcon;
    this.svContinueSubscriptionResult = svContinueSubscriptionResult;
    this.tvContinueSubscriptionResultContent = tvContinueSubscriptionResultContent;
    this.tvContinueSubscriptionResultTitle = tvContinueSubscriptionResultTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params. Attaching is done below and only
    // when requested, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_continue_subscription_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueSubscriptionResultBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks to the shared throw below with id left at the ID just tried. For
    // example, a missing title reports tv_continueSubscriptionResult_title even though the icon
    // and content were found.
    missingId: {
      id = R.id.iv_continueSubscriptionResult_icon;
      ImageView ivContinueSubscriptionResultIcon = rootView.findViewById(id);
      if (ivContinueSubscriptionResultIcon == null) {
        break missingId;
      }

      // There is no ID lookup or null check: the root passed to bind is cast directly. A root that
      // is not a ScrollView throws ClassCastException here.
      ScrollView svContinueSubscriptionResult = (ScrollView) rootView;

      id = R.id.tv_continueSubscriptionResult_content;
      TextView tvContinueSubscriptionResultContent = rootView.findViewById(id);
      if (tvContinueSubscriptionResultContent == null) {
        break missingId;
      }

      id = R.id.tv_continueSubscriptionResult_title;
      TextView tvContinueSubscriptionResultTitle = rootView.findViewById(id);
      if (tvContinueSubscriptionResultTitle == null) {
        break missingId;
      }

      return new FragmentContinueSubscriptionResultBinding((ScrollView) rootView,
          ivContinueSubscriptionResultIcon, svContinueSubscriptionResult,
          tvContinueSubscriptionResultContent, tvContinueSubscriptionResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
