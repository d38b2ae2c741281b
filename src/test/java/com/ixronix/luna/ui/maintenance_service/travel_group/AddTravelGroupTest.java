package com.ixronix.luna.ui.maintenance_service.travel_group;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.maintenance_service.TravelStart;
import com.ixronix.luna.ui.maintenance_service.travel_group.add.AddTravelGroupActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member opens the travel groups from their push and creates a group; a second member joins it
 * by its code (a wrong code is refused) and then through the invite link, which finds the group already joined.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTravelGroupTest {

    @Test
    public void createAGroupAndJoinItByCode() throws Exception {
        AreasBackend.server().addAccount("0966000001", "secret12");
        AreasBackend.server().addAccount("0966000002", "secret12");
        AreasBackend.signIn("0966000001", "secret12");
        Intent listIntent = TravelStart.push("push_travelTeamPage");
        assertEquals(TravelGroupListActivity.class.getName(), listIntent.getComponent().getClassName());
        TravelGroupListActivity list = Robolectric.buildActivity(TravelGroupListActivity.class, listIntent).setup().get();

        list.findViewById(ViewIds.btn_travelGroupList_createGroup).performClick();
        AddTravelGroupActivity create = Robolectric.buildActivity(AddTravelGroupActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(ViewIds.et_createTravelGroup_groupName)).setText("Weekend in Taipei");
        create.findViewById(ViewIds.btn_createTravelGroup_create).performClick();
        AreasBackend.await(() -> create.findViewById(ViewIds.btn_addTravelGroupResult_groupNumber) != null);
        String code = ((Button) create.findViewById(ViewIds.btn_addTravelGroupResult_groupNumber)).getText().toString();
        assertEquals(6, code.length());

        AreasBackend.signIn("0966000002", "secret12");
        TravelGroupListActivity other = Robolectric.buildActivity(TravelGroupListActivity.class, listIntent).setup().get();
        other.findViewById(ViewIds.btn_travelGroupList_joinGroup).performClick();
        Intent joinIntent = shadowOf(other).getNextStartedActivity();
        AddTravelGroupActivity join = Robolectric.buildActivity(AddTravelGroupActivity.class, joinIntent).setup().get();
        EditText codeInput = join.findViewById(ViewIds.et_joinTravelGroup_groupNumber);
        codeInput.setText("ZZZZZZ");
        TravelStart.awaitNewAlert(() -> join.findViewById(ViewIds.btn_joinTravelGroup_join).performClick());
        assertEquals(string(R.string.joinTravelGroup_groupNotFound_message), TravelStart.alertMessage());
        TravelStart.confirmAlert();

        codeInput.setText(code.toLowerCase());
        TravelStart.awaitNewAlert(() -> join.findViewById(ViewIds.btn_joinTravelGroup_join).performClick());
        assertTrue(TravelStart.alertMessage().contains("Weekend in Taipei"));
        TravelStart.confirmAlert();
        AreasBackend.await(() -> join.findViewById(ViewIds.btn_addTravelGroupResult_groupNumber) != null);
        assertEquals(code, ((Button) join.findViewById(ViewIds.btn_addTravelGroupResult_groupNumber)).getText().toString());

        // The invite link opens the join step with the code filled in; the group is already joined.
        Intent link = new Intent().putExtra("purpose", "joinViaDeepLink").putExtra("groupCode", code);
        TravelStart.awaitNewAlert(() -> Robolectric.buildActivity(AddTravelGroupActivity.class,
                link.setClass(join, AddTravelGroupActivity.class)).setup());
        assertTrue(TravelStart.alertMessage().contains("Weekend in Taipei"));
        TravelStart.awaitNewAlert(TravelStart::confirmAlert);
        assertEquals(string(R.string.joinTravelGroup_memberAlreadyExist_message), TravelStart.alertMessage());

        TravelGroupListActivity after = Robolectric.buildActivity(TravelGroupListActivity.class, listIntent).setup().get();
        AreasBackend.await(() -> count(after, ViewIds.rv_travelGroupList_groupJoined) == 1);
        assertEquals(0, count(after, ViewIds.rv_travelGroupList_groupOwner));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static int count(TravelGroupListActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
