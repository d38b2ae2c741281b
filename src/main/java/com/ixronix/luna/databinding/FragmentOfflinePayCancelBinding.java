/*
 * Gives typed access to the views of fragment_offline_pay_cancel: an ElevatedButtonView, an
 * ImageView and two TextViews under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each view by id in field order and throws a
 * NullPointerException naming the first id it cannot find, so callers never receive a binding with
 * a null view.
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
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentOfflinePayCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ElevatedButtonView, so the view at ebv_choose_payment must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ElevatedButtonView ebvChoosePayment;

  @NonNull
  public final ImageView ivPayHand;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentOfflinePayCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView ebvChoosePayment, @NonNull ImageView ivPayHand,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ebvChoosePayment = ebvChoosePayment;
    this.ivPayHand = ivPayHand;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflinePayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinePayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_offline_pay_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinePayCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ebv_choose_payment;
      ElevatedButtonView ebvChoosePayment = rootView.findViewById(id);
      if (ebvChoosePayment == null) {
        break missingId;
      }

      id = R.id.iv_pay_hand;
      ImageView ivPayHand = rootView.findViewById(id);
      if (ivPayHand == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOfflinePayCancelBinding((ConstraintLayout) rootView, ebvChoosePayment,
          ivPayHand, tvSubtitle, tvTitle);
    }
    // Maps the numeric id of the first absent view back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
