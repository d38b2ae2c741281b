/*
 * Binds the item_publish_info layout, whose ConstraintLayout root holds two TextViews and a plain
 * View. Both inflate overloads end in bind, which checks the three ids in order. It constructs the
 * binding only if all three are found; otherwise it throws a NullPointerException with the
 * resource name of the missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemPublishInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPublishInfoContent;

  @NonNull
  public final TextView tvPublishInfoTitle;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View viewPublishInfoDivider;

  private ItemPublishInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPublishInfoContent, @NonNull TextView tvPublishInfoTitle,
      @NonNull View viewPublishInfoDivider) {
    this.rootView = rootView;
    this.tvPublishInfoContent = tvPublishInfoContent;
    this.tvPublishInfoTitle = tvPublishInfoTitle;
    this.viewPublishInfoDivider = viewPublishInfoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the inflated root, which bind then
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.item_publish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // If content and title are both missing, the break here reports only the content id, because
      // it is checked first.
      id = R.id.tv_publish_info_content;
      TextView tvPublishInfoContent = rootView.findViewById(id);
      if (tvPublishInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_info_title;
      TextView tvPublishInfoTitle = rootView.findViewById(id);
      if (tvPublishInfoTitle == null) {
        break missingId;
      }

      id = R.id.view_publish_info_divider;
      View viewPublishInfoDivider = rootView.findViewById(id);
      if (viewPublishInfoDivider == null) {
        break missingId;
      }

      return new ItemPublishInfoBinding((ConstraintLayout) rootView, tvPublishInfoContent,
          tvPublishInfoTitle, viewPublishInfoDivider);
    }
    // Runs only after a break; id then holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
