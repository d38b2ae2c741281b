/*
 * Lists the maintenance services offered, each tied to the string resource for its label.
 * Declaration order matters, because the list adapter maps row positions straight to
 * values()[position].
 */
package com.ixronix.luna.ui.maintenance_service;

import com.ixronix.luna.R;

public enum MaintenanceService {
    ENGINE_MAINTENANCE(R.string.maintenanceService_engineMaintenance),
    TIRE_CHASSIS(R.string.maintenanceService_tireChassis),
    AIR_CONDITION(R.string.maintenanceService_ariCondition),
    REGULAR_MAINTENANCE(R.string.maintenanceService_regularMaintenance),
    CAR_PAINTING(R.string.maintenanceService_carPainting),
    CAR_ADAPTATIONS(R.string.maintenanceService_carAdaptations),
    CAR_DETAILING(R.string.maintenanceService_carDetailing);

    /**
     * String resource id of the label shown for this service and used as its title.
     */
    private final int textId;

    MaintenanceService(int textId) {
        this.textId = textId;
    }

    public final int getTextId() {
        return textId;
    }
}
