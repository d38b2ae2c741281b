package com.ixronix.luna.ui;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member and market screens' tests: the app's repository pointed at the replacement backend, signed in as
 * the member seeded in areas_seed.json.
 */
public final class AreasBackend {

    public static final String MEMBER = "0955000001";

    private AreasBackend() {
    }

    public static AppBackendServer server() throws IOException {
        return AppBackendServer.shared();
    }

    /** Signs in as the login screen does and stores the member, as the app does after login. */
    public static DataRepository signIn(String mobile, String password) throws IOException {
        server();
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        SharedPreferencesSettings settings = SharedPreferencesSettings.getInstance(app, "luna");
        DataRepository repository = DataRepository.init(app, settings, AppApiManager.getInstance());
        RefreshTypeTokenResponse.TokenData tokens = AppApiManager.getInstance().login(mobile, password)
                .blockingFirst().getData().getData();
        settings.setAccessToken(tokens.getAccess_token());
        settings.setRefreshToken(tokens.getRefresh_token());
        settings.setUser(repository.getUser().blockingFirst().getData().getData());
        return repository;
    }

    public static DataRepository signIn() throws IOException {
        return signIn(MEMBER, "secret12");
    }

    /** Runs the main looper until the condition holds; a view the condition reads may not exist yet (null). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!holds(condition)) {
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

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException notYet) {
            return false;
        }
    }
}
