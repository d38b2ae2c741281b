package com.ixronix.luna.ui.maintenance_service.speed_detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import app.license.LicenseManager;
import app.license.api.ApiClient;

import com.garrivex.widget.ShadowRetrofitPlatform;
import com.google.firebase.FirebaseApp;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubserver.license.LicenseServer;

/**
 * Starting detection runs the engine's licence check, which the licence server refuses, so
 * the engine never reaches the app and detection never starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SpeedDetectionServiceTest {
    private LicenseServer licenseServer;

    @Before
    public void startLicenseServer() throws Exception {
        licenseServer = new LicenseServer(0).start();
        System.setProperty(ApiClient.SERVER_PROPERTY, licenseServer.baseUrl());
    }

    @After
    public void stopLicenseServer() {
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        licenseServer.stop();
    }

    @Test
    public void startingDetectionEndsInTheRefusedLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        DataRepository.init(app, SharedPreferencesSettings.getInstance(app, "luna"), AppApiManager.getInstance());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ServiceController<SpeedDetectionService> controller =
                Robolectric.buildService(SpeedDetectionService.class).create().startCommand(0, 1);

        List<LicenseServer.Request> requests = licenseServer.awaitRequests(1, 10_000);
        assertEquals("/license/verify", requests.get(0).path);
        assertTrue(requests.get(0).body.contains("\"appId\":\"YOUR_KW_ENGINE_API_KEY\""));
        assertTrue(new File(app.getFilesDir(), "Camera.dat").exists());

        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LicenseManager.hasValidLicense(app));
        assertNull(DataRepository.getInstance().getKwEngine());
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
        controller.destroy();
    }
}
