package com.ixronix.luna.base;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixronix.luna.R;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.EmailValidator;

public class VersionCheckPresenter extends BasePresenter<UpdateView> {

    private FirebaseRemoteConfig remoteConfig;

    public VersionCheckPresenter(UpdateView view) {
        super(view);
    }

    @Override
    public void detach() {
        super.detach();
        remoteConfig = null;
    }

    /**
     * Checks FirebaseRemoteConfig to get application Version Info
     * Determines if app with current version is candidate to be updated
     * If this case is true updateDialog is shown to user
     *
     * @param context activity context
     */
    public void checkAppVersion(Context context) {
        // Without Play Services remote config is skipped. BaseActivity ignores
        // showUpdateDialog(false).
        if (!DateLocationUtils.isPlayServicesAvailable(context)) {
            view.showUpdateDialog(false);
            return;
        }

        final String currentVersion = currentVersionName(context);
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Set default Remote Config parameter values.
        remoteConfig.setDefaults(R.xml.remote_config_default);

        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        remoteConfig.setConfigSettings(configSettings);

        // Fetches and then activates all default Remote Config parameters.
        long cacheExpiration = configSettings.isDeveloperModeEnabled() ? 0 : 900;

        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(task -> {
                    // remoteConfig becomes null once detach runs, so the callback must check it
                    // before use.
                    if (task.isSuccessful() && remoteConfig != null) {
                        remoteConfig.activateFetched();
                    }

                    // view (activity) is actively attached and presenter is started
                    if (!isViewAttached()) {
                        return;
                    }

                    String minVersion = remoteConfig.getString("min_version");
                    // The installed version name is compared against min_version; true opens the
                    // update dialog.
                    boolean showUpdateDialog = EmailValidator.isVersionLower(currentVersion, minVersion);
                    view.showUpdateDialog(showUpdateDialog);
                });

        // After config data is successfully fetched, it must be activated before newly
        // fetched values are returned.
        remoteConfig.activateFetched();

        // This synchronous read uses values active before the fetch above completes, which are
        // cached or from the defaults XML.
        String minVersion = remoteConfig.getString("min_version");
        if (EmailValidator.isVersionLower(currentVersion, minVersion)) {
            view.showUpdateDialog(true);
        }
    }

    public void postponeVersionCheck(int postponedForInMinutes) {
        // The stored deadline is absolute: 30 minutes gives now + 1,800,000 ms. getSnoozeUntil
        // reads the same value back.
        long speedDetectionDelay = System.currentTimeMillis() + (postponedForInMinutes * 60000L);
        dataManager.setSpeedDetectionDelay(speedDetectionDelay);
    }

    public long getSnoozeUntil() {
        return dataManager.getSpeedDetectionDelay();
    }

    public static String currentVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "2.7.10";
        } catch (PackageManager.NameNotFoundException e) {
            return "2.7.10";
        }
    }
}
