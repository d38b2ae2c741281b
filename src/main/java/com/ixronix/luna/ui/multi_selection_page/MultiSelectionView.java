/*
 * Extends the base view with the callback that receives fetched service items.
 */
package com.ixronix.luna.ui.multi_selection_page;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.ServiceItem;

import java.util.List;

public interface MultiSelectionView extends BaseView {
    void showServiceItems(List<ServiceItem> data);
}
