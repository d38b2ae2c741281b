/*
 * Keeps an editable text within a width limit, where printable ASCII counts as one and any other
 * character as two. onTextChanged records where the latest edit ended, and afterTextChanged
 * deletes characters just before that point until the width fits.
 */
package com.ixronix.luna.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public class MaxLengthWatcher implements TextWatcher {
    private int maxLength;
    private int editPosition = 0;

    public MaxLengthWatcher(int maxLength) {
        setMaxLength(maxLength);
    }

    public static int countWidth(CharSequence cs) {
        int length = cs.length(), count = 0;
        for (int i = 0; i < length; i++) {
            char c = cs.charAt(i); // printable ASCII counts as one, any other char as two
            if (c >= 32 && c <= 126) {
                count++;
            } else {
                count += 2;
            }
        }
        return count;
    }

    /**
     * With maxLength 4, typing "c" after "ab中" sets editPosition to 4; the width of 5 exceeds 4,
     * so index 3 is deleted and "ab中" remains.
     */
    @Override
    public void afterTextChanged(Editable s) {
        while (countWidth(s) > maxLength) {
            editPosition--;
            s.delete(editPosition, editPosition + 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editPosition = start + count;
    }

    public final void setMaxLength(int maxLength) {
        if (maxLength >= 0) {
            this.maxLength = maxLength;
        } else {
            this.maxLength = 0;
        }
    }
}
