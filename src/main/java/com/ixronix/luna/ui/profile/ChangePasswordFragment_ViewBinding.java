/*
 * Connects ChangePasswordFragment's two password fields and Send button to the inflated layout.
 * Text changes in edtPassword are forwarded to OnTextChanged, and Send clicks go to onClickSend
 * through a debounced listener. The watcher and both listened-to views are stored so unbind can
 * detach them after clearing the fragment's fields.
 */
package com.ixronix.luna.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {

    private ChangePasswordFragment target;

    private View viewEdtPassword;

    private TextWatcher edtPasswordTextWatcher;

    private View viewBtnSend;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword' and method 'OnTextChanged'");
        target.edtPassword = Utils.castView(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
        viewEdtPassword = view;
        // Only onTextChanged forwards; the before and after hooks are required by TextWatcher and
        // do nothing. The confirm field gets no watcher, so typing there never changes the button.
        edtPasswordTextWatcher = new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                target.OnTextChanged(text, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
        };
        ((TextView)view).addTextChangedListener(edtPasswordTextWatcher);
        target.edtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edtPasswordConfirm, "field 'edtPasswordConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClickSend'");
        target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(final View v) {

                target.onClickSend();
            }
        });
    }

    @Override
    public void unbind() {

        // Nulling target first makes a second unbind call throw IllegalStateException instead of
        // touching fields that were already cleared.
        final ChangePasswordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The fragment's fields are cleared before the listeners are detached; afterwards the
        // fragment holds none of these views.
        target.edtPassword = null;
        target.edtPasswordConfirm = null;
        target.btnSend = null;

        ((TextView)viewEdtPassword).removeTextChangedListener(edtPasswordTextWatcher);
        edtPasswordTextWatcher = null;
        viewEdtPassword = null;
        // Like the watcher, the Send click listener is detached so the button keeps no reference
        // to the fragment after unbind.
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
