package com.ixronix.luna.ui.home.quick_action;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the home's quick-action row a member opens the editor, swaps "wash my car" for "subscription"
 * (a fifth action is refused while the row is full) and saves; the home row shows the new four.
 */
@RunWith(RobolectricTestRunner.class)
public class EditQuickActionTest {

    @Test
    public void memberSwapsAQuickActionAndTheHomeRowShowsIt() throws Exception {
        AreasBackend.server().addAccount("0955120012", "secret12");
        // The four a new member starts with (other tests share the app's settings singleton).
        AreasBackend.signIn("0955120012", "secret12").setCustomQuickActions(List.of("WashCar", "MaintenanceService", "Warranty", "Member"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(R.id.rv_home_quickAction_custom) != null);
        RecyclerView row = main.findViewById(R.id.rv_home_quickAction_custom);
        AreasBackend.await(() -> row.getChildCount() == 5);
        row.getChildAt(4).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        EditQuickActionActivity edit = Robolectric.buildActivity(EditQuickActionActivity.class, next).setup().get();
        RecyclerView washCar = edit.findViewById(R.id.rv_editQuickAction_washCar);
        washCar.getChildAt(0).findViewById(R.id.ib_editQuickAction_add).performClick();
        assertEquals(edit.getString(R.string.editQuickAction_custom_maxAction_message), ShadowToast.getTextOfLatestToast());

        RecyclerView custom = edit.findViewById(R.id.rv_editQuickAction_custom);
        custom.getChildAt(0).findViewById(R.id.ib_editQuickAction_custom_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        washCar.getChildAt(1).findViewById(R.id.ib_editQuickAction_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(edit).clickMenuItem(R.id.menuItem_0);
        assertEquals(edit.getString(R.string.editQuickAction_custom_saveSuccess_message), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> home.findViewById(R.id.rv_home_quickAction_custom) != null);
        RecyclerView saved = home.findViewById(R.id.rv_home_quickAction_custom);
        AreasBackend.await(() -> saved.getChildCount() == 5);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            names.add(((TextView) saved.getChildAt(i).findViewById(R.id.tv_home_quickAction_custom_name)).getText().toString());
        }
        assertEquals(List.of(home.getString(R.string.editQuickAction_mobileSecretary_mobileSecretary),
                home.getString(R.string.editQuickAction_carTrade_warranty), home.getString(R.string.editQuickAction_member_member),
                home.getString(R.string.editQuickAction_washCar_subscription)), names);
    }
}
