/*
 * Callbacks through which the list presenter drives the seek-car list screen: showing a page,
 * removing one row and showing transparent loading.
 */
package com.ixronix.luna.ui.seek_car.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.SeekCar;

import java.util.List;

public interface SeekCarListView extends BaseView {

  void showCars( List< SeekCar > cars, boolean hasMore, boolean isReset );

  void removeCarAt( int position, int id );

  void showTransparentLoading();
}
