/*
 * Starts an external car cloud app from any screen, or shows a download dialog when no launch
 * intent is found. The static launch method forwards to a single Companion instance, matching the
 * shape Kotlin gives a companion object so Java callers can use either form.
 */
package com.ixronix.luna.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.DownloadCarCloudDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CarCloudLauncher {
    public static final Companion Companion = new Companion(null);

    public static void launch(Context context, FragmentManager fragmentManager) {
        Companion.launch(context, fragmentManager);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the static field build the
         * instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Opens the car cloud app if installed, otherwise offers to download it
        public final void launch(Context context, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Both checks throw a NullPointerException on a null argument before any work is done.
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intent intent = IntentUtils.getLaunchIntent(context, context.getString(R.string.car_cloud_package_name));
            if (intent != null) {
                context.startActivity(intent);
            } else {
                // The dialog is tagged with its class's simple name.
                DownloadCarCloudDialogFragment.Companion.create().show(fragmentManager, DownloadCarCloudDialogFragment.class.getSimpleName());
            }
        }
    }
}
