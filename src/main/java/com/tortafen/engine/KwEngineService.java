/*
 * Sets up the speed-trap engine as a single static instance and reports each step to the host as
 * an int Handler message code. getInstance checks the key and the data path. The constructor then
 * starts the engine at once if a license is already valid; otherwise it verifies one over the
 * network and starts only on success. Starting loads the data file, begins GPS updates and sends
 * the success code with the service as the message obj. Each fix is reported for upload and run
 * through the detector, and any hit goes to the registered EngineUiCallback.
 */
package com.tortafen.engine;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.annotation.Keep;

import app.license.LicenseManager;
import com.tortafen.aes.model.AccessTokenResponse;
import com.tortafen.engine.tmc.TmcUploadThread;
import com.tortafen.sdk.speedtrap.SpeedTrap;

import auth.common.device.DeviceIdProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Speed-trap engine service.
 */
public final class KwEngineService {
    private static final long BUILD_VERSION = 20210128;

    /**
     * Set once by getInstance; while it is non-null, later getInstance calls return silently and
     * send no message.
     */
    private static KwEngineService instance;
    private Application application;
    private String appKey;
    private String dataPath;
    /**
     * Null until setOnOverSpeedCameraShowUp is called; detections before then are dropped.
     */
    private EngineUiCallback overSpeedCallback;

    /**
     * Sent as the Handler message what. Negative codes mark setup steps or failures; only
     * BIND_STATE_ENGINE_SUCCESS carries this service as obj.
     */
    @Keep public static final int BIND_STATE_START_BINDING_ENGINE               = -20;
    @Keep public static final int BIND_STATE_ENGINE_FAIL                        = -21;
    @Keep public static final int BIND_STATE_ENGINE_DATA_PATH_ERROR_BUT_USER_PASS = -50;
    @Keep public static final int BIND_STATE_APP_IS_IS_EMPTY                    = -51;
    @Keep public static final int BIND_STATE_LICENSE_CHECK_FAIL                 = -11;
    @Keep public static final int BIND_STATE_LICENSE_CHECK_SUCCESS              = -12;
    @Keep public static final int BIND_STATE_NOT_LICENSE_START_NETWORK_CHECKING = -13;
    @Keep public static final int BIND_STATE_ENGINE_DATA_PATH_ERROR             = -1;
    @Keep public static final int BIND_STATE_ENGINE_SUCCESS                     = 999;

    /**
     * Reached only through getInstance after its checks; picks one of two start paths depending on
     * the license state.
     */
    public KwEngineService(Application application, String dataPath, String appKey, Handler handler) {
        // //////////////////////////////////////////////////////
        // 0. Prepare - Engine parameters and special folder path
        // //////////////////////////////////////////////////////
        this.application = application;
        this.appKey = appKey;
        this.dataPath = dataPath;

        // /////////////////////////
        // 1. Give """Token""" first
        // /////////////////////////
        if (LicenseManager.hasValidLicense(application)) {
            // License already valid: the engine starts synchronously inside this constructor.
            startEngine(application, handler);
        } else {
            // Otherwise the engine starts later, from the network callback, and only if a
            // non-empty access token comes back.
            checkLicense(application, handler);
        }
    }

    // /////////////////////////////
    // Starting Core of Speed-Trap:
    // /////////////////////////////
    private void startEngine(Application application, Handler handler) {
        // First message on the engine path, sent before any engine work.
        handler.sendEmptyMessage(BIND_STATE_START_BINDING_ENGINE);

        // 2. 開始驗證用戶合法性
        authenticate(application, appKey);

        // 3. 初始化引擎
        boolean cmDetector = SpeedTrapDetector.init(dataPath);

        // 3. 如果[App輸入]路徑檔案等未符合資格, 則return.
        if (!cmDetector) {
            // 回傳道客戶端甲的Message
            handler.sendEmptyMessage(BIND_STATE_ENGINE_FAIL);
            // On init failure no location updates start and BIND_STATE_ENGINE_SUCCESS is never
            // sent.
            return;
        }

        // 4. Engine Core Start: __GPS__, __SpeedTrap__ ...
        startLocationUpdates(application);

        // 5. 引擎完全ReADY. 開始等待callback to客戶端甲
        handler.sendMessage(handler.obtainMessage(BIND_STATE_ENGINE_SUCCESS, 0, 0, this));
    }

    /**
     * Gps位置更新時, 回傳lat, lng, bearing, speed到引擎取得附近的測速照相資訊
     * @param context - 用來取得LocationManager的context, 通常是activity或service...
     */
    private void startLocationUpdates(final Context context) {
        // LocationTracker keeps a single instance, so this listener is registered only on the
        // first call; fixes then arrive on its background HandlerThread, where the detection and
        // callback also run.
        LocationTracker.getInstance(context, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // 比對目前位置和測速照相資料
                if (location == null) {
                    return;
                }

                // Stored first so LocationTracker.getLastLocation and isLocationFresh reflect this
                // fix.
                LocationTracker.setLastLocation(location);
                checkSpeedCamera(location);
            }

            private void checkSpeedCamera(Location location) {
                // /////////////////////////////////////////////////////////////////
                // 2.TMC: 目前呼叫引擎來上傳位置
                // /////////////////////////////////////////////////////////////////
                reportLocation(context, location);

                // //////////////////////////////////////////////////////////////////////////////
                // 3.Core: 回傳目前位置附近的測速照相資訊
                // //////////////////////////////////////////////////////////////////////////////
                SpeedTrap sp = SpeedTrapDetector.detect(location);
                // 有任何一筆測速照相資訊, 一定返回.
                if (sp != null) {
                    // A detection that arrives while no callback is registered is discarded.
                    if (overSpeedCallback != null)
                        overSpeedCallback.onOverSpeedCameraShowUp(sp);
                }
            }

            @Override public void onProviderDisabled(String p) { }
            @Override public void onProviderEnabled(String p) { }
            @Override public void onStatusChanged(String p, int s, Bundle b) { }
        });
    }

    /**
     * Passes no callback, so nothing here waits for or reacts to the verification result.
     */
    private void authenticate(Context context, String appId) {
        String deviceId = DeviceIdProvider.getDeviceId(context);
        LicenseManager.getInstance(context).verifyLicense(appId, deviceId, null);
    }

    private void reportLocation(Context context, Location location) {
        // License limit and duration are read again on every fix and passed to
        // TmcUploadThread.launch before it gets the location.
        long limit = LicenseManager.getLicenseLimit(context);
        TmcUploadThread.launch(context, LicenseManager.getLicenseDuration(context), limit).updateLocation(location);
    }

    private void checkLicense(final Application application, final Handler handler) {
        // Tells the host a network license check has begun before the request is made.
        handler.sendEmptyMessage(BIND_STATE_NOT_LICENSE_START_NETWORK_CHECKING);

        // 2. 開始驗證用戶合法性
        String deviceId = DeviceIdProvider.getDeviceId(application);
        LicenseManager.getInstance(application.getApplicationContext())
                .verifyLicense(appKey, deviceId, new Callback<AccessTokenResponse>() {
                    @Override public void onFailure(Call<AccessTokenResponse> call, Throwable throwable) {
                        handler.sendEmptyMessage(BIND_STATE_LICENSE_CHECK_FAIL);
                    }
                    @Override public void onResponse(Call<AccessTokenResponse> call, Response<AccessTokenResponse> response) {
                        AccessTokenResponse body = response.body();
                        // A non-2xx status, a missing body, or a null or empty token all fail;
                        // e.g. a 200 with accessToken "" still sends
                        // BIND_STATE_LICENSE_CHECK_FAIL.
                        if (!response.isSuccessful() || body == null
                                || body.getAccessToken() == null || body.getAccessToken().isEmpty()) {
                            handler.sendEmptyMessage(BIND_STATE_LICENSE_CHECK_FAIL);
                            return;
                        }
                        handler.sendEmptyMessage(BIND_STATE_LICENSE_CHECK_SUCCESS);
                        // The success code goes out before startEngine, so the host sees -12, then
                        // -20, then 999 or -21.
                        startEngine(application, handler);
                    }
                });
    }

    /**
     * Returns void: the host gets the service only as obj of the BIND_STATE_ENGINE_SUCCESS
     * message. The checks run in order: an existing instance, then an empty key (-51), then a bad
     * data path (-1).
     */
    @Keep
    public static void getInstance(Application application, String dataPath, String appKey, Handler handler) {
        // Return old instance:
        if (instance != null) return;

        if (appKey == null || appKey.isEmpty()) {
            handler.sendEmptyMessage(BIND_STATE_APP_IS_IS_EMPTY);
            return;
        }
        if (!CameraFileChecker.isCameraDataPresent(dataPath)) {
            handler.sendEmptyMessage(BIND_STATE_ENGINE_DATA_PATH_ERROR);
            return;
        }

        // Assigned only after the constructor returns, so with a valid license the engine has
        // already started by this point.
        instance = new KwEngineService(application, dataPath, appKey, handler);
    }

    @Keep
    public static long getVersion() {
        return BUILD_VERSION;
    }

    @Keep
    public void setOnOverSpeedCameraShowUp(EngineUiCallback overSpeedCallback) throws RemoteException {
        // Refused with RemoteException unless the license is valid at call time; any callback
        // registered earlier stays in place.
        if (!LicenseManager.hasValidLicense(application.getApplicationContext())) {
            throw new RemoteException("憑證已經過期");
        }
        this.overSpeedCallback = overSpeedCallback;
    }
}
