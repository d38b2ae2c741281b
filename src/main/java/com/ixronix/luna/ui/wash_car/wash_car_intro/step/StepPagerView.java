/*
 * View contract for the step pager with no methods beyond BaseView.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.step;

import com.ixronix.luna.base.BaseView;

public interface StepPagerView extends BaseView {
}
