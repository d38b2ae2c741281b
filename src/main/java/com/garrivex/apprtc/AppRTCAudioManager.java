package com.garrivex.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;

import org.webrtc.ThreadUtils;

/**
 * Audio routing of a call: saves the device audio settings on start, routes to the wired
 * headset when one is plugged in and to the default device otherwise.
 * IMKitRTCSessionManager.release stops it and restores the saved settings.
 */
public class AppRTCAudioManager {
    private static final String TAG = "AppRTCAudioManager";

    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE}

    public enum AudioManagerState {UNINITIALIZED, PREINITIALIZED, RUNNING}

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice);
    }

    public final Context context;
    public final AudioManager audioManager;
    public AudioManagerEvents audioManagerEvents;
    public AudioManagerState amState = AudioManagerState.UNINITIALIZED;
    public int savedAudioMode = AudioManager.MODE_INVALID;
    public boolean savedSpeakerphoneOn;
    public boolean savedMicrophoneMute;
    public boolean hasWiredHeadset;
    public AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
    public AudioDevice selectedAudioDevice = AudioDevice.NONE;
    public AppRTCProximitySensor proximitySensor;
    public final AppRTCBluetoothManager bluetoothManager;
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    public final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    public AppRTCAudioManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        bluetoothManager = new AppRTCBluetoothManager(context, audioManager);
        amState = AudioManagerState.PREINITIALIZED;
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        ThreadUtils.checkIsOnMainThread();
        if (amState == AudioManagerState.RUNNING) {
            Log.e(TAG, "AudioManager is already active");
            return;
        }
        this.audioManagerEvents = audioManagerEvents;
        amState = AudioManagerState.RUNNING;
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();
        audioFocusChangeListener = focusChange -> Log.d(TAG, "onAudioFocusChange: " + focusChange);
        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }
        context.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        updateAudioDeviceState();
    }

    public void setSpeakerphoneOn(boolean on) {
        if (audioManager.isSpeakerphoneOn() != on) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    public void updateAudioDeviceState() {
        ThreadUtils.checkIsOnMainThread();
        AudioDevice device = hasWiredHeadset ? AudioDevice.WIRED_HEADSET : defaultAudioDevice;
        if (device != selectedAudioDevice) {
            selectedAudioDevice = device;
            setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
            Log.d(TAG, "New device: " + device);
            if (audioManagerEvents != null) {
                audioManagerEvents.onAudioDeviceChanged(device);
            }
        }
    }
}
