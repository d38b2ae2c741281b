/*
 * Drives the launch screen. It reads a pending Firebase dynamic link into sign-up event settings,
 * checks the installed version against a remote-config minimum, asks the server whether a car has
 * arrived and submits ratings. Results go back through the LaunchContract view, and the link
 * listener and the two observers return early once the view is detached. The resolved link is kept
 * for getDynamicLink, and the remote-config instance is held until detach.
 */
package com.ixronix.luna.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.VersionCheckPresenter;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainPresenter extends BasePresenter<LaunchContract> {

    /**
     * Set only inside handleDynamicLink's listener, so it is null before that listener has run.
     */
    private Uri dynamicLink;
    /**
     * Created in checkMinVersion and cleared in detach.
     */
    private FirebaseRemoteConfig remoteConfig;


    public MainPresenter(LaunchContract view) {
        super(view);
    }

    public boolean isSignedIn() {
        return dataManager.isLoggedIn();
    }

    /**
     * Each branch that runs while the view is attached ends in a single onPlayServicesError call;
     * the success branch first parses the link.
     */
    public void handleDynamicLink(Intent fromIntent) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(fromIntent)
                .addOnCompleteListener(task -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (!task.isSuccessful()) {
                        view.onPlayServicesError();
                        return;
                    }

                    PendingDynamicLinkData pdl = task.getResult();
                    if (pdl == null) {
                        view.onPlayServicesError();
                        return;
                    }
                    // The link is stored before its null check, so getDynamicLink returns null
                    // after a result that carries no link.
                    dynamicLink = pdl.getLink();
                    if (dynamicLink == null) {
                        view.onPlayServicesError();
                        return;
                    }

                    parseDeepLink(dynamicLink);
                    view.onPlayServicesError();
                });
    }

    private void parseDeepLink(Uri link) {
        if (link == null) {
            return;
        }
        try {
            String type = link.getQueryParameter("type");
            String eventId = link.getQueryParameter("event_id");
            String startAt = link.getQueryParameter("start_at");
            String endAt = link.getQueryParameter("end_at");
            String status = link.getQueryParameter("status");
            // Absent or empty parameters leave the stored values unchanged.
            if (type != null && !type.isEmpty()) {
                dataManager.setSignUpEventType(type);
            }
            if (eventId != null && !eventId.isEmpty()) {
                dataManager.setSignUpEventId(Integer.parseInt(eventId));
            }

        } catch (Exception ignored) {
            // Reached when event_id is not an integer, e.g. event_id=abc. The type stored just
            // before is then overwritten with "" and the id is set to -1.
            dataManager.setSignUpEventType("");
            dataManager.setSignUpEventId(-1);
        }
    }

    public void resetState() {
        dataManager.fetchAdvertisingId();
    }

    /**
     * The reply goes to SubmitObserver, which does nothing with its content.
     */
    public void submitRating(int carId, int rating) {
        SubmitObserver observer = new SubmitObserver(this);
        dataManager.readPushNotification(carId, rating)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void selectCar(int carPlantId) {
        // Negative ids are ignored; zero and above are stored through setUnreadCount.
        if (carPlantId < 0) {
            return;
        }
        dataManager.setUnreadCount(carPlantId);
    }

    @Override
    public void detach() {
        // Drops the remote-config reference that checkMinVersion created.
        super.detach();
        remoteConfig = null;
    }

    public void checkMinVersion(Context context) {
        // Without Play Services, remote config is never touched and the view gets false.
        if (!DateLocationUtils.isPlayServicesAvailable(context)) {
            view.onStartupReady(false);
            return;
        }

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The bundled XML defaults answer getString until fetched values have been activated.
        remoteConfig.setDefaults(R.xml.remote_config_default);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);

        // fetch takes seconds, so 900 s is fifteen minutes. Developer mode is set to false just
        // above, so this is never reset to 0.
        long cacheExpiration = 900L;
        if (configSettings.isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        remoteConfig.fetch(cacheExpiration);

        remoteConfig.activateFetched();

        String minVersion = remoteConfig.getString("min_version");
        // The installed package version is compared against min_version.
        String currentVersion = VersionCheckPresenter.currentVersionName(context);
        // The comparison result goes straight to onStartupReady.
        boolean isNewVersion = EmailValidator.isVersionLower(currentVersion, minVersion);
        view.onStartupReady(isNewVersion);
    }

    public void checkCarArrive() {
        // CarArriveObserver reports the outcome through onNotificationResolved, including on
        // error.
        CarArriveObserver observer = new CarArriveObserver(this);
        dataManager.checkCarArrive()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public Uri getDynamicLink() {
        return dynamicLink;
    }



}
