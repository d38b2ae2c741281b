/*
 * Binds a notice item that holds a content text and a title text under a LinearLayout root.
 * inflate builds it from item_transfer_notice and hands it to bind. bind requires tv_content and
 * then tv_title, and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTransferNoticeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvTitle;

  private ItemTransferNoticeBinding(LinearLayout rootView, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Content is checked before title. So a view that lacks only tv_title fails on the second check,
   * and its message names tv_title.
   */
  public static ItemTransferNoticeBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.tv_content;
    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
    if (tvContent != null) {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
      if (tvTitle != null)
        return new ItemTransferNoticeBinding((LinearLayout) view, tvContent, tvTitle);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTransferNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The item is returned detached unless attachToParent is true. In that case it is added to
    // parent, which must then be non-null.
    View view = inflater.inflate(R.layout.item_transfer_notice, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }
}
