/*
 * View contract for the filter screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.service.gas_station.filter;

import com.ixronix.luna.base.BaseView;

public interface GasStationFilterView extends BaseView {
}
