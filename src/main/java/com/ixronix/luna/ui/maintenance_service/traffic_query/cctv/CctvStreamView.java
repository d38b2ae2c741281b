/*
 * View contract for the CCTV stream screen that adds nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query.cctv;

import com.ixronix.luna.base.BaseView;

public interface CctvStreamView extends BaseView {
}
