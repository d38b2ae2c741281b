/*
 * Hosts the multi-step wash-car subscription flow: a horizontal step indicator above a container
 * in which each step's child fragment replaces the one before it. Each child reports back through
 * a listener method implemented here, which records the chosen car, plan or card and opens the
 * next child: profile, then garage or add car, then plan, credit card, preview and result. Every
 * change to the child back stack triggers updateStepIndicator, which maps the visible child to an
 * index, so navigating back also rewinds the indicator. The chosen car, plan and card are kept in
 * saved state, and car picker activities return their answers to the visible AddCarFragment.
 */
package com.ixronix.luna.ui.wash_car.subscription.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.SubscriptionPlan;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.garage.add_car.AddCarFragment;
import com.ixronix.luna.ui.garage.simple_garage.SimpleGarageFragment;
import com.ixronix.luna.ui.selection_page.SelectYearActivity;
import com.ixronix.luna.ui.selection_page.SelectionActivity;
import com.ixronix.luna.ui.wash_car.subscription.step.pick_credit_card.PickCreditCardFragment;
import com.ixronix.luna.ui.wash_car.subscription.step.pick_subscription_plan.PickSubscriptionPlanFragment;
import com.ixronix.luna.ui.wash_car.subscription.step.subscription_preview.SubscriptionPreviewFragment;
import com.ixronix.luna.ui.wash_car.subscription.step.subscription_result.SubscriptionResultFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.simple_profile.SimpleProfileFragment;
import com.ixronix.luna.util.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WashCarSubscriptionStepFragment extends BaseFragment implements WashCarSubscriptionStepView, SimpleProfileFragment.Listener, SimpleGarageFragment.Listener, AddCarFragment.AddCarListener, PickSubscriptionPlanFragment.PlanPickListener, PickCreditCardFragment.CreditCardPickListener, SubscriptionPreviewFragment.SubscriptionPreviewListener, SubscriptionResultFragment.Host {
    public static final Companion companion = new Companion(null);
    private RecyclerView recyclerView;
    private StepIndicatorAdapter stepAdapter;
    /**
     * Only cleared in onDestroyView; nothing in this class adds entries.
     */
    public Map<Integer, View> views = new LinkedHashMap();
    private WashCarSubscriptionStepPresenter presenter;
    /**
     * Reused across calls to openSeriesSelection, which writes slot 0 (brand) and slot 1 (series).
     * Slot 2 is never written here and stays 0.
     */
    private final int[] queryIds = new int[3];
    /**
     * The three selections below are read by later steps to build their fragments. They are kept
     * across recreation through onSaveInstanceState and onCreate.
     */
    private UserCar selectedUserCar;
    private SubscriptionPlan selectedPlan;
    private CreditCard selectedCreditCard;

    public interface StepListener {
    }

    public static final class Companion {
        private Companion() {
        }

        public final WashCarSubscriptionStepFragment newInstance() {
            Bundle args = new Bundle();
            WashCarSubscriptionStepFragment fragment = new WashCarSubscriptionStepFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_subscription_step;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        RecyclerView recyclerView = parent.findViewById(ViewIds.rv_washCarSubscription_step);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        // The adapter is created once per fragment instance and reused if only the view is
        // recreated, so its current step carries over.
        if (stepAdapter == null) {
            stepAdapter = new StepIndicatorAdapter();
        }
        recyclerView.setAdapter(stepAdapter);
        this.recyclerView = recyclerView;
        // The first child is added only on a fresh start. After a restore, the child fragment
        // manager rebuilds its own stack, and adding here would stack a duplicate profile step.
        if (savedInstanceState == null) {
            addChildFragment(R.id.washCarSubscription_container, SimpleProfileFragment.Companion.newInstance());
        }
        // Syncs the indicator with whichever child is visible now, including one restored from
        // saved state.
        updateStepIndicator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new WashCarSubscriptionStepPresenter(this);
        }
        // Registered once per fragment instance, so every push or pop of a child step updates the
        // indicator.
        getChildFragmentManager().addOnBackStackChangedListener(() -> onBackStackChanged(this));
        if (savedInstanceState != null) {
            selectedUserCar = savedInstanceState.getParcelable("selectedUserCar");
            selectedPlan = savedInstanceState.getParcelable("selectedPlan");
            selectedCreditCard = savedInstanceState.getParcelable("selectedCreditCard");
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selectedUserCar", selectedUserCar);
        outState.putParcelable("selectedPlan", selectedPlan);
        outState.putParcelable("selectedCreditCard", selectedCreditCard);
    }

    // Request codes: 0 brand and series, 1 year list, 2 year picker
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped, and resultCode is not checked. Each request code below
        // matches a launcher: 0 from onBrandSelected, 1 from openSeriesSelection, 2 from
        // onYearSelected.
        if (data == null) return;

        switch (requestCode) {
            case 0:
                // The result is forwarded only while AddCarFragment is the visible child;
                // otherwise it is discarded.
                AddCarFragment addCarFragment = 
                        (getVisibleChildFragment() instanceof AddCarFragment ? 
                        (AddCarFragment) getVisibleChildFragment() : null);
                if (addCarFragment == null) return;
                CarInfo brandInfo = data.getParcelableExtra("SELECTION_BRAND_AND_SERIES");
                if (brandInfo != null) {
                    // Each extra that is present is forwarded on its own, so one brand-and-series
                    // result can fill several AddCarFragment fields in a single pass.
                    addCarFragment.onPickerResult(0, brandInfo.getId(), brandInfo.getName());
                }
                CarInfo seriesInfo = data.getParcelableExtra("SELECTION_SERIES_WITHOUT_ALL");
                if (seriesInfo != null) {
                    addCarFragment.onPickerResult(2, seriesInfo.getId(), seriesInfo.getName());
                }
                CarInfo yearInfo = data.getParcelableExtra("SELECTION_YEAR");
                if (yearInfo != null) {
                    addCarFragment.onPickerResult(4, null, yearInfo.getName());
                }
                break;
            case 1:
                addCarFragment = (getVisibleChildFragment() instanceof AddCarFragment ? 
                        (AddCarFragment) getVisibleChildFragment() : null);
                if (addCarFragment == null) return;
                CarInfo pickedYearInfo = data.getParcelableExtra("SELECTION_YEAR");
                if (pickedYearInfo != null) {
                    addCarFragment.onPickerResult(4, null, pickedYearInfo.getName());
                }
                break;
            case 2:
                addCarFragment = (getVisibleChildFragment() instanceof AddCarFragment ? 
                        (AddCarFragment) getVisibleChildFragment() : null);
                if (addCarFragment == null) return;
                String selectedYear = data.getStringExtra("SELECTED_YEAR");
                if (selectedYear != null) {
                    addCarFragment.onPickerResult(4, null, selectedYear);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void openSeriesSelection(Integer brandId, Integer seriesId, String preset) {
        // Null ids are sent as -1 in the query array.
        queryIds[0] = brandId != null ? brandId : -1;
        queryIds[1] = seriesId != null ? seriesId : -1;
        String presetText = preset != null ? preset : "";
        String modeStr = "SELECTION_YEAR";
        Intent intent = new Intent(requireContext(), SelectionActivity.class);
        intent.putExtra("SCENARIO", "PRE_FILL_DATA");
        intent.putExtra("SELECTION_TYPE", modeStr);
        intent.putExtra("QUERY_IDS", queryIds);
        intent.putExtra("PRESET", presetText);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onBrandSelected(Integer requestCode) {
        // The Integer argument is sent as the PRESET string; null becomes an empty string.
        String requestCodeStr = "";
        if (requestCode != null) {
            String codeText = requestCode.toString();
            if (codeText != null) {
                requestCodeStr = codeText;
            }
        }
        String modeStr = "SELECTION_BRAND_AND_SERIES";
        Intent intent = new Intent(requireContext(), SelectionActivity.class);
        intent.putExtra("SCENARIO", "PRE_FILL_DATA");
        intent.putExtra("SELECTION_TYPE", modeStr);
        intent.putExtra("PRESET", requestCodeStr);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onYearSelected(String currentYear) {
        String yearStr = currentYear != null ? currentYear : "";
        Intent intent = new Intent(requireContext(), SelectYearActivity.class);
        intent.putExtra("SCENARIO", "PRE_FILL_DATA");
        intent.putExtra("ARG_SOURCE_TYPE", "SELECTION_YEAR");
        intent.putExtra("ARG_PRESET", yearStr);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onCarCreated(UserCar userCar) {
        // The new car is stored before navigation, so later steps and payment cancellation use its
        // id.
        selectedUserCar = userCar;
        
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, getString(R.string.addCar_success_message), Toast.LENGTH_SHORT);
        
        // The garage step is found by its simple-class-name tag, the same tag used when it was
        // added, and is told to select the new car before the plan step is pushed over it.
        SimpleGarageFragment garageFragment = (findChildFragment(SimpleGarageFragment.class.getSimpleName()) instanceof SimpleGarageFragment ? (SimpleGarageFragment) findChildFragment(SimpleGarageFragment.class.getSimpleName()) : null);
        if (garageFragment != null) {
            garageFragment.selectCar(userCar);
        }
        
        Integer carId = userCar.getId();
        replaceFragmentWithTag(R.id.washCarSubscription_container, PickSubscriptionPlanFragment.Companion.newInstance(carId), true, PickSubscriptionPlanFragment.class.getSimpleName());
    }

    @Override
    public void onAddCar() {
        replaceFragmentWithTag(R.id.washCarSubscription_container, AddCarFragment.newInstance("ROUTE_AFTER_REGISTRATION"), true, AddCarFragment.class.getSimpleName());
    }

    @Override
    public void onNextStep(UserCar userCar) {
        selectedUserCar = userCar;
        Integer carId = userCar != null ? userCar.getId() : null;
        // A null car gives a null id to the plan picker, and selectedUserCar is cleared.
        replaceFragmentWithTag(R.id.washCarSubscription_container, PickSubscriptionPlanFragment.Companion.newInstance(carId), true, PickSubscriptionPlanFragment.class.getSimpleName());
    }

    @Override
    public void onPlanPicked(SubscriptionPlan plan) {
        selectedPlan = plan;
        Integer planId = plan != null ? plan.getWash_car_plant_id() : null;
        // A plan without an id keeps the flow on the current step, although selectedPlan has
        // already been overwritten.
        if (planId == null) return;
        replaceFragmentWithTag(R.id.washCarSubscription_container, PickCreditCardFragment.Companion.newInstance(planId), true, PickCreditCardFragment.class.getSimpleName());
    }

    @Override
    public void onCreditCardPicked(CreditCard card) {
        selectedCreditCard = card;
        Integer carId = selectedUserCar != null ? selectedUserCar.getId() : null;
        // The preview is built from the stored car id, plan and card, so all three must have been
        // set in earlier steps for a complete preview.
        replaceFragmentWithTag(R.id.washCarSubscription_container, SubscriptionPreviewFragment.Factory.newInstanceWithDefaults(SubscriptionPreviewFragment.factory, carId, selectedPlan, selectedCreditCard, null, 8, null), true, SubscriptionPreviewFragment.class.getSimpleName());
    }

    @Override
    public void onProfileSaved() {
        replaceFragmentWithTag(R.id.washCarSubscription_container, SimpleGarageFragment.Companion.newInstance(true), true, SimpleGarageFragment.class.getSimpleName());
    }

    @Override
    public void onOrderCreated() {
        replaceFragmentWithTag(R.id.washCarSubscription_container, SubscriptionResultFragment.FACTORY.create(), true, SubscriptionResultFragment.class.getSimpleName());
    }

    @Override
    public void onClose() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Closing delegates to the activity's back handling instead of popping child fragments
            // here.
            activity.onBackPressed();
        }
    }

    @Override
    public void onPaymentCancelled() {
        // Cancelling payment pushes a new plan picker for the stored car instead of popping back,
        // so the indicator returns to step 2 through the back-stack listener.
        replaceFragmentWithTag(R.id.washCarSubscription_container, PickSubscriptionPlanFragment.Companion.newInstance(selectedUserCar != null ? selectedUserCar.getId() : null), true, PickSubscriptionPlanFragment.class.getSimpleName());
    }

    // Maps the visible child fragment to its step index and scrolls the indicator there
    private final void updateStepIndicator() {
        Fragment visibleFragment = getVisibleChildFragment();
        int currentStep;
        // Garage and add car both map to index 1, and an unknown or null child falls back to 0.
        // For example, a visible PickCreditCardFragment gives 3, so indicator items 0 to 2 show
        // checks.
        if (visibleFragment instanceof SimpleProfileFragment) {
            currentStep = 0;
        } else if (visibleFragment instanceof SimpleGarageFragment) {
            currentStep = 1;
        } else if (visibleFragment instanceof AddCarFragment) {
            currentStep = 1;
        } else if (visibleFragment instanceof PickSubscriptionPlanFragment) {
            currentStep = 2;
        } else if (visibleFragment instanceof PickCreditCardFragment) {
            currentStep = 3;
        } else if (visibleFragment instanceof SubscriptionPreviewFragment) {
            currentStep = 4;
        } else if (visibleFragment instanceof SubscriptionResultFragment) {
            currentStep = 5;
        } else {
            currentStep = 0;
        }
        if (stepAdapter != null) {
            stepAdapter.setCurrentStep(currentStep);
            // A full refresh is needed because setCurrentStep only stores the index and every
            // item's look depends on it.
            stepAdapter.notifyDataSetChanged();
        }
        if (recyclerView != null) {
            // Posting delays the scroll until after the layout pass that follows the data refresh,
            // so smoothScrollToPosition targets laid-out items.
            recyclerView.post(() -> WashCarSubscriptionStepFragment.scrollToStep(this, currentStep));
        }
    }

    private static final void scrollToStep(WashCarSubscriptionStepFragment fragment, int position) {
        if (fragment.recyclerView != null) {
            fragment.recyclerView.smoothScrollToPosition(position);
        }
    }

    private static final void onBackStackChanged(WashCarSubscriptionStepFragment fragment) {
        fragment.updateStepIndicator();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        WashCarSubscriptionStepFragment.StepListener listener = (getParentFragment() instanceof WashCarSubscriptionStepFragment.StepListener ? (WashCarSubscriptionStepFragment.StepListener) getParentFragment() : null);
        if (listener == null && (activity instanceof WashCarSubscriptionStepFragment.StepListener)) {}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        views.clear();
    }
}
