package com.ixronix.luna.ui.maintenance_service.speed_detection

/**
 * Implemented by SpeedDetectionService; SpeedDetectionHelper calls it as the engine is prepared, bound and
 * released.
 */
interface EngineLifecycleListener {
    fun initEngine()

    fun onEngineReady()

    fun onEngineStopped()
}
