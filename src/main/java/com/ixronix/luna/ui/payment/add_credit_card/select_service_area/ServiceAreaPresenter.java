/*
 * Loads the default service info and hands the view two lists: wash-car areas ordered for display,
 * and parking areas. loadServiceAreas shows loading, subscribes a ServiceInfoObserver on the main
 * thread and registers it in compositeDisposable, so the request is disposed with the presenter.
 * The observer hides loading and calls onServiceInfoLoaded with the unwrapped data.
 */
package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ServiceAreaPresenter extends BasePresenter<ServiceAreaSelectionView> {

    public ServiceAreaPresenter(ServiceAreaSelectionView view) {
        super(view);
    }

    /**
     * Static accessor that lets ServiceInfoObserver read the presenter's view, which may be null.
     */
    public static final BaseView getAttachedView(ServiceAreaPresenter presenter) {
        return presenter.view;
    }

    public void loadServiceAreas() {
        if (view != null) {
            view.showLoading();
        }

        ServiceInfoObserver observer = new ServiceInfoObserver(this);
        dataManager.getDefaultServiceInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void onServiceInfoLoaded(@NonNull GetServiceInfoResponse.Data response) {
        List<ServiceInfoResponse> washCarAreas = toOrderedList(response.getWashCarPlantsService());

        List<ServiceInfoResponse> parkingAreas = response.getParkingLotsService();
        if (parkingAreas == null) {
            parkingAreas = CollectionsKt.emptyList();
        }

        if (view != null) {
            view.updateServiceAreas(washCarAreas, parkingAreas);
        }
    }

    /**
     * Null yields an empty list; otherwise a new sorted list comes back with fixed-binding entries
     * first, then by id, e.g. ids 5 (not fixed), 7 (fixed), 2 (fixed) become 2, 7, 5.
     */
    private List<ServiceInfoResponse> toOrderedList(List<ServiceInfoResponse> washCarAreas) {
        if (washCarAreas != null) {
            // sort list, ensure fixed binding ServiceInfo in front
            return CollectionsKt.sortedWith(washCarAreas, ComparisonsKt.compareBy(
                    FixedBindingKeySelector.INSTANCE,
                    IdKeySelector.INSTANCE)
            );
        } else {
            return CollectionsKt.emptyList();
        }
    }
}
