/*
 * Shows the member's cars in a list and, in selection mode, lets the user pick one by its radio
 * button or by tapping the row. The selection is held as a car id rather than a position. Each
 * bind checks the button whose car id equals it. A new pick updates the id, tells the listener,
 * then redraws every row so the earlier check clears. getSelectedCar maps the id back to a car by
 * a linear scan.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.ItemMemberCarBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemberCarsAdapter extends RecyclerView.Adapter<MemberCarsAdapter.CarViewHolder> {

    /**
     * Returns the first car whose id equals the selected id under Kotlin's null-safe equality, or
     * null when no car matches. A null selected id matches only a car whose id is also null.
     */
    public final UserCar getSelectedCar(){
        Iterator <? extends UserCar> iterator = this.cars.iterator();

        UserCar selectedCar;
        do {
            if (!iterator.hasNext()) {
                selectedCar = null;
                break;
            }

            UserCar car = iterator.next();
            if (Intrinsics.areEqual(car.getId(), this.getSelectedCarId())) {
                selectedCar = car;
                break;
            }
        } while(true);

        return selectedCar;
    }
    public final Integer getSelectedCarId() {
        return selectedCarId;
    }
    private final List<UserCar> cars;
    private final boolean isSelectedMode;
    private final MemberCarsAdapter.CarSelectListener listener;
    /**
     * Null until the user picks a car or setSelectedCarId is called.
     */
    private Integer selectedCarId;
    @Override public int getItemCount() {
        return this.cars.size();
    }

    @Override
    public void onBindViewHolder(MemberCarsAdapter.CarViewHolder holder, int position){
        holder.bind(this.cars.get(position));
    }


    @Override
    public MemberCarsAdapter.CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMemberCarBinding binding = ItemMemberCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MemberCarsAdapter.CarViewHolder(binding);
    }



    public final void setSelectedCarId(Integer selectedCarId) {
        this.selectedCarId = selectedCarId;
    }


    public MemberCarsAdapter(@NotNull List<? extends UserCar> cars, boolean isSelectedMode, @NotNull MemberCarsAdapter.CarSelectListener listener) {
        super();
        // The list is kept as passed, not copied, so positions in it must stay in step with the
        // rows the RecyclerView shows.
        this.cars = (List) cars;
        this.isSelectedMode = isSelectedMode;
        this.listener = listener;
    }

    public interface CarSelectListener {
        void onCarSelected(@NotNull UserCar userCar);
    }

    public final class CarViewHolder extends RecyclerView.ViewHolder {
        public final void bind(@NotNull UserCar userCar) {
            ItemMemberCarBinding itemBinding = this.binding;
            MemberCarsAdapter adapter = MemberCarsAdapter.this;
            String title = userCar.getBrandName() + " " + userCar.getSeriesName();
            itemBinding.tvBrand.setText(title);
            itemBinding.tvLicenseNumber.setText(userCar.getLicense_plate());
            // Set on every bind because holders are reused; without it a recycled row could keep a
            // stale check.
            itemBinding.rbCheck.setChecked(Intrinsics.areEqual(adapter.getSelectedCarId(), userCar.getId()));
        }

        private final ItemMemberCarBinding binding;

        public CarViewHolder(@NotNull ItemMemberCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The radio button is hidden outside selection mode, and the click handler below
            // checks the mode again, so taps on the row then change nothing.
            if (isSelectedMode) {
                binding.rbCheck.setVisibility(View.VISIBLE);
            } else {
                binding.rbCheck.setVisibility(View.GONE);
            }

            binding.rbCheck.setOnClickListener((view) -> {
                if (isSelectedMode) {
                    // NO_POSITION means the holder no longer maps to an item, for example after
                    // removal or before layout catches up, so no car can be looked up.
                    int position = this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    UserCar car = cars.get(position);
                    // Tapping the car that is already selected does nothing, so the listener fires
                    // only on a change.
                    if (!Intrinsics.areEqual(getSelectedCarId(), car.getId())) {
                        setSelectedCarId(car.getId());
                        listener.onCarSelected(car);
                        // All rows are redrawn because both the old and the new checked rows need
                        // rebinding.
                        notifyDataSetChanged();
                    }
                }

            });
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A tap anywhere on the row takes the same selection path as the radio button.
                    binding.rbCheck.callOnClick();
                }
            });
        }


    }
}
