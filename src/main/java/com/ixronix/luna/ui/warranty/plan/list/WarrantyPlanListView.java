/*
 * Callback the list presenter uses to deliver loaded plans, which may be null, to its view.
 */
package com.ixronix.luna.ui.warranty.plan.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WarrantyPlan;

import java.util.List;

public interface WarrantyPlanListView extends BaseView {
    void showPlanList(List<? extends WarrantyPlan> data);
}
