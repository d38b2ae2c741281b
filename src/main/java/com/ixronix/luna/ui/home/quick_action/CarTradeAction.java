package com.ixronix.luna.ui.home.quick_action;

/**
 * Declaration order sets display order, since QuickActionSectionAdapter sorts actions by ordinal.
 */
public enum  CarTradeAction {
    Warranty,
    /** 保養保修預約 */
    WarrantyReservation,
    /** 行動秘書 */
    MaintenanceService
}
