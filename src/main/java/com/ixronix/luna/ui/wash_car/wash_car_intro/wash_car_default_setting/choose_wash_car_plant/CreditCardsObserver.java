/*
 * Decides whether Save is enabled from the pair of card lists loaded for a plant, after hiding
 * loading. For example, a user with two cards and a plant with none gets Save disabled, which also
 * shows the notice; a user with no cards always gets Save enabled.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardsObserver extends BasePresenter<PlantSelectionView>.ErrorObserver<Pair<? extends List<? extends CreditCard>, ? extends List<? extends CreditCard>>> {

    final ChooseWashCarPlantPresenter presenter;

    CreditCardsObserver(ChooseWashCarPlantPresenter presenter) {
        // The base observer is an inner class of BasePresenter, so it needs the presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull Pair<? extends List<? extends CreditCard>, ? extends List<? extends CreditCard>> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // The view is read fresh for each call and may be null after detach, so every use is
        // guarded.
        PlantSelectionView plantSelectionView = (PlantSelectionView) ChooseWashCarPlantPresenter.getView(presenter);
        if (plantSelectionView != null)
            plantSelectionView.hideLoading();

        // With no user cards (null or empty), Save is enabled without looking at the plant's.
        if (pair.getFirst() == null || pair.getFirst().isEmpty()) {
            PlantSelectionView view = (PlantSelectionView) ChooseWashCarPlantPresenter.getView(presenter);
            if (view != null)
                view.setSaveEnabled(true);
            return;
        }

        PlantSelectionView view =
                (PlantSelectionView) ChooseWashCarPlantPresenter.getView(presenter);
        // Otherwise Save is enabled only if the plant's card list is non-null and non-empty.
        if (view != null)
            view.setSaveEnabled(pair.getSecond() == null ? false : !pair.getSecond().isEmpty());

    }

}
