/*
 * Presenter for the warranty creation screen; it adds nothing to BasePresenter beyond binding the
 * view.
 */
package com.ixronix.luna.ui.warranty.create;

import com.ixronix.luna.base.BasePresenter;

public class WarrantyCreatePresenter extends BasePresenter<WarrantyCreateView> {
    public WarrantyCreatePresenter(WarrantyCreateView view) {
        super(view);
    }
}
