/*
 * Connects VerifyPasswordFragment to its layout. It finds the password field and the send button
 * in the root view, stores them into the fragment's fields, forwards text changes to OnTextChanged
 * and forwards clicks to onClickSend. unbind reverses each step and may run only once.
 */
package com.ixronix.luna.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class VerifyPasswordFragment_ViewBinding implements Unbinder {
    private VerifyPasswordFragment target;

    private View edtPasswordView;
    private TextWatcher edtPasswordTextWatcher;
    private View btnSendView;

    public VerifyPasswordFragment_ViewBinding(final VerifyPasswordFragment target, View source) {
        this.target = target;

        View view;
        // Looks up a view that must be present; the string names the field and method that need
        // it, for the failure message.
        view = Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword' and method 'OnTextChanged'");
        target.edtPassword = Utils.castView(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
        edtPasswordView = view;
        // Only onTextChanged forwards to the fragment; the other two hooks do nothing.
        edtPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClickSend'");
        target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
        btnSendView = view;
        // DebouncingOnClickListener ignores a second click that arrives too soon after the first,
        // so a fast double tap runs onClickSend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSend();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyPasswordFragment target = this.target;
        // Clearing target first makes any second unbind throw rather than detach twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPassword = null;
        target.btnSend = null;

        ((TextView) edtPasswordView).removeTextChangedListener(edtPasswordTextWatcher);
        edtPasswordTextWatcher = null;
        edtPasswordView = null;
        // Removing the click listener and the text watcher drops the references from the views
        // back to the fragment.
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
