/*
 * Receives each loaded page of footprints along with whether it is the last page and whether it
 * replaces earlier pages.
 */
package com.ixronix.luna.ui.garage.car_footprint.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CarFootprint;

import java.util.List;

public interface CarFootprintListView
    extends BaseView {

    void showCarFootprints(
        final List<? extends CarFootprint> result,
        final boolean isLastPage,
        final boolean refresh
    );
}
