/*
 * View contract for the tour screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.tour;

import com.ixronix.luna.base.BaseView;

public interface TourView extends BaseView {
}
