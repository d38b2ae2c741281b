/*
 * Marker view type for DriveAlertPresenter, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.drive_alert;

import com.ixronix.luna.base.BaseView;

public abstract interface DriveAlertView extends BaseView {
}
