/*
 * Ties the guide view to BasePresenter and adds no behaviour of its own.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.wash_car_guide;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;

/**
 * WashCarGuidePresenter
 */
public final class WashCarGuidePresenter extends BasePresenter<WashCarGuideView> {
    public WashCarGuidePresenter(@NonNull WashCarGuideView view) {
        super(view);
    }
}
