package com.ixronix.luna.ui.payment;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * A card, or the parking default card, may be removed only while no parking order
 * is open; the screens ask checkUserParkingOrder and read a 400 as "an order is open".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParkingOrderCheckTest {

    @Test
    public void removalIsRefusedWhileAParkingOrderIsOpen() throws Exception {
        AppBackendServer server = AppBackendServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        SharedPreferencesSettings settings = SharedPreferencesSettings.getInstance(app, "luna");
        DataRepository repository = DataRepository.init(app, settings, AppApiManager.getInstance());
        server.addAccount("0912000731", "secret12");
        RefreshTypeTokenResponse.TokenData tokens = AppApiManager.getInstance().login("0912000731", "secret12")
                .blockingFirst().getData().getData();
        settings.setAccessToken(tokens.getAccess_token());
        settings.setRefreshToken(tokens.getRefresh_token());

        assertEquals(200, repository.checkUserParkingOrder().blockingFirst().getStatus());

        server.openParkingOrder("0912000731");
        try {
            repository.checkUserParkingOrder().blockingFirst();
            fail("an open parking order must refuse the removal");
        } catch (HttpError e) {
            assertEquals(400, e.getStatus());
        }
    }
}
