/*
 * Holds typed references to the views of the fragment_create_warranty_result layout: three action
 * buttons, an icon, a title and statement text, and an included loading overlay. Callers can
 * inflate the layout through either inflate method, or pass a root inflated elsewhere to bind.
 * Both routes end in bind, which looks up each view once and throws at the first one it cannot
 * find. A returned object therefore holds a non-null reference in every public field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCreateWarrantyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateWarrantyResultAction1;

  @NonNull
  public final Button btnCreateWarrantyResultAction2;

  @NonNull
  public final Button btnCreateWarrantyResultAction3;

  @NonNull
  public final ImageView ivCreateWarrantyResultIcon;

  /**
   * Typed as the overlay layout's own binding rather than a View, so the overlay's inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCreateWarrantyResultStatement;

  @NonNull
  public final TextView tvCreateWarrantyResultTitle;

  private FragmentCreateWarrantyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateWarrantyResultAction1, @NonNull Button btnCreateWarrantyResultAction2,
      @NonNull Button btnCreateWarrantyResultAction3, @NonNull ImageView ivCreateWarrantyResultIcon,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCreateWarrantyResultStatement,
      @NonNull TextView tvCreateWarrantyResultTitle) {
    this.rootView = rootView;
    this.btnCreateWarrantyResultAction1 = btnCreateWarrantyResultAction1;
    this.btnCreateWarrantyResultAction2 = btnCreateWarrantyResultAction2;
    this.btnCreateWarrantyResultAction3 = btnCreateWarrantyResultAction3;
    this.ivCreateWarrantyResultIcon = ivCreateWarrantyResultIcon;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCreateWarrantyResultStatement = tvCreateWarrantyResultStatement;
    this.tvCreateWarrantyResultTitle = tvCreateWarrantyResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root with the narrower ConstraintLayout type, which satisfies the
    // ViewBinding contract while sparing callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCreateWarrantyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // XML size attributes are not turned into layout params, and the view stays unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWarrantyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the new root, not the parent, comes back. The parent is still
    // passed so the layout parameters are built for its type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_warranty_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWarrantyResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before each lookup so that when a lookup fails and breaks out of the
      // block, id still holds the missing view's id for the message after it.
      id = R.id.btn_createWarrantyResult_action1;
      Button btnCreateWarrantyResultAction1 = rootView.findViewById(id);
      if (btnCreateWarrantyResultAction1 == null) {
        break missingId;
      }

      id = R.id.btn_createWarrantyResult_action2;
      Button btnCreateWarrantyResultAction2 = rootView.findViewById(id);
      if (btnCreateWarrantyResultAction2 == null) {
        break missingId;
      }

      id = R.id.btn_createWarrantyResult_action3;
      Button btnCreateWarrantyResultAction3 = rootView.findViewById(id);
      if (btnCreateWarrantyResultAction3 == null) {
        break missingId;
      }

      id = R.id.iv_createWarrantyResult_icon;
      ImageView ivCreateWarrantyResultIcon = rootView.findViewById(id);
      if (ivCreateWarrantyResultIcon == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The include is found by its id as a plain View and then bound on its own, so any failure
      // inside LayoutTransparentProgressBarBinding.bind surfaces before the text views are
      // checked.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_createWarrantyResult_statement;
      TextView tvCreateWarrantyResultStatement = rootView.findViewById(id);
      if (tvCreateWarrantyResultStatement == null) {
        break missingId;
      }

      id = R.id.tv_createWarrantyResult_title;
      TextView tvCreateWarrantyResultTitle = rootView.findViewById(id);
      if (tvCreateWarrantyResultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new FragmentCreateWarrantyResultBinding((ConstraintLayout) rootView,
          btnCreateWarrantyResultAction1, btnCreateWarrantyResultAction2,
          btnCreateWarrantyResultAction3, ivCreateWarrantyResultIcon,
          binding_transparentLoadingPage, tvCreateWarrantyResultStatement,
          tvCreateWarrantyResultTitle);
    }
    // Reached only by a break, so only the first missing view in lookup order is reported. For
    // example, with both action1 and action2 present but action3 absent, id is
    // R.id.btn_createWarrantyResult_action3 and the message ends in
    // id/btn_createWarrantyResult_action3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
