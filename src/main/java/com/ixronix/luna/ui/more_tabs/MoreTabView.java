/*
 * Contract for the more-tab screen that declares nothing beyond BaseView.
 */
package com.ixronix.luna.ui.more_tabs;

import com.ixronix.luna.base.BaseView;

public interface MoreTabView extends BaseView {
}
