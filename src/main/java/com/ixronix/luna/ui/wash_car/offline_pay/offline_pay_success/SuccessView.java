/*
 * View contract for the success screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_success;

import com.ixronix.luna.base.BaseView;

public interface SuccessView extends BaseView {}
