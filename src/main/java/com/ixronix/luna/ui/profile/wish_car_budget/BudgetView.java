/*
 * Lets the budget presenter close the screen after a successful save.
 */
package com.ixronix.luna.ui.profile.wish_car_budget;

import com.ixronix.luna.base.BaseView;

public interface BudgetView extends BaseView{
    void goBack();
}
