package com.ixronix.luna.ui.home.quick_action;

/**
 * Declaration order sets display order, since QuickActionSectionAdapter sorts actions by ordinal.
 */
public enum CarWashAction {
    /** 我要洗車 */
    WashCar,
    /** 洗車訂閱 */
    Subscription,
    /** 洗車廠位 */
    PlantList,
    /** 洗車獎金 */
    Bonus
}
