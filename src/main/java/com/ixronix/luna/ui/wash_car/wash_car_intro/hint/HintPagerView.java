/*
 * View contract for the hint pager, adding no methods to BaseView.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.hint;

import com.ixronix.luna.base.BaseView;

public interface HintPagerView extends BaseView {
}
