/*
 * Marker view contract for the filter screen, adding nothing beyond BaseView.
 */
package com.ixronix.luna.ui.garage.car_footprint.filter;

import com.ixronix.luna.base.BaseView;

public interface CarFootprintFilterView extends BaseView {
}
