/*
 * Marks the intro page as a BaseView without adding methods.
 */
package com.ixronix.luna.ui.smart_parking.parking_intro;

import com.ixronix.luna.base.BaseView;

public interface ParkingIntroView extends BaseView {}
