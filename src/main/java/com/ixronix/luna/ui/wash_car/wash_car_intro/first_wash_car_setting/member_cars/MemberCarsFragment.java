/*
 * Screen step that lists the member's cars and, when created in selection mode, requires one to be
 * picked before moving on. onCreate makes the presenter and reads the mode from the arguments.
 * initViews wires the buttons and asks the presenter to load cars, and the result comes back
 * through showCars and hideLoading. Button taps go to a Listener found on the parent fragment or
 * else the host activity. Next passes the adapter's selected car, or null when no adapter has been
 * built.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.FragmentMemberCarsBinding;
import com.ixronix.luna.util.FragmentBindingDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MemberCarsFragment extends BaseFragment
implements MemberCarsView, MemberCarsAdapter.CarSelectListener{
    // Property metadata handed to the binding delegate
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(MemberCarsFragment.class, "binding",
                    "getBinding()Lcom/ixronix/luna/databinding/FragmentMemberCarsBinding;", 0))
    };
    private MemberCarsPresenter presenter;
    private Listener listener;
    private boolean isSelectedMode;
    private MemberCarsAdapter adapter;
    private final FragmentBindingDelegate<FragmentMemberCarsBinding> bindingDelegate =
            new FragmentBindingDelegate<>(FragmentMemberCarsBinding.class);
    private FragmentMemberCarsBinding getBinding() {
        return bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_member_cars;
    }

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {

        Fragment parent = getParentFragment();
        // A parent fragment that implements Listener takes priority over the activity; if neither
        // implements it, listener stays null and button taps are ignored.
        Listener listener =  parent instanceof Listener ? (Listener)parent: null;
        this.listener = listener == null? (activity instanceof Listener ?  (Listener)activity : null) : listener;
    }

    @Override
    protected void initViews(@NotNull View view, @Nullable Bundle savedInstanceState) {
        FragmentMemberCarsBinding binding = getBinding();
        binding.btnPreStep.setOnClickListener(v -> onPreStepClicked(this));
        binding.btnNextStep.setOnClickListener(v -> onNextStepClicked(MemberCarsFragment.this));
        binding.btnAddCar.setOnClickListener(v -> onAddCarClicked(this));

        // In selection mode Next starts disabled and is enabled by onCarSelected; otherwise no
        // pick is possible, so it is enabled from the start.
        binding.btnNextStep.setEnabled(!isSelectedMode);

        if(isSelectedMode){
            binding.tvMemberGarage.setText(R.string.washCarDefaultSetting_chooseCar);
        }
        if(presenter != null){
            presenter.loadCars();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if(presenter == null) {
            this.presenter = new MemberCarsPresenter(this);
        }
        // Defaults to false when the argument is missing, such as when the fragment is built
        // without newInstance.
        isSelectedMode = fragmentArgs.getBoolean(KEY_IS_SELECTED_MODE, false);
    }
    @Override
    public void onDestroy() {
        if(presenter != null && presenter.isViewAttached()){
            presenter.detach();
        }
        super.onDestroy();
    }
    @Override
    public void showCars(@NotNull List<? extends UserCar> userCars) {
        FragmentMemberCarsBinding binding = getBinding();
        // With no cars, the no-car panel and its own add button are shown, the regular add button
        // is hidden and Next is blocked. No adapter is set in this case.
        if(userCars.isEmpty()){
            binding.layoutNoCar.getRoot().setVisibility(View.VISIBLE);
            binding.layoutNoCar.btnAddCar2.setOnClickListener(v -> onNoCarAddClicked(this));
            binding.btnAddCar.setVisibility(View.GONE);
            binding.btnNextStep.setEnabled(false);
        }else{
            // A fresh adapter for each result starts with no selection.
            adapter = new MemberCarsAdapter(userCars, isSelectedMode, this);
            binding.rvCars.setAdapter(adapter);
        }
    }
    @Override
    public void showLoading() {
        FragmentMemberCarsBinding binding = getBinding();
        binding.layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }
    @Override
    public void hideLoading() {
        FragmentMemberCarsBinding binding = getBinding();
        binding.layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCarSelected(@NotNull UserCar userCar) {
        FragmentMemberCarsBinding binding = getBinding();
        // This only enables Next; the chosen car is read back from the adapter when Next is
        // tapped.
        binding.btnNextStep.setEnabled(true);
    }
    /**
     * The add button in the no-car panel makes the same Listener call as the regular add button.
     */
    private static void onNoCarAddClicked(@NotNull MemberCarsFragment fragment) {
        if(fragment.listener != null){
            fragment.listener.onAddCar();
        }
    }

    private static void onPreStepClicked(@NotNull MemberCarsFragment fragment) {
        if(fragment.listener != null){
            fragment.listener.onPreStep();
        }
    }
    /**
     * The adapter exists only after a non-empty load, so before that Next reports a null car.
     */
    private static void onNextStepClicked(@NotNull MemberCarsFragment fragment) {
        UserCar car = null;
        if(fragment.adapter != null){
            car = fragment.adapter.getSelectedCar();
        }
        if(fragment.listener != null){
            fragment.listener.onNextStep(car);
        }

    }
    private static void onAddCarClicked(@NotNull MemberCarsFragment fragment) {
        if(fragment.listener != null){
            fragment.listener.onAddCar();
        }
    }

    public interface Listener{
        void onAddCar();
        void onNextStep(@Nullable UserCar userCar);
        void onPreStep();
    }
    private static final String KEY_IS_SELECTED_MODE = "KEY_IS_SELECTED_MODE";
    public static final Companion Companion = new Companion();
    public static final class Companion{
        private Companion() {}

        /**
         * The mode is stored in the arguments so onCreate can read it back, including after the
         * system recreates the fragment.
         */
        public final MemberCarsFragment newInstance(boolean isSelectedMode){
            Bundle bundle = new Bundle();
            bundle.putBoolean(KEY_IS_SELECTED_MODE, isSelectedMode);
            MemberCarsFragment fragment = new MemberCarsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
