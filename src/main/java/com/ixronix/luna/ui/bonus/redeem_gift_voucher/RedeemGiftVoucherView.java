/*
 * Screen contract the presenter drives: the sorted voucher list, the redeem outcome, and bonus
 * plus voucher for the sheet.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GiftVoucher;

import java.util.List;

public interface RedeemGiftVoucherView extends BaseView {

    void showGiftVouchers(List<GiftVoucher> giftVoucherList);

    void showRedeemResult(boolean success);

    void showRedeemBottomSheet(double userBonus, GiftVoucher giftVoucher);
}
