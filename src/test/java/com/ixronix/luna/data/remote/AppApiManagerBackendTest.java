package com.ixronix.luna.data.remote;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * Login, token refresh and a hub call through AppApiManager against the replacement app backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppApiManagerBackendTest {

    private AppBackendServer server;
    private SharedPreferencesSettings settings;

    @Before
    public void setUp() throws Exception {
        server = AppBackendServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        settings = SharedPreferencesSettings.getInstance(app, "luna");
        DataRepository.init(app, settings, AppApiManager.getInstance());
    }

    private RefreshTypeTokenResponse.TokenData signIn(String mobile) {
        server.addAccount(mobile, "secret12");
        RefreshTypeTokenResponse.TokenData tokens = AppApiManager.getInstance().login(mobile, "secret12")
                .blockingFirst().getData().getData();
        settings.setAccessToken(tokens.getAccess_token());
        settings.setRefreshToken(tokens.getRefresh_token());
        return tokens;
    }

    // The right password signs in, a wrong one gets the message the login screen shows
    @Test
    public void loginWithGoodAndWrongPassword() {
        assertNotNull(signIn("0912100001").getAccess_token());

        try {
            AppApiManager.getInstance().login("0912100001", "wrong").blockingFirst();
            fail("signed in with a wrong password");
        } catch (HttpError e) {
            assertEquals("password error", e.getMessage());
        }
    }

    // A refresh token past its time is refused with the message the session guard logs out on
    @Test
    public void expiredRefreshTokenIsRefused() {
        String refreshToken = signIn("0912100002").getRefresh_token();
        assertNotNull(AppApiManager.getInstance().refreshToken(refreshToken).blockingFirst().getData().getData().getAccess_token());

        server.expireRefreshTokens();
        try {
            AppApiManager.getInstance().refreshToken(refreshToken).blockingFirst();
            fail("refreshed with an expired refresh token");
        } catch (HttpError e) {
            assertEquals("refresh token has expired", e.getMessage());
        }
    }

    // The hub's garage and expense overview show the car the user added
    @Test
    public void hubShowsTheStoredCar() {
        signIn("0912100003");
        UserCar car = new UserCar();
        car.setLicense_plate("ABC-1234");
        car.setKms(1200);
        int carId = AppApiManager.getInstance().addCar(car).blockingFirst().getData().getData().getId();

        GarageResponse garage = AppApiManager.getInstance().searchGarage("ALL", 1).blockingFirst().getData();
        assertEquals(1, garage.getData().size());
        assertEquals("ABC-1234", garage.getData().get(0).getLicense_plate());

        CarFootprintOverviewResponse.Data overview = AppApiManager.getInstance().getCarFootprintOverview(carId)
                .blockingFirst().getData().getData();
        assertEquals("ABC-1234", overview.getLicense_plate());
        assertEquals(Long.valueOf(1200), overview.getLatest_kms());
    }
}
