/*
 * Binds the fragment_create_warranty_success layout, giving typed access to its title and content
 * text, a send image, and a lookup button that is an included layout with its own binding. Both
 * inflate overloads funnel into bind, which resolves each view in a fixed order. It builds the
 * object only when all four lookups succeed and otherwise throws an exception naming the missing
 * view.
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

public final class FragmentCreateWarrantySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included button layout's binding instead of a View, so the button's inner views are
   * reached through it.
   */
  @NonNull
  public final BtnWordIconBinding btnCreateWarrantySuccessLookup;

  @NonNull
  public final ImageView ivCreateWarrantySuccessSend;

  @NonNull
  public final TextView tvCreateWarrantySuccessContent;

  @NonNull
  public final TextView tvCreateWarrantySuccessTitle;

  private FragmentCreateWarrantySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnWordIconBinding btnCreateWarrantySuccessLookup,
      @NonNull ImageView ivCreateWarrantySuccessSend,
      @NonNull TextView tvCreateWarrantySuccessContent,
      @NonNull TextView tvCreateWarrantySuccessTitle) {
    this.rootView = rootView;
    this.btnCreateWarrantySuccessLookup = btnCreateWarrantySuccessLookup;
    this.ivCreateWarrantySuccessSend = ivCreateWarrantySuccessSend;
    this.tvCreateWarrantySuccessContent = tvCreateWarrantySuccessContent;
    this.tvCreateWarrantySuccessTitle = tvCreateWarrantySuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters; the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here; passing false keeps the inflater from
    // attaching, and the method attaches by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_create_warranty_success, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWarrantySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_createWarrantySuccess_lookup;
      View btnCreateWarrantySuccessLookup = rootView.findViewById(id);
      if (btnCreateWarrantySuccessLookup == null) {
        break missingId;
      }
      // The lookup yields the root of the included layout, which BtnWordIconBinding.bind then
      // resolves on its own before the image is looked up.
      BtnWordIconBinding binding_btnCreateWarrantySuccessLookup = BtnWordIconBinding.bind(btnCreateWarrantySuccessLookup);

      id = R.id.iv_createWarrantySuccess_send;
      ImageView ivCreateWarrantySuccessSend = rootView.findViewById(id);
      if (ivCreateWarrantySuccessSend == null) {
        break missingId;
      }

      id = R.id.tv_createWarrantySuccess_content;
      TextView tvCreateWarrantySuccessContent = rootView.findViewById(id);
      if (tvCreateWarrantySuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_createWarrantySuccess_title;
      TextView tvCreateWarrantySuccessTitle = rootView.findViewById(id);
      if (tvCreateWarrantySuccessTitle == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a layout with another root type fails with
      // ClassCastException.
      return new FragmentCreateWarrantySuccessBinding((ConstraintLayout) rootView,
          binding_btnCreateWarrantySuccessLookup, ivCreateWarrantySuccessSend,
          tvCreateWarrantySuccessContent, tvCreateWarrantySuccessTitle);
    }
    // id holds whichever lookup broke out, and getResourceName turns that integer into a readable
    // name. If only the title is missing, the message ends with id/tv_createWarrantySuccess_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
