/*
 * Gives typed access to the home news item layout: an image view plus title and subtitle text
 * views under a ConstraintLayout root. The inflate overloads create that layout and call bind, and
 * bind also accepts a view created elsewhere as long as it contains all three IDs. Lookups run
 * image, then subtitle, then title, and the first one that fails ends the search with an
 * exception.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeNews;

  @NonNull
  public final MaterialTextView tvHomeNewsSubtitle;

  @NonNull
  public final MaterialTextView tvHomeNewsTitle;

  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHomeNews, @NonNull MaterialTextView tvHomeNewsSubtitle,
      @NonNull MaterialTextView tvHomeNewsTitle) {
    this.rootView = rootView;
    this.ivHomeNews = ivHomeNews;
    this.tvHomeNewsSubtitle = tvHomeNewsSubtitle;
    this.tvHomeNewsTitle = tvHomeNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known yet. It never attaches the new view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_news;
      ShapeableImageView ivHomeNews = rootView.findViewById(id);
      if (ivHomeNews == null) {
        break missingId;
      }

      // If the image was found but the subtitle is missing, id is now tv_home_news_subtitle and
      // the break leads to an exception naming that view. In that case the title is never looked
      // up.
      id = R.id.tv_home_news_subtitle;
      MaterialTextView tvHomeNewsSubtitle = rootView.findViewById(id);
      if (tvHomeNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_home_news_title;
      MaterialTextView tvHomeNewsTitle = rootView.findViewById(id);
      if (tvHomeNewsTitle == null) {
        break missingId;
      }

      return new ItemHomeNewsBinding((ConstraintLayout) rootView, ivHomeNews, tvHomeNewsSubtitle,
          tvHomeNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
