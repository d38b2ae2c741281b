/*
 * Fetches one plant with its services, keeps both, and pushes them to the view. A later loadPlants
 * call reuses the stored services when there are any and fetches again only when there are none.
 * The response is observed on the main thread, stored, and shown before the loading state is
 * hidden.
 */
package com.ixronix.luna.ui.wash_car.choose_program;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantResponse;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ChooseProgramPresenter extends BasePresenter<ChooseProgramView> {

    /**
     * Null before the first response; a response without plant or services stores an empty list,
     * so the next loadPlants fetches again.
     */
    private List<? extends WashCarPlantService> services;

    @Nullable
    private WashCarPlant plant;

    @Nullable
    public final WashCarPlant getPlant() {
        return this.plant;
    }

    public ChooseProgramPresenter(@NotNull ChooseProgramView view) {
        super(view);
    }

    public void loadPlants(int id) {
        if (services != null && !services.isEmpty())
            view.showPrograms(plant, services);
        else {
            view.showLoading();
            // The subscription is added to the presenter's compositeDisposable.
            compositeDisposable.add(dataManager.getWashCarPlant(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PlantCallback(this))
            );
        }
    }

    final class PlantCallback extends HttpResultObserver<WashCarPlantResponse> {
        final ChooseProgramPresenter presenter;

        PlantCallback(ChooseProgramPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(@NonNull HttpResult<WashCarPlantResponse> result) {
            // A result arriving after the view detached is dropped, and the stored state and
            // loading display are left unchanged.
            if (!presenter.isViewAttached()) return;

            presenter.plant = result.getData() == null ? null : result.getData().getData();
            // A missing plant or service list becomes an empty list, so showPrograms never
            // receives null from here.
            presenter.services = (presenter.plant == null || presenter.plant.getServices() == null) ? new ArrayList<WashCarPlantService>() : result.getData().getData().getServices();
            presenter.view.showPrograms(presenter.getPlant(), presenter.services);
            // hideLoading runs after showPrograms, so the list is filled before touches are
            // re-enabled.
            presenter.view.hideLoading();
        }
    }


}
