package com.ixronix.luna.ui.seek_car;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.seek_car.list.SeekCarListActivity;
import com.ixronix.luna.ui.seek_car.list.SeekCarListAdapter;
import com.ixronix.luna.util.dialog_fragment.SimpleBottomDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * My wanted-car ads (a member whose profile is complete enough): the list, a new ad for a brand and series picked in the spec pickers (a
 * type asked before the year is refused), and deleting it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySeekCarsTest {

    @Test
    public void postsANewAdAndDeletesTheOldOne() throws Exception {
        AreasBackend.signIn("0955000003", "secret12");
        SeekCarListActivity listActivity = Robolectric.buildActivity(SeekCarListActivity.class,
                MarketLaunch.push("push_userHireCar", "id", "1")).setup().visible().get();
        RecyclerView list = listActivity.findViewById(R.id.rv_seekCarList);
        AreasBackend.await(() -> brands(list).equals(List.of("Toyota RAV4")));

        shadowOf(listActivity).clickMenuItem(R.id.menuItem_0);
        Intent add = shadowOf(listActivity).getNextStartedActivity();
        ActivityController<SeekCarActivity> controller = Robolectric.buildActivity(SeekCarActivity.class, add).setup();
        SeekCarActivity form = controller.get();
        Fragment page = current(form);
        page.getView().findViewById(R.id.grayedSelectionBtn_type).performClick();
        assertEquals(form.getString(R.string.seekCar_type_requiredField_hint), AccountBackendRule.toastText());

        page.getView().findViewById(R.id.grayedSelectionBtn_brandSeries).performClick();
        pick(form, "Honda");
        pick(form, "CR-V");
        AreasBackend.await(() -> current(form) == page && page.getView() != null);
        ((EditText) page.getView().findViewById(R.id.et_seekCar_lowestPrice)).setText("60");
        ((EditText) page.getView().findViewById(R.id.et_seekCar_highestPrice)).setText("90");
        page.getView().findViewById(R.id.btn_seekCar_submit).performClick();
        AreasBackend.await(() -> current(form) instanceof SeekCarSuccessFragment);
        current(form).getView().findViewById(R.id.btn_seekCarSuccess_finish).performClick();

        shadowOf(listActivity).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        AreasBackend.await(() -> brands(list).size() == 2);
        assertEquals(List.of("Honda CR-V", "Toyota RAV4"), brands(list));

        row(list, 0).findViewById(R.id.btn_seekCarList_delete).performClick();
        Fragment listPage = listActivity.getSupportFragmentManager().findFragmentById(R.id.seekCarList_container);
        AreasBackend.await(() -> listPage.getChildFragmentManager().findFragmentByTag(SimpleBottomDialogFragment.class.getSimpleName()) != null);
        DialogFragment confirm = (DialogFragment) listPage.getChildFragmentManager().findFragmentByTag(SimpleBottomDialogFragment.class.getSimpleName());
        confirm.getDialog().findViewById(R.id.btn_simpleBottomDialog_choice1).performClick();
        AreasBackend.await(() -> brands(list).equals(List.of("Toyota RAV4")));
    }

    /** A page that is not the last adds the loading footer, and the last page takes it away again; the list is told both. */
    @Test
    public void theLoadingFooterComesAndGoesWithThePages() {
        SeekCarListAdapter adapter = new SeekCarListAdapter(null);
        int[] rows = rowsToldTo(adapter);
        adapter.setCars(new ArrayList<>(List.of(car(1), car(2))), true, false);
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), rows[0]);
        adapter.setCars(new ArrayList<>(List.of(car(3))), false, true);
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), rows[0]);
    }

    static SeekCar car(int id) {
        SeekCar car = new SeekCar();
        car.setId(id);
        return car;
    }

    /** The row count that the adapter's insert and remove notices add up to, kept up to date in its one element. */
    static int[] rowsToldTo(RecyclerView.Adapter<?> adapter) {
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }
        });
        return rows;
    }

    private static Fragment current(SeekCarActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.seekCar_container);
    }

    /** Taps the spec picker row with this name. */
    private static void pick(SeekCarActivity form, String name) {
        AreasBackend.await(() -> row(form, name) != null);
        row(form, name).performClick();
    }

    private static View row(SeekCarActivity form, String name) {
        Fragment page = current(form);
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_selection);
        if (list == null) {
            return null;
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView radio = list.getChildAt(i).findViewById(R.id.rb_radio_selection);
            if (radio != null && name.equals(radio.getText().toString())) {
                return radio;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(position);
    }

    private static List<String> brands(RecyclerView list) {
        List<String> out = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView brand = list.getChildAt(i).findViewById(R.id.tv_seekCarList_brand);
            TextView series = list.getChildAt(i).findViewById(R.id.tv_seekCarList_series);
            if (brand != null) {
                out.add(brand.getText() + " " + series.getText());
            }
        }
        return out;
    }
}
