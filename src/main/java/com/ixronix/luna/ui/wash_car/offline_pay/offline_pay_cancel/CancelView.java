/*
 * View contract for the cancel screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_cancel;

import com.ixronix.luna.base.BaseView;

public interface CancelView extends BaseView {}
