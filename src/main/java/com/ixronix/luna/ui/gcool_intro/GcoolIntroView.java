/*
 * Marker view type for the intro screen; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.gcool_intro;

import com.ixronix.luna.base.BaseView;

public interface GcoolIntroView extends BaseView {
}
