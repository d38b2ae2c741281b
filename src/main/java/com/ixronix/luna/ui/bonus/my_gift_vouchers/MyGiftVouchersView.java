package com.ixronix.luna.ui.bonus.my_gift_vouchers;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GiftVoucher;

import java.util.List;

public interface MyGiftVouchersView extends BaseView {

    void showVouchers(List<GiftVoucher> usableList, List<GiftVoucher> expiredList);
}
