package com.ixronix.luna.ui.service.gas_station;

public interface GasStationContract {
    void loadNearbyStations(Double latitude, Double longitude, Integer radius);

    final class DefaultImpls {
        /**
         * Bit 4 of mask replaces radius with the default 800, as for parking lots.
         */
        public static void getGasStationInfoDefaults(GasStationContract contract, Double latitude, Double longitude, Integer radius, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadNearbyStations");
            }
            contract.loadNearbyStations(latitude, longitude, (mask & 4) != 0 ? Integer.valueOf(800) : radius);
        }
    }
}
