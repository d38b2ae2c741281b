package com.ixronix.luna.ui.bonus.my_gift_vouchers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixronix.luna.data.model.response.GiftVoucher;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.gift_voucher_list.GiftVoucherListFragment;

import java.util.ArrayList;

/**
 * Page 0 lists the usable vouchers, page 1 the expired ones.
 */
public class VoucherPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<GiftVoucher> usable;
    private final ArrayList<GiftVoucher> expired;

    public VoucherPagerAdapter(@NonNull Fragment fragment, ArrayList<GiftVoucher> usable, ArrayList<GiftVoucher> expired) {
        super(fragment);
        this.usable = usable;
        this.expired = expired;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? GiftVoucherListFragment.newInstance(usable, false) : GiftVoucherListFragment.newInstance(expired, true);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
