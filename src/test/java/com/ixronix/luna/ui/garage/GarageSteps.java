package com.ixronix.luna.ui.garage;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.garage.car_info.CarInfoFragment;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The steps from the hub to a car of the signed-in member: the garage button, then the car's row. */
final class GarageSteps {

    private GarageSteps() {
    }

    static GarageActivity openGarage(int cars) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_main_navView_garage).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        GarageActivity garage = Robolectric.buildActivity(GarageActivity.class, intent).setup().get();
        RecyclerView list = garage.findViewById(R.id.rv_garage);
        AreasBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == cars);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return garage;
    }

    static CarInfoFragment openFirstCar() {
        GarageActivity garage = openGarage(1);
        RecyclerView list = garage.findViewById(R.id.rv_garage);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AreasBackend.await(() -> garage.getSupportFragmentManager().findFragmentById(R.id.garage_container) instanceof CarInfoFragment);
        Fragment info = garage.getSupportFragmentManager().findFragmentById(R.id.garage_container);
        AreasBackend.await(() -> ((android.widget.TextView) info.requireView().findViewById(R.id.tv_car_info_status)).getText().length() > 0);
        return (CarInfoFragment) info;
    }
}
