/*
 * Binds the plaza barcode dialog layout to typed fields. The layout holds a card, a barcode image,
 * a close image and its background image, and three text views. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up all seven views by id and builds the
 * instance only when every one is present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPlazaBarcodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by id like the others, so it can sit anywhere under the root.
   */
  public final CardView cvBonus;

  public final ImageView ivBarcode;

  public final ImageView ivClose;

  /**
   * A separate image from ivClose, with its own id. Both must be present for bind to succeed.
   */
  public final ImageView ivCloseBackground;

  public final TextView tvCode;

  public final TextView tvVerifyCode;

  public final TextView tvVerifyCodeTitle;

  private DialogPlazaBarcodeBinding(ConstraintLayout rootView, CardView cvBonus,
      ImageView ivBarcode, ImageView ivClose,
      ImageView ivCloseBackground, TextView tvCode,
      TextView tvVerifyCode, TextView tvVerifyCodeTitle) {
    this.rootView = rootView;
    this.cvBonus = cvBonus;
    this.ivBarcode = ivBarcode;
    this.ivClose = ivClose;
    this.ivCloseBackground = ivCloseBackground;
    this.tvCode = tvCode;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPlazaBarcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPlazaBarcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens solely through the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_plaza_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is cv_bonus, iv_barcode, iv_close, iv_close_background, tv_code, tv_verify_code,
   * then tv_verify_code_title. If tv_code and tv_verify_code_title are both absent, tv_code is
   * reported.
   */
  public static DialogPlazaBarcodeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_bonus;
      CardView cvBonus = rootView.findViewById(id);
      if (cvBonus == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_background;
      ImageView ivCloseBackground = rootView.findViewById(id);
      if (ivCloseBackground == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_title;
      TextView tvVerifyCodeTitle = rootView.findViewById(id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded by now. A root that is not a ConstraintLayout still fails
      // this cast with a ClassCastException.
      return new DialogPlazaBarcodeBinding((ConstraintLayout) rootView, cvBonus, ivBarcode, ivClose,
          ivCloseBackground, tvCode, tvVerifyCode, tvVerifyCodeTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if id does not belong to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
