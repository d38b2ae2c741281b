package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets Save from the pair of card lists built in saveDefaultPlant.
 */
public final class CreditCardsObserver extends BasePresenter<PlantSelectionView>.ErrorObserver<Pair<? extends List<? extends CreditCard>, ? extends List<? extends CreditCard>>> {

    final ChooseWashCarPlantPresenter presenter;

    CreditCardsObserver(ChooseWashCarPlantPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull Pair<? extends List<? extends CreditCard>, ? extends List<? extends CreditCard>> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        PlantSelectionView plantSelectionView = (PlantSelectionView) ChooseWashCarPlantPresenter.getView(presenter);
        if (plantSelectionView != null)
            plantSelectionView.hideLoading();

        // When c() is null or empty, Save is enabled without looking at d().
        if (pair.getFirst() == null || pair.getFirst().isEmpty()) {
            PlantSelectionView next = (PlantSelectionView) ChooseWashCarPlantPresenter.getView(presenter);
            if (next != null)
                next.setSaveEnabled(true);
            return;
        }

        PlantSelectionView plantSelectionView1 =
                (PlantSelectionView) ChooseWashCarPlantPresenter.getView(presenter);
        // Otherwise Save is enabled only if d() is non-null and non-empty.
        if (plantSelectionView1 != null)
            plantSelectionView1.setSaveEnabled(pair.getSecond() == null ? false : !pair.getSecond().isEmpty());

    }

}
