package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

public interface DistrictPresenter {
    void searchDistrict(String city, Integer districtId);

    public final class DistrictPresenterDefaults {
        /**
         * Bit 1 of mask sets city to null and bit 2 sets districtId to null. For example, ("abc", 5,
         * 2) calls searchDistrict("abc", null). A non-null marker throws.
         */
        public static void searchDistrictWithDefaults(DistrictPresenter districtPresenter,
                                                      String city, Integer districtId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported " +
                        "in this target, function: searchDistrict");
            }
            if ((mask & 1) != 0) {
                city = null;
            }
            if ((mask & 2) != 0) {
                districtId = null;
            }
            districtPresenter.searchDistrict(city, districtId);
        }
    }
}
