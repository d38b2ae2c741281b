/*
 * Binds item_set_default_credit_card, a CardView root holding a Button, an inner ConstraintLayout
 * and five TextViews, each exposed as a final field. bind looks up all seven children by id in a
 * fixed order and calls the private constructor only when all are present. The inflate overloads
 * just produce the tree and hand it to bind, so callers get either a complete holder or an
 * exception.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemSetDefaultCreditCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDefaultChecked;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLastFourNumber;

  private ItemSetDefaultCreditCardBinding(@NonNull CardView rootView,
      @NonNull Button btnDefaultChecked, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBankName, @NonNull TextView tvLastFourNumber) {
    this.rootView = rootView;
    this.btnDefaultChecked = btnDefaultChecked;
    this.clContainer = clContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBankName = tvBankName;
    this.tvLastFourNumber = tvLastFourNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetDefaultCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetDefaultCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attaching is left to addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_set_default_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetDefaultCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is exited at the first null lookup, leaving id on that lookup so the code after
    // the block can report it. Every later lookup is skipped.
    missingId: {
      id = R.id.btn_default_checked;
      Button btnDefaultChecked = rootView.findViewById(id);
      if (btnDefaultChecked == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // tv1, tv2 and tv3 are checked like the other views; a missing one among them ends the bind
      // before tv_bank_name or tv_last_four_number is searched.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_last_four_number;
      TextView tvLastFourNumber = rootView.findViewById(id);
      if (tvLastFourNumber == null) {
        break missingId;
      }

      // The root must be a CardView, the type getRoot returns. The arguments follow the order of
      // the lookups above.
      return new ItemSetDefaultCreditCardBinding((CardView) rootView, btnDefaultChecked, clContainer,
          tv1, tv2, tv3, tvBankName, tvLastFourNumber);
    }
    // getResourceName converts the numeric id into its full name. For example, the id of tv2
    // becomes a package-qualified name ending in id/tv2, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
