/*
 * Binds the reservation success layout to typed fields, two of which are nested bindings for
 * included button layouts rather than plain views. Inflating goes through bind, which looks up
 * each required id under the root in order, wraps each included button's root view in its own
 * BtnWordIconBinding as soon as it is found, and throws naming the first id that is absent. Fields
 * never change once the private constructor sets them.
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

public final class FragmentReservationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over an included layout; the button's inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final BtnWordIconBinding btnReservationSuccessCheckReservation;

  @NonNull
  public final BtnWordIconBinding btnReservationSuccessCheckoutOthers;

  @NonNull
  public final ImageView ivReservationSuccessIcon;

  @NonNull
  public final TextView tvReservationSuccessSubtitle;

  @NonNull
  public final TextView tvReservationSuccessTitle;

  /**
   * Called only from bind once all five lookups have succeeded; the two BtnWordIconBinding
   * parameters share a type, so swapping them would compile but exchange the two buttons.
   */
  private FragmentReservationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnWordIconBinding btnReservationSuccessCheckReservation,
      @NonNull BtnWordIconBinding btnReservationSuccessCheckoutOthers,
      @NonNull ImageView ivReservationSuccessIcon,
      @NonNull TextView tvReservationSuccessSubtitle, @NonNull TextView tvReservationSuccessTitle) {
    this.rootView = rootView;
    this.btnReservationSuccessCheckReservation = btnReservationSuccessCheckReservation;
    this.btnReservationSuccessCheckoutOthers = btnReservationSuccessCheckoutOthers;
    this.ivReservationSuccessIcon = ivReservationSuccessIcon;
    this.tvReservationSuccessSubtitle = tvReservationSuccessSubtitle;
    this.tvReservationSuccessTitle = tvReservationSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the next step alone decides placement; a true flag with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_reservation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Exits either through the return at its end, when every view exists, or by a break that
    // leaves id pointing at the failed lookup.
    missingId: {
      id = R.id.btn_reservationSuccess_checkReservation;
      View btnReservationSuccessCheckReservation = rootView.findViewById(id);
      if (btnReservationSuccessCheckReservation == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind always receives a found view;
      // the second button below follows the same pattern.
      BtnWordIconBinding binding_btnReservationSuccessCheckReservation = BtnWordIconBinding.bind(btnReservationSuccessCheckReservation);

      id = R.id.btn_reservationSuccess_checkoutOthers;
      View btnReservationSuccessCheckoutOthers = rootView.findViewById(id);
      if (btnReservationSuccessCheckoutOthers == null) {
        break missingId;
      }
      BtnWordIconBinding binding_btnReservationSuccessCheckoutOthers = BtnWordIconBinding.bind(btnReservationSuccessCheckoutOthers);

      id = R.id.iv_reservationSuccess_icon;
      ImageView ivReservationSuccessIcon = rootView.findViewById(id);
      if (ivReservationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_reservationSuccess_subtitle;
      TextView tvReservationSuccessSubtitle = rootView.findViewById(id);
      if (tvReservationSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reservationSuccess_title;
      TextView tvReservationSuccessTitle = rootView.findViewById(id);
      if (tvReservationSuccessTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a ConstraintLayout even when all child ids
      // resolve.
      return new FragmentReservationSuccessBinding((ConstraintLayout) rootView,
          binding_btnReservationSuccessCheckReservation, binding_btnReservationSuccessCheckoutOthers,
          ivReservationSuccessIcon, tvReservationSuccessSubtitle, tvReservationSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
