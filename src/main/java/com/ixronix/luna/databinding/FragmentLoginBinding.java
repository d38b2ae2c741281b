/*
 * Wraps the login screen's layout in one object that holds a typed reference to each required
 * view, so screen code reads fields instead of searching the tree. Either inflate variant builds
 * the tree from the fragment_login layout, optionally attaches it to a parent, and passes it to
 * bind. bind looks up each ID in a fixed order. It then either builds the object through the
 * private constructor or throws, naming the first ID it could not find. All references are final
 * and set once, so a binding never changes after bind returns.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixronix.luna.R;

public final class FragmentLoginBinding implements ViewBinding {

  /**
   * Root of the tree. bind casts the view it is given to ConstraintLayout, so a root of any other
   * class fails with ClassCastException, not the missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLoginClose;

  @NonNull
  public final Button btnLoginForgetPassword;

  @NonNull
  public final Button btnLoginRegister;

  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final ImageButton ibLoginApple;

  @NonNull
  public final ImageButton ibLoginFacebook;

  @NonNull
  public final ImageButton ibLoginGoogle;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  /**
   * Holds a nested binding built over the included progress-bar view rather than the view itself,
   * so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvLoginOr;

  @NonNull
  public final TextView tvLoginThrough3rdParty;

  /**
   * Private so that bind is the only way in, which means every argument here has already passed
   * its null check.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLoginClose, @NonNull Button btnLoginForgetPassword,
      @NonNull Button btnLoginRegister, @NonNull Button btnLoginSubmit,
      @NonNull EditText etLoginAccount, @NonNull TextInputEditText etLoginPassword,
      @NonNull ImageButton ibLoginApple, @NonNull ImageButton ibLoginFacebook,
      @NonNull ImageButton ibLoginGoogle, @NonNull ImageView ivLoginLogo,
      @NonNull ScrollView svLogin, @NonNull TextInputLayout tilLoginPassword,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvLoginOr, @NonNull TextView tvLoginThrough3rdParty) {
    this.rootView = rootView;
    this.btnLoginClose = btnLoginClose;
    this.btnLoginForgetPassword = btnLoginForgetPassword;
    this.btnLoginRegister = btnLoginRegister;
    this.btnLoginSubmit = btnLoginSubmit;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.ibLoginApple = ibLoginApple;
    this.ibLoginFacebook = ibLoginFacebook;
    this.ibLoginGoogle = ibLoginGoogle;
    this.ivLoginLogo = ivLoginLogo;
    this.svLogin = svLogin;
    this.tilLoginPassword = tilLoginPassword;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvLoginOr = tvLoginOr;
    this.tvLoginThrough3rdParty = tvLoginThrough3rdParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true; a null parent then throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was being searched.
    missingId: {
      // Lookup order decides which ID is reported: if both btn_login_close and tv_login_or are
      // absent, only btn_login_close appears in the message.
      id = R.id.btn_login_close;
      ImageButton btnLoginClose = rootView.findViewById(id);
      if (btnLoginClose == null) {
        break missingId;
      }

      id = R.id.btn_login_forgetPassword;
      Button btnLoginForgetPassword = rootView.findViewById(id);
      if (btnLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login_register;
      Button btnLoginRegister = rootView.findViewById(id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.btn_login_submit;
      Button btnLoginSubmit = rootView.findViewById(id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = rootView.findViewById(id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      TextInputEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.ib_login_apple;
      ImageButton ibLoginApple = rootView.findViewById(id);
      if (ibLoginApple == null) {
        break missingId;
      }

      id = R.id.ib_login_facebook;
      ImageButton ibLoginFacebook = rootView.findViewById(id);
      if (ibLoginFacebook == null) {
        break missingId;
      }

      id = R.id.ib_login_google;
      ImageButton ibLoginGoogle = rootView.findViewById(id);
      if (ibLoginGoogle == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.sv_login;
      ScrollView svLogin = rootView.findViewById(id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.til_login_password;
      TextInputLayout tilLoginPassword = rootView.findViewById(id);
      if (tilLoginPassword == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind never receives null. The stored field
      // is this nested binding, not the raw included view.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_login_or;
      TextView tvLoginOr = rootView.findViewById(id);
      if (tvLoginOr == null) {
        break missingId;
      }

      id = R.id.tv_login_through3rdParty;
      TextView tvLoginThrough3rdParty = rootView.findViewById(id);
      if (tvLoginThrough3rdParty == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLoginClose,
          btnLoginForgetPassword, btnLoginRegister, btnLoginSubmit, etLoginAccount, etLoginPassword,
          ibLoginApple, ibLoginFacebook, ibLoginGoogle, ivLoginLogo, svLogin, tilLoginPassword,
          binding_transparentLoadingPage, tvLoginOr, tvLoginThrough3rdParty);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
