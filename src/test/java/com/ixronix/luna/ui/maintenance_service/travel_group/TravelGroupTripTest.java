package com.ixronix.luna.ui.maintenance_service.travel_group;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.maintenance_service.TravelStart;
import com.ixronix.luna.ui.maintenance_service.travel_group.config.TravelGroupConfigActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.map.TravelGroupMapActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.member_list.TravelGroupMemberListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member opens a joined group from the group list (its map stays blank here), sees the member list
 * with the members counted apart from the leader, and leaves the group from its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelGroupTripTest {

    @Test
    public void openAGroupSeeItsMembersAndLeaveIt() throws Exception {
        AreasBackend.server().addAccount("0966000011", "secret12");
        AreasBackend.server().addAccount("0966000012", "secret12");
        DataRepository leader = AreasBackend.signIn("0966000011", "secret12");
        TravelGroup created = call(leader.createTravelGroup("Harbour trip")).getData().getData();
        DataRepository member = AreasBackend.signIn("0966000012", "secret12");
        call(member.joinTravelGroup(String.valueOf(created.getId()), created.getCode()));

        Intent listIntent = TravelStart.push("push_travelTeamPage");
        TravelGroupListActivity list = Robolectric.buildActivity(TravelGroupListActivity.class, listIntent).setup().get();
        RecyclerView joined = list.findViewById(ViewIds.rv_travelGroupList_groupJoined);
        AreasBackend.await(() -> joined.getAdapter().getItemCount() == 1);
        joined.measure(0, 0);
        joined.layout(0, 0, 1000, 1000);
        joined.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent mapIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(TravelGroupMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        assertEquals(created.getId(), mapIntent.getIntExtra("groupId", 0));
        Robolectric.buildActivity(TravelGroupMapActivity.class, mapIntent).setup();

        TravelGroup group = call(member.getTravelGroup(created.getId(), null)).getData().getData();
        TravelGroupMemberListActivity members = Robolectric.buildActivity(TravelGroupMemberListActivity.class,
                new Intent(list, TravelGroupMemberListActivity.class).putExtra("group", group)).setup().get();
        String oneMember = members.getString(R.string.travelGroupMemberList_members, 1);
        AreasBackend.await(() -> oneMember.equals(((TextView) members.findViewById(ViewIds.tv_travelGroupMemberList_member)).getText().toString()));

        shadowOf(members).clickMenuItem(R.id.menuItem_0);
        Intent configIntent = shadowOf(members).getNextStartedActivity();
        assertEquals(TravelGroupConfigActivity.class.getName(), configIntent.getComponent().getClassName());
        assertEquals(2, configIntent.getIntExtra("groupSize", 0));
        TravelGroupConfigActivity config = Robolectric.buildActivity(TravelGroupConfigActivity.class, configIntent).setup().get();
        TravelStart.awaitNewAlert(() -> config.findViewById(ViewIds.btn_travelGroupConfig_exitGroup).performClick());
        TravelStart.confirmAlert();
        AreasBackend.await(() -> shadowOf(config).peekNextStartedActivity() != null);
        assertEquals(TravelGroupListActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());

        TravelGroup after = call(leader.getTravelGroup(created.getId(), null)).getData().getData();
        assertEquals(1, after.getMembers().size());
    }

    /** The app's repository call, run as its screens run it (answer delivered on the main thread). */
    static <T> HttpResult<T> call(Observable<HttpResult<T>> request) {
        AtomicReference<HttpResult<T>> out = new AtomicReference<>();
        request.subscribe(out::set, e -> { throw new AssertionError(e); });
        AreasBackend.await(() -> out.get() != null);
        return out.get();
    }
}
