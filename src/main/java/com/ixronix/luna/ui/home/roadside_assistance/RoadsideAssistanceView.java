/*
 * Contract that RoadsideAssistanceFragment implements for its presenter; it adds nothing to
 * BaseView.
 */
package com.ixronix.luna.ui.home.roadside_assistance;

import com.ixronix.luna.base.BaseView;

public interface RoadsideAssistanceView extends BaseView {
}
