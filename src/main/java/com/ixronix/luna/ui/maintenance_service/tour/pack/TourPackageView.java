/*
 * Callbacks a presenter uses to push public tours, pages of user tours, a touch-blocking overlay
 * and a website token into the screen.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Tour;
import com.ixronix.luna.data.model.response.UserTour;

import java.util.List;

public interface TourPackageView extends BaseView {

    void showTours(List<? extends Tour> tours);

    void showUserTours(boolean reset, boolean isLastPage, List<? extends UserTour> tours);

    void showEmptyState();

    void openWebsite(String token);
}
