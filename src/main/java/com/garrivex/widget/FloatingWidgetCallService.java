/*
 * Shows a draggable call bubble over other apps and reopens the call screen when it is tapped.
 * onCreate inflates the bubble and adds it to the window manager as an overlay. It then places the
 * bubble using display, status bar and action bar sizes, and attaches one touch listener that both
 * drags the bubble and detects taps. It also loads the room image of the current session into the
 * avatar. A tap reads the current session again and starts the call activity from it, and
 * onDestroy takes the view off the screen.
 */
package com.garrivex.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.garrivex.apprtc.IMCallActivity;
import com.garrivex.apprtc.IMKitRTCSessionManager;

public class FloatingWidgetCallService extends Service {
    /**
     * Request code passed to startActivityForResult, so the calling screen can match the overlay
     * settings result in onActivityResult.
     */
    public static final int SYSTEM_ALERT_WINDOW_PERMISSION = 9009;
    public View floatingView;
    public WindowManager windowManager;
    /**
     * Shared with the touch listener, which rewrites x and y and pushes them back through
     * updateViewLayout.
     */
    public WindowManager.LayoutParams layoutParams;
    public ImageView avatarView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget_call, null);
        avatarView = floatingView.findViewById(R.id.im_avatar);
        // Overlay window sized to the bubble. TYPE_APPLICATION_OVERLAY is required from Android O
        // on, and older releases use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with whatever
        // is underneath.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Add the view to the window
        windowManager.addView(floatingView, layoutParams);
        //Specify the view position
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        // Fallback status bar height when the system dimension is not found
        int statusBarHeight = 84;
        // The system dimension is looked up by name, and an id of 0 means it was not found, so the
        // 84 px default stays.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Fallback ActionBar size when the theme attribute is not resolved
        int actionBarHeight = 196;
        TypedValue tv = new TypedValue();
        // Resolves the theme's action bar size, and complexToDimensionPixelSize converts its
        // dimension unit into pixels for this display.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Offsets the bubble right by half the width less 70 dp. Example: 1080 px wide at density
        // 3 gives 540 - 210 = 330.
        layoutParams.x = (metrics.widthPixels / 2) - (int) (70 * Resources.getSystem().getDisplayMetrics().density);
        // Negative y lifts the bubble upward. Example: height 2340, status bar 84, action bar 196,
        // density 3: (2340 - 84) / 2 = 1128, minus 196 and 210 gives 722, so y = -722.
        layoutParams.y = ((-1) * ((metrics.heightPixels - statusBarHeight) / 2 - actionBarHeight - (int) (70 * Resources.getSystem().getDisplayMetrics().density)));
        // The view was already added with the initial params, so the new offsets take effect only
        // through updateViewLayout.
        windowManager.updateViewLayout(floatingView, layoutParams);

        //Drag and move chat head using user's touch action.
        floatingView.setOnTouchListener(new View.OnTouchListener() {
            // Captured at ACTION_DOWN and read by the MOVE and UP events of the same gesture.
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            private long downTime;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //remember the initial position.
                        initialX = layoutParams.x;
                        initialY = layoutParams.y;

                        //get the touch location
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        downTime = System.currentTimeMillis();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A short touch that barely moved counts as a click.
                        if (Math.abs(event.getRawX() - initialTouchX) < 10 && Math.abs(event.getRawY() - initialTouchY) < 10 && System.currentTimeMillis() - downTime < 200) {
                            openChatActivity();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("move", "x:" + layoutParams.x + " y:" + layoutParams.y);
                        //Calculate the X and Y coordinates of the view.
                        layoutParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                        layoutParams.y = initialY + (int) (event.getRawY() - initialTouchY);

                        //Update the layout with new X & Y coordinates
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        return true;
                    default:
                        break;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false;
            }
        });
        //Initialize the avatar view
        IMKitRTCSessionManager rtcSession = IMKitRTCSessionManager.current();
        // Without a session the bubble stays on screen, but the avatar keeps what the layout gives
        // it.
        if (rtcSession == null) return;
        String imageUrl = rtcSession.getRoomImage();

        // If room url is not empty then render the image.
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide shows the placeholder while loading and the same drawable if the load fails,
            // and centerCrop fills the avatar view.
            Glide.with(this)
                    .load(imageUrl)
                    .error(R.drawable.ic_avatar_placeholder)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .centerCrop()
                    .into(avatarView);
        }
    }

    private void openChatActivity() {
        IMKitRTCSessionManager rtcSession = IMKitRTCSessionManager.current();
        // The session is read at tap time, so the activity gets whichever session is current then.
        // With none, the tap does nothing.
        if (rtcSession == null) return;
        Intent intent = new Intent(this, IMCallActivity.class);
        intent.putExtra("com.garrivex.apprtc.PEER_ID", rtcSession.getPeerId());
        intent.putExtra("com.garrivex.apprtc.ROOM_ID", rtcSession.getRoomId());
        intent.putExtra("com.garrivex.apprtc.ROOM_NAME", rtcSession.getRoomName());
        intent.putExtra("com.garrivex.apprtc.ROOM_IMAGE", rtcSession.getRoomImage());
        intent.putExtra("com.garrivex.apprtc.SESSION_ID", rtcSession.sessionId);
        // The texture capture extra and the video call extra both take the same preference value.
        intent.putExtra("com.garrivex.apprtc.CAPTURETOTEXTURE", IMWidgetPreferences.getInstance().isVideoCallEnable());
        intent.putExtra("com.garrivex.apprtc.VIDEO_CALL", IMWidgetPreferences.getInstance().isVideoCallEnable());
        // Starting an activity from a service context, which has no task of its own, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the overlay so the bubble does not stay on screen after the service ends.
        if (floatingView != null) windowManager.removeView(floatingView);
    }

    public static boolean checkPermission(Context context) {
        // Before API 23 the overlay permission is granted at install, so only newer releases need
        // the runtime check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context)) {
                return false;
            }
        }
        return true;
    }

    public static void requestRuntimePermission(Activity activity) {
        Intent intent;
        // Opens the system screen where the user can allow drawing over other apps for this
        // package. The answer arrives only as an activity result, so callers recheck with
        // checkPermission there.
        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, SYSTEM_ALERT_WINDOW_PERMISSION);
    }

    public static void requestRuntimePermission(Fragment fragment) {
        Intent intent;
        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.getContext().getPackageName()));
        // Same request made through the fragment, so the fragment's own onActivityResult receives
        // the request code.
        fragment.startActivityForResult(intent, SYSTEM_ALERT_WINDOW_PERMISSION);
    }
}
