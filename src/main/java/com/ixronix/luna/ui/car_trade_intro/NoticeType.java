package com.ixronix.luna.ui.car_trade_intro;

/**
 * The notices of the car trade intro pages, passed to the notice sheet by name.
 */
public enum NoticeType {
    Feature1
}
