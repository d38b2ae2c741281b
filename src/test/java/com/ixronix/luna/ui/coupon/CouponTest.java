package com.ixronix.luna.ui.coupon;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The coupon list, and a coupon added by its code joins the valid tab; an unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponTest {

    @Test
    public void addsACouponByItsCode() throws Exception {
        AreasBackend.signIn(AreasBackend.MEMBER, "secret12");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AreasBackend.await(() -> validCount(activity) == 1);

        EditText input = activity.findViewById(R.id.et_coupon_input);
        input.setText("NO-SUCH-CODE");
        activity.findViewById(R.id.btn_coupon_receive).performClick();
        input.setText("WASH100");
        activity.findViewById(R.id.btn_coupon_receive).performClick();

        AreasBackend.await(() -> validCount(activity) == 2);
    }

    private static int validCount(CouponActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_coupon);
        if (pager.getChildCount() == 0) {
            return -1;
        }
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.rv_couponPager);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
