package com.ixronix.luna.ui.wash_car;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.diagram.WashCarDiagramActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wash starts (push washCarStart); the diagram lists the plant's machine steps in their order, between
 * positioning and done.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarDiagramTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    @SuppressWarnings("unchecked")
    public void startedWashShowsThePlantsStepsInOrder() {
        backend.signedIn("0912170069", "secret12");
        UserCar car = new UserCar();
        car.setLicense_plate("WSH-0069");
        int carId = backend.repository.addCar(car).blockingFirst().getData().getData().getId();
        int orderId = backend.repository.createWashOrderWithCash(carId, 11, null, 0).blockingFirst().getData().getData().getId();

        Intent push = new Intent("push_washCarStart").putExtra("id", String.valueOf(carId))
                .putExtra("order_id", String.valueOf(orderId)).putExtra("wash_car_plant_id", "1")
                .putExtra("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(WashCarDiagramActivity.class.getName(), next.getComponent().getClassName());
        WashCarDiagramActivity diagram = Robolectric.buildActivity(WashCarDiagramActivity.class, next).setup().get();

        await(() -> diagram.findViewById(R.id.rv_washCarDiagram_step) != null
                && ((RecyclerView) diagram.findViewById(R.id.rv_washCarDiagram_step)).getAdapter().getItemCount() == 5);
        RecyclerView steps = diagram.findViewById(R.id.rv_washCarDiagram_step);
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) steps.getAdapter();
        for (int i = 1; i < 4; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(steps, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.tv_washCarStep_name)).getText().toString());
        }
        assertEquals(List.of(diagram.getString(R.string.washCarDiagram_content_ro_shortTitle),
                diagram.getString(R.string.washCarDiagram_content_wash1_shortTitle),
                diagram.getString(R.string.washCarDiagram_content_dry_shortTitle)), names);
    }
}
