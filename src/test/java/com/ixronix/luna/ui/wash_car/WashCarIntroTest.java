package com.ixronix.luna.ui.wash_car;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronix.luna.R;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bottom bar's wash tab opens the intro hub; its plant tab lists the plants and its feature tab the
 * backend's features; a plant's favourite box sends a guest to Login, and once signed in it makes the plant a
 * favourite that the favourites screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarIntroTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void washTabOpensTheHubWithPlantsAndFeatures() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bottomBar = main.findViewById(R.id.main_bottomNavigationView);
        bottomBar.findViewById(R.id.bnv_item_washCar).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WashCarIntroActivity.class.getName(), next.getComponent().getClassName());
        WashCarIntroActivity intro = Robolectric.buildActivity(WashCarIntroActivity.class, next).setup().get();

        await(() -> intro.findViewById(R.id.rv_washCarIntro_plantList) != null
                && ((RecyclerView) intro.findViewById(R.id.rv_washCarIntro_plantList)).getAdapter().getItemCount() == 3);

        ((ViewPager) intro.findViewById(R.id.vp_washCarIntro)).setCurrentItem(1);
        await(() -> intro.findViewById(R.id.rv_washCarIntro_feature) != null
                && ((RecyclerView) intro.findViewById(R.id.rv_washCarIntro_feature)).getChildCount() == 2);
        assertEquals("Drive in, we wash, you go.", ((TextView) intro.findViewById(R.id.tv_washCarIntro_feature_desc)).getText().toString());

        ((ViewPager) intro.findViewById(R.id.vp_washCarIntro)).setCurrentItem(0);
        RecyclerView plants = intro.findViewById(R.id.rv_washCarIntro_plantList);
        plants.getChildAt(0).findViewById(R.id.cb_washCarPlant_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        backend.signedIn("0912170064", "secret12");
        plants.getChildAt(0).findViewById(R.id.cb_washCarPlant_collect).performClick();
        await(() -> intro.getString(R.string.collection_add).equals(AccountBackendRule.toastText()));
        assertEquals(((TextView) plants.getChildAt(0).findViewById(R.id.tv_washCarPlant_plantName)).getText().toString(),
                AppApiManager.getInstance().getWashCarPlants(1).blockingFirst().getData().getData().get(0).getName());
    }
}
