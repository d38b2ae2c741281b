/*
 * Wires InputEmailFragment to its layout by hand. It looks up each required view by id, casts it
 * into the fragment's field, and attaches listeners that forward events to the fragment's
 * handlers. The email field gets a TextWatcher that passes only afterTextChanged on, and the
 * Reset, Send and Resend buttons get debounced click listeners. The views that carry listeners are
 * kept in fields so unbind can detach them and null out the fragment's references. unbind may run
 * only once; a second call throws.
 */
package com.ixronix.luna.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class InputEmailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private InputEmailFragment target;

    /**
     * Views that carry listeners are kept so that unbind can remove exactly those listeners.
     */
    private View emailView;
    private TextWatcher emailWatcher;
    private View resetView;
    private View sendView;
    private View resendView;

    public InputEmailFragment_ViewBinding(final InputEmailFragment fragment, View source) {
        target = fragment;

        View view;
        // Fails when the id is absent from the inflated layout; the description names the field
        // and handler in that failure.
        view = Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'afterEmailTextChanged'");
        fragment.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        emailView = view;
        // Only afterTextChanged forwards to the fragment, so the handler sees the finished text
        // after each edit.
        emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fragment.afterEmailTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(emailWatcher);
        view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onClickReset'");
        fragment.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
        resetView = view;
        // Debounced, so a burst of quick taps triggers onClickReset once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickReset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClickSend'");
        fragment.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'onClickResend'");
        fragment.btnResend = Utils.castView(view, R.id.btnResend, "field 'btnResend'", Button.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickResend();
            }
        });

        // infoView gets no listener, so it is cast straight into the field and not kept here.
        fragment.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InputEmailFragment fragment = target;
        // Guards against a second unbind, which would otherwise fail on the nulled views below.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the fragment's fields stops it from holding views after its view is destroyed.
        fragment.edtEmail = null;
        fragment.btnReset = null;
        fragment.btnSend = null;
        fragment.btnResend = null;
        fragment.infoView = null;

        ((TextView) emailView).removeTextChangedListener(emailWatcher);
        emailWatcher = null;
        emailView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        resendView.setOnClickListener(null);
        resendView = null;
    }
}
