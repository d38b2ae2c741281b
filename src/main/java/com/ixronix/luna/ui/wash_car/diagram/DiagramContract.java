/*
 * Interface for the wash-car diagram view, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import com.ixronix.luna.base.BaseView;

public interface DiagramContract extends BaseView {

}
