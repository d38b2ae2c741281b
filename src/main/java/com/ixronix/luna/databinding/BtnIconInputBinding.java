/*
 * Binds the btn_icon_input layout by inflating it directly into a required parent, which then
 * serves as the binding's root. bind finds a CustomEditText input and an ImageView icon inside
 * that parent and throws if either is missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class BtnIconInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomEditText etIconInputInput;

  @NonNull
  public final ImageView ivIconInputIcon;

  private BtnIconInputBinding(@NonNull View rootView, @NonNull CustomEditText etIconInputInput,
      @NonNull ImageView ivIconInputIcon) {
    this.rootView = rootView;
    this.etIconInputInput = etIconInputInput;
    this.ivIconInputIcon = ivIconInputIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnIconInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent, so bind is run
    // against the parent rather than a separate inflated root.
    inflater.inflate(R.layout.btn_icon_input, parent);
    return bind(parent);
  }

  @NonNull
  public static BtnIconInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_iconInput_input;
      CustomEditText etIconInputInput = rootView.findViewById(id);
      if (etIconInputInput == null) {
        break missingId;
      }

      id = R.id.iv_iconInput_icon;
      ImageView ivIconInputIcon = rootView.findViewById(id);
      if (ivIconInputIcon == null) {
        break missingId;
      }

      // No cast is applied here since the root is kept as a plain View, which lets any parent type
      // serve.
      return new BtnIconInputBinding(rootView, etIconInputInput, ivIconInputIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
