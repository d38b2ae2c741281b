/*
 * Binds the item_input_bonus_discount layout, whose ConstraintLayout root holds a plain View, a
 * CustomEditText, an ImageView, a RadioButton and three text views. inflate builds the layout and
 * hands its root to bind. bind can also be used alone on a view inflated elsewhere. bind checks
 * the seven children in a fixed order and stops at the first absent ID, naming it in a
 * NullPointerException. The fields are final, so each instance stays tied to the views it was
 * built with.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class ItemInputBonusDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomEditText etBonus;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RadioButton rbInputBonus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInputBonusTitle;

  @NonNull
  public final TextView tvPoint;

  private ItemInputBonusDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CustomEditText etBonus, @NonNull ImageView ivInfo,
      @NonNull RadioButton rbInputBonus, @NonNull TextView tvInfo,
      @NonNull TextView tvInputBonusTitle, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.divider = divider;
    this.etBonus = etBonus;
    this.ivInfo = ivInfo;
    this.rbInputBonus = rbInputBonus;
    this.tvInfo = tvInfo;
    this.tvInputBonusTitle = tvInputBonusTitle;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputBonusDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputBonusDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent but is attached only through addView. attachToParent
    // set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_input_bonus_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputBonusDiscountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      // No cast is applied here, so a view of any class with this ID is accepted; the only
      // requirement is that it exists.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_bonus;
      // The cast requires the XML to declare CustomEditText or a subclass. A plain EditText under
      // et_bonus would throw ClassCastException rather than the missing-ID error.
      CustomEditText etBonus = (CustomEditText) rootView.findViewById(id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rb_input_bonus;
      // RadioButton is checked the same way: the view must be a RadioButton or a subclass, or the
      // cast fails.
      RadioButton rbInputBonus = (RadioButton) rootView.findViewById(id);
      if (rbInputBonus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_input_bonus_title;
      TextView tvInputBonusTitle = (TextView) rootView.findViewById(id);
      if (tvInputBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemInputBonusDiscountBinding((ConstraintLayout) rootView, divider, etBonus,
          ivInfo, rbInputBonus, tvInfo, tvInputBonusTitle, tvPoint);
    }
    // getResourceName turns the int ID into a readable name. Example: a missing tv_point means the
    // six earlier lookups all succeeded, and the message ends with id/tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
