package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_default_plan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

/**
 * First step of the default wash setting: pick one of the three wash programs. The next button is
 * enabled once a program is picked and hands it to the parent fragment or the activity.
 */
public final class ChooseWashCarDefaultPlanFragment extends BaseFragment {

    public static final Factory factory = new Factory();

    private static final String KEY_SELECTED_PLAN = "KEY_SELECTED_PLAN";

    private OnPlanSelectedListener listener;
    private WashCarTicketType selectedPlan;
    private final MaterialCardView[] planCards = new MaterialCardView[WashCarTicketType.values().length];
    private ElevatedButtonView nextButton;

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

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_wash_car_default_plan;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() instanceof OnPlanSelectedListener) {
            listener = (OnPlanSelectedListener) getParentFragment();
        } else if (activity instanceof OnPlanSelectedListener) {
            listener = (OnPlanSelectedListener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        if (extra != null && extra.containsKey(KEY_SELECTED_PLAN)) {
            selectedPlan = WashCarTicketType.valueOf(extra.getString(KEY_SELECTED_PLAN));
        }
        int[] layoutIds = {R.id.layout_exquisite, R.id.layout_honorable, R.id.layout_supreme};
        for (WashCarTicketType type : WashCarTicketType.values()) {
            View planLayout = view.findViewById(layoutIds[type.ordinal()]);
            ((TextView) planLayout.findViewById(R.id.tv_title)).setText(type.getTextRes());
            MaterialCardView card = planLayout.findViewById(R.id.cv_wash_car_plan);
            card.setCheckable(true);
            card.setOnClickListener(v -> selectPlan(type));
            planCards[type.ordinal()] = card;
        }
        nextButton = view.findViewById(R.id.ebv_next_step);
        nextButton.addBtnPrimaryClickedListener(v -> {
            if (selectedPlan != null && listener != null) {
                listener.onPlanSelected(selectedPlan);
            }
        });
        selectPlan(selectedPlan);
    }

    private void selectPlan(WashCarTicketType plan) {
        selectedPlan = plan;
        for (WashCarTicketType type : WashCarTicketType.values()) {
            planCards[type.ordinal()].setChecked(type == plan);
        }
        nextButton.setBtnPrimaryIsEnabled(plan != null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedPlan != null) {
            outState.putString(KEY_SELECTED_PLAN, selectedPlan.name());
        }
    }
}
