/*
 * Adds no methods to BaseView. It lets LocationPresenter work with either fragment.
 */
package com.ixronix.luna.ui.garage.car_market_info.location_select;

import com.ixronix.luna.base.BaseView;

public interface LocationView extends BaseView {
}
