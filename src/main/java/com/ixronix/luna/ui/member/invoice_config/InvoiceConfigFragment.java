/*
 * Shows a screen where the user picks one of five invoice options and saves the choice through
 * InvoiceConfigPresenterImpl. Each option is a radio button paired with a Group of input fields.
 * The presenter is created in onCreate and asked to load the user once initViews has bound the
 * views. It calls back through the InvoiceConfigView methods to fill fields, show or hide
 * overlays, toast messages or finish the activity. A shared RadioCheckListener keeps one radio
 * checked and only its group visible, focus listeners check each field as it loses focus, and
 * saving sends only the checked option's type and fields.
 */
package com.ixronix.luna.ui.member.invoice_config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class InvoiceConfigFragment extends BaseFragment
    implements InvoiceConfigView, ProfileValidateDialogFragment.ProfileValidateListener {
	public static final Companion Companion = new Companion();

	/**
	 * When the flag is true, opens ProfileActivity with VALIDATION_RULE set to 1; a false flag
	 * does nothing.
	 */
	@Override
	public void setInteractionEnabled(boolean isValidated) {
		if (isValidated) {
			final Intent intent = new Intent(getActivity(), ProfileActivity.class);
			intent.putExtra("VALIDATION_RULE", 1);
			startActivity(intent);
		}
	}

	/**
	 * Makes the radio whose callback fired the only checked one and its Group the only visible
	 * one; e.g. tapping phoneRadio leaves phoneRadio checked with phoneGroup VISIBLE, and the
	 * other four unchecked with their groups GONE.
	 */
	private final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			// Returns without effect until initViews has bound every radio and group, since the
			// body touches all ten.
			if (memberRadio == null
			    || memberGroup == null
			    || phoneRadio == null
			    || phoneGroup == null
			    || citizenRadio == null
			    || citizenGroup == null
			    || donationRadio == null
			    || donationGroup == null
			    || companyRadio == null
			    || companyGroup == null) {
				return;
			}

			// Listeners come off first because each setChecked below would otherwise fire this
			// callback again for every radio whose state changes, re-entering before the sync
			// finishes.
			memberRadio.setOnCheckedChangeListener(null);
			phoneRadio.setOnCheckedChangeListener(null);
			citizenRadio.setOnCheckedChangeListener(null);
			donationRadio.setOnCheckedChangeListener(null);
			companyRadio.setOnCheckedChangeListener(null);

			// The id comes from buttonView whatever isChecked is, so the radio that raised the
			// event is treated as the selection.
			final int id = buttonView.getId();
			memberRadio.setChecked(memberRadio.getId() == id);
			memberGroup.setVisibility(memberRadio.getId() == id ? View.VISIBLE : View.GONE);
			phoneRadio.setChecked(phoneRadio.getId() == id);
			phoneGroup.setVisibility(phoneRadio.getId() == id ? View.VISIBLE : View.GONE);
			citizenRadio.setChecked(citizenRadio.getId() == id);
			citizenGroup.setVisibility(citizenRadio.getId() == id ? View.VISIBLE : View.GONE);
			donationRadio.setChecked(donationRadio.getId() == id);
			donationGroup.setVisibility(donationRadio.getId() == id ? View.VISIBLE : View.GONE);
			companyRadio.setChecked(companyRadio.getId() == id);
			companyGroup.setVisibility(companyRadio.getId() == id ? View.VISIBLE : View.GONE);

			// Reattach so later taps are handled again.
			memberRadio.setOnCheckedChangeListener(this);
			phoneRadio.setOnCheckedChangeListener(this);
			citizenRadio.setOnCheckedChangeListener(this);
			donationRadio.setOnCheckedChangeListener(this);
			companyRadio.setOnCheckedChangeListener(this);

			// Closes the soft keyboard for the focused view, since switching options can hide the
			// group holding the field being edited.
			UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));
		}
	}

	/**
	 * Created once in onCreate and detached in onDestroy; every call site checks it for null.
	 */
	private InvoiceConfigPresenterImpl presenter;
	/**
	 * Views bound in initViews: each option has a radio, a Group toggled by RadioCheckListener and
	 * its EditTexts, the company option having two (twbidEdit and companyTitleEdit).
	 */
	private RadioButton memberRadio;
	private Group memberGroup;
	private EditText memberAddressEdit;
	private RadioButton phoneRadio;
	private Group phoneGroup;
	private EditText phoneEdit;
	private RadioButton citizenRadio;
	private Group citizenGroup;
	private EditText citizenEdit;
	private RadioButton donationRadio;
	private Group donationGroup;
	private EditText donationEdit;
	private RadioButton companyRadio;
	private Group companyGroup;
	private EditText twbidEdit;
	private EditText companyTitleEdit;

	public static final class Companion {
		private Companion() {}

		/**
		 * Create a new instance of the fragment
		 *
		 * @return A new instance of fragment InvoiceConfigFragment
		 */
		public final InvoiceConfigFragment newInstance() {
			// The Bundle is empty, but setting it means getArguments returns a non-null value for
			// this instance.
			final Bundle args = new Bundle();
			final InvoiceConfigFragment fragment = new InvoiceConfigFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_invoice_config;
	}

	@Override
	protected void onAttachActivity(final Activity context) {}

	@Override
	protected void initViews(@NonNull final View rootView, final Bundle savedInstanceState) {
		// One listener instance serves all five radios so they share the same sync logic.
		final RadioCheckListener listenser = new RadioCheckListener();
		memberRadio = rootView.findViewById(ViewIds.rb_invoiceConfig_member);
		memberRadio.setOnCheckedChangeListener(listenser);
		memberGroup = rootView.findViewById(ViewIds.grp_invoiceConfig_member);
		memberAddressEdit = rootView.findViewById(R.id.et_invoiceConfig_member_address);
		phoneRadio = rootView.findViewById(ViewIds.rb_invoiceConfig_phoneCode);
		phoneRadio.setOnCheckedChangeListener(listenser);
		phoneGroup = rootView.findViewById(ViewIds.grp_invoiceConfig_phoneCode);
		phoneEdit = rootView.<CustomEditText>findViewById(ViewIds.et_invoiceConfig_phoneCode);
		phoneEdit.setOnFocusChangeListener(this::onPhoneCodeFocusChanged);
		citizenRadio = rootView.findViewById(ViewIds.rb_invoiceConfig_citizenCode);
		citizenRadio.setOnCheckedChangeListener(listenser);
		citizenGroup = rootView.findViewById(ViewIds.grp_invoiceConfig_citizenCode);
		citizenEdit = rootView.<CustomEditText>findViewById(ViewIds.et_invoiceConfig_citizenCode);
		citizenEdit.setOnFocusChangeListener(this::onCitizenCodeFocusChanged);
		donationRadio = rootView.findViewById(ViewIds.rb_invoiceConfig_donationCode);
		donationRadio.setOnCheckedChangeListener(listenser);
		donationGroup = rootView.findViewById(ViewIds.grp_invoiceConfig_donationCode);
		donationEdit = rootView.<CustomEditText>findViewById(ViewIds.et_invoiceConfig_donationCode);
		donationEdit.setOnFocusChangeListener(this::onDonationCodeFocusChanged);
		companyRadio = rootView.findViewById(ViewIds.rb_invoiceConfig_company);
		companyRadio.setOnCheckedChangeListener(listenser);
		companyGroup = rootView.findViewById(ViewIds.grp_invoiceConfig_company);
		// Falls back to color 0 when there is no context, so requireContext is reached only when a
		// context exists and cannot throw.
		final int color =
		    null == getContext() ? 0 : ContextCompat.getColor(requireContext(), R.color.ixronix_blue_green);
		twbidEdit = rootView.<CustomEditText>findViewById(ViewIds.et_invoiceConfig_company_twbid);
		// The twbid and title labels get their text from UiUtils.colorLastChar with the color
		// above.
		rootView.<TextView>findViewById(ViewIds.tv_invoiceConfig_company_twbid).setText(
		    UiUtils.colorLastChar(getText(R.string.invoiceConfig_company_twbid_title), color));
		twbidEdit.setOnFocusChangeListener(this::onCompanyTwbidFocusChanged);
		companyTitleEdit = rootView.<CustomEditText>findViewById(ViewIds.et_invoiceConfig_company_title);
		rootView.<TextView>findViewById(ViewIds.tv_invoiceConfig_company_title).setText(
		    UiUtils.colorLastChar(getText(R.string.invoiceConfig_company_title_title), color));
		companyTitleEdit.setOnFocusChangeListener(this::onCompanyTitleFocusChanged);
		final Button saveButton = rootView.findViewById(ViewIds.btn_invoiceConfig_save);
		saveButton.setOnClickListener(this::onSaveClicked);
		// Called after every view above is bound, so any view callback it leads to, such as
		// showInvoiceConfig, finds the fields set.
		if (null != presenter) {
			presenter.loadUser();
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Creates a presenter only if none exists, so a repeat onCreate on the same instance keeps
		// the current one.
		if (null == presenter) {
			presenter = new InvoiceConfigPresenterImpl(this);
		}
	}

	@Override
	public void onDestroy() {
		if (null != presenter) {
			presenter.detach();
		}

		super.onDestroy();
	}

	@Override
	public void showLoading() {
		// Shows the loading overlay and blocks touches until hideLoading restores them.
		if (null != loadingPage) {
			loadingPage.setVisibility(View.VISIBLE);
		}
		setWindowTouchable(false);
	}

	@Override
	public void showProfileValidateDialog() {
		// Shown in the child fragment manager, tagged with the dialog class's simple name.
		ProfileValidateDialogFragment.newInstance(6)
		    .show(getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
	}

	@Override
	public void showInvoiceConfig(final String type, final String address, final String phone,
	    final String citizen, final String donation, final String twbid, final String title) {
		// Address, twbid and title turn null into an empty string; phone, citizen and donation
		// values go to setText as given.
		if (null != memberAddressEdit) {
			memberAddressEdit.setText(null == address ? "" : address);
		}
		if (null != phoneEdit) {
			phoneEdit.setText(phone);
		}
		if (null != citizenEdit) {
			citizenEdit.setText(citizen);
		}
		if (null != donationEdit) {
			donationEdit.setText(donation);
		}
		if (null != twbidEdit) {
			twbidEdit.setText(null == twbid ? "" : twbid);
		}
		if (null != companyTitleEdit) {
			companyTitleEdit.setText(null == title ? "" : title);
		}
		// Checking a radio here fires RadioCheckListener, which also shows the matching group and
		// hides the rest; e.g. "MOICA" checks citizenRadio and shows citizenGroup. A null or
		// unrecognised type leaves the current selection unchanged.
		if (null != type) {
			switch (type) {
				case "EZPAY":
					if (null != memberRadio) {
						memberRadio.setChecked(true);
					}
					break;
				case "MOBILE":
					if (null != phoneRadio) {
						phoneRadio.setChecked(true);
					}
					break;
				case "MOICA":
					if (null != citizenRadio) {
						citizenRadio.setChecked(true);
					}
					break;
				case "DONATE":
					if (null != donationRadio) {
						donationRadio.setChecked(true);
					}
					break;
				case "COMPANY":
					if (null != companyRadio) {
						companyRadio.setChecked(true);
					}
					break;
			}
		}
	}

	@Override
	public void showError() {
		if (null != transparentLoadingPage) {
			transparentLoadingPage.setVisibility(View.VISIBLE);
		}
		setWindowTouchable(false);
	}

	@Override
	public void finishWithResult() {
		// Returns early when the fragment is not attached; otherwise sets RESULT_OK on the host
		// activity and finishes it.
		if (null == getActivity()) {
			return;
		}

		final Activity context = getActivity();
		if (null != context) {
			context.setResult(Activity.RESULT_OK);
		}

		final Activity activity = getActivity();
		if (null != activity) {
			activity.finish();
		}
	}

	@Override
	public void showMessage(final int resId) {
		// Resolves the string resource and shows it as a short custom toast with the caution icon.
		final String message = getString(resId);
		ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
		    R.drawable.img_indicate_alert_caution, message, Toast.LENGTH_SHORT);
	}

	@Override
	public void hideLoading() {
		// Hides both overlays, whichever showLoading or showError made visible, and re-enables
		// touches.
		if (null != loadingPage) {
			loadingPage.setVisibility(View.GONE);
		}
		if (null != transparentLoadingPage) {
			transparentLoadingPage.setVisibility(View.GONE);
		}
		setWindowTouchable(true);
	}

	/**
	 * Checks only when focus leaves the field and the phone option is checked, so gaining focus or
	 * editing under another option never toasts; the test is EmailValidator.isValidPhoneCode on
	 * the raw text.
	 */
	private void onPhoneCodeFocusChanged(final View v, final boolean hasFocus) {
		if (!hasFocus && null != phoneRadio && phoneRadio.isChecked()
		    && !EmailValidator.isValidPhoneCode(((EditText) v).getText().toString())) {
			showMessage(R.string.invoiceConfig_phoneCode_error);
		}
	}

	/**
	 * Same pattern as the phone check, using isValidCitizenCode and its own error message.
	 */
	private void onCitizenCodeFocusChanged(final View v, final boolean hasFocus) {
		if (!hasFocus && null != citizenRadio && citizenRadio.isChecked()
		    && !EmailValidator.isValidCitizenCode(((EditText) v).getText().toString())) {
			showMessage(R.string.invoiceConfig_citizenCode_error);
		}
	}

	/**
	 * Same pattern, using isValidDonationCode.
	 */
	private void onDonationCodeFocusChanged(final View v, final boolean hasFocus) {
		if (!hasFocus && null != donationRadio && donationRadio.isChecked()
		    && !EmailValidator.isValidDonationCode(((EditText) v).getText().toString())) {
			showMessage(R.string.invoiceConfig_donationCode_error);
		}
	}

	/**
	 * Same pattern for the company option, using isValidTwbid.
	 */
	private void onCompanyTwbidFocusChanged(final View v, final boolean hasFocus) {
		if (!hasFocus && null != companyRadio && companyRadio.isChecked()
		    && !EmailValidator.isValidTwbid(((EditText) v).getText().toString())) {
			showMessage(R.string.invoiceConfig_company_twbid_error);
		}
	}

	/**
	 * The title has no validator: only an empty field raises the error, so a single space passes.
	 */
	private void onCompanyTitleFocusChanged(final View v, final boolean hasFocus) {
		if (!hasFocus && null != companyRadio && companyRadio.isChecked()
		    && ((EditText) v).getText().toString().length() == 0) {
			showMessage(R.string.invoiceConfig_company_title_error);
		}
	}

	private void onSaveClicked(final View v) {
		// Nothing is saved until all five radios are bound.
		if (null == memberRadio
		    || null == phoneRadio
		    || null == citizenRadio
		    || null == donationRadio
		    || null == companyRadio) {
			return;
		}

		// The first checked radio in this order picks the type, and each branch sends only that
		// option's fields with null for the rest; if none is checked, no request is made. E.g.
		// with the company option checked, twbid "12345678" and title "Shop" go out as
		// updateInvoiceConfig("COMPANY", null, null, null, null, "12345678", "Shop").
		if (memberRadio.isChecked()) {
			// A missing EditText or null Editable becomes a null argument rather than an empty
			// string.
			final String address = null == memberAddressEdit || null == memberAddressEdit.getText()
			    ? null : memberAddressEdit.getText().toString();
			if (null != presenter) {
				presenter.updateInvoiceConfig("EZPAY", address, null, null, null, null, null);
			}
		} else if (phoneRadio.isChecked()) {
			final String phone = null == phoneEdit || null == phoneEdit.getText()
			    ? null : phoneEdit.getText().toString();
			if (null != presenter) {
				presenter.updateInvoiceConfig("MOBILE", null, phone, null, null, null, null);
			}
		} else if (citizenRadio.isChecked()) {
			final String citizen = null == citizenEdit || null == citizenEdit.getText()
			    ? null : citizenEdit.getText().toString();
			if (null != presenter) {
				presenter.updateInvoiceConfig(
				    "MOICA", null, null, citizen, null, null, null);
			}
		} else if (donationRadio.isChecked()) {
			final String donation = null == donationEdit || null == donationEdit.getText()
			    ? null : donationEdit.getText().toString();
			if (null != presenter) {
				presenter.updateInvoiceConfig(
				    "DONATE", null, null, null, donation, null, null);
			}
		} else if (companyRadio.isChecked()) {
			final String twbid = null == twbidEdit || null == twbidEdit.getText()
			    ? null : twbidEdit.getText().toString();
			final String title = null == companyTitleEdit || null == companyTitleEdit.getText()
			    ? null : companyTitleEdit.getText().toString();
			if (null != presenter) {
				presenter.updateInvoiceConfig("COMPANY", null, null, null, null, twbid, title);
			}
		}
	}
}
