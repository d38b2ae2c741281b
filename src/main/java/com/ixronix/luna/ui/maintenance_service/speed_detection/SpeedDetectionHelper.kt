package com.ixronix.luna.ui.maintenance_service.speed_detection

import com.ixronix.luna.data.model.response.User
import com.ixronix.luna.repository.DataRepository
import com.tortafen.engine.KwEngineService
import java.io.File

/**
 * Keeps SpeedDetectionService's engine in DataRepository, so a restarted service binds the running engine
 * again, and reads the drive-alert settings. loadCameraData puts the bundled Camera.dat in place before
 * the service starts the engine.
 */
class SpeedDetectionHelper(private var service: SpeedDetectionService?) {

    private val dataManager: DataRepository = DataRepository.getInstance()

    val engine: KwEngineService?
        get() = dataManager.getKwEngine()

    val user: User?
        get() = dataManager.getCurrentUser()

    fun isFixedCameraEnabled(): Boolean = dataManager.isSpeedDetectionFixedEnabled()

    fun isPortableCameraEnabled(): Boolean = dataManager.isSpeedDetectionPortableEnabled()

    fun isSafetyDistanceEnabled(): Boolean = dataManager.isSpeedDetectionSafetyDistanceEnabled()

    fun isRedLightEnabled(): Boolean = dataManager.isSpeedDetectionRedLightEnabled()

    fun isAseEnabled(): Boolean = dataManager.isSpeedDetectionAseEnabled()

    fun isVoiceAlertEnabled(): Boolean = dataManager.isSpeedDetectionVoiceEnabled()

    fun isVibrationEnabled(): Boolean = dataManager.isSpeedDetectionVibrationEnabled()

    fun loadCameraData(path: String) {
        val service = service ?: return
        val file = File(path)
        if (!file.exists()) {
            service.assets.open(CAMERA_DATA_ASSET).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        service.initEngine()
    }

    fun updateEngine(engine: KwEngineService?) {
        dataManager.setKwEngine(engine)
        if (engine != null) service?.onEngineReady()
    }

    fun detach() {
        if (engine != null) service?.onEngineStopped()
        service = null
    }

    private companion object {
        const val CAMERA_DATA_ASSET = "Camera.dat"
    }
}
