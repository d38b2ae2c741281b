/*
 * Callback for hosts asked to add a tour, identified by its id.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

public interface TourPackageDetailListener {

    void onTourAddRequested(String tourId, boolean flag);
}
