package com.ixronix.luna.ui.chat;

import static com.garrivex.widget.ChatServerRule.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Room;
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
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 38: a text typed in the chat room reaches the other member, on the replacement chat server.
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
        chat.aliceSignsIn();
        await(() -> chat.server.isOnline("bob"));

        AtomicReference<Room> room = new AtomicReference<>();
        IMKit.instance().getRoom(roomId, new IMRestCallback<Room>() {
            @Override
            public void onResult(Room result) {
                room.set(result);
            }
        });
        await(() -> room.get() != null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatFragment fragment = ChatFragment.newInstance(room.get().getId(), room.get().getName());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        EditText input = fragment.requireView().findViewById(R.id.im_message_edit);
        input.setText("Is the car still for sale?");
        fragment.requireView().findViewById(R.id.im_send_button).performClick();

        await(() -> received("Is the car still for sale?") != null);
        JsonObject message = received("Is the car still for sale?");
        assertEquals("alice", message.getAsJsonObject("sender").get("_id").getAsString());
        assertEquals(roomId, message.get("room").getAsString());
        assertEquals("", input.getText().toString());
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
