/*
 * Binds a preview row that holds a divider and three text views for a title, a plain content line
 * and a bold content line, all found under a ConstraintLayout root. Inflating creates the root and
 * delegates to bind, which fails fast on the first absent id.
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

public final class ItemBuyWashCarPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBoldContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so every field is set once and is non-null.
   */
  private ItemBuyWashCarPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvBoldContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBoldContent = tvBoldContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyWashCarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyWashCarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams, while false stops the inflater from attaching the view and
    // returning parent instead of the row.
    View root = inflater.inflate(R.layout.item_buy_wash_car_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyWashCarPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is typed only as View, so any view class with this id satisfies the lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_bold_content;
      TextView tvBoldContent = rootView.findViewById(id);
      if (tvBoldContent == null) {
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

      // All four views have been found at this point, but the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemBuyWashCarPreviewBinding((ConstraintLayout) rootView, divider, tvBoldContent,
          tvContent, tvTitle);
    }
    // For example, when tv_content is missing, divider and tv_bold_content are found first and the
    // message names id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
