/*
 * Connects LoginFragment's @BindView fields and handler methods to the views of its inflated
 * layout, and undoes every connection in unbind. The constructor looks up each view by id, casts
 * it into the matching field, and attaches a click listener or text watcher that forwards to the
 * fragment. Each view that gets a listener is also kept in a field of its own, so unbind can
 * detach exactly what was attached. unbind may run only once; afterwards the fragment's view
 * fields are null.
 */
package com.ixronix.luna.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target means the bindings are already gone.
     */
    private LoginFragment target;

    private View viewClose;
    private View viewSubmit;

    /**
     * Each watcher is kept so unbind can remove that same instance, since
     * removeTextChangedListener needs the object that was added.
     */
    private TextWatcher accountTextWatcher;
    private View viewAccount;

    private TextWatcher passwordTextWatcher;
    private View viewPassword;

    private View viewApple;
    private View viewRegister;
    private View viewForgetPassword;
    private View viewFacebook;
    private View viewGoogle;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, with a description
        // naming the field and method that needed it; castView throws when the view is not of the
        // field's type.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_login_close, "field 'btnClose' and method 'onCloseBtnClick'");
        target.btnClose = Utils.castView(view, R.id.btn_login_close, "field 'btnClose'", ImageButton.class);
        viewClose = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its next
        // posted task, so a quick double tap calls onCloseBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseBtnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login_submit, "field 'btnSubmit' and method 'onSubmitBtnClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_login_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitBtnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.et_login_account, "field 'etAccount' and method 'OnTextChangedEmail'");
        target.etAccount = Utils.castView(view, R.id.et_login_account, "field 'etAccount'", EditText.class);
        viewAccount = view;
        // Only onTextChanged forwards anything; the fragment handler receives the new text and
        // uses just its length.
        accountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is passed on with start, before and count, in that order.
                target.OnTextChangedEmail(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(accountTextWatcher);

        view = Utils.findRequiredView(source, R.id.et_login_password, "field 'etPassword' and method 'OnTextChangedPassword'");
        target.etPassword = Utils.castView(view, R.id.et_login_password, "field 'etPassword'", EditText.class);
        viewPassword = view;
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChangedPassword(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);

        view = Utils.findRequiredView(source, R.id.ib_login_apple, "field 'btnApple' and method 'onAppleLoginClick'");
        target.btnApple = Utils.castView(view, R.id.ib_login_apple, "field 'btnApple'", ImageButton.class);
        viewApple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAppleLoginClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login_register, "field 'btnRegister' and method 'onLoginRegisterSwitchBtnClick'");
        target.btnRegister = Utils.castView(view, R.id.btn_login_register, "field 'btnRegister'", Button.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked view to Button for the handler's parameter and
                // throws if it is not one.
                target.onLoginRegisterSwitchBtnClick(Utils.castParam(v, "doClick", 0, "onLoginRegisterSwitchBtnClick", 0, Button.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login_forgetPassword, "field 'btnForgetPassword' and method 'onClickForgot'");
        target.btnForgetPassword = Utils.castView(view, R.id.btn_login_forgetPassword, "field 'btnForgetPassword'", Button.class);
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickForgot(Utils.castParam(v, "doClick", 0, "onClickForgot", 0, Button.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.ib_login_facebook, "field 'btnFacebook' and method 'onFacebookLoginClick'");
        target.btnFacebook = Utils.castView(view, R.id.ib_login_facebook, "field 'btnFacebook'", ImageButton.class);
        viewFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookLoginClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ib_login_google, "field 'btnGoogle' and method 'onGoogleLoginClick'");
        target.btnGoogle = Utils.castView(view, R.id.ib_login_google, "field 'btnGoogle'", ImageButton.class);
        viewGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoogleLoginClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // A second unbind fails fast instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call sees null.
        this.target = null;

        // Field references are set to null so the fragment holds no views after onDestroyView.
        target.btnClose = null;
        target.btnSubmit = null;
        target.etAccount = null;
        target.etPassword = null;
        target.btnApple = null;
        target.btnRegister = null;
        target.btnForgetPassword = null;
        target.btnFacebook = null;
        target.btnGoogle = null;

        // Listeners are removed from the kept views so they stop calling into the fragment.
        viewClose.setOnClickListener(null);
        viewClose = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        ((TextView) viewAccount).removeTextChangedListener(accountTextWatcher);
        accountTextWatcher = null;
        viewAccount = null;

        ((TextView) viewPassword).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        viewPassword = null;

        viewApple.setOnClickListener(null);
        viewApple = null;

        viewRegister.setOnClickListener(null);
        viewRegister = null;

        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;

        viewFacebook.setOnClickListener(null);
        viewFacebook = null;

        viewGoogle.setOnClickListener(null);
        viewGoogle = null;
    }
}
