/*
 * Declares the request for a tour package detail, plus a static helper that fills in a default for
 * the optional last argument.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

public interface TourPackageDetailSource {
    void getTourPackageDetail(boolean flag, String tourId, Integer value);

    public  final  class TourPackageDetailDefaults {

        // Applies the default value of the last argument when bit 4 of the mask is set
        public static void getTourPackageDetail$default(TourPackageDetailSource source, boolean flag, String tourId,
                                                        Integer value, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTourPackageDetail");
            }
            // Mask value 4 selects the third argument: with mask 4 and value 7 the call passes
            // null. Any non-null marker throws before the call is made.
            source.getTourPackageDetail(flag, tourId, (mask & 4) != 0 ? null : value);
        }
    }
}
