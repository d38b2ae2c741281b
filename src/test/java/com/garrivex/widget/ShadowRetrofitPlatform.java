package com.garrivex.widget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Retrofit picks its Android platform only on Dalvik, so on the JVM host it would deliver enqueued
 * calls' callbacks on OkHttp's threads. This makes it pick the Android platform, which delivers them
 * on the main looper as on a device.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() {
        return ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(ShadowRetrofitPlatform.class.getClassLoader(), "retrofit2.Platform$Android"));
    }
}
