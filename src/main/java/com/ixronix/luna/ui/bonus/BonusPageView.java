/*
 * View contract for the bonus page, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.bonus;

import com.ixronix.luna.base.BaseView;

public interface BonusPageView extends BaseView {
}
