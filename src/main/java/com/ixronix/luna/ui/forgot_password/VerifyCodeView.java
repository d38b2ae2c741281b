/*
 * Marker view type for the reset result screen, with nothing beyond BaseView.
 */
package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.base.BaseView;

public interface VerifyCodeView extends BaseView {

}
