/*
 * Callback the day screen implements to learn that a submission succeeded.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail.day;

import com.ixronix.luna.base.BaseView;

public interface TourPackageDayView extends BaseView {

    void onSubmitSuccess();

}
