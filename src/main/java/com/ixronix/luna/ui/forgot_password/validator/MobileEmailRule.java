/*
 * Saripaar rule behind the MobileOrEmail annotation. A string passes if it is either a mobile
 * number or an email address, and null always fails.
 */
package com.ixronix.luna.ui.forgot_password.validator;

import android.text.TextUtils;
import android.util.Patterns;

import com.mobsandgeeks.saripaar.AnnotationRule;

public class MobileEmailRule extends AnnotationRule<MobileOrEmail, String> {

    protected MobileEmailRule(MobileOrEmail rule) {
        super(rule);
    }

    @Override
    public boolean isValid(String s) {
        if (s == null) {
            return false;
        }
        // A mobile number means exactly ten digits: 0912345678 passes, while nine digits or
        // 09-1234567 fail.
        boolean MobileValid = s.length() == 10 && TextUtils.isDigitsOnly(s);
        boolean EmailValid = Patterns.EMAIL_ADDRESS.matcher(s).matches();
        return MobileValid || EmailValid;
    }
}
