/*
 * Lets the user choose a subscription plan for a car through two linked dropdowns, city and then
 * wash plant, followed by a list of that plant's plans. The presenter loads the data once and
 * pushes the city names through showCities. Choosing a city asks it for that city's plant names,
 * and choosing a plant asks it for the plant's plans, which fill PlanAdapter. Confirming first
 * checks with the presenter for an existing active order, then hands the selected plan to the
 * listener. The listener is the parent fragment if that fragment implements PlanPickListener,
 * otherwise the activity.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_subscription_plan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SubscriptionPlan;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PickSubscriptionPlanFragment extends BaseFragment implements PickSubscriptionPlanView, PlanAdapter.SelectionListener {

    public static final Companion Companion = new Companion(null);

    /**
     * The same key is used in the arguments and in the saved state, and -1 marks a missing car id.
     */
    private static final String KEY_USER_CAR_ID = "userCarId";

    public interface PlanPickListener {

        void onPlanPicked(SubscriptionPlan plan);

    }

    private PickPlanPresenter presenter;

    private AutoCompleteTextView cityView;
    private View placeholderView;
    private PlanAdapter planAdapter;
    private Button confirmButton;
    /**
     * The adapters live in fields so a rebuilt view reuses the loaded names. cityAdapter being
     * null also tells initViews that no data has been loaded yet.
     */
    private ArrayAdapter<String> cityAdapter, plantAdapter;
    private Integer userCarId;
    /**
     * Compared with the adapter's selection in onPlantItemSelected, and copied into the adapter
     * when the adapter has no selection.
     */
    private Integer selectedPlanId;
    private PlanPickListener listener;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = new PickPlanPresenter(this);

        Bundle arguments = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        // Saved state, written by onSaveInstanceState, wins over the arguments. A missing key or a
        // null id from newInstance both give -1.
        userCarId = arguments.getInt(KEY_USER_CAR_ID, -1);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_subscription_plan;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        //解析父Fragment, 优先选用父Fragment, 若父Fragment为空再选用activity
        Fragment delegateFragment = getParentFragment();
        PlanPickListener fragmentDelegate = delegateFragment instanceof PlanPickListener
                ? (PlanPickListener) delegateFragment : null;

        // If neither the parent fragment nor the activity implements PlanPickListener, listener
        // stays null and confirming does nothing.
        listener = fragmentDelegate == null
                ? (activity instanceof PlanPickListener ? (PlanPickListener) activity : null)
                : fragmentDelegate;
    }

    private static void showCityDropDown(final AutoCompleteTextView cityView, final View ignoredV) {
        cityView.showDropDown();
    }

    private static void onCityItemSelected(final PickSubscriptionPlanFragment self, final AutoCompleteTextView cityView,
                                           final AdapterView<?> parent, final View view,
                                           final int position, final long id) {
        // The field named cityView holds the plant dropdown, as assigned in initViews, so this
        // clears the plant text. The cityView parameter is the city dropdown itself.
        if (self.cityView != null) self.cityView.setText("");  //与plantView联动, 清空它

        List<String> plantNames = null;
        if (self.presenter != null) {
            // The city name is read from the city dropdown parameter and passed to the presenter,
            // possibly as null.
            String selectedCityName = cityView.getText() == null ? null : cityView.getText().toString();
            plantNames = self.presenter.getPlantNamesByCity(selectedCityName);
        }
        // A missing presenter or a null result falls back to an empty list, so the ArrayAdapter
        // always gets a list.
        if (plantNames == null) plantNames = CollectionsKt.emptyList();

        // The new plant adapter replaces the field, so a rebuilt view shows this city's plants.
        self.plantAdapter = new ArrayAdapter<>(
                cityView.getContext(), R.layout.support_simple_spinner_dropdown_item, plantNames);
        if (self.cityView != null) self.cityView.setAdapter(self.plantAdapter);

        // Plans from the previously chosen plant no longer apply to the new city, so the list is
        // emptied and confirming is disabled until a new plan is selected.
        if (self.planAdapter != null) self.planAdapter.clear();
        if (self.planAdapter != null) self.planAdapter.notifyDataSetChanged();
        if (self.confirmButton != null) self.confirmButton.setEnabled(false);
    }

    private static void showPlantDropDown(final AutoCompleteTextView plantView, final View ignoredV) {
        plantView.showDropDown();
    }

    private static void onPlantItemSelected(final PickSubscriptionPlanFragment self, final AutoCompleteTextView plantView,
                                            final AdapterView<?> parent, final View view,
                                            final int position, final long id) {
        // An unreadable plant text is sent as an empty string rather than null.
        List<SubscriptionPlan> plans = self.presenter == null
                ? null
                : self.presenter.getPlansForPlant(plantView.getText() == null ? "" : plantView.getText().toString());

        PlanAdapter adapter = self.planAdapter;
        if (adapter != null) {
            adapter.clear();
            // A previous selection is restored before the data is set, so the bound rows can show
            // it.
            if (adapter.getSelectedId() == null) adapter.setSelectedId(self.selectedPlanId);
            adapter.setData(plans);
            adapter.notifyDataSetChanged();

            if (self.confirmButton != null) {
                self.confirmButton.setText(self.getString(R.string.pickSubscriptionPlan_selectSubscriptionPlan));
                // Intrinsics.areEqual compares the ids with nulls allowed. For example, an adapter
                // selection of 5 against a null selectedPlanId enables the button, and null
                // against null disables it.
                self.confirmButton.setEnabled(!Intrinsics.areEqual(adapter == null ? null : adapter.getSelectedId(), self.selectedPlanId));
            }
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // Data is loaded only on the first view creation; after that, the retained cityAdapter
        // already holds the cities.
        if (cityAdapter == null && presenter != null) {
            presenter.loadData();
        }

        AutoCompleteTextView cityView = parent.findViewById(ViewIds.actv_pickSubscriptionPlan_city);
        ArrayAdapter<String> adapter = cityAdapter == null
                ? new ArrayAdapter<>(cityView.getContext(), R.layout.support_simple_spinner_dropdown_item)
                : cityAdapter;
        cityAdapter = adapter;
        cityView.setAdapter(adapter);
        // Tapping the field opens the full list without typing, and the plant field below works
        // the same way.
        cityView.setOnClickListener(v -> showCityDropDown(cityView, v));
        cityView.setOnItemClickListener((adapterView, view, position, id) -> onCityItemSelected(this, cityView, adapterView, view, position, id));

        final AutoCompleteTextView plantView = parent.findViewById(ViewIds.actv_pickSubscriptionPlan_washCarPlant);
        ArrayAdapter<String> plantAdapter = this.plantAdapter == null
                ? new ArrayAdapter<>(plantView.getContext(), R.layout.support_simple_spinner_dropdown_item)
                : this.plantAdapter;
        this.plantAdapter = plantAdapter;
        plantView.setAdapter(plantAdapter);
        plantView.setOnClickListener(v -> showPlantDropDown(plantView, v));
        plantView.setOnItemClickListener((adapterView, view, position, id) -> onPlantItemSelected(this, plantView, adapterView, view, position, id));
        // The cityView field receives the plant dropdown. Later uses of self.cityView, such as the
        // clearing in onCityItemSelected and the text sent to hasActiveOrder, therefore act on the
        // plant field.
        this.cityView = plantView;

        RecyclerView planList = parent.findViewById(ViewIds.rv_pickSubscriptionPlan_washCarService);
        planList.setLayoutManager(new LinearLayoutManager(getContext()));
        planList.addItemDecoration(new SpacingItemDecoration(getContext(), 15, 2));
        if (planAdapter == null) planAdapter = new PlanAdapter(this);
        planList.setAdapter(planAdapter);

        Button next = parent.findViewById(ViewIds.btn_pickSubscriptionPlan_select);
        // The button is enabled here only if the retained adapter already has a selection, for
        // example after the view is rebuilt.
        next.setEnabled(planAdapter != null && planAdapter.getSelectedId() != null);
        next.setOnClickListener(v -> onConfirmClick(this, next, v));
        confirmButton = next;

        View placeholder = parent.findViewById(ViewIds.cl_pickSubscriptionPlan_placeholder);
        ((TextView) placeholder.findViewById(ViewIds.tv_emptyData_hint)).setText(getString(R.string.washCarSubscription_emptyData_hint));
        placeholderView = placeholder;
    }

    @Override
    public void showCities(List<String> cities) {
        ArrayAdapter<String> cityAdapter = this.cityAdapter;
        if (cityAdapter != null) {
            cityAdapter.clear();
            // cities must be non-null, since both addAll and isEmpty are called on it.
            cityAdapter.addAll(cities);
            cityAdapter.notifyDataSetChanged();
        }

        if (placeholderView != null) {
            // The placeholder with the empty-data hint is shown only when there are no cities.
            placeholderView.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private static void onConfirmClick(PickSubscriptionPlanFragment self, Button next, View v) {
        SubscriptionPlan plan = self.planAdapter == null ? null : self.planAdapter.getSelectedPlan();

        // A missing presenter counts as no active order. The text sent is the plant field's, since
        // the cityView field holds the plant dropdown.
        boolean hasPlan = self.presenter != null &&
                self.presenter.hasActiveOrder(self.userCarId,
                        self.cityView == null || self.cityView.getText() == null ? null : self.cityView.getText().toString());
        // With an active order, a caution toast is shown and the listener is not notified.
        if (hasPlan) {
            ToastUtils.showToast(next.getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                    self.getString(R.string.pickSubscriptionPlan_orderAlreadyExist_message), Toast.LENGTH_SHORT);
            return;
        }

        // The plan handed over may be null if nothing is selected in the adapter.
        if (self.listener != null) self.listener.onPlanPicked(plan);
    }

    @Override
    public void onPlanSelected(Integer planId, String cityName) {
        // The button follows the plan selection, and cityName is not used here.
        if (confirmButton != null) confirmButton.setEnabled(planId != null);
    }

    @Override
    public void showLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.GONE);
        // Restores the touches blocked in showLoading.
        setWindowTouchable(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores -1 for a null id, so onCreate reads the same value back after recreation.
        outState.putInt(KEY_USER_CAR_ID, userCarId == null ? -1 : userCarId);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PickSubscriptionPlanFragment newInstance(Integer userCarId) {
            Bundle args = new Bundle();
            // A null car id is stored as -1, because a Bundle int cannot hold null.
            args.putInt(KEY_USER_CAR_ID, userCarId == null ? -1 : userCarId);

            PickSubscriptionPlanFragment result = new PickSubscriptionPlanFragment();
            result.setArguments(args);

            return result;
        }

    }

}
