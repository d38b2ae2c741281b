package com.ixronix.luna.ui.forgot_password;

/**
 * The result page of the reset flow; it has nothing to show beyond the loading calls.
 */
public interface ForgotPasswordResultView extends VerifyCodeView {

}
