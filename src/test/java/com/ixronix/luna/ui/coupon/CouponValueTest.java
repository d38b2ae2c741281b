package com.ixronix.luna.ui.coupon;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
import com.ixronix.luna.ui.member.MemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the member centre, the coupons screen shows each valid coupon's value (an amount as sent, a
 * percentage in tenths when it divides by ten); an expired code is refused with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponValueTest {

    @Test
    public void showsCouponValues() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000014");
        main.findViewById(R.id.btn_main_navView_member).performClick();
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment centre = member.getSupportFragmentManager().findFragmentById(R.id.member_container);
        centre.requireView().findViewById(R.id.btn_member_coupon).performClick();
        Intent next = shadowOf(member).getNextStartedActivity();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, next).setup().get();
        AreasBackend.await(() -> validList(coupons).getAdapter().getItemCount() == 2);
        assertEquals(List.of("9", "80"), prices(coupons));

        EditText input = coupons.findViewById(R.id.et_coupon_input);
        input.setText("OLD50");
        coupons.findViewById(R.id.btn_coupon_receive).performClick();
        AreasBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(coupons.getString(R.string.coupon_error_expired), ShadowToast.getTextOfLatestToast());
    }

    /** The price texts of the valid tab's rows, in the order shown, each scrolled into view. */
    private static List<String> prices(CouponActivity coupons) {
        List<String> out = new ArrayList<>();
        RecyclerView list = validList(coupons);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            AreasBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            out.add(((TextView) row.findViewById(R.id.tv_validCoupon_price)).getText().toString());
        }
        return out;
    }

    private static RecyclerView validList(CouponActivity coupons) {
        ViewPager pager = coupons.findViewById(R.id.vp_coupon);
        return pager.getChildAt(0).findViewById(R.id.rv_couponPager);
    }
}
