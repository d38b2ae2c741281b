package com.ixronix.luna.ui.payment;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.member.MemberActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The steps the payment and order-record tests share: the way in from the hub, and the screen each tap opens. */
final class PaymentScreens {

    private PaymentScreens() {
    }

    /** The hub's drawer, then the member centre's control with this id; returns the member centre. */
    static MemberActivity memberCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), R.id.btn_main_navView_member);
        return next(main, MemberActivity.class);
    }

    /** Builds the activity that `from` started last, with the intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a control of the member centre and builds the screen it opens. */
    static <T extends Activity> T fromMemberCentre(int control, Class<T> type) {
        MemberActivity member = memberCentre();
        click(member.getSupportFragmentManager().findFragmentById(R.id.member_container).requireView(), control);
        return next(member, type);
    }

    /** The texts of the views with this id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    static View content(FragmentActivity activity, int container) {
        await(() -> activity.getSupportFragmentManager().findFragmentById(container) != null);
        return activity.getSupportFragmentManager().findFragmentById(container).requireView();
    }
}
