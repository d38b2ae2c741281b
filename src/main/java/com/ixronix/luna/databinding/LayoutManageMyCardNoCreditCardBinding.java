/*
 * Binds a layout that shows a Material button for adding a credit card, plus a text view. inflate
 * creates the layout, adds it to a parent if asked, and calls bind. bind looks both views up by ID
 * and wraps them, with the LinearLayout root, in a holder whose fields are fixed once it is built.
 * A missing view stops the binding with an exception that names its ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class LayoutManageMyCardNoCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddCreditCard;

  @NonNull
  public final TextView textView;

  private LayoutManageMyCardNoCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddCreditCard, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnAddCreditCard = btnAddCreditCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageMyCardNoCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageMyCardNoCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching depends only on attachToParent. That flag must be false
    // when parent is null.
    View root = inflater.inflate(R.layout.layout_manage_my_card_no_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageMyCardNoCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text, so the button's ID is reported if both are absent.
    missingId: {
      id = R.id.btn_add_credit_card;
      MaterialButton btnAddCreditCard = rootView.findViewById(id);
      if (btnAddCreditCard == null) {
        break missingId;
      }

      // R.id.textView is a generic ID that other layouts in the app also use. Because the lookup
      // runs only under this root, it finds this layout's view.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new LayoutManageMyCardNoCreditCardBinding((LinearLayout) rootView, btnAddCreditCard,
          textView);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
