package com.ixronix.luna;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.util.NotificationHelper;

import androidx.multidex.MultiDexApplication;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class IxronixApplication extends MultiDexApplication {

    /**
     * The lambda ignores every throwable it receives, so nothing is logged or rethrown.
     */
    private void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> {});
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The default Firebase app, from the options in resources, for the Firebase parts the
        // setup below reaches (Crashlytics, messaging, remote config).
        FirebaseApp.initializeApp(this);
        // The Facebook SDK, from the app id and client token in the manifest's meta-data (the
        // library's start-up provider is not merged in); the login screens need it.
        FacebookSdk.sdkInitialize(this.getApplicationContext());

        // Runs before every setup step below. Preferences are opened under the name
        // "ixronix".
        DataRepository.init(this.getApplicationContext(),
                            SharedPreferencesSettings.getInstance(this.getApplicationContext(),
                                                                  "ixronix"),
                            AppApiManager.getInstance());

        NotificationHelper.INSTANCE.createNotificationChannel(this.getApplicationContext());
        initRxErrorHandler();
        configureEventBus();
        IMKitHelper.init(this.getApplicationContext());
        // One object is registered twice, so it gets both activity lifecycle events and component
        // callbacks.
        AppLifecycleCallbacks lifecycleCallbacks = new AppLifecycleCallbacks();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        registerComponentCallbacks(lifecycleCallbacks);
    }

    private void configureEventBus() {
        EventBusBuilder eventBus = EventBus.builder();
        eventBus.logNoSubscriberMessages(false);
        eventBus.logSubscriberExceptions(false);
        eventBus.installDefaultEventBus();
    }
}
