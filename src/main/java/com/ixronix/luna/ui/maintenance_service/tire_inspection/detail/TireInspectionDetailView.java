/*
 * View contract for the tire inspection detail screen. showDetail may receive null when the
 * response carried no detail.
 */
package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TireInspectionDetail;

public interface TireInspectionDetailView extends BaseView {

    void showDetail(TireInspectionDetail tireInspectionDetail);
}
