/*
 * Binds the data picker text view layout. inflate creates the layout, adds it to a parent if
 * asked, and passes it to bind. bind finds the arrow image and the title text by ID and returns
 * them, with the ConstraintLayout root, in a holder whose fields are fixed once it is built.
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

public final class LayoutDataPickerTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDataPickerArrow;

  @NonNull
  public final TextView tvDataPickerTitle;

  private LayoutDataPickerTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDataPickerArrow, @NonNull TextView tvDataPickerTitle) {
    this.rootView = rootView;
    this.ivDataPickerArrow = ivDataPickerArrow;
    this.tvDataPickerTitle = tvDataPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attachment, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static LayoutDataPickerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataPickerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent can supply layout params while the view stays
    // detached. attachToParent then decides whether to add it, and a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_data_picker_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataPickerTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it looked for, so the
    // error below names exactly that view.
    missingId: {
      id = R.id.iv_data_picker_arrow;
      ImageView ivDataPickerArrow = rootView.findViewById(id);
      if (ivDataPickerArrow == null) {
        break missingId;
      }

      id = R.id.tv_data_picker_title;
      TextView tvDataPickerTitle = rootView.findViewById(id);
      if (tvDataPickerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutDataPickerTextViewBinding((ConstraintLayout) rootView, ivDataPickerArrow,
          tvDataPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
