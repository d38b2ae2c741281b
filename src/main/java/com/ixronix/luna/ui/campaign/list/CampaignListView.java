/*
 * Contract the campaign list screen implements to receive events; the list passed in can be null.
 */
package com.ixronix.luna.ui.campaign.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Event;

import java.util.List;

public interface CampaignListView extends BaseView {

    void showEvents(List<? extends Event> events);

}
