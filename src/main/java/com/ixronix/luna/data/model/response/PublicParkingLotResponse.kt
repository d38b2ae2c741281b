/*
 * Wraps a list of parking lots; lots defaults to null, so callers must handle null and empty.
 */
package com.ixronix.luna.data.model.response

data class PublicParkingLotResponse(
    val lots: List<PublicParkingLot>? = null,
)
