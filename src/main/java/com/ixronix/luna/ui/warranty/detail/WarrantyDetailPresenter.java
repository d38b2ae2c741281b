/*
 * Presenter for the warranty detail screen, bound to a WarrantyDetailView given at construction.
 */
package com.ixronix.luna.ui.warranty.detail;

import com.ixronix.luna.base.BasePresenter;

public final class WarrantyDetailPresenter extends BasePresenter<WarrantyDetailView> {
    public WarrantyDetailPresenter(WarrantyDetailView warrantyDetailView) {
        super(warrantyDetailView);
    }
}
