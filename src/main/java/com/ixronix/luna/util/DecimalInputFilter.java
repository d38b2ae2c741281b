/*
 * Restricts a text field to a plain decimal amount by testing each edit before it is applied.
 * filter builds the text the field would hold after the edit and, if that breaks a rule, returns
 * the replaced slice so the field keeps its old text; otherwise it returns source to accept the
 * edit.
 */
package com.ixronix.luna.util;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Rejects a leading dot, leading zeros and more than two decimal places
public final class DecimalInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        String debugInfo = "[source:" + source + "][start:" + start + "][end:" + end + "][dest:" + dest + "][dstart:" + dstart + "][dend:" + dend + "]";
        CharSequence before = dest.subSequence(0, dstart);
        CharSequence after = dest.subSequence(dend, dest.length());
        StringBuilder sb = new StringBuilder();
        sb.append(before);
        sb.append(source);
        sb.append(after);
        String result = sb.toString();
        CharSequence replaced = dest.subSequence(dstart, dend);
        if (StringsKt.indexOf((CharSequence) result, ".", 0, false) == 0) {
            return replaced;
        }
        // A lone "0" and text starting "0." pass, but "05" or "00" are refused.
        if (StringsKt.startsWith(result, "0", false) && !StringsKt.startsWith(result, "0.", false) && !Intrinsics.areEqual("0", result)) {
            return replaced;
        }
        int dotIndex = StringsKt.indexOf((CharSequence) result, ".", 0, false);
        // With the dot at index 1, "1.23" has length 4 and passes, while "1.234" has length 5,
        // which equals 1 + 4, and is refused.
        if (dotIndex >= 0 && dotIndex + 2 + 2 <= result.length()) {
            return replaced;
        }
        return source;
    }
}
