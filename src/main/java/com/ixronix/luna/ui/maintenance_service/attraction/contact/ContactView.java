/*
 * View contract for the contact page, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.contact;

import com.ixronix.luna.base.BaseView;

public interface ContactView extends BaseView {}
