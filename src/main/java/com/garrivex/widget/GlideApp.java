/*
 * Forwards to Glide's static entry points unchanged, adding no state. The with overloads cast
 * Glide's result to GlideRequests so that chained calls keep the app-specific request type. Each
 * overload picks the scope, such as a context, activity, fragment or view, whose lifecycle the
 * requests follow.
 */
package com.garrivex.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points to {@link Glide} that return {@link GlideRequests}.
 */
public final class GlideApp {

    /**
     * @see com.bumptech.glide.Glide#getPhotoCacheDir(android.content.Context)
     */
    public static File getPhotoCacheDir(Context context) {
        // Returns Glide's default disk cache directory inside the app's cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see com.bumptech.glide.Glide#getPhotoCacheDir(android.content.Context,java.lang.String)
     */
    public static File getPhotoCacheDir(Context context, String cacheName) {
        // Same lookup, but for a cache directory with the given name.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see com.bumptech.glide.Glide#init(android.content.Context,com.bumptech.glide.GlideBuilder)
     */
    @SuppressLint("VisibleForTests")
    public static void init(Context applicationContext, GlideBuilder options) {
        Glide.init(applicationContext, options);
    }

    /**
     * @see com.bumptech.glide.Glide#init(com.bumptech.glide.Glide)
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide builder) {
        Glide.init(builder);
    }

    /**
     * @see com.bumptech.glide.Glide#get(android.content.Context)
     */
    public static Glide get(Context context) {
        return Glide.get(context);
    }

    /**
     * @see com.bumptech.glide.Glide#enableHardwareBitmaps()
     */
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * @see com.bumptech.glide.Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * @see com.bumptech.glide.Glide#with(android.content.Context)
     */
    public static GlideRequests with(Context context) {
        // The cast succeeds only when Glide returns GlideRequests instances, and otherwise throws
        // ClassCastException. Every with overload below depends on the same condition.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * @see com.bumptech.glide.Glide#with(android.app.Activity)
     */
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * @see com.bumptech.glide.Glide#with(androidx.fragment.app.FragmentActivity)
     */
    public static GlideRequests with(FragmentActivity activity) {
        // Requests made here follow this activity's lifecycle and are paused and cleared with it.
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * @see com.bumptech.glide.Glide#with(androidx.fragment.app.Fragment)
     */
    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        // Requests follow this fragment's lifecycle instead of its activity's.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * @see com.bumptech.glide.Glide#with(android.app.Fragment)
     */
    @Deprecated
    public static GlideRequests with(@SuppressWarnings("deprecation") Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * @see com.bumptech.glide.Glide#with(android.view.View)
     */
    public static GlideRequests with(View view) {
        // Glide ties these requests to the fragment or activity that holds the given view.
        return (GlideRequests) Glide.with(view);
    }
}
