/*
 * Form in which the user confirms a name and email before the next step. initViews attaches the
 * Next-button watcher and the space-stripping email filter, prefills both fields from the stored
 * user and sets the Next click handler, which passes the text to
 * InputUserDataPresenter.updateUser. The presenter reports back through InputUserDataView for the
 * loading overlay, error toasts and onUserDataSaved, which forwards to the NextStepListener chosen
 * when the fragment attaches. The view binding comes from a FragmentBindingDelegate queried with
 * the property metadata built in the static block.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.databinding.FragmentInputUserDataNewBinding;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.FragmentBindingDelegate;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InputUserDataNewFragment extends BaseFragment implements InputUserDataView {
    // Property metadata handed to the binding delegate
    static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    private InputUserDataPresenter presenter;
    private NextStepListener nextStepListener;
    /**
     * Supplies the binding returned by getBinding, looked up through delegatedProperties[0].
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentInputUserDataNewBinding.class);

    static {
        // Builds the one-entry property array the delegate is queried with, then creates the
        // Companion factory.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(InputUserDataNewFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentInputUserDataNewBinding;", 0);
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_input_user_data_new;
    }

    public interface NextStepListener {
        void onNextStep();
    }

    private FragmentInputUserDataNewBinding getBinding() {
        return (FragmentInputUserDataNewBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // Watchers are attached before fillUserInfo sets text, so prefilled values already update
        // the Next button's enabled state and pass through the email filter.
        setupEmailWatchers();
        fillUserInfo();
        setupNextButton();
    }

    private void setupEmailWatchers() {
        FragmentInputUserDataNewBinding binding = getBinding();
        NameEmailTextWatcher watcher = new NameEmailTextWatcher(binding);
        binding.etName.addTextChangedListener(watcher);
        binding.etEmail.addTextChangedListener(watcher);
        CommonUtilsKt.addAfterTextChangedListener(binding.etEmail, new EmailInputFilter(binding));
    }

    /**
     * The name falls back from getName to google_name to fb_name, skipping null or empty values,
     * and ends at an empty string. For example, an empty name with google_name "G" shows "G"; a
     * null presenter or user leaves both fields empty.
     */
    private void fillUserInfo() {
        InputUserDataPresenter presenter = this.presenter;
        User user = presenter == null ? null : presenter.getUserInfo();
        String name;
        String userName = user == null ? null : user.getName();
        if (userName != null && userName.length() != 0) {
            name = userName;
        } else {
            String googleName = user == null ? null : user.getGoogle_name();
            if (googleName != null && googleName.length() != 0) {
                name = googleName;
            } else {
                String fbName = user == null ? null : user.getFb_name();
                if (fbName != null && fbName.length() != 0) {
                    name = fbName;
                } else {
                    name = "";
                }
            }
        }
        getBinding().etName.setText(name == null ? "" : name);
        String email = user == null ? null : user.getEmail();
        getBinding().etEmail.setText(email == null ? "" : email);
    }

    private void setupNextButton() {
        FragmentInputUserDataNewBinding binding = getBinding();
        binding.btnNextStep.setOnClickListener(view -> onNextClick(binding, view));
    }

    /**
     * Null Editable text is sent as an empty string; the email check is left to the presenter,
     * which rejects a bad format before any request.
     */
    private void onNextClick(FragmentInputUserDataNewBinding binding, View v) {
        UiUtils.hideKeyboard(getContext(), v);
        Editable nameText = binding.etName.getText();
        String name = nameText == null ? "" : nameText.toString();
        Editable emailText = binding.etEmail.getText();
        String email = emailText == null ? "" : emailText.toString();
        InputUserDataPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.updateUser(name, email);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // A parent fragment implementing NextStepListener takes precedence over the host activity;
        // if neither implements it, the listener stays null and onUserDataSaved does nothing.
        NextStepListener listener = parentFragment instanceof NextStepListener ? (NextStepListener) parentFragment : null;
        if (listener == null && activity instanceof NextStepListener) {
            listener = (NextStepListener) activity;
        }
        nextStepListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // An existing presenter is kept if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new InputUserDataPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Only an attached presenter is detached, and this happens before the superclass teardown.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(int messageRes) {
        // Shows the given string resource in a custom toast with a caution icon.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(messageRes), 0);
    }

    @Override
    public void onUserDataSaved() {
        NextStepListener listener = this.nextStepListener;
        if (listener != null) {
            listener.onNextStep();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        public InputUserDataNewFragment getInstance() {
            Bundle args = new Bundle();
            InputUserDataNewFragment fragment = new InputUserDataNewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
