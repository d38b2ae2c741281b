package com.garrivex.widget;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Client;
import com.google.firebase.FirebaseApp;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.imkit.StringResources;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.chat.ChatServer;

/**
 * The replacement chat server on a free port of this machine with two members, Alice (the app's user)
 * and Bob (outside the app), and IMKit set up as the app sets it up, pointed at that port.
 */
public class ChatServerRule extends ExternalResource {
    public ChatServer server;
    public ChatMember bob;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/";
        String clientKey = app.getString(StringResources.IMKIT_CLIENT_KEY);
        server = new ChatServer(port, clientKey, null, null).start();
        server.api().addClient("alice", "Alice", "app-token-alice");
        server.api().addClient("bob", "Bob", "app-token-bob");
        // Each test is a fresh start of the app, but the IMKit singleton outlives it in the sandbox: its
        // main-thread Realm would still be the previous test's.
        IMKit.instance().mainRealm = null;
        IMKitHelper.init(app);
        IMKit.instance().setUrl(url);
        bob = new ChatMember(url, clientKey, "bob", "app-token-bob");
    }

    @Override
    protected void after() {
        if (bob != null) {
            bob.goOffline();
        }
        IMKit.instance().disconnect();
        IMKit.instance().clear();
        IMKit.instance().setToken("");
        if (server != null) {
            server.stop();
        }
    }

    /** Bob opens the direct room with Alice; returns its id. */
    public String directRoom() throws Exception {
        String roomId = IMKit.getRoomId("alice", "bob");
        bob.post("rooms/createAndJoin", "{\"_id\":\"" + roomId + "\",\"roomType\":\"direct\",\"invitee\":\"alice\"}");
        return roomId;
    }

    /** Alice signs in with her app token, as the app does after its own login. */
    public void aliceSignsIn() {
        AtomicReference<Client> me = new AtomicReference<>();
        IMKit.instance().connect("alice", "app-token-alice", new IMRestCallback<Client>() {
            @Override
            public void onResult(Client client) {
                me.set(client);
            }
        });
        await(() -> me.get() != null && server.isOnline("alice"));
    }

    /**
     * Alice is signed in to the app: the app stores her tokens through DataRepository, whose access token is
     * also her chat token, and setting it signs her in to chat.
     */
    public void aliceSignsInToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        DataRepository repository = DataRepository.init(app, SharedPreferencesSettings.getInstance(app, "luna"), AppApiManager.getInstance());
        repository.setRefreshToken("refresh-alice");
        repository.setAccessToken("app-token-alice");
        await(() -> IMKit.instance().currentClient() != null && server.isOnline("alice"));
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
