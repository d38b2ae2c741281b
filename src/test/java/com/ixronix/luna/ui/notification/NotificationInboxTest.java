package com.ixronix.luna.ui.notification;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Notification;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
import com.ixronix.luna.ui.bonus.BonusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the hub, the inbox lists the member's notifications; tapping the points one opens the points
 * screen and marks it read on the server, and "all read" marks the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationInboxTest {

    @Test
    public void opensAndMarksNotificationsRead() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000014");
        main.findViewById(R.id.btn_main_navView_notification).performClick();
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rv_notification);
        AreasBackend.await(() -> rows(list).size() == 2);

        rows(list).get(1).performClick();
        Intent next = shadowOf(inbox).getNextStartedActivity();
        assertEquals(BonusActivity.class.getName(), next.getComponent().getClassName());
        AreasBackend.await(() -> "[NO, YES]".equals(reads().toString()));

        shadowOf(inbox).clickMenuItem(R.id.menuItem_0);
        AreasBackend.await(() -> "[YES, YES]".equals(reads().toString()));
    }

    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.view_notification);
            if (row != null) {
                out.add(row);
            }
        }
        return out;
    }

    /** The read marks the server keeps, newest notification first. */
    private static List<String> reads() {
        List<String> out = new ArrayList<>();
        for (Notification n : DataRepository.getInstance().getNotification(1).blockingFirst().getData().getData()) {
            out.add(n.getPivot().getRead());
        }
        return out;
    }
}
