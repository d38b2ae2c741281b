package com.ixronix.luna.repository;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.model.response.TransferRecord;
import com.ixronix.luna.data.model.response.TransferType;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.util.Collections;
import java.util.List;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Through DataRepository against the replacement app backend: points given to another member by phone,
 * with the records on both sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferBackendTest {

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

    // Points go to another member by phone, within the balance, and both sides get a record
    @Test
    public void pointsGivenByPhoneAreRecordedOnBothSides() throws Exception {
        AppBackendServer.shared().addAccount("0955000011", "secret12");
        DataRepository giver = signIn("0955000002");

        assertEquals("not enough points", errorOf(() ->
                giver.createTransfer(1, "0955000011", Collections.singletonList(100000)).blockingFirst()));
        giver.createTransfer(1, "0955000011", Collections.singletonList(50)).blockingFirst();

        List<TransferRecord> given = giver.getTransferRecords(TransferType.BONUS, TransferRecord.Status.TRANSFER)
                .blockingFirst().getData().getData();
        assertEquals("50", given.get(0).getValue());

        DataRepository receiver = signIn("0955000011");
        List<TransferRecord> received = receiver.getTransferRecords(TransferType.BONUS, TransferRecord.Status.RECEIVE)
                .blockingFirst().getData().getData();
        assertEquals("0955000002", received.get(0).getFUserMobile());
        assertEquals(50.0, receiver.getUserBonus().blockingFirst().getData().getData().getCount(), 0.0);
    }
}
