/*
 * Presenter for a SeekCarSuccessView; it only passes the view to BasePresenter.
 */
package com.ixronix.luna.ui.seek_car;

import com.ixronix.luna.base.BasePresenter;

public class SeekCarPresenter extends BasePresenter< SeekCarSuccessView > {

  public SeekCarPresenter( SeekCarSuccessView view ) {
    super( view );
  }
}
