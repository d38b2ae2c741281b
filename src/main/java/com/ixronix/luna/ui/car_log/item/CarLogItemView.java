/*
 * View callbacks for the car log preview, including submit success.
 */
package com.ixronix.luna.ui.car_log.item;

import com.ixronix.luna.base.BaseView;

public interface CarLogItemView extends BaseView {
    void onSubmitSuccess();
}
