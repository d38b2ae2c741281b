/*
 * Gives typed access to the offline-payment row, made up of an icon, a radio button, a label and a
 * bottom divider inside a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the four children in order and returns a binding only when all of them are
 * found. Otherwise it throws a NullPointerException that carries the resource name of the first id
 * that is missing.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;

public final class ItemPaymentOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOfflinePay;

  @NonNull
  public final MaterialRadioButton rbOfflinePay;

  @NonNull
  public final TextView tvOfflinePay;

  /**
   * Typed as a plain View even though its name starts with tv, so only View methods are available
   * through this field.
   */
  @NonNull
  public final View tvPaymentTextMobilePaymentBottomDivider;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemPaymentOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOfflinePay, @NonNull MaterialRadioButton rbOfflinePay,
      @NonNull TextView tvOfflinePay, @NonNull View tvPaymentTextMobilePaymentBottomDivider) {
    this.rootView = rootView;
    this.ivOfflinePay = ivOfflinePay;
    this.rbOfflinePay = rbOfflinePay;
    this.tvOfflinePay = tvOfflinePay;
    this.tvPaymentTextMobilePaymentBottomDivider = tvPaymentTextMobilePaymentBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while the parent still supplies
    // LayoutParams; addView below attaches it and throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_payment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_offline_pay;
      ImageView ivOfflinePay = rootView.findViewById(id);
      if (ivOfflinePay == null) {
        break missingId;
      }

      id = R.id.rb_offline_pay;
      MaterialRadioButton rbOfflinePay = rootView.findViewById(id);
      if (rbOfflinePay == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay;
      TextView tvOfflinePay = rootView.findViewById(id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      // The lookup uses the divider's own id, which differs from the Java field name; renaming the
      // id in the layout means changing this line as well.
      id = R.id.tv_payment_text_mobilePayment_bottomDivider;
      View tvPaymentTextMobilePaymentBottomDivider = rootView.findViewById(id);
      if (tvPaymentTextMobilePaymentBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ItemPaymentOfflineBinding((ConstraintLayout) rootView, ivOfflinePay, rbOfflinePay,
          tvOfflinePay, tvPaymentTextMobilePaymentBottomDivider);
    }
    // id is the value from the failed lookup; if only the radio button is absent, the message
    // names rb_offline_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
