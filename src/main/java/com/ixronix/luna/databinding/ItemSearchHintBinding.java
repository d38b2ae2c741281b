/*
 * Holds the item_search_hint layout, whose entire tree is a single TextView, so the root and
 * tvItemSearchHint are the same object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemSearchHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemSearchHint;

  private ItemSearchHintBinding(@NonNull TextView rootView, @NonNull TextView tvItemSearchHint) {
    this.rootView = rootView;
    this.tvItemSearchHint = tvItemSearchHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHintBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed for both fields, and a root of any type other than TextView fails
    // this cast.
    return new ItemSearchHintBinding((TextView) rootView, (TextView) rootView);
  }
}
