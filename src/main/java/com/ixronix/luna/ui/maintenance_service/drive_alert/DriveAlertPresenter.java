/*
 * Reads and writes the seven speed-detection flags through the dataManager inherited from
 * BasePresenter, backing DriveAlertFragment's switches.
 */
package com.ixronix.luna.ui.maintenance_service.drive_alert;

import com.ixronix.luna.base.BasePresenter;

public final class DriveAlertPresenter
        extends BasePresenter<DriveAlertView>
        implements SpeedDetectionConfigSetter{
    /**
     * Each getter reads from dataManager on every call, so initViews shows whatever value was last
     * stored.
     */
    public boolean isVibrationEnabled() {
        return dataManager.isSpeedDetectionVibrationEnabled();
    }

    public boolean isVoiceEnabled() {
        return dataManager.isSpeedDetectionVoiceEnabled();
    }

    /**
     * Each non-null argument is written on its own, in argument order; a null leaves that flag
     * unchanged, so all nulls write nothing. Callers here reach it through
     * SpeedDetectionConfigDefaults, whose mask turns the other arguments into null.
     */
    @Override
    public void setSpeedDetectionConfig(Boolean isVoiceEnabled, Boolean isVibrationEnabled, Boolean isFixedWarningEnabled, Boolean isPortableWarningEnabled, Boolean isSafetyDistanceEnabled, Boolean isRedLightEnabled, Boolean isAseEnabled) {
        if (isVoiceEnabled != null) {
            dataManager.setSpeedDetectionVoiceEnabled(isVoiceEnabled);
        }

        if (isVibrationEnabled != null) {
            dataManager.setSpeedDetectionVibrationEnabled(isVibrationEnabled);
        }

        if (isFixedWarningEnabled != null) {
            dataManager.setFixedWarningEnabled(isFixedWarningEnabled);
        }

        if (isPortableWarningEnabled != null) {
            dataManager.setPortableWarningEnabled(isPortableWarningEnabled);
        }

        if (isSafetyDistanceEnabled != null) {
            dataManager.setSafetyDistanceWarningEnabled(isSafetyDistanceEnabled);
        }

        if (isRedLightEnabled != null) {
            dataManager.setRedLightWarningEnabled(isRedLightEnabled);
        }

        if (isAseEnabled != null) {
            dataManager.setAseWarningEnabled(isAseEnabled);
        }

    }

    public boolean isAseEnabled() {
        return dataManager.isAseWarningEnabled();
    }

    public boolean isFixedWarningEnabled() {
        return dataManager.isFixedWarningEnabled();
    }

    public boolean isPortableWarningEnabled() {
        return dataManager.isPortableWarningEnabled();
    }

    public boolean isRedLightEnabled() {
        return dataManager.isRedLightWarningEnabled();
    }

    public boolean isSafetyDistanceEnabled() {
        return dataManager.isSafetyDistanceWarningEnabled();
    }

    /**
     * DriveAlertFragment passes itself as the view and calls detach in its onDestroy.
     */
    public DriveAlertPresenter(DriveAlertView view) {
        super(view);
    }
}
