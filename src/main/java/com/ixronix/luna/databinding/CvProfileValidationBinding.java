/*
 * Binds the profile validation card, whose root is a CardView holding two check boxes, a photo and
 * two text views. inflate builds the layout detached from any parent and optionally adds it. bind
 * then resolves the five children by id, in the order email box, phone box, photo, city, name. Any
 * absent child stops binding with an exception naming that id, so no partly filled binding is
 * returned.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class CvProfileValidationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CardView, so callers get card-specific methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbProfileValidationEmailValidation;

  @NonNull
  public final CheckBox cbProfileValidationPhoneValidation;

  @NonNull
  public final ImageView ivProfileValidationPhoto;

  @NonNull
  public final TextView tvProfileValidationCity;

  @NonNull
  public final TextView tvProfileValidationName;

  private CvProfileValidationBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbProfileValidationEmailValidation,
      @NonNull CheckBox cbProfileValidationPhoneValidation,
      @NonNull ImageView ivProfileValidationPhoto, @NonNull TextView tvProfileValidationCity,
      @NonNull TextView tvProfileValidationName) {
    this.rootView = rootView;
    this.cbProfileValidationEmailValidation = cbProfileValidationEmailValidation;
    this.cbProfileValidationPhoneValidation = cbProfileValidationPhoneValidation;
    this.ivProfileValidationPhoto = ivProfileValidationPhoto;
    this.tvProfileValidationCity = tvProfileValidationCity;
    this.tvProfileValidationName = tvProfileValidationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvProfileValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the CardView without layout params from a container; those
    // come when it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvProfileValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_profile_validation, parent, false);
    // The caller must supply a parent whenever attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvProfileValidationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cb_profileValidation_emailValidation;
      // findViewById is generic over its return type, so assigning to CheckBox inserts a cast. A
      // view with this id but of another type throws ClassCastException at this line rather than
      // being reported as missing.
      CheckBox cbProfileValidationEmailValidation = rootView.findViewById(id);
      if (cbProfileValidationEmailValidation == null) {
        break missingId;
      }

      id = R.id.cb_profileValidation_phoneValidation;
      CheckBox cbProfileValidationPhoneValidation = rootView.findViewById(id);
      if (cbProfileValidationPhoneValidation == null) {
        break missingId;
      }

      id = R.id.iv_profileValidation_photo;
      ImageView ivProfileValidationPhoto = rootView.findViewById(id);
      if (ivProfileValidationPhoto == null) {
        break missingId;
      }

      id = R.id.tv_profileValidation_city;
      TextView tvProfileValidationCity = rootView.findViewById(id);
      if (tvProfileValidationCity == null) {
        break missingId;
      }

      id = R.id.tv_profileValidation_name;
      TextView tvProfileValidationName = rootView.findViewById(id);
      if (tvProfileValidationName == null) {
        break missingId;
      }

      return new CvProfileValidationBinding((CardView) rootView,
          cbProfileValidationEmailValidation, cbProfileValidationPhoneValidation,
          ivProfileValidationPhoto, tvProfileValidationCity, tvProfileValidationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
