/*
 * Runs the in-call screen. It checks permissions, reuses or creates the IMKitRTCSessionManager for
 * the session id in the intent, binds the local and remote video sinks to the pip and fullscreen
 * renderers, and hosts the call and HUD fragments. Session events arrive through sessionListener,
 * which updates the status text, supplies a camera capturer and ends the call. Button actions from
 * CallFragment arrive through callEvents. The listener is attached in onCreate and onResume and
 * removed in onStop. finishCall releases the renderers and session and sets the result from the
 * error flag, while going fullscreen hands the call to FloatingWidgetCallService without releasing
 * the session.
 */
package com.garrivex.apprtc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.RTCSession;
import com.garrivex.widget.FloatingWidgetCallService;
import com.garrivex.widget.R;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * Activity for peer connection call setup, call waiting
 * and call view.
 */
public class IMCallActivity extends AppCompatActivity {
    private static final String TAG = "IMCallActivity";

    // Extras
    public static final String EXTRA_ROOM_ID = "com.garrivex.apprtc.ROOM_ID";
    public static final String EXTRA_ROOM_NAME = "com.garrivex.apprtc.ROOM_NAME";
    public static final String EXTRA_ROOM_IMAGE = "com.garrivex.apprtc.ROOM_IMAGE";
    public static final String EXTRA_SESSION_ID = "com.garrivex.apprtc.SESSION_ID";
    public static final String EXTRA_PEER_ID = "com.garrivex.apprtc.PEER_ID";
    /**
     * Read with a default of true, so a missing extra makes the call a video call.
     */
    public static final String EXTRA_VIDEO_CALL = "com.garrivex.apprtc.VIDEO_CALL";
    public static final String EXTRA_SCREENCAPTURE = "com.garrivex.apprtc.SCREENCAPTURE";
    public static final String EXTRA_CAMERA2 = "com.garrivex.apprtc.CAMERA2";
    public static final String EXTRA_VIDEO_WIDTH = "com.garrivex.apprtc.VIDEO_WIDTH";
    public static final String EXTRA_VIDEO_HEIGHT = "com.garrivex.apprtc.VIDEO_HEIGHT";
    public static final String EXTRA_VIDEO_FPS = "com.garrivex.apprtc.VIDEO_FPS";
    public static final String
            EXTRA_VIDEO_CAPTUREQUALITYSLIDER_ENABLED = "org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER";
    public static final String EXTRA_VIDEO_BITRATE = "com.garrivex.apprtc.VIDEO_BITRATE";
    public static final String EXTRA_HWCODEC_ENABLED = "com.garrivex.apprtc.HWCODEC";
    public static final String EXTRA_FLEXFEC_ENABLED = "com.garrivex.apprtc.FLEXFEC";
    public static final String EXTRA_AUDIO_BITRATE = "com.garrivex.apprtc.AUDIO_BITRATE";
    public static final String EXTRA_NOAUDIOPROCESSING_ENABLED = "com.garrivex.apprtc.NOAUDIOPROCESSING";
    public static final String EXTRA_AECDUMP_ENABLED = "com.garrivex.apprtc.AECDUMP";
    public static final String EXTRA_SAVE_INPUT_AUDIO_TO_FILE_ENABLED = "com.garrivex.apprtc.SAVE_INPUT_AUDIO_TO_FILE";
    public static final String EXTRA_OPENSLES_ENABLED = "com.garrivex.apprtc.OPENSLES";
    public static final String EXTRA_DISABLE_BUILT_IN_AEC = "com.garrivex.apprtc.DISABLE_BUILT_IN_AEC";
    public static final String EXTRA_DISABLE_BUILT_IN_AGC = "com.garrivex.apprtc.DISABLE_BUILT_IN_AGC";
    public static final String EXTRA_DISABLE_BUILT_IN_NS = "com.garrivex.apprtc.DISABLE_BUILT_IN_NS";
    public static final String
            EXTRA_DISABLE_WEBRTC_AGC_AND_HPF = "com.garrivex.apprtc.DISABLE_WEBRTC_GAIN_CONTROL";
    public static final String EXTRA_DISPLAY_HUD = "com.garrivex.apprtc.DISPLAY_HUD";
    public static final String EXTRA_TRACING = "com.garrivex.apprtc.TRACING";
    public static final String EXTRA_CAPTURETOTEXTURE_ENABLED = "com.garrivex.apprtc.CAPTURETOTEXTURE";
    public static final String EXTRA_ENABLE_RTCEVENTLOG = "com.garrivex.apprtc.ENABLE_RTCEVENTLOG";

    public static final String EXTRA_LOOPBACK =  "com.garrivex.apprtc.LOOPBACK";
    /**
     * Checked in onCreate with checkCallingOrSelfPermission; the first missing one shows a toast,
     * sets RESULT_CANCELED and finishes before any renderer or session is set up.
     */
    public static final String[] MANDATORY_PERMISSIONS = {
            "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET"};

    /**
     * Null until onCreate picks or creates one; onToggleFullscreen leaves it unreleased, and
     * several handlers check it for null before use.
     */
    @Nullable
    public IMKitRTCSessionManager sessionManager;
    /**
     * Created only on API levels from KITKAT up to but not including N, then handed to the HUD
     * fragment; null on other levels.
     */
    @Nullable
    public CpuMonitor cpuMonitor;

    /**
     * Set to null by finishCall and onToggleFullscreen after release, which is why those paths
     * check for null before releasing.
     */
    public SurfaceViewRenderer pipVideoView;
    public SurfaceViewRenderer fullscreenVideoView;
    public CallFragment callFragment;
    public HudFragment hudFragment;
    /**
     * Compared in onCreate with the running manager's session id to decide whether that manager is
     * reused.
     */
    public String sessionId;
    public String roomId;
    public String peerId;

    /**
     * Whether the call and HUD fragments are shown; flipped by taps on the fullscreen view once
     * the call is connected.
     */
    public boolean fragmentsVisible = true;

    // True if remote view is swapped to fullscreen.
    public boolean swappedFeeds;

    /**
     * Local copies of mic and speaker state; the toggles flip these first and then pass the new
     * value to the peer connection client or session manager.
     */
    public boolean micEnabled = true;
    public boolean speakerEnabled = false;

    /**
     * Receives session events from the manager; attached in onCreate and onResume and detached in
     * onStop.
     */
    public IMKitRTCSessionManager.IMKitRTCSessionManagerListener sessionListener = new IMKitRTCSessionManager.IMKitRTCSessionManagerListener() {
        @Override
        public void onRemoteDisconnected() {
            // Shows the remote-disconnected text just before finishCall releases the session and
            // finishes the activity.
            callFragment.setCallStatusText(getString(R.string.im_call_remote_disconnected));
            finishCall(IMCallActivity.this);
        }

        @Override
        public void onRtcSessionChanged(RTCSession rtcSession) {
            // A null session leaves the status text unchanged.
            if (rtcSession == null) return;
            if (rtcSession.getStatus().equalsIgnoreCase("calling")) {
                // On "calling", the local user is the caller when the session initiator id equals
                // the current client's id; otherwise the call is being answered.
                if (rtcSession.getInitiator().contentEquals(IMKit.instance().currentClient().getId())) {
                    callFragment.setCallStatusText(getString(R.string.im_calling));
                } else {
                    callFragment.setCallStatusText(getString(R.string.im_call_answering));
                }
            } else if (rtcSession.getStatus().equalsIgnoreCase("in-communication")) {
                callFragment.setCallStatusText(getString(R.string.im_call_connected));
                // Whole seconds, divided as a long before the int cast; for example 125400 ms
                // gives 125 s, 125 / 60 = 2 and 125 % 60 = 5, shown as "2:05", which replaces the
                // connected text set just above.
                int duration = (int) (rtcSession.getDurationMS() / 1000);
                int mins = duration / 60;
                int secs = duration % 60;
                callFragment.setCallStatusText(String.format("%d:%02d", mins, secs));
            }
        }

        @Override
        @Nullable
        public VideoCapturer onVideoCapturer(){
            // Camera2 is used when the device supports it and EXTRA_CAMERA2 is not false (default
            // true); otherwise Camera1, with capture-to-texture from
            // EXTRA_CAPTURETOTEXTURE_ENABLED (default false).
            Intent intent = getIntent();
            VideoCapturer videoCapturer = null;
            boolean useCamera2 = Camera2Enumerator.isSupported(IMCallActivity.this) && intent.getBooleanExtra(EXTRA_CAMERA2, true);
            boolean captureToTexture = intent.getBooleanExtra(EXTRA_CAPTURETOTEXTURE_ENABLED, false);

            if (useCamera2) {
                // On the Camera2 path, capture to texture is required; without it an error is
                // reported and no capturer is returned.
                if (!captureToTexture) {
                    reportError(getString(R.string.camera2_texture_only_error));
                    return null;
                }

                Logging.d(TAG, "Creating capturer using camera2 API.");
                videoCapturer = createCameraCapturer(new Camera2Enumerator(IMCallActivity.this));
            } else {
                Logging.d(TAG, "Creating capturer using camera1 API.");
                videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture));
            }
            // No camera could be opened on the chosen API, so the error is posted to the UI thread
            // and null is returned.
            if (videoCapturer == null) {
                runOnUiThread(new ErrorRunnable(IMCallActivity.this, "Failed to open camera"));
                return null;
            }

            return videoCapturer;
        }

        @Override
        public void onDisconnectWithErrorMessage(String errorMessage) {
            // Shows the dialog directly rather than through ErrorRunnable, so the session's error
            // flag is not set on this path.
            showErrorDialog(IMCallActivity.this, errorMessage);
        }

        @Override
        public void onRtcSessionEnd(@Nullable RTCSession rtcSession) {
            // Ends the screen on any session end, whether or not a session object is passed.
            finishCall(IMCallActivity.this);
        }
    };
    /**
     * Handles button actions from CallFragment; onCreate sets it on the fragment after committing
     * the fragment transaction.
     */
    public CallFragment.OnCallEvents callEvents = new CallFragment.OnCallEvents() {
        @Override
        public void onCallHangUp() {
            finishCall(IMCallActivity.this);
        }

        @Override
        public void onCameraSwitch() {
            // Either the manager or its peer connection client may be null, and the switch is then
            // skipped.
            if (sessionManager!=null && sessionManager.peerConnectionClient != null) {
                sessionManager.peerConnectionClient.switchCamera();
            }
        }

        @Override
        public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
            // Only the fullscreen renderer follows the chosen scaling; the pip keeps the
            // SCALE_ASPECT_FIT set in onCreate.
            fullscreenVideoView.setScalingType(scalingType);
        }

        @Override
        public void onCaptureFormatChange(int width, int height, int framerate) {
            if (sessionManager != null && sessionManager.peerConnectionClient != null) {
                sessionManager.peerConnectionClient.changeCaptureFormat(width, height, framerate);
            }
        }

        @Override
        public boolean onToggleMic() {
            // The flag is flipped before being applied; with no session manager the flag stays as
            // it is and its current value is returned.
            if (sessionManager != null) {
                setMicEnabled(IMCallActivity.this, !micEnabled);
                if (sessionManager.peerConnectionClient != null) {
                    sessionManager.peerConnectionClient.setAudioEnabled(micEnabled);
                }
            }
            return micEnabled;
        }

        @Override
        public boolean onToggleSpeaker() {
            if (sessionManager != null) {
                setSpeakerEnabled(IMCallActivity.this, !speakerEnabled);
                // Passes the new speaker state to the session manager, which picks the default
                // audio device from it.
                sessionManager.setDefaultAudioDevice(speakerEnabled);
            }
            return speakerEnabled;
        }

        @Override
        public void onToggleFullscreen(boolean isFullscreen) {
            // The sinks are detached before the renderers are released, so they hold no target to
            // a released view; unlike finishCall, the session manager is not released here.
            if (sessionManager != null) {
                sessionManager.remoteSink.setTarget(null);
                sessionManager.localSink.setTarget(null);
            }
            if (pipVideoView != null) {
                pipVideoView.release();
                pipVideoView = null;
            }
            if (fullscreenVideoView != null) {
                fullscreenVideoView.release();
                fullscreenVideoView = null;
            }
            // The floating widget service is started before finish; onCreate stops it again when
            // this screen comes back.
            Intent intent = new Intent(IMCallActivity.this, FloatingWidgetCallService.class);
            startService(intent);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installed first so that crashes during the rest of setup also go to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        // Set window styles for fullscreen-window size. Needs to be done before
        // adding content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on and lets the call show over the lock screen, turning the screen on
        // when it opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Immersive sticky mode needs KITKAT; older levels only hide the navigation and status
        // bars.
        getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_call);

        // Runs after setContentView but before any renderer or session work, so an early finish
        // leaves nothing to release.
        for (String permission : MANDATORY_PERMISSIONS) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission " + permission + " is not granted", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }

        // Create UI controls.
        pipVideoView = findViewById(R.id.pip_video_view);
        fullscreenVideoView = findViewById(R.id.fullscreen_video_view);
        callFragment = new CallFragment();
        hudFragment = new HudFragment();

        // Show/hide call control fragment on view click.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until the manager reports a connection and the call fragment
                // has been added.
                if (sessionManager != null && sessionManager.isConnected() && callFragment.isAdded()) {
                    fragmentsVisible = !fragmentsVisible;
                    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (fragmentsVisible) {
                        ft.show(callFragment);
                        ft.show(hudFragment);
                    } else {
                        ft.hide(callFragment);
                        ft.hide(hudFragment);
                    }

                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    ft.commit();
                }
            }
        };

        fullscreenVideoView.setOnClickListener(listener);
        // Swap feeds on pip view click.
        pipVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSwappedFeeds(!swappedFeeds);
            }
        });

        // Get Intent parameters.
        final Intent intent = getIntent();
        // These extras may be absent and read as null; sessionId is compared with the running
        // session's id just below.
        sessionId = intent.getStringExtra(EXTRA_SESSION_ID);
        roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        peerId = intent.getStringExtra(EXTRA_PEER_ID);
        sessionManager = IMKitRTCSessionManager.current();

        // Drop a running session that belongs to another call.
        if (sessionManager != null && !sessionManager.getSessionId().contentEquals(sessionId)){
            // The other call's session is released so that a new manager is built below for this
            // session id.
            sessionManager.release();
            sessionManager = null;
        }

        boolean tracing = intent.getBooleanExtra(EXTRA_TRACING, false);
        boolean videoCall = intent.getBooleanExtra(EXTRA_VIDEO_CALL, true);

        // A new manager takes its connection parameters from the intent: missing numeric extras
        // become 0, the codecs come from the default preference strings, and loopback is always
        // false.
        if (sessionManager == null){
            int videoWidth = intent.getIntExtra(EXTRA_VIDEO_WIDTH, 0);
            int videoHeight = intent.getIntExtra(EXTRA_VIDEO_HEIGHT, 0);
            String currentVideoCodec = getString(R.string.pref_videocodec_default);
            String currentAudioCodec = getString(R.string.pref_audiocodec_default);
            PeerConnectionClient.PeerConnectionParameters parameters = new PeerConnectionClient.PeerConnectionParameters(videoCall, false /* loopback */, tracing, videoWidth, videoHeight, intent.getIntExtra(EXTRA_VIDEO_FPS, 0), intent.getIntExtra(EXTRA_VIDEO_BITRATE, 0), currentVideoCodec, intent.getBooleanExtra(EXTRA_HWCODEC_ENABLED, true), intent.getBooleanExtra(EXTRA_FLEXFEC_ENABLED, false), intent.getIntExtra(EXTRA_AUDIO_BITRATE, 0), currentAudioCodec, intent.getBooleanExtra(EXTRA_NOAUDIOPROCESSING_ENABLED, false), intent.getBooleanExtra(EXTRA_AECDUMP_ENABLED, false), intent.getBooleanExtra(EXTRA_SAVE_INPUT_AUDIO_TO_FILE_ENABLED, false), intent.getBooleanExtra(EXTRA_OPENSLES_ENABLED, false), intent.getBooleanExtra(EXTRA_DISABLE_BUILT_IN_AEC, false), intent.getBooleanExtra(EXTRA_DISABLE_BUILT_IN_AGC, false), intent.getBooleanExtra(EXTRA_DISABLE_BUILT_IN_NS, false), intent.getBooleanExtra(EXTRA_DISABLE_WEBRTC_AGC_AND_HPF, false), intent.getBooleanExtra(EXTRA_ENABLE_RTCEVENTLOG, false), null);

            sessionManager = new IMKitRTCSessionManager(getApplicationContext(), sessionId, parameters);
            // Stored in the static sharedInstance field, so the manager stays reachable after this
            // activity finishes.
            IMKitRTCSessionManager.sharedInstance = sessionManager;
            sessionManager.setRoomId(roomId);
            sessionManager.setPeerId(peerId);
            sessionManager.setRoomName(intent.getStringExtra(EXTRA_ROOM_NAME));
            sessionManager.setRoomImage(intent.getStringExtra(EXTRA_ROOM_IMAGE));
        }

        // Renderers are made visible only for video calls; for other calls they keep the
        // visibility the layout gives them.
        if (videoCall) {
            fullscreenVideoView.setVisibility(View.VISIBLE);
            pipVideoView.setVisibility(View.VISIBLE);
        }

        // Both renderers use the manager's EGL context; sessionManager is non-null here, because
        // the branch above creates one when none was reused.
        EglBase eglBase = sessionManager.eglBase;
        pipVideoView.init(eglBase.getEglBaseContext(), null);
        pipVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        fullscreenVideoView.init(eglBase.getEglBaseContext(), null);
        fullscreenVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // The pip is drawn over the fullscreen surface, and hardware scaling is turned on only for
        // the pip.
        pipVideoView.setZOrderMediaOverlay(true);
        pipVideoView.setEnableHardwareScaler(true /* enabled */);
        fullscreenVideoView.setEnableHardwareScaler(false /* enabled */);
        // Start with the remote feed in fullscreen and the local feed in the pip.
        setSwappedFeeds(true /* isSwappedFeeds */);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Create CPU monitor
            cpuMonitor = new CpuMonitor(this);
            hudFragment.setCpuMonitor(cpuMonitor);
        }

        // Send intent arguments to fragments.
        callFragment.setArguments(intent.getExtras());
        hudFragment.setArguments(intent.getExtras());
        // Activate call and HUD fragments and start the call.
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Commit runs asynchronously, which is why the tap handler checks callFragment.isAdded()
        // before toggling the fragments.
        ft.add(R.id.call_fragment_container, callFragment);
        ft.add(R.id.hud_fragment_container, hudFragment);
        ft.commit();

        callFragment.setCallEvents(callEvents);

        sessionManager.setListener(sessionListener);
        IMKitRTCSessionManager manager = sessionManager;
        // A manager that already has a session and a started call is used as it is; otherwise a
        // new PeerConnectionClient and its factory are built and the session is fetched, and
        // GetSessionCallback handles the result.
        if (manager.rtcSession == null || !manager.callStarted) {
            manager.peerConnectionClient = new PeerConnectionClient(manager.context, manager.eglBase,
                    manager.connectionParameters, manager.peerConnectionEvents);
            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            manager.peerConnectionClient.createPeerConnectionFactory(options);
            IMKit.instance().rtc.getSession(manager.sessionId, new GetSessionCallback(manager));
        }
        // Stops the floating widget service, which onToggleFullscreen starts when the call leaves
        // this screen.
        stopService(new Intent(this, FloatingWidgetCallService.class));
    }

    // Helper functions.

    @Nullable
    public final VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        // Front cameras are tried first, then every other camera, each in enumeration order; null
        // means no device produced a capturer.
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        Logging.d(TAG, "Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating front facing camera capturer.");
                // A null events handler is passed, so this capturer reports no camera events here.
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                // A device that gives no capturer is skipped and the next matching device is
                // tried.
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        Logging.d(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }
    // Activity interfaces
    @Override
    public void onDestroy() {
        // Nothing is released here; finishCall and onToggleFullscreen release the renderers before
        // finishing.
        super.onDestroy();
    }

    /**
     * Static so the listeners can call it with the activity. It releases and nulls the renderers
     * first, then releases the session manager and sets RESULT_CANCELED if an error was flagged,
     * else RESULT_OK. With no manager, no result is set.
     */
    public static void finishCall(IMCallActivity activity) {
        if (activity.pipVideoView != null) {
            activity.pipVideoView.release();
            activity.pipVideoView = null;
        }
        if (activity.fullscreenVideoView != null) {
            activity.fullscreenVideoView.release();
            activity.fullscreenVideoView = null;
        }
        if (activity.sessionManager != null) {
            activity.sessionManager.release();
            activity.setResult(activity.sessionManager.isError() ? RESULT_CANCELED : RESULT_OK);
        }
        activity.stopService(new Intent(activity, FloatingWidgetCallService.class));
        activity.finish();
    }

    /**
     * Safe to call from any thread, since runOnUiThread moves the work to the UI thread;
     * ErrorRunnable then shows a dialog only for the first error.
     */
    public final void reportError(final String description) {
        runOnUiThread(new ErrorRunnable(this, description));
    }

    /**
     * true sends the remote sink to fullscreen and the local sink to the pip, and false does the
     * reverse; with true the fullscreen renderer is mirrored and the pip is not. Needs
     * sessionManager and both renderers non-null, so it cannot run after finishCall has nulled
     * them.
     */
    public final void setSwappedFeeds(boolean isSwappedFeeds) {
        Logging.d(TAG, "setSwappedFeeds: " + isSwappedFeeds);
        this.swappedFeeds = isSwappedFeeds;
        sessionManager.remoteSink.setTarget(isSwappedFeeds ? fullscreenVideoView : pipVideoView);
        sessionManager.localSink.setTarget(isSwappedFeeds ? pipVideoView : fullscreenVideoView);
        fullscreenVideoView.setMirror(isSwappedFeeds);
        pipVideoView.setMirror(!isSwappedFeeds);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sessionManager != null) {
            sessionManager.setListener(sessionListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sessionManager != null) {
            sessionManager.removeListener(sessionListener);
        }
    }

    /**
     * Only stores the flag and returns the value passed; callers apply it to the peer connection
     * themselves.
     */
    public static boolean setMicEnabled(IMCallActivity activity, boolean micEnabled) {
        activity.micEnabled = micEnabled;
        return micEnabled;
    }

    public static boolean setSpeakerEnabled(IMCallActivity activity, boolean speakerEnabled) {
        activity.speakerEnabled = speakerEnabled;
        return speakerEnabled;
    }

    /**
     * The dialog cannot be cancelled, so only its OK button, wired to DialogDismissListener,
     * closes it; it is called directly or through ErrorRunnable, which sets the error flag first.
     */
    public static void showErrorDialog(IMCallActivity activity, String errorMessage) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final DialogInterface.OnClickListener listener = new DialogDismissListener(activity);
        final AlertDialog errorDialog =
                builder.setTitle(activity.getText(R.string.channel_error_title))
                        .setMessage(errorMessage)
                        .setCancelable(false)
                        .setNeutralButton(R.string.ok, listener)
                        .create();
        errorDialog.show();
    }
}
