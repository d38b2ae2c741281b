/*
 * Watches speed-camera reports from an engine and warns the driver by speech, beep and vibration,
 * also posting an EventBus event and an analytics record. onStartCommand binds an engine the
 * helper already holds, or loads camera data and waits for the handler's 999 message to supply
 * one. bindEngine starts location updates, which keep position and speed current, and registers
 * onOverSpeedCameraShowUp. Each report is checked against the thresholds 500, 100 and 0, and each
 * is announced once per camera. The speaking flag, set by the TTS listeners, holds back beeps and
 * new announcements while speech plays.
 */
package com.ixronix.luna.ui.maintenance_service.speed_detection

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.os.VibrationEffect
import android.os.Vibrator
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixronix.luna.R
import com.ixronix.luna.speedtrap.SpeedTrapEvent
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.hasAllPermissions
import com.tortafen.engine.KwEngineService
import com.tortafen.sdk.speedtrap.SpeedTrap
import org.greenrobot.eventbus.EventBus
import speech.tts.helper.SpeechProgressListener
import speech.tts.helper.TextToSpeechHelper
import java.util.Locale

class SpeedDetectionService : Service(), EngineLifecycleListener {

    private var locationClient: FusedLocationProviderClient? = null

    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Speed in km/h, null until the first location fix, and truncated to Int wherever it is
     * compared with a camera's speed.
     */
    private var speed: Double? = null
    private var alertActive = false      // 是否為目前語音設定通知的測速類型
    /**
     * Set by speakWarning when the driver is below the camera speed, and cleared by
     * speakAttention.
     */
    private var attentionPending = false  // 播報時尚未超速，待超速時補播提醒
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var helper: SpeedDetectionHelper? = null
    private var engine: KwEngineService? = null
    /**
     * Lazy, so the files directory is resolved only on first use, once the service has a context.
     */
    private val cameraFilePath: String by lazy {
        applicationContext.filesDir.path + "/Camera.dat"
    }
    /**
     * Compared by lat/lon to detect a new camera.
     */
    private var lastTrap: SpeedTrap? = null

    /**
     * Example: at distance 320, nextLimit is [500], so 500 is announced. At 80 it is [500, 100],
     * and 100 qualifies because 500 > 100. At 60 neither qualifies, so the method returns after
     * the beep step. A distance above 500 returns early, before alertActive is updated.
     */
    private fun onOverSpeedCameraShowUp(e: SpeedTrap) {

        val prev = lastTrap
        // Repeated reports for the same camera keep its announced thresholds; a different position
        // starts over.
        if (prev == null || prev.lat != e.lat || prev.lon != e.lon) {
            triggeredLimits.clear()
        }
        lastTrap = e

        // Truncated toward zero, e.g. 99.7 becomes 99.
        val distance = e.distance.toInt()

        val nextLimit = speedLimits.filter { it >= distance }
        if (nextLimit.isEmpty()) return

        // e.type is taken as an ordinal of CameraType.
        val cameraType = CameraType.values()[e.type]

        // Recomputed on every in-range report; it gates the beep, the announcement and the
        // EventBus post.
        alertActive = when (cameraType) {
            CameraType.FIXED         -> helper?.isFixedCameraEnabled() ?: false
            CameraType.PORTABLE      -> helper?.isPortableCameraEnabled() ?: false
            CameraType.SAFETY_DISTANCE -> helper?.isSafetyDistanceEnabled() ?: false
            CameraType.RED_LIGHT     -> helper?.isRedLightEnabled() ?: false
            CameraType.ASE_BEGIN,
            CameraType.ASE_END       -> helper?.isAseEnabled() ?: false
        }

        // Beeps only after a threshold was already announced for this camera, never for
        // safety-distance or red-light cameras, and only at or above the camera's speed. A
        // deferred attention phrase is spoken first.
        if (triggeredLimits.isNotEmpty()
                && cameraType != CameraType.SAFETY_DISTANCE
                && cameraType != CameraType.RED_LIGHT
                && speed != null && speed!!.toInt() >= e.speed) {
            if (attentionPending) speakAttention()
            playBeep(distance)
        }

        // 取尚未播報過、且比已播報距離都更近的最小門檻
        val threshold = nextLimit.findLast { lim -> triggeredLimits.all { it > lim } } ?: return

        // Recorded before the announcement, so a threshold skipped because speech was busy or
        // disabled is not retried for this camera.
        triggeredLimits.add(threshold)
        postSpeedTrapEvent(cameraType, e.speed, threshold, e.lat to e.lon)

        // The threshold, e.g. 500 or 100, is what gets spoken as the distance; the measured
        // distance only blocks speech when it is 0.
        announceIfEnabled(distance, threshold, cameraType, e.speed)

        if (helper?.isVibrationEnabled() == true) {
            vibrate()
        }
    }

    /**
     * Descending, so findLast on the filtered list picks the smallest threshold still ahead.
     */
    private val speedLimits = listOf(500, 100, 0)
    private val triggeredLimits = mutableListOf<Int>()


    /**
     * True from TTS onStart until onDone or onError.
     */
    private var speaking = false


    /**
     * Created in onCreate and released in onDestroy.
     */
    private var beepPlayer: MediaPlayer? = null




    /**
     * The same instance is given to requestLocation and removeLocationUpdates, so removal matches
     * the request.
     */
    private var locationCallback = LocationUpdateCallback()


    private inner class LocationUpdateCallback : LocationCallback() {

        override fun onLocationResult(result: LocationResult?) {

            super.onLocationResult(result)

            result?.lastLocation?.let {

                latitude = it.latitude
                longitude = it.longitude
                // m/s to km/h, e.g. 25 m/s gives 90.0.
                speed = it.speed * 3.6
            }
        }
    }



    /**
     * Safety-distance and red-light cameras get the short text, matched by display name. An
     * unknown speed or one below the limit gets the long text without the attention phrase.
     * Otherwise it is included: a limit of 60 and a speed of 72.4 give 72 ≥ 60, so attention is
     * spoken.
     */
    private fun speakWarning(engineDistance: Int, cheatingName: String, mapListCheatingSpeed: Int) {

        val ttsString = getString(R.string.speedDetection_tts, engineDistance, cheatingName, mapListCheatingSpeed, getString(R.string.speedDetection_attention))
        val noTrafficMsg = getString(R.string.speedDetection_tts, engineDistance, cheatingName, mapListCheatingSpeed, "")
        val simpleTtsString = getString(R.string.speedDetection_desc, engineDistance, cheatingName)
        val content = when {
            cheatingName == CameraType.SAFETY_DISTANCE.toDisplayName(this)             -> simpleTtsString
            cheatingName == CameraType.RED_LIGHT.toDisplayName(this)                   -> simpleTtsString
            speed == null                                                              -> noTrafficMsg
            speed!!.toInt() < mapListCheatingSpeed                                     -> noTrafficMsg
            else                                                                       -> ttsString
        }

        TextToSpeechHelper.getInstance().speak(content, object: SpeechProgressListener {
            override fun onDone() {
                speaking = false
            }
            override fun onError() {
                speaking = false
            }
            override fun onStart() {
                speaking = true
            }
        })

        // A null speed sets no pending attention, so none is spoken later.
        if (speed != null && speed!!.toInt() < mapListCheatingSpeed) {
            attentionPending = true
        }
        logSpeedTrapEvent(engineDistance, cheatingName, mapListCheatingSpeed)
    }

    private fun speakAttention() {
        TextToSpeechHelper.getInstance().speak(
            getString(R.string.speedDetection_attention),
            object : SpeechProgressListener {
                override fun onDone() {
                    speaking = false
                }
                override fun onError() {
                    speaking = false
                }
                override fun onStart() {
                    speaking = true
                }
            }
        )
        // Cleared right after queuing, so each pending attention is spoken at most once.
        attentionPending = false
    }

    private fun playBeep(engineDistance: Int) {
        val shouldBeep = helper?.isVoiceAlertEnabled() == true
                && !speaking
                && engineDistance != 0
                && alertActive
        if (!shouldBeep) return

        beepPlayer?.apply {
            // Restarts from the start, including after announceIfEnabled paused it mid-play.
            seekTo(0)
            start()
        }
    }

    private fun vibrate() {

        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        val canVibrate = vibrator.hasVibrator()
        if (canVibrate) {

            val vibrationDuration = 400L

            // Before Android O the duration-only call is used; from O on a one-shot
            // VibrationEffect of the same 400 ms.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                vibrator.vibrate(vibrationDuration)

            } else {

                val vibrationEffect = VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(vibrationEffect)
            }
        }
    }

    /**
     * Started only; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * TTS is initialised here and shut down in onDestroy, so speech calls rely on this having run.
     */
    override fun onCreate() {

        super.onCreate()

        if (helper == null) helper = SpeedDetectionHelper(this)

        //初始化 TextToSpeechHelper
        val tts = TextToSpeechHelper.initialize(this, null)
        tts.setLanguage(Locale.TAIWAN)
        tts.setPitch(1)

        locationClient = LocationServices.getFusedLocationProviderClient(this)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        beepPlayer = MediaPlayer.create(this, R.raw.beep_new)
    }

    /**
     * Clearing the handler drops any queued 999 message so no engine is bound after teardown; a
     * RemoteException while unregistering the callback is ignored.
     */
    override fun onDestroy() {

        locationClient?.removeLocationUpdates(locationCallback)

        helper?.detach()

        handler?.removeCallbacksAndMessages(null)
        handler = null

        TextToSpeechHelper.getInstance()?.shutdown()

        beepPlayer?.release()

        try {
            engine?.setOnOverSpeedCameraShowUp(null)
        } catch (ee: RemoteException) {
        }
        engine = null

        super.onDestroy()
    }

    /**
     * Without all three permissions the service stops and asks not to be restarted; otherwise
     * binding happens when handleEngineMessage receives 999.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        engine = helper?.engine

        if (engine != null) bindEngine(engine) else {

            if (!this.hasAllPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {

                stopSelf()

                return START_NOT_STICKY
            }

            helper?.loadCameraData(cameraFilePath)
        }

        return START_STICKY
    }

    /**
     * Runs from onStartCommand and from the handler, and each call requests location updates and
     * starts the foreground notification again.
     */
    private fun bindEngine(engine: KwEngineService?) {

        DateLocationUtils.requestLocation(this, false, true, locationClient, locationCallback)

        startForegroundNotification()

        try {

            engine?.setOnOverSpeedCameraShowUp { e ->
                onOverSpeedCameraShowUp(e)
            }

        } catch (ee: RemoteException) {

        }
    }

    private fun startForegroundNotification() {

        val notification =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Notification.Builder(this, getString(R.string.channelName_system))
                    .setContentTitle(getString(R.string.speedDetection_notification_title))
                    .setSmallIcon(R.drawable.icon_notification)
                    .build()

            } else {

                Notification.Builder(this)
                    .setContentTitle(getString(R.string.speedDetection_notification_title))
                    .setSmallIcon(R.drawable.icon_notification)
                    .build()
            }

        // The notification id comes from the clock, truncated to Int.
        startForeground(System.currentTimeMillis().toInt(), notification)
    }

    // region EngineLifecycleListener

    override fun initEngine() {

        // handler is non-null until onDestroy, and the engine reports back through it to
        // handleEngineMessage.
        KwEngineService.getInstance(application, cameraFilePath, "YOUR_KW_ENGINE_API_KEY", handler!!)
    }

    override fun onEngineReady() {

    }

    override fun onEngineStopped() {

    }

    // endregion

    // region handler

    private var handler: Handler? = object: Handler(Looper.getMainLooper()){
        // Runs on the main looper, so engine binding and state changes happen on the main thread.
        override fun handleMessage(msg: Message) {

            super.handleMessage(msg)

            handleEngineMessage(msg)
        }
    }

    private fun handleEngineMessage(msg: Message?) {

        msg?.let {
            // 999：引擎連線完成
            if (it.what == 999) {
                // If obj is not a KwEngineService this is null; bindEngine still starts location
                // and the notification but registers no callback.
                val engine = it.obj as? KwEngineService
                this.engine = engine
                helper?.updateEngine(engine)
                bindEngine(engine)
            }
        }
    }

    // endregion

    private fun announceIfEnabled(
        distance: Int,
        cheatingSpeed: Int,
        cheatingType: CameraType,
        cameraSpeed: Int
    ) {

        val speakingEnabled = helper?.isVoiceAlertEnabled() ?: false

        // Same gate as playBeep, so speech and beep share the speaking, setting, distance and
        // camera-type checks.
        val allowed = !speaking && speakingEnabled && distance != 0 && alertActive

        if (!allowed) return

        // 語音播報前先暫停播放中的 beep
        if (beepPlayer?.isPlaying == true) beepPlayer?.pause()

        // The threshold arrives here as cheatingSpeed and becomes speakWarning's engineDistance.
        speakWarning(cheatingSpeed, cheatingType.toDisplayName(this), cameraSpeed)
    }

    private fun postSpeedTrapEvent(
        cameraType: CameraType,
        cameraSpeed: Int,
        limit: Int,
        latlng: Pair<Double, Double>
    ) {

        // Posted only for camera types enabled in the helper.
        if (alertActive) EventBus.getDefault().post(SpeedTrapEvent(cameraType, cameraSpeed, limit, latlng))
    }

    private fun logSpeedTrapEvent(
        distance: Int,
        cheatingType: String,
        cameraSpeed: Int
    ) {

        val context = this

        // Without a user the event is still logged, with empty parameters.
        val user = helper?.user
        val params = Bundle()
        if (user != null) {
            params.putString(
                context.getString(R.string.analytics_param_speedDetection),
                getString(R.string.analytics_param_speedDetection_desc, user.id.toString(), distance.toString(), cheatingType, cameraSpeed.toString(), speed.toString())
            )
        }
        firebaseAnalytics.logEvent(
            getString(R.string.analytics_event_speedTrap),
            params
        )
    }
}
