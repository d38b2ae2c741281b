package com.ixronix.luna.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Intents to other apps: dialer, camera, gallery, maps, navigation, links. The ones given a
 * context come back null when the input is missing or no installed app can handle them.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    private static Intent resolved(Context context, Intent intent) {
        if (context == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }

    /**
     * Views the given uri (a web page, a store page, another app's link).
     */
    public static Intent createUriIntent(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) return null;
        return resolved(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static Intent buildIntent(Context context, String uri) {
        return createUriIntent(context, uri);
    }

    public static Intent getIntentFromUri(Context context, String uri) {
        return createUriIntent(context, uri);
    }

    public static Intent buildLinkIntent(Context context, String url) {
        return createUriIntent(context, url);
    }

    public static Intent getLineIntent(Context context, String url) {
        return createUriIntent(context, url);
    }

    /**
     * Starts the installed app of the given package.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return null;
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static Intent createDialIntent(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return null;
        return resolved(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim())));
    }

    public static Intent createCallIntent(Context context, String phoneNumber) {
        return createDialIntent(context, phoneNumber);
    }

    public static Intent dialIntent(Context context, String phoneNumber) {
        return createDialIntent(context, phoneNumber);
    }

    public static Intent getDialIntent(Context context, String phoneNumber) {
        return createDialIntent(context, phoneNumber);
    }

    /**
     * Takes a photo into the given uri.
     */
    public static Intent createCameraIntent(Uri output) {
        if (output == null) return null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Intent getCameraIntent(Uri output) {
        return createCameraIntent(output);
    }

    /**
     * Picks one image, or several when allowMultiple is true.
     */
    public static Intent createGalleryIntent(boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        return intent;
    }

    public static Intent getGalleryIntent(boolean allowMultiple) {
        return createGalleryIntent(allowMultiple);
    }

    /**
     * Shows the place on a map, with the label as its name.
     */
    public static Intent createMapIntent(Context context, double latitude, double longitude, String label) {
        String point = latitude + "," + longitude;
        String query = TextUtils.isEmpty(label) ? point : point + "(" + label + ")";
        return resolved(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + Uri.encode(query))));
    }

    public static Intent createMapIntent(Context context, String address) {
        if (TextUtils.isEmpty(address)) return null;
        return resolved(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    public static Intent createMapsIntent(Context context, double latitude, double longitude) {
        return createMapIntent(context, latitude, longitude, null);
    }

    public static Intent getMapIntent(Context context, double latitude, double longitude) {
        return createMapIntent(context, latitude, longitude, null);
    }

    public static Intent mapIntent(Context context, double latitude, double longitude) {
        return createMapIntent(context, latitude, longitude, null);
    }

    public static Intent mapIntent(Context context, double latitude, double longitude, String label) {
        return createMapIntent(context, latitude, longitude, label);
    }

    /**
     * Starts turn-by-turn navigation to the point.
     */
    public static Intent createNavigationIntent(Context context, double latitude, double longitude) {
        return resolved(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + latitude + "," + longitude)));
    }

    public static Intent createNavigationIntent(Context context, String address) {
        if (TextUtils.isEmpty(address)) return null;
        return resolved(context, new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(address))));
    }

    public static Intent buildNavigationIntent(Context context, String address) {
        return createNavigationIntent(context, address);
    }

    public static Intent getNavigationIntent(Context context, String address) {
        return createNavigationIntent(context, address);
    }

    public static Intent getNavigationIntent(Context context, double latitude, double longitude) {
        return createNavigationIntent(context, latitude, longitude);
    }

    /**
     * Navigation goes to the coordinates; the label is not used.
     */
    public static Intent getNavigationIntent(Context context, double latitude, double longitude, String label) {
        return createNavigationIntent(context, latitude, longitude);
    }
}
