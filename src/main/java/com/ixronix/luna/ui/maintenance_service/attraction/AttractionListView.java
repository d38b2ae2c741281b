/*
 * Declares what the attraction list screen must support: a nearby-loading state, a list of
 * attractions, one attraction's detail with its comments and like state, and a message given by
 * resource id.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.UserAttractionComment;

import java.util.List;

public interface AttractionListView extends BaseView {
    void showNearbyLoading();

    void showAttractions(List<? extends Attraction> attractions);

    void showAttractionDetail(Attraction attraction, Attraction.Detail detail,
                    List<? extends UserAttractionComment> comments, boolean liked);

    void showMessage(int messageResId);
}
