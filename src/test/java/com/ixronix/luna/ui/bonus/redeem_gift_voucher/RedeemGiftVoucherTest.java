package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.bonus.redeem_gift_voucher.redeem_success.RedeemSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the points screen, the gift vouchers list puts the sold-out one last and offers no redeem for it;
 * redeeming one the points cover spends its price and opens the success page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedeemGiftVoucherTest {

    @Test
    public void redeemsAVoucherWithPoints() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000016");
        main.findViewById(R.id.ll_bonus).performClick();
        BonusActivity bonus = Robolectric.buildActivity(BonusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        bonus.findViewById(R.id.btn_redeem_coupon).performClick();
        RedeemGiftVoucherActivity redeem = Robolectric.buildActivity(RedeemGiftVoucherActivity.class,
                shadowOf(bonus).getNextStartedActivityForResult().intent).setup().get();
        Fragment list = redeem.getSupportFragmentManager().findFragmentById(R.id.redeemCoupon_container);
        RecyclerView vouchers = list.requireView().findViewById(R.id.rv_gift_voucher);
        AreasBackend.await(() -> vouchers.getChildCount() == 3);
        assertEquals(List.of("Coffee voucher", "Hand wash voucher", "Wax voucher"), titles(vouchers));

        vouchers.getChildAt(2).findViewById(R.id.cl_gift_voucher).performClick();
        AreasBackend.await(() -> sheet(list) != null);
        assertFalse(sheet(list).requireView().findViewById(R.id.btn_redeem).isEnabled());
        sheet(list).dismiss();
        AreasBackend.await(() -> sheet(list) == null);

        vouchers.getChildAt(1).findViewById(R.id.cl_gift_voucher).performClick();
        AreasBackend.await(() -> sheet(list) != null);
        assertEquals("400", ((TextView) sheet(list).requireView().findViewById(R.id.tv_user_bonus_point)).getText().toString());
        sheet(list).requireView().findViewById(R.id.btn_redeem).performClick();
        AreasBackend.await(() -> list.getChildFragmentManager().findFragmentByTag("ConfirmRedeemGiftVoucherDialog") != null);
        DialogFragment confirm = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("ConfirmRedeemGiftVoucherDialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AreasBackend.await(() -> shadowOf(redeem).peekNextStartedActivityForResult() != null);

        RedeemSuccessActivity success = Robolectric.buildActivity(RedeemSuccessActivity.class,
                shadowOf(redeem).getNextStartedActivityForResult().intent).setup().get();
        assertNotNull(success.findViewById(R.id.btn_check_my_gift_voucher));
        DataRepository repository = DataRepository.getInstance();
        assertEquals(50.0, repository.getUserBonus().blockingFirst().getData().getData().getCount(), 0.001);
    }

    private static DialogFragment sheet(Fragment list) {
        return (DialogFragment) list.getChildFragmentManager().findFragmentByTag("RedeemGiftVoucherBottomSheetDialogFragment");
    }

    private static List<String> titles(RecyclerView vouchers) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < vouchers.getChildCount(); i++) {
            out.add(((TextView) vouchers.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }
}
