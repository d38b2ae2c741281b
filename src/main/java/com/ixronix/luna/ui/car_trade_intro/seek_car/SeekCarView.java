/*
 * Marker view contract for the seek-car page, with no methods beyond BaseView.
 */
package com.ixronix.luna.ui.car_trade_intro.seek_car;

import com.ixronix.luna.base.BaseView;

public interface SeekCarView extends BaseView {

}
