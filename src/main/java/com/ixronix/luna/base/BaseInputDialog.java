/*
 * Base for a text-input dialog drawn from the dialog_fragment_input layout. onCreate reads title,
 * message, hint and button labels from the arguments, onCreateView inflates the layout, and
 * onViewCreated passes it to setupDialogViews, which fills the views and wires the buttons.
 * Confirming hands the current text to onInputConfirmed and then dismisses; cancelling only
 * dismisses, with no callback to the subclass. As in the other base classes, onAttachActivity is
 * forwarded by one of the two onAttach overloads depending on API level 23.
 */
package com.ixronix.luna.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;

public abstract class BaseInputDialog extends DialogFragment {

    protected String title;
    protected String message;
    protected String hint;
    protected String posButtonText;
    protected String negButtonText;

    protected Bundle arguments;

    /**
     * Assigned in setupDialogViews and read only when the confirm button is clicked.
     */
    private EditText inputField;

    protected abstract void onInputConfirmed(String inputContent);

    protected abstract void onAttachActivity(Activity activity);

    /**
     * Expects the layout to contain every id looked up below; a missing view would make the
     * following setText call fail.
     */
    protected void setupDialogViews(View view) {
        TextView titleTextView = view.findViewById(R.id.tv_input_dialog_title);
        titleTextView.setText(this.title);

        TextView messageTextView = view.findViewById(R.id.tv_input_dialog_message);
        messageTextView.setText(this.message);

        inputField = view.findViewById(R.id.et_input_dialog_content);
        inputField.setHint(hint);

        Button cancelButton = view.findViewById(R.id.btn_input_dialog_cancel);
        cancelButton.setText(this.negButtonText);
        // Cancel gives the subclass no callback, so it cannot tell a cancel from any other
        // dismissal.
        cancelButton.setOnClickListener(v -> dismiss());

        Button confirmButton = view.findViewById(R.id.btn_input_dialog_confirm);
        confirmButton.setText(this.posButtonText);
        confirmButton.setOnClickListener(v -> {
            // Reads the text at click time, which may be an empty string; the callback runs before
            // dismiss, while the dialog is still attached.
            onInputConfirmed(inputField.getText().toString());
            dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 23) {
                onAttachActivity((Activity) context);
            }
        }
    }

    /**
     * Only forwards to {@link #onAttachActivity(Activity)} below API 23; newer versions go through
     * {@link #onAttach(Context)}.
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachActivity(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments() == null ? new Bundle() : getArguments();
        title = arguments.getString("TITLE", "");
        message = arguments.getString("MESSAGE", "");
        // Hint and NEG_BUTTON have no fallback and stay null when absent, which leaves the hint
        // empty and the cancel button without a label.
        hint = arguments.getString("HINT");
        // Falls back to the R.string.dialog_confirm label when POS_BUTTON is not supplied.
        posButtonText = arguments.getString("POS_BUTTON", getString(R.string.dialog_confirm));
        negButtonText = arguments.getString("NEG_BUTTON");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDialogViews(view);
    }
}
