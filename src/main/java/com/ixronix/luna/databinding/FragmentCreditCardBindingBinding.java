/*
 * Binds the fragment_credit_card_binding layout, whose LinearLayout root holds a card image and a
 * content text view. Both inflate methods create the root and hand it to bind, which finds the two
 * views and throws if either one is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCreditCardBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final TextView tvBindingContent;

  private FragmentCreditCardBindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreditCard, @NonNull TextView tvBindingContent) {
    this.rootView = rootView;
    this.ivCreditCard = ivCreditCard;
    this.tvBindingContent = tvBindingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout parameters are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here always returns the new root itself. Attaching, when requested, follows as
    // a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_card_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name exactly which view was
      // not found.
      id = R.id.iv_credit_card;
      ImageView ivCreditCard = rootView.findViewById(id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_binding_content;
      TextView tvBindingContent = rootView.findViewById(id);
      if (tvBindingContent == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCreditCardBindingBinding((LinearLayout) rootView, ivCreditCard,
          tvBindingContent);
    }
    // If the image is missing, the message names iv_credit_card and the text view is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
