/*
 * Names the two service area kinds: wash car and parking.
 */
package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

public enum ServiceAreaType {
    WASH_CAR, PARKING
}
