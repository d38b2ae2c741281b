/*
 * Binds the mobile-payment option row layout to four typed child views. inflate builds
 * R.layout.item_payment_text_mobile_payment and bind resolves each ID in order. The result either
 * holds every view, or a NullPointerException names the first ID not found.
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

public final class ItemPaymentTextMobilePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentTextMobilePaymentIcon;

  /**
   * Each row binds its own radio button, and nothing here links rows. Keeping a single option
   * checked across rows is left to the code that uses these bindings.
   */
  @NonNull
  public final MaterialRadioButton rbPaymentTextMobilePayment;

  /**
   * Typed as View, so TextView methods need a cast, and bind checks only that a view with this ID
   * exists.
   */
  @NonNull
  public final View tvPaymentTextMobilePaymentBottomDivider;

  @NonNull
  public final TextView tvPaymentTextMobilePaymentName;

  private ItemPaymentTextMobilePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentTextMobilePaymentIcon,
      @NonNull MaterialRadioButton rbPaymentTextMobilePayment,
      @NonNull View tvPaymentTextMobilePaymentBottomDivider,
      @NonNull TextView tvPaymentTextMobilePaymentName) {
    this.rootView = rootView;
    this.ivPaymentTextMobilePaymentIcon = ivPaymentTextMobilePaymentIcon;
    this.rbPaymentTextMobilePayment = rbPaymentTextMobilePayment;
    this.tvPaymentTextMobilePaymentBottomDivider = tvPaymentTextMobilePaymentBottomDivider;
    this.tvPaymentTextMobilePaymentName = tvPaymentTextMobilePaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTextMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTextMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the row root. addView
    // next requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_text_mobile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTextMobilePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as icon, radio button, divider, name. If both the radio button and name IDs are
    // missing, the message names rb_payment_text_mobilePayment, because the block exits at the
    // first null.
    missingId: {
      id = R.id.iv_payment_text_mobilePayment_icon;
      ImageView ivPaymentTextMobilePaymentIcon = rootView.findViewById(id);
      if (ivPaymentTextMobilePaymentIcon == null) {
        break missingId;
      }

      id = R.id.rb_payment_text_mobilePayment;
      MaterialRadioButton rbPaymentTextMobilePayment = rootView.findViewById(id);
      if (rbPaymentTextMobilePayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_text_mobilePayment_bottomDivider;
      View tvPaymentTextMobilePaymentBottomDivider = rootView.findViewById(id);
      if (tvPaymentTextMobilePaymentBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_payment_text_mobilePayment_name;
      TextView tvPaymentTextMobilePaymentName = rootView.findViewById(id);
      if (tvPaymentTextMobilePaymentName == null) {
        break missingId;
      }

      return new ItemPaymentTextMobilePaymentBinding((ConstraintLayout) rootView,
          ivPaymentTextMobilePaymentIcon, rbPaymentTextMobilePayment,
          tvPaymentTextMobilePaymentBottomDivider, tvPaymentTextMobilePaymentName);
    }
    // Reached only through a break; getResourceName turns the ID that failed back into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
