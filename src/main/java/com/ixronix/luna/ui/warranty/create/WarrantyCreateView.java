/*
 * View contract for the warranty creation screen, with no methods of its own.
 */
package com.ixronix.luna.ui.warranty.create;

import com.ixronix.luna.base.BaseView;

public interface WarrantyCreateView extends BaseView {
}
