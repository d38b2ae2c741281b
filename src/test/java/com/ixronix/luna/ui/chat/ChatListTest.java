package com.ixronix.luna.ui.chat;

import static com.garrivex.widget.ChatServerRule.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.widget.ChatServerRule;
import com.garrivex.widget.ShadowRetrofitPlatform;
import com.garrivex.widget.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The room list screen, opened as MainActivity opens it for a signed-in user, shows a room the other
 * member wrote in, with its last message and unread count, from the replacement chat server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ChatListTest {
    @Rule
    public ChatServerRule chat = new ChatServerRule();

    @Test
    public void listShowsRoomWithUnreadCount() throws Exception {
        String roomId = chat.directRoom();
        chat.bob.post("rooms/" + roomId + "/message", "{\"messageType\":\"text\",\"message\":\"Is the car still for sale?\"}");
        chat.bob.post("rooms/" + roomId + "/message", "{\"messageType\":\"text\",\"message\":\"Viewing on Sunday?\"}");
        chat.aliceSignsInToTheApp();

        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        await(() -> activity.getCurrentFragment() != null && activity.getCurrentFragment().getView() != null);
        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(R.id.im_roomlist_recycler_view);
        await(() -> row(list) != null && "2".equals(((TextView) row(list).findViewById(R.id.im_room_badge)).getText().toString()));
        View row = row(list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.im_room_badge).getVisibility());
        assertEquals("Viewing on Sunday?", ((TextView) row.findViewById(R.id.im_room_last_message)).getText().toString());
    }

    private static View row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.im_room_badge) != null) {
                return child;
            }
        }
        return null;
    }
}
