/*
 * Marker view type for the home container; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.home;

import com.ixronix.luna.base.BaseView;

public interface HomeContainerView extends BaseView {
}
