package com.garrivex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.garrivex.sdk.model.Badge;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Folder;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronix.imkit.StringResources;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Call;
import stubserver.chat.ChatServer;

/**
 * The chat session against the replacement chat server, through IMKit as the app sets it
 * up from its settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSessionTest {
    private Application app;
    private ChatServer server;
    private String url;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        url = app.getString(StringResources.IMKIT_URL);
        String clientKey = app.getString(StringResources.IMKIT_CLIENT_KEY);
        server = new ChatServer(Uri.parse(url).getPort(), clientKey, null, null).start();
        server.api().addClient("alice", "Alice", "app-token-alice");
        server.api().addClient("bob", "Bob", "app-token-bob");
        IMKit.sharedInstance = null;
        IMKit.instance()
                .setUrl(url)
                .setClientKey(clientKey)
                .setBucketName(app.getString(StringResources.IMKIT_FILE_UPLOAD_BUCKET_NAME))
                .init(app);
    }

    @After
    public void tearDown() {
        try {
            logout();
        } finally {
            server.stop();
        }
    }

    @Test
    public void messageFromOneMemberShowsInTheOthersBadgeAndRoomList() throws Exception {
        IMKit kit = IMKit.instance();
        login("alice", "app-token-alice");
        String roomId = messageToBob(kit);
        assertEquals(IMKit.getRoomId("alice", "bob"), roomId);
        logout();

        login("bob", "app-token-bob");
        AtomicReference<Badge> badge = new AtomicReference<>();
        kit.getBadge(result(badge));
        await(() -> badge.get() != null);
        assertEquals(1, kit.getBadge());
        AtomicReference<ListResult<Room>> listed = new AtomicReference<>();
        kit.getRooms(0, 20, true, result(listed));
        await(() -> listed.get() != null);
        List<Room> rooms = kit.getRooms();
        assertEquals(1, rooms.size());
        assertEquals(roomId, rooms.get(0).getId());
        assertEquals(1, rooms.get(0).getUnread().intValue());
        assertEquals("Is the car still for sale?", rooms.get(0).getLastMessage().getMessage());

        // Alice writes again while Bob is online: the socket brings it in.
        await(() -> server.isOnline("bob"));
        postAsAlice(roomId, "Viewing on Sunday?");
        await(() -> kit.getBadge() == 2);
        assertEquals(2, kit.getRoom(roomId).getUnread().intValue());
        assertEquals("Viewing on Sunday?", kit.getRoom(roomId).getLastMessage().getMessage());

        logout();
        assertEquals("", kit.getToken());
        assertEquals(0, kit.realm().where(Room.class).count());
    }

    @Test
    public void recalledMessageIsRecalledOnTheServer() throws Exception {
        IMKit kit = IMKit.instance();
        login("alice", "app-token-alice");
        String roomId = messageToBob(kit);
        String messageId = sentMessage(roomId).getId();

        kit.recallMessage(messageId);
        await(() -> "recall".equals(typeOnServer(roomId, messageId)));
    }

    @Test
    public void unknownTokenIsRefused() {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        IMKit.instance().connect("mallory", "stolen-token", new IMRestCallback<Client>() {
            @Override
            public void onResult(Client client) {
            }

            @Override
            public void onFailure(Call<ApiResponse<Client>> call, Throwable t) {
                failure.set(t);
            }
        });
        await(() -> failure.get() != null);
        assertEquals(IMError.CODE_UNAUTHORIZED, ((IMError) failure.get()).code);
    }

    @Test
    public void refusedFolderUpdateReachesTheCaller() {
        // Nobody is signed in, so the server refuses each folder rooms update.
        IMKit kit = IMKit.instance();
        MeService service = ServiceGenerator.createService(MeService.class, url);
        Folder folder = new Folder();
        folder.setKey("folder_1");
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        new FolderUpdateCallback(kit, service, folder, new JSONObject(), failure(failures)).onResult(null);
        new MoveRoomsCallback(kit, Collections.singletonList(new Room()), service, "folder_1", new JSONObject(), failure(failures)).onResult(null);
        kit.addToFolder(folder, "room_1", failure(failures));
        await(() -> failures.size() == 3);
        for (Throwable t : failures) {
            assertEquals(IMError.CODE_UNAUTHORIZED, ((IMError) t).code);
        }
    }

    @Test
    public void memberPropertyWithABadgeKeepsTheLastRead() {
        IMKit kit = IMKit.instance();
        login("alice", "app-token-alice");
        String roomId = messageToBob(kit);
        String messageId = sentMessage(roomId).getId();
        kit.realm().executeTransaction(realm -> {
            Room room = realm.where(Room.class).equalTo("id", roomId).findFirst();
            MemberProperty read = new MemberProperty();
            read.setClient("bob");
            read.setLastRead(messageId);
            IMKit.applyMemberProperty(kit, realm, room, read);
            MemberProperty badge = new MemberProperty();
            badge.setClient("bob");
            badge.setBadge(3);
            IMKit.applyMemberProperty(kit, realm, room, badge);
        });
        for (MemberProperty property : kit.getRoom(roomId).getMemberProperties()) {
            if ("bob".equals(property.getClient())) {
                assertEquals(messageId, property.getLastRead());
                assertEquals(3, property.getBadge());
                return;
            }
        }
        fail("no member property for bob");
    }

    private void login(String id, String token) {
        AtomicReference<Client> me = new AtomicReference<>();
        IMKit.instance().connect(id, token, result(me));
        await(() -> me.get() != null);
        assertEquals(id, IMKit.instance().currentClient().getId());
    }

    /** The steps of IMKitHelper.logout. */
    private void logout() {
        IMKit.instance().disconnect();
        IMKit.instance().unsubscribe(null);
        IMKit.instance().clear();
        IMKit.instance().setToken("");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Alice opens her room with Bob and sends one text, which the server keeps. */
    private String messageToBob(IMKit kit) {
        AtomicReference<Room> created = new AtomicReference<>();
        kit.createRoomWithUser("bob", result(created));
        await(() -> created.get() != null);
        String roomId = created.get().getId();
        Message message = new Message();
        message.setRoom(roomId);
        message.setType("text");
        message.setMessage("Is the car still for sale?");
        kit.sendMessage(kit.presendMessage(message));
        await(() -> sentMessage(roomId) != null);
        return roomId;
    }

    private Message sentMessage(String roomId) {
        for (Message m : IMKit.instance().realm().where(Message.class).equalTo("room", roomId).findAll()) {
            if (m.getId().length() == 24 && m.getStatus() == 1) {
                return m;
            }
        }
        return null;
    }

    private void postAsAlice(String roomId, String text) throws Exception {
        String body = "{\"messageType\":\"text\",\"message\":\"" + text + "\"}";
        Request request = new Request.Builder().url(url + "rooms/" + roomId + "/message")
                .header(IMConstant.CLIENT_KEY, IMKit.instance().getClientKey())
                .header(IMConstant.AUTHORIZATION, "app-token-alice")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    private String typeOnServer(String roomId, String messageId) {
        Request request = new Request.Builder().url(url + "rooms/" + roomId + "/messages/v3")
                .header(IMConstant.CLIENT_KEY, IMKit.instance().getClientKey())
                .header(IMConstant.AUTHORIZATION, "app-token-alice").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result");
            for (JsonElement m : result.getAsJsonArray("data")) {
                if (messageId.equals(m.getAsJsonObject().get("_id").getAsString())) {
                    return m.getAsJsonObject().get("messageType").getAsString();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return null;
    }

    private static <T> IMRestCallback<T> result(AtomicReference<T> into) {
        return new IMRestCallback<T>() {
            @Override
            public void onResult(T t) {
                assertNotNull(t);
                into.set(t);
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                throw new AssertionError("request failed", t);
            }
        };
    }

    private static <T> IMRestCallback<T> failure(List<Throwable> into) {
        return new IMRestCallback<T>() {
            @Override
            public void onResult(T t) {
                throw new AssertionError("request succeeded");
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                into.add(t);
            }
        };
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
