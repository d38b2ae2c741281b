/*
 * Binds the simple vertical dialog layout, whose LinearLayoutCompat root holds a close image, a
 * title text and a content text, to typed fields. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up the three views by id and then builds the instance, and any
 * view it cannot find ends in a NullPointerException naming its id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentVerticalSimpleBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView ivClose;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogFragmentVerticalSimpleBinding(LinearLayoutCompat rootView,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogFragmentVerticalSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentVerticalSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_vertical_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order iv_close, tv_content, tv_title. If both the close image and the
   * title are absent, the message names iv_close.
   */
  public static DialogFragmentVerticalSimpleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // A root of another type fails this cast with a ClassCastException, after all three lookups
      // have passed.
      return new DialogFragmentVerticalSimpleBinding((LinearLayoutCompat) rootView, ivClose,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
