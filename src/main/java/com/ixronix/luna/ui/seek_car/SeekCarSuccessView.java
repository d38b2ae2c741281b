/*
 * View contract that adds nothing to BaseView; SeekCarPresenter uses it as its view type.
 */
package com.ixronix.luna.ui.seek_car;

import com.ixronix.luna.base.BaseView;

public interface SeekCarSuccessView extends BaseView {

}
