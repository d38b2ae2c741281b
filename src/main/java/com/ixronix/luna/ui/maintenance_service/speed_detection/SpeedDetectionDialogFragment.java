/*
 * Shows a speed-camera alert built from five values (description, limit, camera-type ordinal,
 * limit-type text and distance) that Factory.newInstance packs into a Bundle. onCreate reads these
 * values from the saved state when there is one, and from the arguments otherwise.
 * onSaveInstanceState writes the same keys back, so a recreated dialog shows the latest alert.
 * onViewCreated binds the values through bindViews, and updateDetection can later change them in
 * place. A short distance makes the dialog close itself on a timer.
 */
package com.ixronix.luna.ui.maintenance_service.speed_detection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Speed-camera alert dialog. It shows a description, a limit, a limit type and icons chosen by
 * CameraType ordinal. The settings and ignore buttons are reported to a SpeedDetectionListener, and
 * the dialog then closes itself.
 */
public final class SpeedDetectionDialogFragment extends DialogFragment {
    public static final Factory Companion = new Factory(null);
    private TextView descView;
    private TextView speedLimitView;
    private TextView limitTypeView;
    private String description;
    /**
     * -1 means no limit. bindViews and updateDetection show any negative value as empty text.
     */
    private int speedLimit = -1;
    /**
     * Holds a CameraType ordinal, or -1 for none. It decides which group and which icons are
     * visible.
     */
    private int speedType = -1;
    private String limitType;
    private SpeedDetectionListener listener;
    /**
     * -1 means not given. It is used only to decide the auto-dismiss in onCreate, and it is saved
     * with the state.
     */
    private int distance;
    /**
     * Runs the delayed auto-dismiss. Its callbacks are removed in onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Filled by findCachedView and cleared in onDestroyView, because the cached views belong to a
     * single layout instance.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public interface SpeedDetectionListener {
        void openDriveAlert();
        void snoozeSpeedDetection();
    }

    /**
     * The three text views are kept in fields so updateDetection can change their text after
     * binding.
     */
    private final void bindViews(View view) {
        TextView descView = view.findViewById(ViewIds.tv_speedDetection_desc);
        descView.setText(this.description);
        this.descView = descView;
        int speedType = this.speedType;
        // Safety-distance and red-light alerts carry no numeric limit. The speed group is hidden
        // and the type icon shown instead. View.INVISIBLE keeps the layout space.
        if (speedType == CameraType.SAFETY_DISTANCE.ordinal() || speedType == CameraType.RED_LIGHT.ordinal()) {
            findCachedView(ViewIds.grp_speedDetection_speed_description).setVisibility(View.INVISIBLE);
            findCachedView(ViewIds.iv_speedDetection_speedType_icon).setVisibility(View.VISIBLE);
        } else {
            findCachedView(ViewIds.grp_speedDetection_speed_description).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.iv_speedDetection_speedType_icon).setVisibility(View.INVISIBLE);
        }
        TextView speedLimitView = view.findViewById(ViewIds.tv_speedDetection_speedLimit);
        int speedLimit = this.speedLimit;
        // Example: the -1 default shows blank text, and a limit of 80 shows as "80".
        speedLimitView.setText(speedLimit < 0 ? "" : String.valueOf(speedLimit));
        this.speedLimitView = speedLimitView;
        TextView limitTypeView = view.findViewById(ViewIds.tv_speedDetection_limitType);
        limitTypeView.setText(this.limitType);
        this.limitTypeView = limitTypeView;
        ImageView speedTypeIcon = view.findViewById(ViewIds.iv_speedDetection_speedType_icon);
        // Other types set no image here. For them the icon was made invisible above.
        if (speedType == CameraType.SAFETY_DISTANCE.ordinal()) {
            speedTypeIcon.setImageResource(R.drawable.icon_speed_distance);
        } else if (speedType == CameraType.RED_LIGHT.ordinal()) {
            speedTypeIcon.setImageResource(R.drawable.icon_speed_light);
        }
        ImageView limitTypeIcon = view.findViewById(ViewIds.iv_speedDetection_limitType_icon);
        // ASE_BEGIN and ASE_END share the interval icon. Any other value, including -1, sets no
        // image and leaves whatever the layout supplies.
        if (speedType == CameraType.FIXED.ordinal()) {
            limitTypeIcon.setImageResource(R.drawable.icon_speed_fixed);
        } else if (speedType == CameraType.PORTABLE.ordinal()) {
            limitTypeIcon.setImageResource(R.drawable.icon_speed_portable);
        } else if (speedType == CameraType.ASE_BEGIN.ordinal()) {
            limitTypeIcon.setImageResource(R.drawable.icon_speed_interval);
        } else if (speedType == CameraType.ASE_END.ordinal()) {
            limitTypeIcon.setImageResource(R.drawable.icon_speed_interval);
        }
        Button setting = view.findViewById(ViewIds.btn_speedDetection_setting);
        setting.setOnClickListener(v -> handleSettingClick(this, v));
        Button ignore = view.findViewById(ViewIds.btn_speedDetection_ignore);
        ignore.setOnClickListener(v -> handleIgnoreClick(this, v));
    }

    /**
     * The listener is null when neither the parent fragment nor the host implements it. The dialog
     * still closes.
     */
    private static void handleSettingClick(SpeedDetectionDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SpeedDetectionListener listener = fragment.listener;
        if (listener != null) {
            listener.openDriveAlert();
        }
        fragment.dismiss();
    }

    private static void handleIgnoreClick(SpeedDetectionDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SpeedDetectionListener listener = fragment.listener;
        if (listener != null) {
            listener.snoozeSpeedDetection();
        }
        fragment.dismiss();
    }

    /**
     * Target of the timer posted in onCreate. dismissAllowingStateLoss is used because the timer
     * can fire after the host has saved its state, when a plain dismiss would throw.
     */
    private static void dismissDelayed(SpeedDetectionDialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Every field is stored first, so values given before the view exists are shown later when
     * bindViews runs. Each text view is updated only if it has already been bound.
     */
    public final void updateDetection(String desc, int speedLimit, int speedType, String limitType) {
        this.description = desc;
        TextView descView = this.descView;
        if (descView != null) {
            descView.setText(desc);
        }

        this.speedLimit = speedLimit;
        TextView speedLimitView = this.speedLimitView;
        if (speedLimitView != null) {
            speedLimitView.setText(speedLimit < 0 ? "" : String.valueOf(speedLimit));
        }

        this.limitType = limitType;
        TextView limitTypeView = this.limitTypeView;
        if (limitTypeView != null) {
            limitTypeView.setText(limitType);
        }

        this.speedType = speedType;
        // With no view, the new type is only stored; the visibility switch and the icon wait for
        // bindViews.
        if (getView() == null) {
            return;
        }
        if (speedType == CameraType.SAFETY_DISTANCE.ordinal() || speedType == CameraType.RED_LIGHT.ordinal()) {
            findCachedView(ViewIds.grp_speedDetection_speed_description).setVisibility(View.INVISIBLE);
            findCachedView(ViewIds.iv_speedDetection_speedType_icon).setVisibility(View.VISIBLE);
        } else {
            findCachedView(ViewIds.grp_speedDetection_speed_description).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.iv_speedDetection_speedType_icon).setVisibility(View.INVISIBLE);
        }

        ImageView speedTypeIcon = (ImageView) findCachedView(ViewIds.iv_speedDetection_speedType_icon);
        if (speedType == CameraType.SAFETY_DISTANCE.ordinal()) {
            speedTypeIcon.setImageResource(R.drawable.icon_speed_distance);
        } else if (speedType == CameraType.RED_LIGHT.ordinal()) {
            speedTypeIcon.setImageResource(R.drawable.icon_speed_light);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // The SDK_INT test here, and its opposite in onAttach(Activity), let exactly one of the
        // two overloads set the listener on a given device.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Fragment fragment = getParentFragment();
            // A parent fragment acting as listener wins over the host
            this.listener = fragment instanceof SpeedDetectionListener
                ? (SpeedDetectionListener) fragment
                : (context instanceof SpeedDetectionListener ? (SpeedDetectionListener) context : null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state wins over the arguments, so values changed by updateDetection survive
        // recreation; both bundles use the same keys.
        Bundle source = bundle != null ? bundle : getArguments();
        // Missing keys get the factory's defaults (empty text or -1). With no bundle at all, the
        // strings stay null.
        this.description = source == null ? null : source.getString("desc", "");
        this.speedLimit = source == null ? -1 : source.getInt("speedLimit", -1);
        this.speedType = source == null ? -1 : source.getInt("speedType", -1);
        this.limitType = source == null ? null : source.getString("limitType", "");
        this.distance = source == null ? -1 : source.getInt("distance", -1);
        // Close by itself after three seconds when a distance below 60 is given
        if (this.distance != -1 && this.distance < 60) {
            handler.postDelayed(() -> dismissDelayed(this), 3000L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("desc", this.description);
        outState.putInt("speedLimit", this.speedLimit);
        outState.putInt("speedType", this.speedType);
        outState.putString("limitType", this.limitType);
        outState.putInt("distance", this.distance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned for the dialog to hold rather
        // than added to container here.
        return inflater.inflate(R.layout.dialog_fragment_speed_detection, container, false);
    }

    @Override
    public void onDestroy() {
        // The null token removes every pending callback, including the auto-dismiss, so none runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows behind
                // the dialog content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        bindViews(view);
    }

    @Override
    public void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Fragment fragment = getParentFragment();
            this.listener = fragment instanceof SpeedDetectionListener
                ? (SpeedDetectionListener) fragment
                : (activity instanceof SpeedDetectionListener ? (SpeedDetectionListener) activity : null);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks each id up under the current root view once and caches the result. It returns null
     * when there is no view yet or the id is absent. A null is not cached, so a later call
     * retries.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(Integer.valueOf(id));
        if (cachedView == null) {
            View view = getView();
            cachedView = view == null ? null : view.findViewById(id);
            if (cachedView != null) {
                map.put(Integer.valueOf(id), cachedView);
            }
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Nulls become the same defaults onCreate falls back to: empty text for strings, -1 for
         * numbers. distance is a primitive int, so callers pass -1 themselves for no distance.
         */
        public final SpeedDetectionDialogFragment newInstance(String desc, Integer speedLimit, Integer speedType, String limitType, int distance) {
            Bundle bundle = new Bundle();
            bundle.putString("desc", desc == null ? "" : desc);
            bundle.putInt("speedLimit", speedLimit == null ? -1 : speedLimit.intValue());
            bundle.putInt("speedType", speedType == null ? -1 : speedType.intValue());
            bundle.putString("limitType", limitType == null ? "" : limitType);
            bundle.putInt("distance", distance);

            SpeedDetectionDialogFragment fragment = new SpeedDetectionDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
