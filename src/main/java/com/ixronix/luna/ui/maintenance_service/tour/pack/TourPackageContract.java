package com.ixronix.luna.ui.maintenance_service.tour.pack;

public interface TourPackageContract {
    /**
     * isRefresh restarts from the first page.
     */
    void loadUserTours(boolean isRefresh);
}
