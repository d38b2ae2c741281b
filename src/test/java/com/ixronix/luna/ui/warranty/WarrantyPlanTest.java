package com.ixronix.luna.ui.warranty;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.maintenance_plant.list.MaintenancePlantAdapter;
import com.ixronix.luna.ui.home.HomeFragment;
import com.ixronix.luna.ui.warranty.create.CreateWarrantyActivity;
import com.ixronix.luna.ui.warranty.pick_payment.PickPaymentFragment;
import com.ixronix.luna.ui.warranty.plan.detail.WarrantyPlanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A warranty plan picked on the home opens its detail; buying it goes through the plant list to the booking,
 * which skips the item choice and takes the plan's payment step.
 */
@RunWith(RobolectricTestRunner.class)
public class WarrantyPlanTest {

    @Test
    public void aBoughtPlanReachesItsPaymentStep() throws Exception {
        paymentStep("0955160061", "PLN-6101");
    }

    /** Points typed into the bonus field move the radio from the no-discount row to the typed-bonus row. */
    @Test
    public void typedBonusPointsCheckTheirRow() throws Exception {
        CreateWarrantyActivity create = paymentStep("0955160062", "PLN-6201");
        PickPaymentFragment payment = (PickPaymentFragment) create.getSupportFragmentManager().findFragmentById(R.id.createWarranty_container);
        payment.showSelectedYear(null, create.getString(R.string.couponPayment_bonus));
        RecyclerView discounts = create.findViewById(R.id.rv_pickPayment_coupon);
        AreasBackend.await(() -> discounts.findViewById(R.id.et_bonus) != null
                && (create.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        AccountBackendRule.click(discounts, R.id.rb_couponPayment_none);
        ((EditText) discounts.findViewById(R.id.et_bonus)).setText("50");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((RadioButton) discounts.findViewById(R.id.rb_couponPayment_none)).isChecked());
        assertTrue(((RadioButton) discounts.findViewById(R.id.rb_input_bonus)).isChecked());
        // A typed minus sign is kept when the rows are redrawn, so tapping no discount still takes.
        ((EditText) discounts.findViewById(R.id.et_bonus)).setText("-5");
        AccountBackendRule.click(discounts, R.id.rb_couponPayment_none);
        assertTrue(((RadioButton) discounts.findViewById(R.id.rb_couponPayment_none)).isChecked());
    }

    /** Signs in a new member with a car and takes the home's second plan through its booking to the payment step. */
    private static CreateWarrantyActivity paymentStep(String mobile, String plate) throws Exception {
        AreasBackend.server().addAccount(mobile, "secret61");
        DataRepository repository = AreasBackend.signIn(mobile, "secret61");
        UserCar car = new UserCar();
        car.setLicense_plate(plate);
        repository.addCar(car).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(R.id.vp_home_warrantyPlan) != null);
        ViewPager2 pager = main.findViewById(R.id.vp_home_warrantyPlan);
        AreasBackend.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        pager.setCurrentItem(1, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        AreasBackend.await(() -> page(main, 1) != null && page(main, 1).getView() != null);
        page(main, 1).requireView().performClick();
        WarrantyPlanDetailActivity detail = Robolectric.buildActivity(WarrantyPlanDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Full care", ((TextView) detail.findViewById(R.id.tv_warrantyPlanDetail_title)).getText().toString());
        assertEquals("$3,600", ((TextView) detail.findViewById(R.id.tv_warrantyPlanDetail_price)).getText().toString());

        detail.findViewById(R.id.btn_warrantyPlanDetail_buy).performClick();
        WarrantyActivity warranty = Robolectric.buildActivity(WarrantyActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        RecyclerView plants = warranty.findViewById(R.id.rv_maintenancePlantList);
        // The plant list counts a footer row after the last page.
        AreasBackend.await(() -> plants.getAdapter() != null && ((MaintenancePlantAdapter) plants.getAdapter()).getPlants().size() == 3);
        plants.measure(0, 0);
        plants.layout(0, 0, 1080, 1920);
        plants.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_maintenancePlantList_reservation).performClick();
        Intent intent = shadowOf(warranty).getNextStartedActivity();
        CreateWarrantyActivity create = Robolectric.buildActivity(CreateWarrantyActivity.class, intent).setup().get();
        RecyclerView cars = create.findViewById(R.id.rv_selectUserCar);
        AreasBackend.await(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 1);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        // ChooseTimeFragment's answer (its times come from the market's maintenanceTime endpoint).
        create.onDateTimeSelected("2026/12/22", "14:00");
        AreasBackend.await(() -> create.getSupportFragmentManager().findFragmentById(R.id.createWarranty_container)
                instanceof PickPaymentFragment);
        return create;
    }

    /** The home's plan page at this position (ViewPager2's FragmentStateAdapter tags it "f" + position). */
    private static Fragment page(MainActivity main, int position) {
        HomeFragment home = home(main.getSupportFragmentManager().getFragments());
        return home == null ? null : home.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static HomeFragment home(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            HomeFragment home = f instanceof HomeFragment ? (HomeFragment) f : home(f.getChildFragmentManager().getFragments());
            if (home != null) {
                return home;
            }
        }
        return null;
    }
}
