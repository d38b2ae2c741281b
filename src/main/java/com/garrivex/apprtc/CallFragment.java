package com.garrivex.apprtc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrivex.widget.R;

import org.webrtc.RendererCommon;

/**
 * Call controls shown over the video: peer name, call status, hang up, camera, scaling, mic,
 * speaker and minimize.
 */
public class CallFragment extends Fragment {
    public TextView contactView;
    public TextView statusView;
    public Button toggleMicButton;
    public Button toggleSpeakerButton;
    public OnCallEvents callEvents;
    public RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
    public String statusText;

    public interface OnCallEvents {
        void onCallHangUp();

        void onCameraSwitch();

        void onVideoScalingSwitch(RendererCommon.ScalingType scalingType);

        void onCaptureFormatChange(int width, int height, int framerate);

        boolean onToggleMic();

        boolean onToggleSpeaker();

        void onToggleFullscreen(boolean isFullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View controlView = inflater.inflate(R.layout.fragment_call, container, false);
        contactView = controlView.findViewById(R.id.contact_name_call);
        statusView = controlView.findViewById(R.id.call_status_text);
        toggleMicButton = controlView.findViewById(R.id.button_call_toggle_mic);
        toggleSpeakerButton = controlView.findViewById(R.id.button_call_toggle_speaker);
        Button cameraSwitchButton = controlView.findViewById(R.id.button_call_switch_camera);
        Button scalingButton = controlView.findViewById(R.id.button_call_scaling_mode);

        controlView.findViewById(R.id.button_call_disconnect).setOnClickListener(v -> callEvents.onCallHangUp());
        cameraSwitchButton.setOnClickListener(v -> callEvents.onCameraSwitch());
        scalingButton.setOnClickListener(v -> {
            scalingType = scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL
                    ? RendererCommon.ScalingType.SCALE_ASPECT_FIT : RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            callEvents.onVideoScalingSwitch(scalingType);
        });
        toggleMicButton.setOnClickListener(v -> toggleMicButton.setActivated(!callEvents.onToggleMic()));
        toggleSpeakerButton.setOnClickListener(v -> toggleSpeakerButton.setActivated(callEvents.onToggleSpeaker()));
        controlView.findViewById(R.id.button_call_minimize).setOnClickListener(v -> callEvents.onToggleFullscreen(false));

        Bundle args = getArguments();
        if (args != null) {
            contactView.setText(args.getString(IMCallActivity.EXTRA_ROOM_NAME));
            if (!args.getBoolean(IMCallActivity.EXTRA_VIDEO_CALL, true)) {
                cameraSwitchButton.setVisibility(View.GONE);
                scalingButton.setVisibility(View.GONE);
            }
        }
        if (statusText != null) {
            statusView.setText(statusText);
        }
        return controlView;
    }

    public void setCallEvents(OnCallEvents callEvents) {
        this.callEvents = callEvents;
    }

    /**
     * Kept until the view exists when the status arrives before the fragment is shown.
     */
    public void setCallStatusText(String text) {
        statusText = text;
        if (statusView != null) {
            statusView.setText(text);
        }
    }
}
