/*
 * Contract for requesting parking lot data around a position within a distance, plus a helper that
 * fills in a default distance.
 */
package com.ixronix.luna.ui.service.parking_lot;

public interface ParkingLotInfoSource {
    void getParkingLotInfo(Double lat, Double lng, Integer distance);

    final class DefaultImpls {
        public static void getParkingLotInfoDefaults(ParkingLotInfoSource source, Double lat, Double lng, Integer distance, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getParkingLotInfo");
            }
            // When bit 4 of mask is set, the given distance is ignored and 800 is used instead.
            source.getParkingLotInfo(lat, lng, (mask & 4) != 0 ? Integer.valueOf(800) : distance);
        }
    }
}
