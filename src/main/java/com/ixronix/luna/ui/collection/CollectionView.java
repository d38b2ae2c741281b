/*
 * Callbacks a view implements to learn a favourite's new state and to receive an attraction's
 * loaded detail.
 */
package com.ixronix.luna.ui.collection;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Attraction;

public interface CollectionView extends BaseView {

    void onCollectionStateChanged(String poiId, boolean collected);

    void onDetailLoaded(Attraction attraction, Attraction.Detail detail, boolean collected);
}
