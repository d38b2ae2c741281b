/*
 * Marker view contract for the hint bottom sheet, adding nothing beyond BaseView.
 */
package com.ixronix.luna.ui.wash_car.hint_bottom_sheet;

import com.ixronix.luna.base.BaseView;

public interface HintView extends BaseView {}
