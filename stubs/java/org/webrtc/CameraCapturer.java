/* Stand-in for org.webrtc (WebRTC for Android; the served build needs its native library at run time). Only the members the app calls; no media is sent. */
package org.webrtc;

import java.util.Arrays;
import java.util.List;

class CameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private String deviceName;
    private boolean capturing;

    CameraCapturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context applicationContext, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        capturing = false;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        List<String> names = Arrays.asList(enumerator.getDeviceNames());
        if (names.size() < 2) {
            if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
            return;
        }
        deviceName = names.get((names.indexOf(deviceName) + 1) % names.size());
        if (handler != null) handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
    }
}
