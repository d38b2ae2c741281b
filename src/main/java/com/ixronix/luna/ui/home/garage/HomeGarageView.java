/*
 * View contract for the garage page, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.home.garage;

import com.ixronix.luna.base.BaseView;

public interface HomeGarageView extends BaseView {
}
