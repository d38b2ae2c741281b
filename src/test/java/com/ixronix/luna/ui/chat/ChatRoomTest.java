package com.ixronix.luna.ui.chat;

import static com.garrivex.widget.ChatServerRule.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.garrivex.widget.ChatServerRule;
import com.garrivex.widget.ShadowRetrofitPlatform;
import com.garrivex.widget.R;
import com.garrivex.widget.fragment.ChatFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 38: in the chat room screen, opened as a listing opens it for a signed-in user, a text typed in the room
 * reaches the other member, on the replacement chat server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ChatRoomTest {
    @Rule
    public ChatServerRule chat = new ChatServerRule();

    @Test
    public void typedTextReachesTheOtherMember() throws Exception {
        String roomId = chat.directRoom();
        chat.bob.goOnline("chat message");
        chat.aliceSignsInToTheApp();
        await(() -> chat.server.isOnline("bob"));

        // As a listing opens the room with its seller
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("ROOM_TITLE", "Bob");
        intent.putExtra("ROOM_DESCRIPTION", "");
        intent.putExtra("USER_CAR_ID", 0);
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        await(() -> activity.getContainerFragment() != null && activity.getContainerFragment().getView() != null);
        ChatFragment fragment = (ChatFragment) activity.getContainerFragment();

        EditText input = fragment.requireView().findViewById(R.id.im_message_edit);
        input.setText("Is the car still for sale?");
        fragment.requireView().findViewById(R.id.im_send_button).performClick();

        await(() -> received("Is the car still for sale?") != null);
        JsonObject message = received("Is the car still for sale?");
        assertEquals("alice", message.getAsJsonObject("sender").get("_id").getAsString());
        assertEquals(roomId, message.get("room").getAsString());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void typingHintShowsAfterTheAppReturnsToTheRoom() throws Exception {
        String roomId = chat.directRoom();
        chat.aliceSignsInToTheApp();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("ROOM_TITLE", "Bob");
        intent.putExtra("ROOM_DESCRIPTION", "");
        intent.putExtra("USER_CAR_ID", 0);
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        ChatRoomActivity activity = controller.get();
        await(() -> activity.getContainerFragment() != null && activity.getContainerFragment().getView() != null);
        ChatFragment fragment = (ChatFragment) activity.getContainerFragment();

        // The app goes to the background and comes back to the room.
        controller.pause().stop().restart().resume();
        await(() -> chat.server.isOnline("alice"));

        chat.bob.post("rooms/" + roomId + "/typing", "{\"message\":\"Is\"}");
        await(() -> fragment.typingView.getText().length() > 0);
    }

    private JsonObject received(String text) {
        for (JsonObject event : chat.bob.events()) {
            if (event.has("message") && text.equals(event.get("message").getAsString())) {
                return event;
            }
        }
        return null;
    }
}
