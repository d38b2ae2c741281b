package com.ixronix.luna.repository;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.model.response.CouponListResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Through DataRepository against the replacement app backend: coupons added by their code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AreasBackendTest {

    private static DataRepository signIn(String mobile) throws Exception {
        AppBackendServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        SharedPreferencesSettings settings = SharedPreferencesSettings.getInstance(app, "luna");
        DataRepository repository = DataRepository.init(app, settings, AppApiManager.getInstance());
        RefreshTypeTokenResponse.TokenData tokens = AppApiManager.getInstance().login(mobile, "secret12")
                .blockingFirst().getData().getData();
        settings.setAccessToken(tokens.getAccess_token());
        settings.setRefreshToken(tokens.getRefresh_token());
        return repository;
    }

    private static String errorOf(Runnable call) {
        try {
            call.run();
        } catch (HttpError e) {
            return e.getMessage();
        }
        fail("no error");
        return null;
    }

    // A known code joins the usable coupons once; an unknown or repeated code is refused
    @Test
    public void couponAddedByItsCode() throws Exception {
        AppBackendServer.shared().addAccount("0955000010", "secret12");
        DataRepository repository = signIn("0955000010");

        assertEquals("coupon invalid", errorOf(() -> repository.addCoupon("NO-SUCH", "WASH", 0, null, null).blockingFirst()));
        assertEquals("WASH100", repository.addCoupon("WASH100", "WASH", 0, null, null).blockingFirst().getData().getData().getNumber());
        assertEquals("has been registered", errorOf(() -> repository.addCoupon("WASH100", "WASH", 0, null, null).blockingFirst()));

        CouponListResponse.Data coupons = repository.getCoupons().blockingFirst().getData().getData();
        assertEquals(1, coupons.getUsable().size());
    }
}
