package com.ixronix.luna;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;

import com.ixronix.luna.repository.DataRepository;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void theApplicationStarts() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IxronixApplication);

        assertNotNull(DataRepository.getInstance());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.channelName_system)));
        assertNotNull(RxJavaPlugins.getErrorHandler());
        try {
            EventBus.builder().installDefaultEventBus();
            fail("the default EventBus is installed at start");
        } catch (EventBusException expected) {
        }

        // the last step: the lifecycle callbacks follow the app's screens
        assertTrue(AppLifecycleCallbacks.shouldShowChatNotification());
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(AppLifecycleCallbacks.shouldShowChatNotification());
        screen.stop();
        assertTrue(AppLifecycleCallbacks.shouldShowChatNotification());
    }
}
