/*
 * Binds the fragment_subscription_result layout, whose root is a ScrollView containing an icon and
 * two texts. inflate creates the layout and passes its root to bind. bind finds the three children
 * in order and throws with the first missing id's name. The root view itself fills two fields:
 * rootView and svSubscriptionResult.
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

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivSubscriptionResultIcon;

  /**
   * The same object as rootView and getRoot(). bind fills it by casting the root, not through
   * findViewById.
   */
  @NonNull
  public final ScrollView svSubscriptionResult;

  @NonNull
  public final TextView tvSubscriptionResultContent;

  @NonNull
  public final TextView tvSubscriptionResultTitle;

  private FragmentSubscriptionResultBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivSubscriptionResultIcon, @NonNull ScrollView svSubscriptionResult,
      @NonNull TextView tvSubscriptionResultContent, @NonNull TextView tvSubscriptionResultTitle) {
    this.rootView = rootView;
    this.ivSubscriptionResultIcon = ivSubscriptionResultIcon;
    this.svSubscriptionResult = svSubscriptionResult;
    this.tvSubscriptionResultContent = tvSubscriptionResultContent;
    this.tvSubscriptionResultTitle = tvSubscriptionResultTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. parent, if given, only shapes its
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_subscription_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_subscriptionResult_icon;
      ImageView ivSubscriptionResultIcon = rootView.findViewById(id);
      if (ivSubscriptionResultIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast runs after the icon check, so
      // a non-ScrollView root fails here only if the icon was found.
      ScrollView svSubscriptionResult = (ScrollView) rootView;

      id = R.id.tv_subscriptionResult_content;
      TextView tvSubscriptionResultContent = rootView.findViewById(id);
      if (tvSubscriptionResultContent == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionResult_title;
      TextView tvSubscriptionResultTitle = rootView.findViewById(id);
      if (tvSubscriptionResultTitle == null) {
        break missingId;
      }

      return new FragmentSubscriptionResultBinding((ScrollView) rootView, ivSubscriptionResultIcon,
          svSubscriptionResult, tvSubscriptionResultContent, tvSubscriptionResultTitle);
    }
    // id still holds the first id whose lookup returned null. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
