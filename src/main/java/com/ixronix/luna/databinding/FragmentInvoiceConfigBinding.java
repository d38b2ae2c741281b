/*
 * Binds the invoice configuration screen's view tree to typed fields. inflate turns the layout
 * resource into views and hands the root to bind, which looks up every required child by id and
 * passes them all to the private constructor. The layout has five parallel options (citizen code,
 * company, donation code, member, phone code), each with a radio button, a Group, a Space, a
 * divider, and its own input and hint or title views. It also has a save button, a subtitle and
 * two nested loading-overlay bindings. If any required view is absent, bind throws
 * NullPointerException naming the first missing id, so a binding either holds every field non-null
 * or is never created.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

/**
 * Every field is final and set once in the constructor, so code that reads these references needs
 * no null checks for the life of the binding.
 */
public final class FragmentInvoiceConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInvoiceConfigSave;

  /**
   * Six CustomEditText inputs: one each for citizen code, donation code, member address and phone
   * code, and two for company (title and twbid).
   */
  @NonNull
  public final CustomEditText etInvoiceConfigCitizenCode;

  @NonNull
  public final CustomEditText etInvoiceConfigCompanyTitle;

  @NonNull
  public final CustomEditText etInvoiceConfigCompanyTwbid;

  @NonNull
  public final CustomEditText etInvoiceConfigDonationCode;

  @NonNull
  public final CustomEditText etInvoiceConfigMemberAddress;

  @NonNull
  public final CustomEditText etInvoiceConfigPhoneCode;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so one call on a
   * group can change a whole option at once; which views each group references is set in the
   * layout resource.
   */
  @NonNull
  public final Group grpInvoiceConfigCitizenCode;

  @NonNull
  public final Group grpInvoiceConfigCompany;

  @NonNull
  public final Group grpInvoiceConfigDonationCode;

  @NonNull
  public final Group grpInvoiceConfigMember;

  @NonNull
  public final Group grpInvoiceConfigPhoneCode;

  /**
   * Holds the binding object of an included layout, not a View: bind finds the view under
   * R.id.loadingPage and wraps it with LayoutLoadingPageBinding.bind.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * One radio button per option, listed in the same five-way order as the groups, spaces and
   * dividers: citizen code, company, donation code, member, phone code.
   */
  @NonNull
  public final RadioButton rbInvoiceConfigCitizenCode;

  @NonNull
  public final RadioButton rbInvoiceConfigCompany;

  @NonNull
  public final RadioButton rbInvoiceConfigDonationCode;

  @NonNull
  public final RadioButton rbInvoiceConfigMember;

  @NonNull
  public final RadioButton rbInvoiceConfigPhoneCode;

  @NonNull
  public final Space spaceInvoiceConfigCitizenCodeInput;

  @NonNull
  public final Space spaceInvoiceConfigCompanyInput;

  @NonNull
  public final Space spaceInvoiceConfigDonationCodeInput;

  @NonNull
  public final Space spaceInvoiceConfigMemberInput;

  @NonNull
  public final Space spaceInvoiceConfigPhoneCodeInput;

  /**
   * Like loadingPage, this holds the binding of an included layout, built from the view found
   * under R.id.transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvInvoiceConfigCitizenCodeHint;

  /**
   * This TextView and the CustomEditText etInvoiceConfigCompanyTitle come from different ids (tv_
   * and et_ prefixes), so keep the two apart when wiring text or listeners.
   */
  @NonNull
  public final TextView tvInvoiceConfigCompanyTitle;

  @NonNull
  public final TextView tvInvoiceConfigCompanyTwbid;

  @NonNull
  public final TextView tvInvoiceConfigDonationCodeHint;

  @NonNull
  public final TextView tvInvoiceConfigMemberAddressHint;

  @NonNull
  public final TextView tvInvoiceConfigPhoneCodeHint;

  @NonNull
  public final TextView tvInvoiceConfigSubtitle;

  /**
   * Stored as plain View, so bind performs no cast for the dividers and accepts any view type
   * under their ids.
   */
  @NonNull
  public final View vInvoiceConfigCitizenCodeDivider;

  @NonNull
  public final View vInvoiceConfigCompanyDivider;

  @NonNull
  public final View vInvoiceConfigDonationCodeDivider;

  @NonNull
  public final View vInvoiceConfigMemberDivider;

  @NonNull
  public final View vInvoiceConfigPhoneCodeDivider;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The parameter
   * order must match the argument order in bind's return statement exactly. Many parameters share
   * a type, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentInvoiceConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInvoiceConfigSave, @NonNull CustomEditText etInvoiceConfigCitizenCode,
      @NonNull CustomEditText etInvoiceConfigCompanyTitle,
      @NonNull CustomEditText etInvoiceConfigCompanyTwbid,
      @NonNull CustomEditText etInvoiceConfigDonationCode,
      @NonNull CustomEditText etInvoiceConfigMemberAddress,
      @NonNull CustomEditText etInvoiceConfigPhoneCode, @NonNull Group grpInvoiceConfigCitizenCode,
      @NonNull Group grpInvoiceConfigCompany, @NonNull Group grpInvoiceConfigDonationCode,
      @NonNull Group grpInvoiceConfigMember, @NonNull Group grpInvoiceConfigPhoneCode,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RadioButton rbInvoiceConfigCitizenCode, @NonNull RadioButton rbInvoiceConfigCompany,
      @NonNull RadioButton rbInvoiceConfigDonationCode, @NonNull RadioButton rbInvoiceConfigMember,
      @NonNull RadioButton rbInvoiceConfigPhoneCode,
      @NonNull Space spaceInvoiceConfigCitizenCodeInput,
      @NonNull Space spaceInvoiceConfigCompanyInput,
      @NonNull Space spaceInvoiceConfigDonationCodeInput,
      @NonNull Space spaceInvoiceConfigMemberInput,
      @NonNull Space spaceInvoiceConfigPhoneCodeInput,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvInvoiceConfigCitizenCodeHint,
      @NonNull TextView tvInvoiceConfigCompanyTitle, @NonNull TextView tvInvoiceConfigCompanyTwbid,
      @NonNull TextView tvInvoiceConfigDonationCodeHint,
      @NonNull TextView tvInvoiceConfigMemberAddressHint,
      @NonNull TextView tvInvoiceConfigPhoneCodeHint, @NonNull TextView tvInvoiceConfigSubtitle,
      @NonNull View vInvoiceConfigCitizenCodeDivider, @NonNull View vInvoiceConfigCompanyDivider,
      @NonNull View vInvoiceConfigDonationCodeDivider, @NonNull View vInvoiceConfigMemberDivider,
      @NonNull View vInvoiceConfigPhoneCodeDivider) {
    this.rootView = rootView;
    this.btnInvoiceConfigSave = btnInvoiceConfigSave;
    this.etInvoiceConfigCitizenCode = etInvoiceConfigCitizenCode;
    this.etInvoiceConfigCompanyTitle = etInvoiceConfigCompanyTitle;
    this.etInvoiceConfigCompanyTwbid = etInvoiceConfigCompanyTwbid;
    this.etInvoiceConfigDonationCode = etInvoiceConfigDonationCode;
    this.etInvoiceConfigMemberAddress = etInvoiceConfigMemberAddress;
    this.etInvoiceConfigPhoneCode = etInvoiceConfigPhoneCode;
    this.grpInvoiceConfigCitizenCode = grpInvoiceConfigCitizenCode;
    this.grpInvoiceConfigCompany = grpInvoiceConfigCompany;
    this.grpInvoiceConfigDonationCode = grpInvoiceConfigDonationCode;
    this.grpInvoiceConfigMember = grpInvoiceConfigMember;
    this.grpInvoiceConfigPhoneCode = grpInvoiceConfigPhoneCode;
    this.loadingPage = loadingPage;
    this.rbInvoiceConfigCitizenCode = rbInvoiceConfigCitizenCode;
    this.rbInvoiceConfigCompany = rbInvoiceConfigCompany;
    this.rbInvoiceConfigDonationCode = rbInvoiceConfigDonationCode;
    this.rbInvoiceConfigMember = rbInvoiceConfigMember;
    this.rbInvoiceConfigPhoneCode = rbInvoiceConfigPhoneCode;
    this.spaceInvoiceConfigCitizenCodeInput = spaceInvoiceConfigCitizenCodeInput;
    this.spaceInvoiceConfigCompanyInput = spaceInvoiceConfigCompanyInput;
    this.spaceInvoiceConfigDonationCodeInput = spaceInvoiceConfigDonationCodeInput;
    this.spaceInvoiceConfigMemberInput = spaceInvoiceConfigMemberInput;
    this.spaceInvoiceConfigPhoneCodeInput = spaceInvoiceConfigPhoneCodeInput;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvInvoiceConfigCitizenCodeHint = tvInvoiceConfigCitizenCodeHint;
    this.tvInvoiceConfigCompanyTitle = tvInvoiceConfigCompanyTitle;
    this.tvInvoiceConfigCompanyTwbid = tvInvoiceConfigCompanyTwbid;
    this.tvInvoiceConfigDonationCodeHint = tvInvoiceConfigDonationCodeHint;
    this.tvInvoiceConfigMemberAddressHint = tvInvoiceConfigMemberAddressHint;
    this.tvInvoiceConfigPhoneCodeHint = tvInvoiceConfigPhoneCodeHint;
    this.tvInvoiceConfigSubtitle = tvInvoiceConfigSubtitle;
    this.vInvoiceConfigCitizenCodeDivider = vInvoiceConfigCitizenCodeDivider;
    this.vInvoiceConfigCompanyDivider = vInvoiceConfigCompanyDivider;
    this.vInvoiceConfigDonationCodeDivider = vInvoiceConfigDonationCodeDivider;
    this.vInvoiceConfigMemberDivider = vInvoiceConfigMemberDivider;
    this.vInvoiceConfigPhoneCodeDivider = vInvoiceConfigPhoneCodeDivider;
  }

  /**
   * Returns the outermost view of the layout; callers attach or return this view, and it is the
   * same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to be resolved
   * against and may be dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentInvoiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // LayoutParams and the returned root is the inflated layout rather than parent. The explicit
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_invoice_config, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, bind throws even though root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException; that
   * cast runs only after all lookups succeed.
   */
  @NonNull
  public static FragmentInvoiceConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Every break jumps straight past the return to the exception code after this block, leaving
    // id set to the lookup that just failed. Example: if btn_invoiceConfig_save exists but
    // et_invoiceConfig_citizenCode does not, id ends as R.id.et_invoiceConfig_citizenCode and the
    // message names that resource.
    missingId: {
      id = R.id.btn_invoiceConfig_save;
      // findViewById searches rootView and its descendants. If the id exists but sits on a view of
      // another type, the cast throws ClassCastException instead of this block's
      // NullPointerException.
      Button btnInvoiceConfigSave = (Button) rootView.findViewById(id);
      if (btnInvoiceConfigSave == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first absent view is reported. If both
      // et_invoiceConfig_citizenCode and tv_invoiceConfig_subtitle are missing, the message names
      // only the citizen-code input.
      id = R.id.et_invoiceConfig_citizenCode;
      CustomEditText etInvoiceConfigCitizenCode = (CustomEditText) rootView.findViewById(id);
      if (etInvoiceConfigCitizenCode == null) {
        break missingId;
      }

      id = R.id.et_invoiceConfig_company_title;
      CustomEditText etInvoiceConfigCompanyTitle = (CustomEditText) rootView.findViewById(id);
      if (etInvoiceConfigCompanyTitle == null) {
        break missingId;
      }

      id = R.id.et_invoiceConfig_company_twbid;
      CustomEditText etInvoiceConfigCompanyTwbid = (CustomEditText) rootView.findViewById(id);
      if (etInvoiceConfigCompanyTwbid == null) {
        break missingId;
      }

      id = R.id.et_invoiceConfig_donationCode;
      CustomEditText etInvoiceConfigDonationCode = (CustomEditText) rootView.findViewById(id);
      if (etInvoiceConfigDonationCode == null) {
        break missingId;
      }

      id = R.id.et_invoiceConfig_member_address;
      CustomEditText etInvoiceConfigMemberAddress = (CustomEditText) rootView.findViewById(id);
      if (etInvoiceConfigMemberAddress == null) {
        break missingId;
      }

      id = R.id.et_invoiceConfig_phoneCode;
      CustomEditText etInvoiceConfigPhoneCode = (CustomEditText) rootView.findViewById(id);
      if (etInvoiceConfigPhoneCode == null) {
        break missingId;
      }

      // A Group draws nothing itself, but it is still a view in the tree and must be present like
      // any other.
      id = R.id.grp_invoiceConfig_citizenCode;
      Group grpInvoiceConfigCitizenCode = (Group) rootView.findViewById(id);
      if (grpInvoiceConfigCitizenCode == null) {
        break missingId;
      }

      id = R.id.grp_invoiceConfig_company;
      Group grpInvoiceConfigCompany = (Group) rootView.findViewById(id);
      if (grpInvoiceConfigCompany == null) {
        break missingId;
      }

      id = R.id.grp_invoiceConfig_donationCode;
      Group grpInvoiceConfigDonationCode = (Group) rootView.findViewById(id);
      if (grpInvoiceConfigDonationCode == null) {
        break missingId;
      }

      id = R.id.grp_invoiceConfig_member;
      Group grpInvoiceConfigMember = (Group) rootView.findViewById(id);
      if (grpInvoiceConfigMember == null) {
        break missingId;
      }

      id = R.id.grp_invoiceConfig_phoneCode;
      Group grpInvoiceConfigPhoneCode = (Group) rootView.findViewById(id);
      if (grpInvoiceConfigPhoneCode == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views and then wrapped by their own binding
      // class; the constructor receives the wrapper, not the view.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so LayoutLoadingPageBinding.bind never receives
      // null from this path.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rb_invoiceConfig_citizenCode;
      RadioButton rbInvoiceConfigCitizenCode = (RadioButton) rootView.findViewById(id);
      if (rbInvoiceConfigCitizenCode == null) {
        break missingId;
      }

      id = R.id.rb_invoiceConfig_company;
      RadioButton rbInvoiceConfigCompany = (RadioButton) rootView.findViewById(id);
      if (rbInvoiceConfigCompany == null) {
        break missingId;
      }

      id = R.id.rb_invoiceConfig_donationCode;
      RadioButton rbInvoiceConfigDonationCode = (RadioButton) rootView.findViewById(id);
      if (rbInvoiceConfigDonationCode == null) {
        break missingId;
      }

      id = R.id.rb_invoiceConfig_member;
      RadioButton rbInvoiceConfigMember = (RadioButton) rootView.findViewById(id);
      if (rbInvoiceConfigMember == null) {
        break missingId;
      }

      id = R.id.rb_invoiceConfig_phoneCode;
      RadioButton rbInvoiceConfigPhoneCode = (RadioButton) rootView.findViewById(id);
      if (rbInvoiceConfigPhoneCode == null) {
        break missingId;
      }

      id = R.id.space_invoiceConfig_citizenCode_input;
      Space spaceInvoiceConfigCitizenCodeInput = (Space) rootView.findViewById(id);
      if (spaceInvoiceConfigCitizenCodeInput == null) {
        break missingId;
      }

      id = R.id.space_invoiceConfig_company_input;
      Space spaceInvoiceConfigCompanyInput = (Space) rootView.findViewById(id);
      if (spaceInvoiceConfigCompanyInput == null) {
        break missingId;
      }

      id = R.id.space_invoiceConfig_donationCode_input;
      Space spaceInvoiceConfigDonationCodeInput = (Space) rootView.findViewById(id);
      if (spaceInvoiceConfigDonationCodeInput == null) {
        break missingId;
      }

      id = R.id.space_invoiceConfig_member_input;
      Space spaceInvoiceConfigMemberInput = (Space) rootView.findViewById(id);
      if (spaceInvoiceConfigMemberInput == null) {
        break missingId;
      }

      id = R.id.space_invoiceConfig_phoneCode_input;
      Space spaceInvoiceConfigPhoneCodeInput = (Space) rootView.findViewById(id);
      if (spaceInvoiceConfigPhoneCodeInput == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Same pattern as loadingPage: the raw view is checked for null, then replaced by its
      // binding before it reaches the constructor.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_invoiceConfig_citizenCode_hint;
      TextView tvInvoiceConfigCitizenCodeHint = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigCitizenCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_invoiceConfig_company_title;
      TextView tvInvoiceConfigCompanyTitle = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoiceConfig_company_twbid;
      TextView tvInvoiceConfigCompanyTwbid = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigCompanyTwbid == null) {
        break missingId;
      }

      id = R.id.tv_invoiceConfig_donationCode_hint;
      TextView tvInvoiceConfigDonationCodeHint = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigDonationCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_invoiceConfig_member_address_hint;
      TextView tvInvoiceConfigMemberAddressHint = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigMemberAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_invoiceConfig_phoneCode_hint;
      TextView tvInvoiceConfigPhoneCodeHint = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigPhoneCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_invoiceConfig_subtitle;
      TextView tvInvoiceConfigSubtitle = (TextView) rootView.findViewById(id);
      if (tvInvoiceConfigSubtitle == null) {
        break missingId;
      }

      // No cast here, unlike the typed lookups above, so a missing divider is the only way this
      // step can fail.
      id = R.id.v_invoiceConfig_citizenCode_divider;
      View vInvoiceConfigCitizenCodeDivider = rootView.findViewById(id);
      if (vInvoiceConfigCitizenCodeDivider == null) {
        break missingId;
      }

      id = R.id.v_invoiceConfig_company_divider;
      View vInvoiceConfigCompanyDivider = rootView.findViewById(id);
      if (vInvoiceConfigCompanyDivider == null) {
        break missingId;
      }

      id = R.id.v_invoiceConfig_donationCode_divider;
      View vInvoiceConfigDonationCodeDivider = rootView.findViewById(id);
      if (vInvoiceConfigDonationCodeDivider == null) {
        break missingId;
      }

      id = R.id.v_invoiceConfig_member_divider;
      View vInvoiceConfigMemberDivider = rootView.findViewById(id);
      if (vInvoiceConfigMemberDivider == null) {
        break missingId;
      }

      id = R.id.v_invoiceConfig_phoneCode_divider;
      View vInvoiceConfigPhoneCodeDivider = rootView.findViewById(id);
      if (vInvoiceConfigPhoneCodeDivider == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The arguments follow the constructor's
      // parameter order, and the two included layouts pass their wrapping bindings.
      return new FragmentInvoiceConfigBinding((ConstraintLayout) rootView, btnInvoiceConfigSave,
          etInvoiceConfigCitizenCode, etInvoiceConfigCompanyTitle, etInvoiceConfigCompanyTwbid,
          etInvoiceConfigDonationCode, etInvoiceConfigMemberAddress, etInvoiceConfigPhoneCode,
          grpInvoiceConfigCitizenCode, grpInvoiceConfigCompany, grpInvoiceConfigDonationCode,
          grpInvoiceConfigMember, grpInvoiceConfigPhoneCode, binding_loadingPage,
          rbInvoiceConfigCitizenCode, rbInvoiceConfigCompany, rbInvoiceConfigDonationCode,
          rbInvoiceConfigMember, rbInvoiceConfigPhoneCode, spaceInvoiceConfigCitizenCodeInput,
          spaceInvoiceConfigCompanyInput, spaceInvoiceConfigDonationCodeInput,
          spaceInvoiceConfigMemberInput, spaceInvoiceConfigPhoneCodeInput,
          binding_transparentLoadingPage, tvInvoiceConfigCitizenCodeHint, tvInvoiceConfigCompanyTitle,
          tvInvoiceConfigCompanyTwbid, tvInvoiceConfigDonationCodeHint,
          tvInvoiceConfigMemberAddressHint, tvInvoiceConfigPhoneCodeHint, tvInvoiceConfigSubtitle,
          vInvoiceConfigCitizenCodeDivider, vInvoiceConfigCompanyDivider,
          vInvoiceConfigDonationCodeDivider, vInvoiceConfigMemberDivider,
          vInvoiceConfigPhoneCodeDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true; a caller that wants to
    // tolerate an incomplete layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
