/*
 * Shows seven labelled switches for speed-detection alerts and keeps them in step with stored
 * settings through DriveAlertPresenter. initViews loads each stored flag into its switch. Five
 * warning switches share one CheckedChangeListener, while voice and vibration write their own flag
 * directly. Turning a warning off stores false and stops SpeedDetectionService once all five are
 * off. Turning one on stores true and stops then starts the service if the location and storage
 * permissions are held; otherwise it asks for them and hands the answer to
 * PermissionResultCallback. The presenter and listener are made in onCreate, and initViews only
 * gets stored values and a working listener if they exist by then.
 */
package com.ixronix.luna.ui.maintenance_service.drive_alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionService;
import com.ixronix.luna.util.CommonUtilsKt;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DriveAlertFragment
        extends BaseFragment
        implements DriveAlertView{
    /**
     * The five warning switch fields are compared by identity to tell which switch changed, and
     * stopServiceIfAllOff reads them. They stay null until initViews has run.
     */
    private SwitchCompat aseSwitch;
    private DriveAlertPresenter presenter;
    private SwitchCompat safetyDistanceSwitch;
    private SwitchCompat redLightSwitch;
    private SwitchCompat fixedWarningSwitch;
    private SwitchCompat portableWarningSwitch;
    /**
     * One instance serves all five warning switches and is also handed to
     * PermissionResultCallback.
     */
    private DriveAlertFragment.CheckedChangeListener checkedChangeListener;
    /**
     * Checked before a warning is turned on; when all three are held, no permission prompt is
     * shown.
     */
    private final List<String> requiredPermissions;
    /**
     * Maps a view id to the view found for it, so repeated lookups skip findViewById; emptied in
     * onDestroyView.
     */
    public Map<Integer, View> viewCache;
    /**
     * The single Factory, created in the static block.
     */
    public static final DriveAlertFragment.Factory factory;

    public final SwitchCompat getAseSwitch() {
        return this.aseSwitch;
    }

    public final DriveAlertPresenter getPresenter() {
        return this.presenter;
    }

    public final SwitchCompat getSafetyDistanceSwitch() {
        return this.safetyDistanceSwitch;
    }

    public final SwitchCompat getRedLightSwitch() {
        return this.redLightSwitch;
    }

    public final SwitchCompat getFixedWarningSwitch() {
        return this.fixedWarningSwitch;
    }

    public final SwitchCompat getPortableWarningSwitch() {
        return this.portableWarningSwitch;
    }

    /**
     * Stops SpeedDetectionService only when all five warning switches are unchecked; voice and
     * vibration are not considered. Each checkNotNull throws if initViews has not yet set that
     * switch. Nothing is stopped when the fragment has no activity.
     */
    private final void stopServiceIfAllOff() {
        SwitchCompat toggle = this.fixedWarningSwitch;
        Intrinsics.checkNotNull(toggle);
        if (!toggle.isChecked()) {
            toggle = this.portableWarningSwitch;
            Intrinsics.checkNotNull(toggle);
            if (!toggle.isChecked()) {
                toggle = this.safetyDistanceSwitch;
                Intrinsics.checkNotNull(toggle);
                if (!toggle.isChecked()) {
                    toggle = this.redLightSwitch;
                    Intrinsics.checkNotNull(toggle);
                    if (!toggle.isChecked()) {
                        toggle = this.aseSwitch;
                        Intrinsics.checkNotNull(toggle);
                        if (!toggle.isChecked()) {
                            Activity activity = this.getActivity();
                            if (activity != null) {
                                Context context;
                                context = this.getContext();
                                activity.stopService(new Intent((context != null ? context.getApplicationContext() : null), SpeedDetectionService.class));
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Each row is looked up through findCachedView and given its label text. Its switch is then
     * set from the stored flag, and only after that is a listener attached, so loading the value
     * does not go through the listener set in that block. The five warning switches are kept in
     * fields for the identity checks; voice and vibration get their own listeners and are not
     * kept.
     */
    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        DriveAlertPresenter presenter = this.presenter;
        boolean enabled;
        SwitchCompat labelSwitch;
        // Needs getView() to be non-null: findCachedView returns null otherwise, and the next line
        // dereferences the result.
        View cl_driveAlert_speedDetection_warning_fixed = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_warning_fixed);
        ((TextView) cl_driveAlert_speedDetection_warning_fixed.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.speedDetection_type_0));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_warning_fixed.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        // Example: with a presenter whose isFixedWarningEnabled() is true, true == true gives
        // checked; a false flag or a null presenter gives unchecked.
        labelSwitch.setChecked(presenter != null && presenter.isFixedWarningEnabled() == enabled ? enabled : false);
        labelSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
        this.fixedWarningSwitch = labelSwitch;
        View cl_driveAlert_speedDetection_warning_portable = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_warning_portable);
        ((TextView) cl_driveAlert_speedDetection_warning_portable.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.speedDetection_type_1));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_warning_portable.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        labelSwitch.setChecked(presenter != null && presenter.isPortableWarningEnabled() == enabled ? enabled : false);
        labelSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
        this.portableWarningSwitch = labelSwitch;
        View cl_driveAlert_speedDetection_warning_safety_distance = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_warning_safety_distance);
        ((TextView) cl_driveAlert_speedDetection_warning_safety_distance.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.speedDetection_type_2));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_warning_safety_distance.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        labelSwitch.setChecked(presenter != null && presenter.isSafetyDistanceEnabled() == enabled ? enabled : false);
        labelSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
        this.safetyDistanceSwitch = labelSwitch;
        View cl_driveAlert_speedDetection_warning_red_light = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_warning_red_light);
        ((TextView) cl_driveAlert_speedDetection_warning_red_light.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.speedDetection_type_3));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_warning_red_light.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        labelSwitch.setChecked(presenter != null && presenter.isRedLightEnabled() == enabled ? enabled : false);
        labelSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
        this.redLightSwitch = labelSwitch;
        View cl_driveAlert_speedDetection_warning_ase = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_warning_ase);
        ((TextView) cl_driveAlert_speedDetection_warning_ase.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.driveAlert_ase));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_warning_ase.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        labelSwitch.setChecked(presenter != null && presenter.isAseEnabled() == enabled ? enabled : false);
        labelSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
        this.aseSwitch = labelSwitch;
        View cl_driveAlert_speedDetection_voice = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_voice);
        ((TextView) cl_driveAlert_speedDetection_voice.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.driveAlert_speedDetection_voice));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_voice.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        labelSwitch.setChecked(presenter != null && presenter.isVoiceEnabled() == enabled ? enabled : false);
        // Captured for the anonymous listeners, which pass it on to the static handlers below.
        final DriveAlertFragment fragment = this;
        // Voice is not a warning switch: it writes only its own flag and neither starts nor stops
        // the service.
        labelSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
                onVoiceSwitchChanged(fragment, switchCompat, isChecked);
            }
        });
        View cl_driveAlert_speedDetection_vibration = this.findCachedView(ViewIds.cl_driveAlert_speedDetection_vibration);
        ((TextView) cl_driveAlert_speedDetection_vibration.findViewById(ViewIds.tv_labelSwitch_label)).setText(getString(R.string.driveAlert_speedDetection_vibration));
        labelSwitch = (SwitchCompat) cl_driveAlert_speedDetection_vibration.findViewById(ViewIds.sw_labelSwitch_switch);
        enabled = true;
        labelSwitch.setChecked(presenter != null && presenter.isVibrationEnabled() == enabled ? enabled : false);
        // Same as voice, for the vibration flag.
        labelSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
                onVibrationSwitchChanged(fragment, switchCompat, isChecked);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drive_alert;
    }

    /**
     * Creates the presenter and the shared listener; the null checks keep existing instances
     * rather than replacing them. setHasOptionsMenu makes onPrepareOptionsMenu run, and that is
     * where the title is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (this.presenter == null) {
            this.presenter = new DriveAlertPresenter(this);
        }

        if (this.checkedChangeListener == null) {
            this.checkedChangeListener = new DriveAlertFragment.CheckedChangeListener();
        }

    }

    /**
     * Detaches the presenter before the base teardown; the field still holds the instance.
     */
    @Override
    public void onDestroy() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }

    /**
     * Sets the action-bar title each time the menu is prepared, since the activity gives the
     * toolbar an empty title.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.driveAlert_title);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    /**
     * This screen shows no loading indicator, so both callbacks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for resId, or finds it in the current root and caches it. A null
     * result is not cached, so a later call tries the lookup again. When getView() is null it
     * returns null without caching anything.
     */
    public View findCachedView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        Integer key = resId;
        View view = this.viewCache.get(key);
        View root;
        if (view == null) {
            root = this.getView();
            if (root != null) {
                view = root.findViewById(resId);
                if (view == null) {
                    return null;
                } else {
                    cache.put(key, view);
                    return view;
                }
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Clearing here keeps a later view hierarchy from being handed views from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    static {

        factory = new DriveAlertFragment.Factory();
    }

    /**
     * The permission list is the same three permissions the listener requests; the view cache
     * starts empty.
     */
    public DriveAlertFragment() {
        super();

        this.requiredPermissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"});
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Private constructor, so the static factory field holds the only instance.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Attaches an empty Bundle, so getArguments() is non-null even though it holds no entries.
         */
        public final DriveAlertFragment newInstance() {
            Bundle bundle = new Bundle();
            DriveAlertFragment fragment = new DriveAlertFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Handles the five warning switches, telling them apart by identity against the fragment's
     * fields. A button matching none still reaches the service steps below. Nothing happens while
     * the fragment has no activity. When a switch goes off, false is stored and the service is
     * stopped if all five are off. When it goes on, with a context and all permissions held, true
     * is stored and the service is stopped and then started. Without those permissions they are
     * requested, and PermissionResultCallback either completes the change or turns the switch back
     * off.
     */
    final class CheckedChangeListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (DriveAlertFragment.this.getActivity() == null) {
                return;
            } else {
                Context context;
                if (!isChecked) {
                    if (Intrinsics.areEqual(button, DriveAlertFragment.this.fixedWarningSwitch)) {
                        DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                        if (presenter != null) {
                            // Mask 123 is binary 1111011, with every bit set except 4. So only the
                            // third argument, fixed warning = false, reaches the presenter. The
                            // other branches use 119, 111, 95 and 63, which clear bits 8, 16, 32
                            // and 64 in the same way.
                            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, false, null, null, null, null, 123, null);
                        }
                    } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.portableWarningSwitch)) {
                        DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                        if (presenter != null) {
                            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, false, null, null, null, 119, null);
                        }
                    } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.safetyDistanceSwitch)) {
                        DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                        if (presenter != null) {
                            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, false, null, null, 111, null);
                        }
                    } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.redLightSwitch)) {
                        DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                        if (presenter != null) {
                            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, null, false, null, 95, null);
                        }
                    } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.aseSwitch)) {
                        DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                        if (presenter != null) {
                            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, null, null, false, 63, null);
                        }
                    }

                    // Runs after the write for whichever warning was turned off, and reads all
                    // five switch states.
                    DriveAlertFragment.this.stopServiceIfAllOff();
                } else if (DriveAlertFragment.this.getContext() == null) {
                    return;
                } else {
                    context = DriveAlertFragment.this.getContext();
                    Intrinsics.checkNotNull(context);
                    if (CommonUtilsKt.hasAllPermissions(context, DriveAlertFragment.this.requiredPermissions)) {
                        if (Intrinsics.areEqual(button, DriveAlertFragment.this.fixedWarningSwitch)) {
                            DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                            if (presenter != null) {
                                SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, true, null, null, null, null, 123, null);
                            }
                        } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.portableWarningSwitch)) {
                            DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                            if (presenter != null) {
                                SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, true, null, null, null, 119, null);
                            }
                        } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.safetyDistanceSwitch)) {
                            DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                            if (presenter != null) {
                                SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, true, null, null, 111, null);
                            }
                        } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.redLightSwitch)) {
                            DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                            if (presenter != null) {
                                SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, null, true, null, 95, null);
                            }
                        } else if (Intrinsics.areEqual(button, DriveAlertFragment.this.aseSwitch)) {
                            DriveAlertPresenter presenter = DriveAlertFragment.this.presenter;
                            if (presenter != null) {
                                SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, null, null, true, 63, null);
                            }
                        }

                        // stopService is called first and startService second on every turn-on,
                        // whether or not the service was already running.
                        Activity activity = DriveAlertFragment.this.getActivity();
                        if (activity != null) {
                            Context currentContext = DriveAlertFragment.this.getContext();
                            activity.stopService(new Intent((currentContext != null ? currentContext.getApplicationContext() : null), SpeedDetectionService.class));
                        }

                        activity = DriveAlertFragment.this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Context serviceContext = DriveAlertFragment.this.getContext();
                        Intrinsics.checkNotNull(serviceContext);
                        activity.startService(new Intent(serviceContext.getApplicationContext(), SpeedDetectionService.class));
                    } else {
                        FragmentActivity activity = DriveAlertFragment.this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        // RxPermissions is built on the host activity and is only reached when
                        // hasAllPermissions reports a missing permission.
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        // Adding the callback to this CompositeDisposable means disposing the
                        // container also ends this request's subscription.
                        CompositeDisposable disposables = DriveAlertFragment.this.pendingTask;
                        // The single item from just() only triggers the request; ensureEach turns
                        // it into one Permission result per listed permission.
                        Observable permissionRequest = Observable.just("").compose(
                                rxPermissions.ensureEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE")
                        )
                                // One answer for all three: like hasAllPermissions, a denied one wins,
                                // so the switch is either set back off or stored and restarted, once.
                                .reduce((first, next) -> first.granted ? next : first)
                                .toObservable();
                        // The callback gets the button and this listener so it can uncheck the
                        // button again on denial.
                        PermissionResultCallback callback = new PermissionResultCallback(button, this, DriveAlertFragment.this);
                        permissionRequest.subscribeWith(callback);
                        disposables.add(callback);
                    }
                }
            }
        }
    }

    /**
     * Voice is bit 1, so mask 126 (binary 1111110) leaves only the first argument, isChecked, set;
     * switchCompat is not read.
     */
    private static final void onVoiceSwitchChanged(DriveAlertFragment fragment, CompoundButton switchCompat, boolean isChecked) {
        DriveAlertPresenter presenter = fragment.presenter;
        if (presenter != null) {
            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, isChecked, null, null, null, null, null, null, 126, null);
        }
    }

    /**
     * Vibration is bit 2; mask 125 is binary 1111101, so only the second argument, isChecked,
     * reaches the presenter.
     */
    private static final void onVibrationSwitchChanged(DriveAlertFragment fragment, CompoundButton switchCompat, boolean isChecked) {
        DriveAlertPresenter presenter = fragment.presenter;
        if (presenter != null) {
            SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, isChecked, null, null, null, null, null, 125, null);
        }
    }
}
