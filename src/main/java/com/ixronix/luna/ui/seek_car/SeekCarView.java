/*
 * View contract that SeekCarFragment implements for its presenter: publish and update results, the
 * validation dialog and the transparent overlay.
 */
package com.ixronix.luna.ui.seek_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.SeekCar;

public interface SeekCarView extends BaseView {

  void onSeekCarUpdated(SeekCar result);

  void showSecondaryContent();

  void onSeekCarPublished(SeekCar seekCar);

  void showValidateDialog();

}
