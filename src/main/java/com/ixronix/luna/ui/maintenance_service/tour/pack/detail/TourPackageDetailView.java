/*
 * Callbacks that drive the tour package detail screen: show a package or a private detail, show
 * the error state, and confirm a bookmark.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;
import com.ixronix.luna.data.model.response.TourPackage;

public interface TourPackageDetailView extends BaseView {
    void showTourPackage(TourPackage tourPackage);

    void showError();

    void showBookmarkSuccess();

    void showPrivateDetail(PrivateTourPackageDetail privateTourPackageDetail);
}
