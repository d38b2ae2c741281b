/*
 * Checks a speed-camera data path before the engine starts. The path must be non-empty, must
 * contain "Camera.dat" and must name an existing file.
 */
package com.tortafen.engine;

import java.io.File;

class CameraFileChecker {
    private static final String CAMERA_DATA_FILE = "Camera.dat";

    static boolean isCameraDataPresent(String cameraDatFile) {
        if (cameraDatFile == null || cameraDatFile.isEmpty()) {
            // Camera.dat file not valid:
            return false;
        }
        // Substring match only: "/sdcard/Camera.dat" and "/sdcard/old_Camera.dat" both pass this
        // step.
        if (!cameraDatFile.contains(CAMERA_DATA_FILE)) {
            // Camera.dat file not correct:
            return false;
        }

        // 確認檔案是否存在?
        return new File(cameraDatFile).exists();
    }
}
