/*
 * Binds the row layout item_warranty_reservation_detail, which holds a divider, a title and a
 * content view under a ConstraintLayout root. ItemWarrantyReservationBinding calls bind on each of
 * its five included rows. So this bind has to work on any such include root, not only on a freshly
 * inflated one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemWarrantyReservationDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class used for the divider in the layout satisfies the
   * lookup.
   */
  public final View divider;

  public final TextView tvContent;

  public final TextView tvTitle;

  private ItemWarrantyReservationDetailBinding(ConstraintLayout rootView, View divider,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWarrantyReservationDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWarrantyReservationDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warranty_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called for an include, the search starts at that include's root, so a divider, title or
   * content view in a sibling include is never picked up.
   */
  public static ItemWarrantyReservationDetailBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      // The cast needs the passed root to be a ConstraintLayout, including an include's root when
      // the reservation binding calls this.
      return new ItemWarrantyReservationDetailBinding((ConstraintLayout) rootView, divider,
          tvContent, tvTitle);
    }
    // Only the divider, tv_content or tv_title id can be reported from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
