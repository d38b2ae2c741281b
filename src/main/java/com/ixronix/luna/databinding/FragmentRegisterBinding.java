/*
 * Wraps the register screen's inflated layout in one object whose final fields give typed access
 * to each of its views, so callers look each view up once rather than on every use. Both inflate
 * overloads funnel into bind, which resolves every required id against the root in a fixed order,
 * fails fast on the first absent view, and only then calls the private constructor. One field,
 * transparentLoadingPage, is itself a binding built from an included sub-layout. The object holds
 * no state beyond these references, which never change after construction.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot exposes it so a
   * fragment can return it as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRegisterClose;

  @NonNull
  public final Button btnRegisterLogin;

  @NonNull
  public final Button btnRegisterValidatePhone;

  @NonNull
  public final TextInputEditText etRegisterPassword;

  @NonNull
  public final CustomEditText etRegisterPhone;

  @NonNull
  public final CustomEditText etRegisterRecommender;

  @NonNull
  public final ImageButton ibRegisterApple;

  @NonNull
  public final ImageButton ibRegisterFacebook;

  @NonNull
  public final ImageButton ibRegisterGoogle;

  @NonNull
  public final ImageView ivRegisterHintIcon;

  @NonNull
  public final ImageView ivRegisterLogo;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final TextInputLayout tilRegisterPassword;

  /**
   * Unlike the other fields this is a nested binding: bind finds the included view by id and hands
   * it to LayoutTransparentProgressBarBinding.bind, so that layout's children are reached through
   * this object rather than directly.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvRegisterOr;

  @NonNull
  public final TextView tvRegisterPrivacyPolicy;

  @NonNull
  public final TextView tvRegisterTermsOfService;

  @NonNull
  public final TextView tvRegisterTermsOfServiceAnd;

  @NonNull
  public final TextView tvRegisterTermsOfServicePrefix;

  @NonNull
  public final TextView tvRegisterThrough3rdParty;

  @NonNull
  public final View vRegisterTermsOfServiceDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field be
   * marked non-null. Parameters are positional and several neighbours share a type, such as the
   * seven TextViews near the end, so a reordering here or at the call in bind would still compile
   * yet wire the wrong view to a field.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRegisterClose, @NonNull Button btnRegisterLogin,
      @NonNull Button btnRegisterValidatePhone, @NonNull TextInputEditText etRegisterPassword,
      @NonNull CustomEditText etRegisterPhone, @NonNull CustomEditText etRegisterRecommender,
      @NonNull ImageButton ibRegisterApple, @NonNull ImageButton ibRegisterFacebook,
      @NonNull ImageButton ibRegisterGoogle, @NonNull ImageView ivRegisterHintIcon,
      @NonNull ImageView ivRegisterLogo, @NonNull ScrollView svRegister,
      @NonNull TextInputLayout tilRegisterPassword,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvRegisterHint, @NonNull TextView tvRegisterOr,
      @NonNull TextView tvRegisterPrivacyPolicy, @NonNull TextView tvRegisterTermsOfService,
      @NonNull TextView tvRegisterTermsOfServiceAnd,
      @NonNull TextView tvRegisterTermsOfServicePrefix,
      @NonNull TextView tvRegisterThrough3rdParty, @NonNull View vRegisterTermsOfServiceDivider) {
    this.rootView = rootView;
    this.btnRegisterClose = btnRegisterClose;
    this.btnRegisterLogin = btnRegisterLogin;
    this.btnRegisterValidatePhone = btnRegisterValidatePhone;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterRecommender = etRegisterRecommender;
    this.ibRegisterApple = ibRegisterApple;
    this.ibRegisterFacebook = ibRegisterFacebook;
    this.ibRegisterGoogle = ibRegisterGoogle;
    this.ivRegisterHintIcon = ivRegisterHintIcon;
    this.ivRegisterLogo = ivRegisterLogo;
    this.svRegister = svRegister;
    this.tilRegisterPassword = tilRegisterPassword;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvRegisterHint = tvRegisterHint;
    this.tvRegisterOr = tvRegisterOr;
    this.tvRegisterPrivacyPolicy = tvRegisterPrivacyPolicy;
    this.tvRegisterTermsOfService = tvRegisterTermsOfService;
    this.tvRegisterTermsOfServiceAnd = tvRegisterTermsOfServiceAnd;
    this.tvRegisterTermsOfServicePrefix = tvRegisterTermsOfServicePrefix;
    this.tvRegisterThrough3rdParty = tvRegisterThrough3rdParty;
    this.vRegisterTermsOfServiceDivider = vRegisterTermsOfServiceDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached hierarchy: forwards a null parent and false, so the result is not
   * added to any container and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params matching the container;
    // attachToRoot stays false so that adding the view is decided by the flag below instead.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same lookups apply whether or not the root now sits in
    // a container.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only if all
   * are found. For example, if the layout lacked ib_register_facebook, the lookups for close,
   * login, validatePhone, password, phone, recommender and apple would succeed, the eighth would
   * return null, and the method would throw naming that id; later views are not searched.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block is left normally only through the return at its end, so reaching the code after it
    // means some lookup broke out with id still set to the one that failed.
    missingId: {
      id = R.id.btn_register_close;
      ImageButton btnRegisterClose = rootView.findViewById(id);
      if (btnRegisterClose == null) {
        break missingId;
      }

      id = R.id.btn_register_login;
      Button btnRegisterLogin = rootView.findViewById(id);
      if (btnRegisterLogin == null) {
        break missingId;
      }

      id = R.id.btn_register_validatePhone;
      Button btnRegisterValidatePhone = rootView.findViewById(id);
      if (btnRegisterValidatePhone == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      TextInputEditText etRegisterPassword = rootView.findViewById(id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      CustomEditText etRegisterPhone = rootView.findViewById(id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.et_register_recommender;
      CustomEditText etRegisterRecommender = rootView.findViewById(id);
      if (etRegisterRecommender == null) {
        break missingId;
      }

      id = R.id.ib_register_apple;
      ImageButton ibRegisterApple = rootView.findViewById(id);
      if (ibRegisterApple == null) {
        break missingId;
      }

      id = R.id.ib_register_facebook;
      ImageButton ibRegisterFacebook = rootView.findViewById(id);
      if (ibRegisterFacebook == null) {
        break missingId;
      }

      id = R.id.ib_register_google;
      ImageButton ibRegisterGoogle = rootView.findViewById(id);
      if (ibRegisterGoogle == null) {
        break missingId;
      }

      id = R.id.iv_register_hint_icon;
      ImageView ivRegisterHintIcon = rootView.findViewById(id);
      if (ivRegisterHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_register_logo;
      ImageView ivRegisterLogo = rootView.findViewById(id);
      if (ivRegisterLogo == null) {
        break missingId;
      }

      id = R.id.sv_register;
      ScrollView svRegister = rootView.findViewById(id);
      if (svRegister == null) {
        break missingId;
      }

      id = R.id.til_register_password;
      TextInputLayout tilRegisterPassword = rootView.findViewById(id);
      if (tilRegisterPassword == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Found as a plain View because it is the root of an included layout; it is wrapped into its
      // own binding just below only after the null check, so the nested bind is never handed null.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = rootView.findViewById(id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_register_or;
      TextView tvRegisterOr = rootView.findViewById(id);
      if (tvRegisterOr == null) {
        break missingId;
      }

      id = R.id.tv_register_privacyPolicy;
      TextView tvRegisterPrivacyPolicy = rootView.findViewById(id);
      if (tvRegisterPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register_termsOfService;
      TextView tvRegisterTermsOfService = rootView.findViewById(id);
      if (tvRegisterTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_register_termsOfService_and;
      TextView tvRegisterTermsOfServiceAnd = rootView.findViewById(id);
      if (tvRegisterTermsOfServiceAnd == null) {
        break missingId;
      }

      id = R.id.tv_register_termsOfService_prefix;
      TextView tvRegisterTermsOfServicePrefix = rootView.findViewById(id);
      if (tvRegisterTermsOfServicePrefix == null) {
        break missingId;
      }

      id = R.id.tv_register_through3rdParty;
      TextView tvRegisterThrough3rdParty = rootView.findViewById(id);
      if (tvRegisterThrough3rdParty == null) {
        break missingId;
      }

      id = R.id.v_register_termsOfService_divider;
      View vRegisterTermsOfServiceDivider = rootView.findViewById(id);
      if (vRegisterTermsOfServiceDivider == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a view whose type is not ConstraintLayout makes
      // this throw ClassCastException even when every child id is present.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnRegisterClose,
          btnRegisterLogin, btnRegisterValidatePhone, etRegisterPassword, etRegisterPhone,
          etRegisterRecommender, ibRegisterApple, ibRegisterFacebook, ibRegisterGoogle,
          ivRegisterHintIcon, ivRegisterLogo, svRegister, tilRegisterPassword,
          binding_transparentLoadingPage, tvRegisterHint, tvRegisterOr, tvRegisterPrivacyPolicy,
          tvRegisterTermsOfService, tvRegisterTermsOfServiceAnd, tvRegisterTermsOfServicePrefix,
          tvRegisterThrough3rdParty, vRegisterTermsOfServiceDivider);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
