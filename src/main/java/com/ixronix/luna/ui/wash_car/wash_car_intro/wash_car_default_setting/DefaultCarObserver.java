/*
 * Handles the result of saving the default car. It hides the loading overlay and then moves the
 * screen on to the card-choice step, reading the presenter's view afresh and checking it for null
 * before each call.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

/**
 * Observer for saving the default car
 */
public final class DefaultCarObserver extends BasePresenter<WashCarDefaultSettingView>.HttpResultObserver<java.lang.Void> {

  DefaultCarObserver(WashCarDefaultSettingPresenter presenter) {
    // The observer is an inner class of BasePresenter, so its enclosing presenter instance must be
    // supplied this way.
    presenter.super();
    this.presenter = presenter;
  }

  @java.lang.Override
  protected void onResult(HttpResult<Void> result) {
    WashCarDefaultSettingView localView = (WashCarDefaultSettingView) WashCarDefaultSettingPresenter.viewOf(presenter);
    if (localView != null) {
      localView.hideLoading();
    }
    localView = (WashCarDefaultSettingView) WashCarDefaultSettingPresenter.viewOf(presenter);
    if (localView != null) {
      localView.showChooseCard();
    }
  }

  final WashCarDefaultSettingPresenter presenter;
}
