/*
 * Binds the item_wash_car_ticket_intro_feature layout: a ConstraintLayout root with a feature
 * image plus title and content text views, exposed as final fields. The one-argument inflate
 * forwards with no parent, and the three-argument one inflates and optionally attaches. Both end
 * in bind, which resolves the children in the order image, content, title.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemWashCarTicketIntroFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemWashCarTicketIntroFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeature, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashCarTicketIntroFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no generated LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashCarTicketIntroFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wash_car_ticket_intro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashCarTicketIntroFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_feature;
      ImageView ivFeature = rootView.findViewById(id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null. The cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new ItemWashCarTicketIntroFeatureBinding((ConstraintLayout) rootView, ivFeature,
          tvContent, tvTitle);
    }
    // If both tv_content and tv_title are absent, only tv_content is reported, since the first
    // missing id ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
