/*
 * Presenter for DiagramContract that only passes its view to BasePresenter.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;

public final class DiagramPresenter extends BasePresenter<DiagramContract> {

    public DiagramPresenter(@NonNull DiagramContract view) {
        super(view);
    }
}
