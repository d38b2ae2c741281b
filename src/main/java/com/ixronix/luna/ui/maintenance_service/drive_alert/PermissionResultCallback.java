/*
 * Completes turning a warning switch on after the runtime permission prompt. It receives one
 * Permission, the reduced answer for the three permissions requested by DriveAlertFragment's
 * listener. On a grant it does the same work the listener does when the permissions are already
 * held. It stores true for the switch that was turned on, then stops and starts
 * SpeedDetectionService.
 */
package com.ixronix.luna.ui.maintenance_service.drive_alert;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionService;
import com.ixronix.luna.util.CommonUtilsKt;
import com.tbruyelle.rxpermissions2.Permission;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the fragment's switches and presenter through its public getters, because those fields are
 * private to the fragment.
 */
final class PermissionResultCallback extends EmptyObserver<Permission> {
    final CompoundButton button;
    final DriveAlertFragment.CheckedChangeListener listener;
    final DriveAlertFragment fragment;


    /**
     * A grant does nothing if the fragment has lost its activity or context by the time the answer
     * arrives. In that case the switch stays checked and nothing is stored.
     */
    @Override
    @SuppressLint({"MissingPermission"})
    public void onNext(Permission permission) {
        // When granted is false, the switch is set back to off, the shared listener is passed along,
        // and no config is written.
        if (!permission.granted) {
            CompoundButton switchButton = this.button;
            if (switchButton != null) {
                CommonUtilsKt.setCheckedWithoutListener(switchButton, false, this.listener);
            }

        } else {
            Activity currentActivity = this.fragment.getActivity();
            if (currentActivity == null) {
                return;
            } else {
                Context currentContext = this.fragment.getContext();
                if (currentContext == null) {
                    return;
                } else if (Intrinsics.areEqual(this.button, this.fragment.getFixedWarningSwitch())) {
                    DriveAlertPresenter presenter = this.fragment.getPresenter();
                    if (presenter != null) {
                        SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, true, null, null, null, null, 123, null);
                    }
                } else if (Intrinsics.areEqual(this.button, this.fragment.getPortableWarningSwitch())) {
                    DriveAlertPresenter presenter = this.fragment.getPresenter();
                    if (presenter != null) {
                        SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, true, null, null, null, 119, null);
                    }
                } else if (Intrinsics.areEqual(this.button, this.fragment.getSafetyDistanceSwitch())) {
                    DriveAlertPresenter presenter = this.fragment.getPresenter();
                    if (presenter != null) {
                        SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, true, null, null, 111, null);
                    }
                } else if (Intrinsics.areEqual(this.button, this.fragment.getRedLightSwitch())) {
                    DriveAlertPresenter presenter = this.fragment.getPresenter();
                    if (presenter != null) {
                        SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, null, true, null, 95, null);
                    }
                } else if (Intrinsics.areEqual(this.button, this.fragment.getAseSwitch())) {
                    DriveAlertPresenter presenter = this.fragment.getPresenter();
                    if (presenter != null) {
                        SpeedDetectionConfigSetter.SpeedDetectionConfigDefaults.setSpeedDetectionConfig(presenter, null, null, null, null, null, null, true, 63, null);
                    }
                }

                // As in the listener, the service is stopped before it is started. getActivity()
                // is read again before each call, and each call is skipped when it is null.
                Activity activity = this.fragment.getActivity();
                Context context;
                if (activity != null) {
                    context = this.fragment.getContext();
                    activity.stopService(new Intent((context != null ? context.getApplicationContext() : null), SpeedDetectionService.class));
                }

                activity = this.fragment.getActivity();
                if (activity != null) {
                    context = this.fragment.getContext();
                    Intrinsics.checkNotNull(context);
                    activity.startService(new Intent(context.getApplicationContext(), SpeedDetectionService.class));
                }

            }
        }
    }

    PermissionResultCallback(CompoundButton button, DriveAlertFragment.CheckedChangeListener listener, DriveAlertFragment fragment) {
        this.button = button;
        this.listener = listener;
        this.fragment = fragment;
    }
}
