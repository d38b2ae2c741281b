package com.ixronix.luna.repository;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.model.response.UserBonusResponse;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Token refresh, session end and analytics events through DataRepository and AppApiManager against the
 * replacement app backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRepositoryBackendTest {

    private static AppBackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackendServer.shared();
    }

    private DataRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        return DataRepository.init(app, settings(), AppApiManager.getInstance());
    }

    private static SharedPreferencesSettings settings() {
        return SharedPreferencesSettings.getInstance(RuntimeEnvironment.getApplication(), "luna");
    }

    /** Signs in as the login screen does: the tokens of the answer go to the stored settings. */
    private DataRepository signIn(String mobile) {
        DataRepository repository = repository();
        server.addAccount(mobile, "secret12");
        RefreshTypeTokenResponse.TokenData tokens = AppApiManager.getInstance().login(mobile, "secret12")
                .blockingFirst().getData().getData();
        settings().setAccessToken(tokens.getAccess_token());
        settings().setRefreshToken(tokens.getRefresh_token());
        return repository;
    }

    // An expired access token is refreshed through UserApi.refreshToken and the call is retried
    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        DataRepository repository = signIn("0912000001");
        String oldToken = repository.getAccessToken();
        server.expireAccessTokens();

        HttpResult<UserBonusResponse> result = repository.getUserBonus().blockingFirst();

        assertEquals(200, result.getStatus());
        assertNotEquals(oldToken, repository.getAccessToken());
    }

    // A revoked or blocked session ends the call with the server's message, which the screens
    // answer by logging out
    @Test
    public void revokedAndBlockedSessionsEndWithTheirMessage() {
        DataRepository repository = signIn("0912000002");
        server.revokeTokens("0912000002");
        assertEquals("Access token has been revoked", errorOf(repository));

        signIn("0912000003");
        server.blockUser("0912000003");
        server.expireAccessTokens();
        assertEquals("User has been blocked", errorOf(repository));
    }

    private static String errorOf(DataRepository repository) {
        try {
            repository.getUserBonus().blockingFirst();
        } catch (HttpError e) {
            return e.getMessage();
        }
        fail("no error");
        return null;
    }

    // An analytics event reaches the ad-event API with the common parameters
    @Test
    public void analyticsEventReachesTheAdEventApi() {
        DataRepository repository = repository();
        repository.setUserAaid("aaid-1");

        assertTrue(repository.sendAddNewCarEvent("42").blockingGet().isSuccessful());

        Map<String, String> event = server.adEvents().get(server.adEvents().size() - 1);
        assertEquals("AddNewCar", event.get("ev"));
        assertEquals("aaid-1", event.get("did"));
        assertEquals("android", event.get("dc"));
    }
}
