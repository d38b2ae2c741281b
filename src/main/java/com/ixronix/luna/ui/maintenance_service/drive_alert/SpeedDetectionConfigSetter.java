/*
 * Declares one call that sets any of seven speed-detection flags at once, where null means leave
 * that flag unchanged. It also holds a static helper that takes a bit mask, nulls out the matching
 * arguments and then forwards to the setter.
 */
package com.ixronix.luna.ui.maintenance_service.drive_alert;

public abstract interface SpeedDetectionConfigSetter {
    public abstract void setSpeedDetectionConfig(Boolean isVoiceEnabled, Boolean isVibrationEnabled, Boolean isFixedWarningEnabled, Boolean isPortableWarningEnabled, Boolean isSafetyDistanceEnabled, Boolean isRedLightEnabled, Boolean isAseEnabled);

    public static final class SpeedDetectionConfigDefaults {
        // Every value whose bit is set in mask is passed on as null, i.e. left unchanged.
        public static void setSpeedDetectionConfig(SpeedDetectionConfigSetter setter, Boolean isVoiceEnabled, Boolean isVibrationEnabled, Boolean isFixedWarningEnabled, Boolean isPortableWarningEnabled, Boolean isSafetyDistanceEnabled, Boolean isRedLightEnabled, Boolean isAseEnabled, int mask, Object superCall) {
            // A non-null superCall is rejected; callers here always pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSpeedDetectionConfig");
            } else {
                // Bits follow argument order: 1 voice, 2 vibration, 4 fixed, 8 portable, 16 safety
                // distance, 32 red light, 64 ASE. Example: mask 63 sets bits 1 through 32, so only
                // isAseEnabled is passed on.
                if ((mask & 1) != 0) {
                    isVoiceEnabled = null;
                }

                if ((mask & 2) != 0) {
                    isVibrationEnabled = null;
                }

                if ((mask & 4) != 0) {
                    isFixedWarningEnabled = null;
                }

                if ((mask & 8) != 0) {
                    isPortableWarningEnabled = null;
                }

                if ((mask & 16) != 0) {
                    isSafetyDistanceEnabled = null;
                }

                if ((mask & 32) != 0) {
                    isRedLightEnabled = null;
                }

                if ((mask & 64) != 0) {
                    isAseEnabled = null;
                }

                setter.setSpeedDetectionConfig(isVoiceEnabled, isVibrationEnabled, isFixedWarningEnabled, isPortableWarningEnabled, isSafetyDistanceEnabled, isRedLightEnabled, isAseEnabled);
            }
        }
    }
}
