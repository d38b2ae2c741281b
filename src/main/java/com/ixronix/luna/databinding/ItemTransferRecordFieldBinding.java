/*
 * Binds one labelled field row: a title text and a content text under a ConstraintLayout root.
 * inflate builds the row from item_transfer_record_field. ItemTransferRecordBinding calls bind
 * directly on each of its three row containers. bind requires both ids and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTransferRecordFieldBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so each row container must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView tvTransferRecordFieldContent;

  public final TextView tvTransferRecordFieldTitle;

  private ItemTransferRecordFieldBinding(ConstraintLayout rootView, TextView tvTransferRecordFieldContent, TextView tvTransferRecordFieldTitle) {
    this.rootView = rootView;
    this.tvTransferRecordFieldContent = tvTransferRecordFieldContent;
    this.tvTransferRecordFieldTitle = tvTransferRecordFieldTitle;
  }

  /**
   * The search is limited to the given view's subtree. That is why the same two ids can appear in
   * several rows of one card and still bind to the right row. Content is checked before title.
   */
  public static ItemTransferRecordFieldBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.tv_transfer_record_field_content;
    TextView tvTransferRecordFieldContent = (TextView) view.findViewById(R.id.tv_transfer_record_field_content);
    if (tvTransferRecordFieldContent != null) {
      id = R.id.tv_transfer_record_field_title;
      TextView tvTransferRecordFieldTitle = (TextView) view.findViewById(R.id.tv_transfer_record_field_title);
      if (tvTransferRecordFieldTitle != null)
        return new ItemTransferRecordFieldBinding((ConstraintLayout) view, tvTransferRecordFieldContent, tvTransferRecordFieldTitle);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTransferRecordFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferRecordFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The row is returned detached unless attachToParent is true, in which case parent must be
    // non-null.
    View view = inflater.inflate(R.layout.item_transfer_record_field, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
