package com.ixronix.luna.ui.maintenance_service.travel_group.edit;

import com.ixronix.luna.base.BaseView;

public interface EditTravelGroupView extends BaseView {
  /**
   * Called after the name is saved. name is the name that was sent, not one read back.
   */
  void onGroupNameChanged(String name);
}
