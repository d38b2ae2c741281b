package com.ixronix.luna.ui.publish_page;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's push opens its public listing with its photos and the count of its maintenance logs; a member whose profile is not complete is asked
 * to complete it before booking a viewing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaleCarDetailTest {

    @Test
    public void carPushShowsTheListingAndAsksForAProfileBeforeBooking() throws Exception {
        AreasBackend.signIn();
        Intent next = MarketLaunch.push("push_userCar", "id", "501");
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());

        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, next).setup().get();
        TextView brand = activity.findViewById(R.id.tv_publish_brand);
        AreasBackend.await(() -> "Toyota".equals(brand.getText().toString()));

        assertEquals("Altis", ((TextView) activity.findViewById(R.id.tv_publish_series)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_publish_price)).getText().toString().startsWith("45.8 "));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_publish_banner)).getAdapter().getCount());
        TextView logs = activity.findViewById(R.id.tv_publish_warranty_record_text);
        AreasBackend.await(() -> activity.getString(R.string.publish_warranty_record_opened, 2).equals(logs.getText().toString()));

        activity.findViewById(R.id.btn_publish_make_appointment).performClick();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.publish_container);
        AreasBackend.await(() -> page.getChildFragmentManager()
                .findFragmentByTag(ProfileValidateDialogFragment.class.getSimpleName()) != null);
        ProfileValidateDialogFragment dialog = (ProfileValidateDialogFragment) page.getChildFragmentManager()
                .findFragmentByTag(ProfileValidateDialogFragment.class.getSimpleName());
        assertTrue(textOf(dialog).contains(activity.getString(R.string.publish_need_authentication_reserveCar_message)));
    }

    @Test
    public void theSellerCannotBookAViewingOfTheirOwnCar() throws Exception {
        AreasBackend.signIn("0955000002", "secret12");
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, MarketLaunch.push("push_userCar", "id", "503"))
                .setup().get();
        TextView brand = activity.findViewById(R.id.tv_publish_brand);
        AreasBackend.await(() -> "Honda".equals(brand.getText().toString()));

        activity.findViewById(R.id.btn_publish_make_appointment).performClick();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.publish_container);
        AreasBackend.await(() -> page.getChildFragmentManager().findFragmentByTag(SimpleDialogFragment.class.getSimpleName()) != null);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(SimpleDialogFragment.class.getSimpleName());
        assertTrue(textOf(dialog).contains(activity.getString(R.string.publish_theSameUser_message)));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharingACarOpenedWithItsListingRecordsThatCar() throws Exception {
        com.ixronix.luna.repository.DataRepository repository = AreasBackend.signIn();
        com.ixronix.luna.data.model.response.UserCar car = repository.getUserCar(501).blockingFirst().getData().getData();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("USER_CAR", car);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        stubserver.app.AppBackendServer server = AreasBackend.server();
        int before = server.adEvents().size();

        activity.findViewById(R.id.iv_publish_share).performClick();
        AreasBackend.await(() -> server.adEvents().stream().skip(before).anyMatch(e -> "Share".equals(e.get("ev"))));
        java.util.Map<String, String> share = server.adEvents().stream().skip(before)
                .filter(e -> "Share".equals(e.get("ev"))).findFirst().get();
        assertTrue(share.get("content"), share.get("content").contains("\"car_id\":\"501\""));
    }

    private static String textOf(DialogFragment dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
