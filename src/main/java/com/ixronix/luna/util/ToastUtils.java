/*
 * Builds toasts from a custom layout holding an icon and a message, and can show them at once.
 */
package com.ixronix.luna.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.luna.R;

public class ToastUtils {
    /**
     * The layout must contain an ImageView with id imgLogo and a TextView with id txtContent,
     * since both are cast and used without a null check; duration takes Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static Toast makeToast(Context context, int layoutId, int iconRes, String text, int duration) {
        View toastView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        ((ImageView) toastView.findViewById(R.id.imgLogo)).setImageResource(iconRes);
        ((TextView) toastView.findViewById(R.id.txtContent)).setText(text);
        Toast toast = new Toast(context);
        // The toast appears in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(toastView);
        return toast;
    }

    public static void showToast(Context context, int layoutId, int iconRes, String text, int duration) {
        makeToast(context, layoutId, iconRes, text, duration).show();
    }
}
