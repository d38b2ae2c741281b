/*
 * View contract for the quick-action editor; adds nothing to BaseView.
 */
package com.ixronix.luna.ui.home.quick_action;

import com.ixronix.luna.base.BaseView;

public interface EditQuickActionView extends BaseView {
}
