/*
 * Binds the item_wash_car_ticket_type_intro layout, whose root is a MaterialCardView exposed both
 * by getRoot and as cvTicketInfo. bind first casts the root, then finds the icon, content and
 * title views by id. inflate produces the root and calls bind, so both entry points share the same
 * checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;

public final class ItemWashCarTicketTypeIntroBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root view, not a separate child, so changes made through either
   * reference affect the one card.
   */
  @NonNull
  public final MaterialCardView cvTicketInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemWashCarTicketTypeIntroBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvTicketInfo, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvTicketInfo = cvTicketInfo;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashCarTicketTypeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashCarTicketTypeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wash_car_ticket_type_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashCarTicketTypeIntroBinding bind(@NonNull View rootView) {
    // The root card doubles as the ticket info card.
    MaterialCardView cvTicketInfo = (MaterialCardView) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // The cast above runs before any lookup. A root of another type therefore fails with
    // ClassCastException before a missing id can be reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      // This cast repeats the earlier one on the same object, so it cannot fail once that one has
      // passed.
      return new ItemWashCarTicketTypeIntroBinding((MaterialCardView) rootView, cvTicketInfo, ivIcon,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
