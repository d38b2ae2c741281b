/*
 * Declares a view contract that adds no members to BaseView.
 */
package com.ixronix.luna.ui.car_list;

import com.ixronix.luna.base.BaseView;

public interface CarListScreen extends BaseView {
}
