/*
 * Contract for the redeem success screen; it declares nothing beyond BaseView.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher.redeem_success;

import com.ixronix.luna.base.BaseView;

public interface RedeemSuccessView extends BaseView { }
