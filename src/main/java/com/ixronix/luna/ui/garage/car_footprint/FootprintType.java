/*
 * Lists the four car footprint kinds the picker dialog offers.
 */
package com.ixronix.luna.ui.garage.car_footprint;

public enum FootprintType{
	FUELING,
	WASH_CAR,
	WARRANTY,
	PARKING
}
