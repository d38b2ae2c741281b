/*
 * Presenter for the filter screen that only passes its view to BasePresenter.
 */
package com.ixronix.luna.ui.service.gas_station.filter;

import com.ixronix.luna.base.BasePresenter;

public final class GasStationFilterPresenter extends BasePresenter<GasStationFilterView> {
    public GasStationFilterPresenter(GasStationFilterView view) {
        super(view);
    }
}
