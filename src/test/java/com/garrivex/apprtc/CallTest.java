package com.garrivex.apprtc;

import static com.garrivex.widget.ChatServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.ChatServerRule;
import com.garrivex.widget.ShadowRetrofitPlatform;
import com.garrivex.widget.fragment.ChatFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A call started in the chat room sends its offer to the other member through RTCService on the
 * replacement chat server, once that member is ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class CallTest {
    @Rule
    public ChatServerRule chat = new ChatServerRule();

    @Test
    public void callOfferReachesTheOtherMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        String roomId = chat.directRoom();
        chat.bob.goOnline("rtc_ready", "offer");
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
        AppCompatActivity chatActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatFragment fragment = ChatFragment.newInstance(roomId, room.get().getName());
        chatActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.showCallActivity(null);
        AtomicReference<Intent> call = new AtomicReference<>();
        await(() -> {
            call.set(shadowOf(chatActivity).getNextStartedActivity());
            return call.get() != null;
        });
        assertEquals(IMCallActivity.class.getName(), call.get().getComponent().getClassName());
        Robolectric.buildActivity(IMCallActivity.class, call.get()).setup();
        String sessionId = call.get().getStringExtra(IMCallActivity.EXTRA_SESSION_ID);
        await(() -> event("rtc_ready") != null);
        assertEquals("alice", event("rtc_ready").get("from").getAsString());

        chat.bob.put("rtc/session/" + sessionId + "/connected");
        await(() -> event("offer") != null);
        JsonObject offer = event("offer");
        assertEquals("alice", offer.get("from").getAsString());
        assertEquals("bob", offer.get("to").getAsString());
        assertTrue(offer.get("sdp").getAsString().startsWith("v=0"));
    }

    private JsonObject event(String name) {
        for (JsonObject event : chat.bob.events()) {
            if (name.equals(event.get("event").getAsString())) {
                return event;
            }
        }
        return null;
    }
}
