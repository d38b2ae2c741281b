/*
 * Gives typed access to the eight views of the fragment_bind_social_account layout; one of them is
 * an included layout and is exposed as its own binding. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by id, converts the included view, and calls
 * the private constructor. A missing child stops bind with a NullPointerException that names it,
 * so every field of a constructed instance is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentBindSocialAccountBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts it to ConstraintLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton btnBindFB;

  @NonNull
  public final ToggleButton btnBindGoogle;

  @NonNull
  public final ImageView imgFBLogo;

  @NonNull
  public final ImageView imgGoogleLogo;

  @NonNull
  public final View line1;

  /**
   * This is the binding of the included transparent progress-bar layout, not a raw View; bind
   * builds it from the view found under transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtGoogle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentBindSocialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnBindFB, @NonNull ToggleButton btnBindGoogle,
      @NonNull ImageView imgFBLogo, @NonNull ImageView imgGoogleLogo, @NonNull View line1,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView txtFacebook, @NonNull TextView txtGoogle) {
    this.rootView = rootView;
    this.btnBindFB = btnBindFB;
    this.btnBindGoogle = btnBindGoogle;
    this.imgFBLogo = imgFBLogo;
    this.imgGoogleLogo = imgGoogleLogo;
    this.line1 = line1;
    this.transparentLoadingPage = transparentLoadingPage;
    this.txtFacebook = txtFacebook;
    this.txtGoogle = txtGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build the root's layout params; attachToRoot stays false, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_bind_social_account, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindSocialAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id left at that lookup's id; on success the
    // block returns, and the throw below is skipped.
    missingId: {
      // Views are checked in this order, so if both btnBindFB and txtGoogle were missing, only
      // btnBindFB's id would appear in the message.
      id = R.id.btnBindFB;
      ToggleButton btnBindFB = rootView.findViewById(id);
      if (btnBindFB == null) {
        break missingId;
      }

      id = R.id.btnBindGoogle;
      ToggleButton btnBindGoogle = rootView.findViewById(id);
      if (btnBindGoogle == null) {
        break missingId;
      }

      id = R.id.imgFBLogo;
      ImageView imgFBLogo = rootView.findViewById(id);
      if (imgFBLogo == null) {
        break missingId;
      }

      id = R.id.imgGoogleLogo;
      ImageView imgGoogleLogo = rootView.findViewById(id);
      if (imgGoogleLogo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Looked up as a plain View because the id marks an included layout; the binding is created
      // after the null check, so its bind never receives null.
      View transparentLoadingPage = rootView.findViewById(id);
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage;
      if (transparentLoadingPage == null) {
        break missingId;
      }
      binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.txtFacebook;
      TextView txtFacebook = rootView.findViewById(id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txtGoogle;
      TextView txtGoogle = rootView.findViewById(id);
      if (txtGoogle == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBindSocialAccountBinding((ConstraintLayout) rootView, btnBindFB,
          btnBindGoogle, imgFBLogo, imgGoogleLogo, line1, binding_transparentLoadingPage,
          txtFacebook, txtGoogle);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
