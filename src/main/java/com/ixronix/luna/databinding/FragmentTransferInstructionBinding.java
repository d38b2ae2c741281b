/*
 * Binds the fragment_transfer_instruction layout. It holds a title and two content TextViews, a
 * close image, a reminder CheckBox, a CardView, a LinearLayout and a transfer button, plus three
 * included feature rows that share the ItemTransferInstructionFeatureBinding type. inflate creates
 * the tree and calls bind, which fetches the eleven children by id in field order and wraps each
 * included row in its own binding. A missing id stops bind with a NullPointerException naming that
 * id; otherwise the private constructor stores every reference.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentTransferInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final CheckBox cbIsRemind;

  @NonNull
  public final CardView cvTransfer;

  /**
   * The three feature rows share one binding type but are separate instances, each bound to the
   * view found under its own id, so each row's inner views are reached through its own field.
   */
  @NonNull
  public final ItemTransferInstructionFeatureBinding itemTransferInstructionFeature1;

  @NonNull
  public final ItemTransferInstructionFeatureBinding itemTransferInstructionFeature2;

  @NonNull
  public final ItemTransferInstructionFeatureBinding itemTransferInstructionFeature3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransferInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTransfer, @NonNull CheckBox cbIsRemind,
      @NonNull CardView cvTransfer,
      @NonNull ItemTransferInstructionFeatureBinding itemTransferInstructionFeature1,
      @NonNull ItemTransferInstructionFeatureBinding itemTransferInstructionFeature2,
      @NonNull ItemTransferInstructionFeatureBinding itemTransferInstructionFeature3,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFeatures, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.cbIsRemind = cbIsRemind;
    this.cvTransfer = cvTransfer;
    this.itemTransferInstructionFeature1 = itemTransferInstructionFeature1;
    this.itemTransferInstructionFeature2 = itemTransferInstructionFeature2;
    this.itemTransferInstructionFeature3 = itemTransferInstructionFeature3;
    this.ivClose = ivClose;
    this.llFeatures = llFeatures;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, only sets LayoutParams; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Order matters for the report: a layout lacking both cv_transfer and tv_title throws naming
    // cv_transfer, because it is looked up third and tv_title last.
    missingId: {
      id = R.id.btn_transfer;
      MaterialButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.cb_is_remind;
      CheckBox cbIsRemind = rootView.findViewById(id);
      if (cbIsRemind == null) {
        break missingId;
      }

      id = R.id.cv_transfer;
      CardView cvTransfer = rootView.findViewById(id);
      if (cvTransfer == null) {
        break missingId;
      }

      // Each feature row is wrapped right after its own null check, so a missing second row throws
      // before the third row is looked up or wrapped.
      id = R.id.item_transfer_instruction_feature1;
      View itemTransferInstructionFeature1 = rootView.findViewById(id);
      if (itemTransferInstructionFeature1 == null) {
        break missingId;
      }
      ItemTransferInstructionFeatureBinding binding_itemTransferInstructionFeature1 = ItemTransferInstructionFeatureBinding.bind(itemTransferInstructionFeature1);

      id = R.id.item_transfer_instruction_feature2;
      View itemTransferInstructionFeature2 = rootView.findViewById(id);
      if (itemTransferInstructionFeature2 == null) {
        break missingId;
      }
      ItemTransferInstructionFeatureBinding binding_itemTransferInstructionFeature2 = ItemTransferInstructionFeatureBinding.bind(itemTransferInstructionFeature2);

      id = R.id.item_transfer_instruction_feature3;
      View itemTransferInstructionFeature3 = rootView.findViewById(id);
      if (itemTransferInstructionFeature3 == null) {
        break missingId;
      }
      ItemTransferInstructionFeatureBinding binding_itemTransferInstructionFeature3 = ItemTransferInstructionFeatureBinding.bind(itemTransferInstructionFeature3);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_features;
      LinearLayout llFeatures = rootView.findViewById(id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups and the three row wrappings have finished; a root
      // that is not a ConstraintLayout makes the cast throw ClassCastException.
      return new FragmentTransferInstructionBinding((ConstraintLayout) rootView, btnTransfer,
          cbIsRemind, cvTransfer, binding_itemTransferInstructionFeature1,
          binding_itemTransferInstructionFeature2, binding_itemTransferInstructionFeature3, ivClose,
          llFeatures, tvContent1, tvContent2, tvTitle);
    }
    // The id from the last assignment before the break is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
