/*
 * Holds the plant data for this screen and runs its two requests: loading plant services for a
 * type and checking credit cards for one plant. The plants observer fills cityToPlants, which is
 * null until that first result arrives, so city and plant lookups before it find nothing. Lookups
 * go from the city and plant names the fragment stores back to the matching Data entry. The static
 * accessors let the observers in this package read the view and replace the map, and all results
 * are delivered on the main thread.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.GetWashCarPlantServicesResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseWashCarPlantPresenter extends BasePresenter<PlantSelectionView> {

    /**
     * City name to that city's plant entries in response order; entries without a city are under
     * the empty string.
     */
    private Map<String, List<GetWashCarPlantServicesResponse.Data>> cityToPlants;

    public ChooseWashCarPlantPresenter(PlantSelectionView view) {
        super(view);
    }

    public static final BaseView getView(ChooseWashCarPlantPresenter presenter) {
        return presenter.view;
    }

    public static final Map<String, List<GetWashCarPlantServicesResponse.Data>> getCityToPlants(
            ChooseWashCarPlantPresenter presenter
    ) {
        return presenter.cityToPlants;
    }

    public static final void setCityToPlants(
            ChooseWashCarPlantPresenter presenter,
            Map<String, List<GetWashCarPlantServicesResponse.Data>> cityToPlants
    ) {
        presenter.cityToPlants = cityToPlants;
    }

    /**
     * Shows loading here; hideLoading is called by WashCarPlantsObserver when the result arrives.
     */
    public void loadWashCarPlants(@NonNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        if (this.view != null)
            this.view.showLoading();

        this.compositeDisposable.add(
                this.dataManager.getWashCarPlantServices(type)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new WashCarPlantsObserver(this))
        );
    }

    /**
     * Does nothing when the view is gone, the map is not loaded yet or the city is not a key.
     */
    public void showPlantsForCity(@NonNull String city) {
        Intrinsics.checkNotNullParameter(city, "city");
        if (this.view != null) {
            List<GetWashCarPlantServicesResponse.Data> plants =
                    this.cityToPlants == null ? null : this.cityToPlants.get(city);
            if (plants == null)
                return;
            this.view.showWashCarPlants(plants);
        }
    }

    /**
     * Linear search with exact, case-sensitive name matching; with duplicate names in one city,
     * the first entry wins.
     */
    public GetWashCarPlantServicesResponse.Data findWashCarPlant(
            @NonNull String city,
            @NonNull String washCarPlantName
    ) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(washCarPlantName, "washCarPlantName");

        if (this.cityToPlants != null) {
            List<GetWashCarPlantServicesResponse.Data> plants = cityToPlants.get(city);
            if (plants != null) {
                for (GetWashCarPlantServicesResponse.Data data : plants) {
                    GetWashCarPlantServicesResponse.Data.WashCarPlant washCarPlant =
                            data.getWashCarPlant();
                    if (washCarPlantName.equals(washCarPlant == null ? null : washCarPlant.getName()))
                        return data;
                }
            }
        }
        return null;
    }

    public void saveDefaultPlant(
            @NonNull String city,
            @NonNull String washCarPlantName
    ) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(washCarPlantName, "washCarPlantName");

        // Find the selected wash car plant from the list
        GetWashCarPlantServicesResponse.Data data =
                findWashCarPlant(city, washCarPlantName);

        // Without a matching plant or plant id no request starts and loading is not shown, so Save
        // keeps its current state.
        Integer plantId = data == null ? null : data.getWashCarPlantId();
        if (plantId == null)
            return;

        if (this.view != null)
            this.view.showLoading();

        // Pairs the user's card list with the plant's card list; singleOrError expects exactly one
        // zipped pair and emits an error otherwise.
        this.compositeDisposable.add(
                Observable.zip(
                                this.dataManager.getCreditCards(),
                                this.dataManager.getWashCarPlantCreditCards(plantId),
                                (first, second) -> new Pair<>(
                                        ((CreditCardListResponse) first.getData()).getData(),
                                        ((CreditCardListResponse) second.getData()).getData())
                        )
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CreditCardsObserver(this))
        );
    }

}
