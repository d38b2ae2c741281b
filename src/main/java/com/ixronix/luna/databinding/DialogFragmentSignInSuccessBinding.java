/*
 * Binds the dialog_fragment_sign_in_success layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to five typed fields: a MaterialButton, an ImageView and three TextViews. The
 * inflate overloads produce the root and pass it to bind. bind verifies the ids one by one and
 * constructs the object only when every view exists.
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

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class DialogFragmentSignInSuccessBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns LinearLayout and bind requires that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewMyBonus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinuousDay;

  @NonNull
  public final TextView tvGetBonus;

  @NonNull
  public final TextView tvObtainedPoints;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private DialogFragmentSignInSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewMyBonus, @NonNull ImageView ivClose,
      @NonNull TextView tvContinuousDay, @NonNull TextView tvGetBonus,
      @NonNull TextView tvObtainedPoints) {
    this.rootView = rootView;
    this.btnViewMyBonus = btnViewMyBonus;
    this.ivClose = ivClose;
    this.tvContinuousDay = tvContinuousDay;
    this.tvGetBonus = tvGetBonus;
    this.tvObtainedPoints = tvObtainedPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only shapes layout params, and the later
    // addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSignInSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // Order is button, close image, then the three text views; if both iv_close and tv_get_bonus
      // are missing, only iv_close is reported.
      id = R.id.btn_view_my_bonus;
      MaterialButton btnViewMyBonus = rootView.findViewById(id);
      if (btnViewMyBonus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continuous_day;
      // A TextView-typed lookup also accepts any TextView subclass the layout uses, since the
      // assignment only checks the declared type.
      TextView tvContinuousDay = rootView.findViewById(id);
      if (tvContinuousDay == null) {
        break missingId;
      }

      id = R.id.tv_get_bonus;
      TextView tvGetBonus = rootView.findViewById(id);
      if (tvGetBonus == null) {
        break missingId;
      }

      id = R.id.tv_obtained_points;
      TextView tvObtainedPoints = rootView.findViewById(id);
      if (tvObtainedPoints == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a ConstraintLayout here would throw
      // ClassCastException.
      return new DialogFragmentSignInSuccessBinding((LinearLayout) rootView, btnViewMyBonus,
          ivClose, tvContinuousDay, tvGetBonus, tvObtainedPoints);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
