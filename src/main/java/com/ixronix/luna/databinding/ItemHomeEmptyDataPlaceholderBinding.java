/*
 * Wraps the inflated empty-data placeholder card of the home screen and exposes its hint icon,
 * action text and message text as typed fields. Both inflate overloads end in bind, and bind can
 * also be called directly on an existing view tree, so every binding is built through the same
 * lookup path. bind resolves each child by ID in a fixed order and throws on the first missing
 * one, so a returned instance never carries a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomeEmptyDataPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivHomeEmptyDataPlaceholderHintIcon;

  @NonNull
  public final MaterialTextView tvHomeEmptyDataPlaceholderAction;

  @NonNull
  public final MaterialTextView tvHomeEmptyDataPlaceholderText;

  private ItemHomeEmptyDataPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivHomeEmptyDataPlaceholderHintIcon,
      @NonNull MaterialTextView tvHomeEmptyDataPlaceholderAction,
      @NonNull MaterialTextView tvHomeEmptyDataPlaceholderText) {
    this.rootView = rootView;
    this.ivHomeEmptyDataPlaceholderHintIcon = ivHomeEmptyDataPlaceholderHintIcon;
    this.tvHomeEmptyDataPlaceholderAction = tvHomeEmptyDataPlaceholderAction;
    this.tvHomeEmptyDataPlaceholderText = tvHomeEmptyDataPlaceholderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEmptyDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, so
    // the card gets default layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEmptyDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Attaching is left to
    // addView below so that root stays the card itself rather than the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.item_home_empty_data_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEmptyDataPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_emptyDataPlaceholder_hint_icon;
      ImageView ivHomeEmptyDataPlaceholderHintIcon = rootView.findViewById(id);
      if (ivHomeEmptyDataPlaceholderHintIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_emptyDataPlaceholder_action;
      MaterialTextView tvHomeEmptyDataPlaceholderAction = rootView.findViewById(id);
      if (tvHomeEmptyDataPlaceholderAction == null) {
        break missingId;
      }

      id = R.id.tv_home_emptyDataPlaceholder_text;
      MaterialTextView tvHomeEmptyDataPlaceholderText = rootView.findViewById(id);
      if (tvHomeEmptyDataPlaceholderText == null) {
        break missingId;
      }

      return new ItemHomeEmptyDataPlaceholderBinding((MaterialCardView) rootView,
          ivHomeEmptyDataPlaceholderHintIcon, tvHomeEmptyDataPlaceholderAction,
          tvHomeEmptyDataPlaceholderText);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
