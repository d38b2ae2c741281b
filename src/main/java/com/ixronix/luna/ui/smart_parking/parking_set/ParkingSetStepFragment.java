package com.ixronix.luna.ui.smart_parking.parking_set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.FragmentParkingSetStepBinding;
import com.ixronix.luna.databinding.ItemParkingSetStepBinding;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.garage.add_car.AddCarActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment.SetParkingDefaultPaymentActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The two set-up steps in order. A step is done when the user has a car with a licence plate, and
 * when the user has a parking payment card. The first open step's button opens the screen that
 * completes it; coming back re-reads both. With both done the finish page follows.
 */
public final class ParkingSetStepFragment extends BaseFragment {

    private static final int RC_ADD_CAR = 1;
    private static final int RC_PAYMENT = 2;
    private static final int[] STEPS = {R.string.parkingSet_step_licensePlate, R.string.parkingSet_step_payment};

    private FragmentParkingSetStepBinding binding;
    private final StepAdapter adapter = new StepAdapter();
    private final boolean[] done = new boolean[2];

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_set_step;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        binding = FragmentParkingSetStepBinding.bind(view);
        binding.rvStep.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.rvStep.setAdapter(adapter);
        loadState();
    }

    private void loadState() {
        User user = DataRepository.getInstance().getCurrentUser();
        done[1] = done[1] || (user != null && user.getIparking_default_credit_card_id() != null);
        pendingTask.add(DataRepository.getInstance().getGarage("ALL", 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<UserCar> cars = result.getData() == null ? null : result.getData().getData();
                    done[0] = false;
                    if (cars != null) {
                        for (UserCar car : cars) {
                            if (car.getLicense_plate() != null && !car.getLicense_plate().isEmpty()) {
                                done[0] = true;
                                break;
                            }
                        }
                    }
                    showState();
                }, error -> showState()));
    }

    private void showState() {
        if (binding == null) return;
        adapter.notifyDataSetChanged();
        int current = !done[0] ? 0 : !done[1] ? 1 : -1;
        if (current == -1) {
            Activity activity = getActivity();
            if (activity instanceof ParkingSetActivity) {
                ((ParkingSetActivity) activity).showFinish();
            }
            return;
        }
        binding.layoutParkingSetStep.removeAllViews();
        Button action = new Button(getContext());
        action.setText(current == 0 ? R.string.parkingSet_action_addCar : R.string.parkingSet_action_setPayment);
        action.setOnClickListener(v -> {
            if (current == 0) {
                startActivityForResult(new Intent(getActivity(), AddCarActivity.class), RC_ADD_CAR);
            } else {
                User user = DataRepository.getInstance().getCurrentUser();
                startActivityForResult(SetParkingDefaultPaymentActivity.companion.createIntent(getContext(), null,
                        user == null ? null : user.getIparking_default_credit_card_id()), RC_PAYMENT);
            }
        });
        binding.layoutParkingSetStep.addView(action);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == RC_ADD_CAR || requestCode == RC_PAYMENT)) {
            if (requestCode == RC_PAYMENT) {
                done[1] = true;
            }
            loadState();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private final class StepAdapter extends RecyclerView.Adapter<StepAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final ItemParkingSetStepBinding item;

            Holder(ItemParkingSetStepBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemParkingSetStepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvNumber.setText(String.valueOf(position + 1));
            holder.item.tvStep.setText(STEPS[position]);
            holder.item.ivCheck.setVisibility(done[position] ? View.VISIBLE : View.GONE);
            holder.item.ivCircle.setVisibility(done[position] ? View.GONE : View.VISIBLE);
            holder.item.ivLine.setVisibility(position == STEPS.length - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return STEPS.length;
        }
    }
}
