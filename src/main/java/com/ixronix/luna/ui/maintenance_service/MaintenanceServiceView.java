/*
 * Marker contract for the service list screen; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service;

import com.ixronix.luna.base.BaseView;

public interface MaintenanceServiceView extends BaseView {}
