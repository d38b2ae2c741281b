package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_default_plan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentChooseWashCarDefaultPlanBinding;
import com.ixronix.luna.databinding.ItemWashCarProgramBinding;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

/**
 * First step of the default wash setting: one of the three wash programs; next hands it on.
 */
public final class ChooseWashCarDefaultPlanFragment extends BaseFragment {
    public static final Factory factory = new Factory();

    public interface OnPlanSelectedListener {
        void onPlanSelected(WashCarTicketType plan);
    }

    public static final class Factory {
        private Factory() {
        }

        public ChooseWashCarDefaultPlanFragment newInstance() {
            ChooseWashCarDefaultPlanFragment fragment = new ChooseWashCarDefaultPlanFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    private OnPlanSelectedListener listener;
    private FragmentChooseWashCarDefaultPlanBinding binding;
    private WashCarTicketType selected;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_wash_car_default_plan;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parent = getParentFragment();
        listener = parent instanceof OnPlanSelectedListener ? (OnPlanSelectedListener) parent
                : activity instanceof OnPlanSelectedListener ? (OnPlanSelectedListener) activity : null;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentChooseWashCarDefaultPlanBinding.bind(view);
        bindProgram(binding.layoutExquisite, WashCarTicketType.EXQUISITE);
        bindProgram(binding.layoutHonorable, WashCarTicketType.HONORABLE);
        bindProgram(binding.layoutSupreme, WashCarTicketType.SUPREME);
        binding.ebvNextStep.setBtnPrimaryIsEnabled(selected != null);
        binding.ebvNextStep.addBtnPrimaryClickedListener(v -> {
            if (selected != null && listener != null) {
                listener.onPlanSelected(selected);
            }
        });
        showSelection();
    }

    private void bindProgram(ItemWashCarProgramBinding item, WashCarTicketType type) {
        item.tvTitle.setText(type.getTextRes());
        item.cvWashCarPlan.setCheckable(true);
        item.cvWashCarPlan.setOnClickListener(v -> {
            selected = type;
            showSelection();
        });
    }

    private void showSelection() {
        binding.layoutExquisite.cvWashCarPlan.setChecked(selected == WashCarTicketType.EXQUISITE);
        binding.layoutHonorable.cvWashCarPlan.setChecked(selected == WashCarTicketType.HONORABLE);
        binding.layoutSupreme.cvWashCarPlan.setChecked(selected == WashCarTicketType.SUPREME);
        binding.ebvNextStep.setBtnPrimaryIsEnabled(selected != null);
    }
}
