package com.garrivex.apprtc;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Bluetooth headset state of a call. It holds an adapter only once a headset service was
 * reached; IMKitRTCSessionManager.release stops it.
 */
public class AppRTCBluetoothManager {
    private static final String TAG = "AppRTCBluetoothManager";

    public enum State {
        UNINITIALIZED,
        ERROR,
        HEADSET_UNAVAILABLE,
        HEADSET_AVAILABLE,
        SCO_DISCONNECTING,
        SCO_CONNECTING,
        SCO_CONNECTED
    }

    public final Context context;
    public final AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public State bluetoothState = State.UNINITIALIZED;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;
    public BluetoothHeadset bluetoothHeadset;
    public BroadcastReceiver bluetoothHeadsetReceiver;

    public AppRTCBluetoothManager(Context context, AudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
    }

    public void cancelTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    public void stopScoAudio() {
        Log.d(TAG, "stopScoAudio: BT state=" + bluetoothState);
        if (bluetoothState != State.SCO_CONNECTING && bluetoothState != State.SCO_CONNECTED) {
            return;
        }
        cancelTimer();
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        bluetoothState = State.SCO_DISCONNECTING;
    }
}
