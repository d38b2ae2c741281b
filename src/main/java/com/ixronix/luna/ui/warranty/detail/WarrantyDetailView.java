/*
 * View contract for the warranty detail screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.warranty.detail;

import com.ixronix.luna.base.BaseView;

public interface WarrantyDetailView extends BaseView {
}
