/*
 * An EditText that hides the soft keyboard and clears its focus when the Done action fires or when
 * the back key is released while the keyboard is up. Both paths go through UiUtils.hideKeyboard.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixronix.luna.util.UiUtils;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText (Context context) {
        super(context);
    }


    public CustomEditText (Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    public CustomEditText (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public void onEditorAction(int actionCode) {
        // super runs first, so the usual Done handling, such as an editor action listener, happens
        // before the keyboard is dismissed.
        super.onEditorAction(actionCode);

        if (actionCode == EditorInfo.IME_ACTION_DONE) {

            UiUtils.hideKeyboard(getContext(), this);
        }
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only ACTION_UP is handled, so one back press hides the keyboard once. The event still
        // goes to super and is not consumed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {

            UiUtils.hideKeyboard(getContext(), this);
        }

        return super.onKeyPreIme(keyCode, event);
    }
}
