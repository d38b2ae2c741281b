package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

public interface DistrictPresenter {
    void searchDistrict(String city, Integer districtId);

    public final class DistrictPresenterDefaults {
        /**
         * Bit 1 of i sets str to null and bit 2 sets num to null. For example, ("abc", 5, 2) calls
         * searchDistrict("abc", null). A non-null obj throws.
         */
        public static void searchDistrictWithDefaults(DistrictPresenter districtPresenter,
                                                      String str, Integer num, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported " +
                        "in this target, function: searchDistrict");
            }
            if ((i & 1) != 0) {
                str = null;
            }
            if ((i & 2) != 0) {
                num = null;
            }
            districtPresenter.searchDistrict(str, num);
        }
    }
}
