package com.ixronix.luna.ui.chat;

import static com.garrivex.widget.ChatServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.widget.ChatServerRule;
import com.garrivex.widget.ShadowRetrofitPlatform;
import com.garrivex.widget.R;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.fragment.ChatFragment;
import com.garrivex.widget.fragment.DownloadDialog;
import com.garrivex.widget.recyclerview.ForwardRoomAdapter;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * In the chat room screen, opened as a listing opens it for a signed-in user, a text typed in the room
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

        ChatFragment fragment = (ChatFragment) openRoom(roomId).get().getContainerFragment();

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

        ActivityController<ChatRoomActivity> controller = openRoom(roomId);
        ChatFragment fragment = (ChatFragment) controller.get().getContainerFragment();

        // The app goes to the background and comes back to the room.
        controller.pause().stop().restart().resume();
        await(() -> chat.server.isOnline("alice"));

        chat.bob.post("rooms/" + roomId + "/typing", "{\"message\":\"Is\"}");
        await(() -> fragment.typingView.getText().length() > 0);
    }

    @Test
    public void chatShowsWhenTheUserComesBackAfterLeavingBeforeTheRoomLoaded() throws Exception {
        String roomId = chat.directRoom();
        chat.aliceSignsInToTheApp();

        // The user leaves the room at once, before the room lookup returns.
        ActivityController<ChatRoomActivity> controller =
                Robolectric.buildActivity(ChatRoomActivity.class, roomIntent(roomId, "Seller")).create().start().resume();
        controller.pause().stop();
        TextView title = controller.get().findViewById(com.ixronix.luna.R.id.title);
        await(() -> !"Seller".equals(title.getText().toString()));

        controller.restart().resume();
        assertTrue(controller.get().getContainerFragment() instanceof ChatFragment);
    }

    @Test
    public void chatShowsWhenTheScreenIsRecreatedBeforeTheRoomLoaded() throws Exception {
        String roomId = chat.directRoom();
        chat.aliceSignsInToTheApp();

        // The screen is recreated, as on a rotation, before the room lookup returns.
        Bundle state = new Bundle();
        Robolectric.buildActivity(ChatRoomActivity.class, roomIntent(roomId, "Seller")).create().start().resume()
                .pause().stop().saveInstanceState(state).destroy();
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent(roomId, "Seller")).setup(state).get();
        TextView title = activity.findViewById(com.ixronix.luna.R.id.title);
        await(() -> !"Seller".equals(title.getText().toString()));

        assertTrue(activity.getContainerFragment() instanceof ChatFragment);
    }

    @Test
    public void messageForwardsToARoomWithoutMessages() throws Exception {
        String roomId = chat.directRoom();
        chat.bob.post("rooms/" + roomId + "/message", "{\"messageType\":\"text\",\"message\":\"Is the car still for sale?\"}");
        chat.server.api().addClient("carol", "Carol", "app-token-carol");
        chat.bob.post("rooms/createAndJoin", "{\"_id\":\"trip\",\"name\":\"Trip\",\"roomType\":\"group\",\"invitee\":[\"alice\",\"carol\"]}");
        chat.bob.goOnline("chat message");
        chat.aliceSignsInToTheApp();
        IMKit.instance().getRoom("trip", null);
        await(() -> IMKit.instance().getRoom("trip") != null);

        ChatFragment fragment = (ChatFragment) openRoom(roomId).get().getContainerFragment();
        await(() -> IMKit.instance().realm().where(Message.class).equalTo("room", roomId).findFirst() != null);
        Message message = IMKit.instance().realm().where(Message.class).equalTo("room", roomId).findFirst();

        // Forwards the seller's message to the new group room, which has no message yet
        List<Message> forward = new ArrayList<>();
        forward.add(message);
        fragment.showForwardTargetDialog(forward);
        await(() -> tripRow() != null);
        tripRow().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.im_forward_send_txt).performClick();

        await(() -> receivedIn("trip") != null);
        assertEquals("Is the car still for sale?", receivedIn("trip").get("message").getAsString());
    }

    @Test
    public void downloadDialogKeepsItsFileWhenTheScreenIsRecreated() throws Exception {
        String roomId = chat.directRoom();
        chat.aliceSignsInToTheApp();
        ActivityController<ChatRoomActivity> controller = openRoom(roomId);

        // As a tapped file message opens it (a file the server no longer has, so the download stops at an
        // error), then the screen is rotated.
        DownloadDialog.newInstance(IMKit.instance().getUrl() + "files/" + IMKit.instance().getBucketName() + "/gone", "report.pdf")
                .show(controller.get().getSupportFragmentManager(), "Download");
        controller.recreate();

        DownloadDialog restored = (DownloadDialog) controller.get().getSupportFragmentManager().findFragmentByTag("Download");
        assertEquals("report.pdf", restored.nameText.getText().toString());
    }

    @Test
    public void failedDownloadClosesWhenTheScreenIsRecreatedWhileItShowsTheError() throws Exception {
        ActivityController<ChatRoomActivity> controller = downloadShowingItsError();
        // The screen is rotated while the error shows, then the restored dialog shows its own error and closes.
        controller.recreate();
        DownloadDialog restored = (DownloadDialog) controller.get().getSupportFragmentManager().findFragmentByTag("Download");
        await(() -> restored.errorText.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("Download"));
    }

    @Test
    public void failedDownloadClosesWhenTheUserLeavesTheAppWhileItShowsTheError() throws Exception {
        ActivityController<ChatRoomActivity> controller = downloadShowingItsError();
        // The user leaves the app while the error shows, and comes back after it has closed.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.restart().resume();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("Download"));
    }

    @Test
    public void completedDownloadOpensTheChooser() throws Exception {
        String roomId = chat.directRoom();
        chat.aliceSignsInToTheApp();
        ActivityController<ChatRoomActivity> controller = openRoom(roomId);
        String fileId = chat.bob.upload(IMKit.instance().getBucketName(), roomId, "report.pdf", "application/pdf",
                "%PDF-1.4".getBytes(StandardCharsets.US_ASCII)).getAsJsonObject("result").get("_id").getAsString();

        // As a tapped file message opens it, for a file the server has
        DownloadDialog.newInstance(IMKit.instance().getUrl() + "files/" + IMKit.instance().getBucketName() + "/" + fileId, "report.pdf")
                .show(controller.get().getSupportFragmentManager(), "Download");

        ShadowActivity activity = shadowOf(controller.get());
        await(() -> activity.peekNextStartedActivity() != null);
        Intent view = activity.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.ixronix.luna.fileprovider/files/report.pdf", view.getData().toString());
    }

    private static View tripRow() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.im_forward_recycler_view);
        ForwardRoomAdapter adapter = (ForwardRoomAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("trip".equals(adapter.getItem(i).getId())) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private JsonObject receivedIn(String roomId) {
        for (JsonObject event : chat.bob.events()) {
            if (event.has("room") && roomId.equals(event.get("room").getAsString())) {
                return event;
            }
        }
        return null;
    }

    /** Opens a room and a download of a file the server no longer has, and waits for the dialog to show the error. */
    private ActivityController<ChatRoomActivity> downloadShowingItsError() throws Exception {
        String roomId = chat.directRoom();
        chat.aliceSignsInToTheApp();
        ActivityController<ChatRoomActivity> controller = openRoom(roomId);
        DownloadDialog.newInstance(IMKit.instance().getUrl() + "files/" + IMKit.instance().getBucketName() + "/gone", "report.pdf")
                .show(controller.get().getSupportFragmentManager(), "Download");
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("Download") != null);
        DownloadDialog dialog = (DownloadDialog) controller.get().getSupportFragmentManager().findFragmentByTag("Download");
        await(() -> dialog.errorText.getText().length() > 0);
        return controller;
    }

    /** Opens the room with its seller as a listing opens it, and waits for the chat to show. */
    private static ActivityController<ChatRoomActivity> openRoom(String roomId) {
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent(roomId, "Bob")).setup();
        ChatRoomActivity activity = controller.get();
        await(() -> activity.getContainerFragment() != null && activity.getContainerFragment().getView() != null);
        return controller;
    }

    private static Intent roomIntent(String roomId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("ROOM_TITLE", title);
        intent.putExtra("ROOM_DESCRIPTION", "");
        intent.putExtra("USER_CAR_ID", 0);
        return intent;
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
