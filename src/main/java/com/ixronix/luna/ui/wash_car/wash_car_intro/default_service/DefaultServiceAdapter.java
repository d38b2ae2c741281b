/*
 * Binds wash-car plants into rows that each show the plant name and an info line built from the
 * currently selected car. For each row, onBindViewHolder searches the selected car's plant
 * services for the one whose plant id matches the row's plant, then formats the car's license
 * plate and that service's title into the defaultService_info string. The selected car is
 * adapter-wide state read both by binding and by the row click handler, which passes it to the
 * PlantClickListener together with the tapped plant.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import java.util.List;

public final class DefaultServiceAdapter extends BaseAdapter<WashCarPlant> {

    /**
     * Receives row taps; when null, taps are ignored.
     */
    private final PlantClickListener listener;
    /**
     * Car whose plate and plant services fill each row's info line; when null, both values in that
     * line are empty.
     */
    private UserCar selectedCar;

    public DefaultServiceAdapter(PlantClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(final View view) {
        return new PlantViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_default_service;
    }

    public final UserCar getSelectedCar() {
        return selectedCar;
    }

    /**
     * Only stores the car; rows already on screen keep their old info text until they are bound
     * again.
     */
    public final void setSelectedCar(UserCar selectedCar) {
        this.selectedCar = selectedCar;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        WashCarPlant plant = data.get(position);
        // A null entry returns before any text is set, so a recycled holder keeps whatever it last
        // showed.
        if(plant == null) {
            return;
        }

        // A holder of another type gets no text, but the service lookup below still runs.
        PlantViewHolder serviceViewHolder = holder instanceof PlantViewHolder ? (PlantViewHolder) holder : null;
        Context context = holder.itemView.getContext();

        TextView nameView = serviceViewHolder == null ? null : serviceViewHolder.getNameView();
        if(nameView != null) {
            String name = plant.getName();
            nameView.setText(name == null ? "" : name);
        }

        // Takes the first of the selected car's services whose wash_car_plant_id equals this
        // plant's id. For example, services for plants 3 and 7 on a row for plant 7 yield the
        // second service. The result stays null when no car is selected, the car has no service
        // list, or nothing matches.
        WashCarPlantService service = null;
        if(selectedCar != null) {
            List<WashCarPlantService> services = selectedCar.getWash_car_plant_services();
            if(services != null) {
                for(WashCarPlantService detail : services) {
                    if(detail.getWash_car_plant_id() == plant.getId()) {
                        service = detail;
                        break;
                    }
                }
            }
        }

        TextView infoView = serviceViewHolder == null ? null : serviceViewHolder.getInfoView();
        if(infoView != null) {
            // A missing plate or title becomes an empty string, so the format always gets two
            // arguments; plate "AB123" with no matching service formats as ("AB123", "").
            String selectedCarName = "";
            if(selectedCar != null) {
                 String licensePlate = selectedCar.getLicense_plate();
                 selectedCarName = licensePlate == null ? "" : licensePlate;
            }
            String selectedServiceName = "";
            if(service != null) {
                String title = service.getTitle();
                selectedServiceName = title == null ? "" : title;
            }
            infoView.setText(context.getString(R.string.defaultService_info, selectedCarName, selectedServiceName));
        }
    }


    private final class PlantViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView infoView;

        public PlantViewHolder(@NonNull final View view) {
            super(view);

            // The two text views are looked up once per holder and reused on every bind.
            nameView = view.findViewById(ViewIds.tv_defaultService_plantName);
            infoView = view.findViewById(ViewIds.tv_defaultService_info);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // The position is read at tap time because the row may have moved since it
                        // was bound. NO_POSITION ends the tap without calling the listener.
                        int position = getAdapterPosition();
                        if(position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Sends the adapter's current selected car, which may be null, rather than
                        // the car the row was bound with.
                        listener.onPlantClick(selectedCar, data.get(position));
                    }
                }
            });
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final TextView getInfoView() {
            return infoView;
        }
    }

    /**
     * Receives the adapter's selected car and the plant of the tapped row.
     */
    public interface PlantClickListener {
        void onPlantClick(UserCar car, WashCarPlant plant);
    }

}
