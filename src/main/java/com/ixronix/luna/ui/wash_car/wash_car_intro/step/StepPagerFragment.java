package com.ixronix.luna.ui.wash_car.wash_car_intro.step;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarIntro;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroListener;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;

/**
 * The wash steps, grouped by flow; a step's hint opens its details. The two buttons are forwarded
 * to a parent fragment or activity that implements StepListener.
 */
public final class StepPagerFragment extends BaseFragment implements StepPagerView, StepPagerAdapter.StepAdapterListener {

    private static final String FLOWS = "FLOWS";

    public static final Companion Companion = new Companion();

    private StepPagerPresenter presenter;
    private StepListener listener;
    private StepPagerAdapter adapter;

    public interface StepListener extends WashCarIntroListener {}

    public static final class Companion {
        private Companion() {}

        public final StepPagerFragment newInstance(ArrayList<WashCarIntro.FlowList> flows) {
            Bundle args = new Bundle();
            args.putParcelableArrayList(FLOWS, flows);
            StepPagerFragment fragment = new StepPagerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_intro_step_pager;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StepListener) {
            listener = (StepListener) parentFragment;
        } else {
            listener = activity instanceof StepListener ? (StepListener) activity : null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new StepPagerPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        RecyclerView stepList = view.findViewById(R.id.rv_washCarIntro_step);
        stepList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter == null) {
            adapter = new StepPagerAdapter(this);
            adapter.setFlowLists(fragmentArgs.getParcelableArrayList(FLOWS));
        }
        stepList.setAdapter(adapter);

        view.findViewById(R.id.btn_prepare_wash_car).setOnClickListener(button -> {
            if (listener != null) {
                listener.onDefaultServiceRequested();
            }
        });
        view.findViewById(R.id.btn_wash_car_setting).setOnClickListener(button -> {
            if (listener != null) {
                listener.onWashCarSettingRequested();
            }
        });
    }

    @Override
    public void onStepHintClick(String header, String icon, Integer colorId, String title, String content) {
        SimpleDialogFragment.newButtonsDialog(title, content, getString(R.string.confirm), null)
                .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
