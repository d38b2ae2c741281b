/*
 * Drives a multi-step flow that sets a default wash plan, plant, car and card inside one child
 * container. Each callback from a child fragment replaces the container with the next step and
 * stores the flow and plant ids needed later. Choosing a car asks the presenter to save it, and
 * the view's showChooseCard then opens the card step using the stored plant id. The step indicator
 * follows the child back stack, and back presses pop that stack until the completed screen, where
 * they close the activity.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.FragmentWashCarDefaultSettingBinding;
import com.ixronix.luna.ui.garage.add_car_new.AddCarNewFragment;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars.MemberCarsFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.wash_car_setting_completed.WashCarSettingCompletedFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_card.ChooseCardFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_default_plan.ChooseWashCarDefaultPlanFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant.ChooseWashCarPlantFragment;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WashCarDefaultSettingFragment extends BaseFragment implements WashCarDefaultSettingView,
  ChooseWashCarDefaultPlanFragment.OnPlanSelectedListener,
  ChooseWashCarPlantFragment.Callback, MemberCarsFragment.Listener,
  AddCarNewFragment.Callbacks, ChooseCardFragment.Listener {
    private WashCarDefaultSettingPresenter presenter;
    /**
     * Flow id from onPlantChosen, sent as the flow id when the default car is saved. It stays null
     * until a plant is chosen.
     */
    private Integer planId;
    /**
     * Set in onPlantChosen; showChooseCard does nothing while it is null.
     */
    private Integer plantId;
    private final FragmentBindingDelegate<FragmentWashCarDefaultSettingBinding> bindingDelegate
      = new FragmentBindingDelegate<>(FragmentWashCarDefaultSettingBinding.class);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    static final KProperty<java.lang.Object>[] delegatedProperties;

    /**
     * The delegate needs the KProperty that describes this binding property, and the static block
     * below builds it at index 0.
     */
    private final FragmentWashCarDefaultSettingBinding getBinding () {
        return bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void registerBackCallback() {
        ComponentActivity activity = getActivity();
        androidx.activity.OnBackPressedDispatcher dispatcher =
          activity == null ? null : activity.getOnBackPressedDispatcher();
        if (dispatcher != null) {
            // The callback is enabled from the start, so it handles back presses while this
            // fragment is at least started. Passing the fragment as owner removes the callback
            // when the fragment is destroyed.
            OnBackPressedCallback cb = new OnBackPressedCallback(true) {
                @java.lang.Override
                public void handleOnBackPressed() {
                    // The completed screen closes the activity instead of popping back into the
                    // earlier steps.
                    if (getVisibleChildFragment() instanceof WashCarSettingCompletedFragment) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        return;
                    }
                    // On any other screen, back goes one child screen back, and only the first
                    // step closes the activity.
                    if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                        getChildFragmentManager().popBackStack();
                        return;
                    }
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            };
            dispatcher.addCallback(this, cb);
        }
    }

    @java.lang.Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_default_setting;
    }

    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @java.lang.Override
    protected void onAttachActivity(Activity activity) {
        // Registered on attach, before the views exist. The dispatcher comes from the host
        // activity.
        this.registerBackCallback();
    }

    private static final void updateStepIndex(WashCarDefaultSettingFragment fragment,
                           FragmentWashCarDefaultSettingBinding binding) {
        // The add-car screen is pinned to step 3, the same as car selection, whatever the depth of
        // the stack.
        if (fragment.getVisibleChildFragment() instanceof AddCarNewFragment) {
            binding.stepView.updateCurrentStepIndex(3);
            return;
        }
        // With one entry per pushed step, the index is the entry count plus one. The plan screen
        // has no entries and shows step 1, and the car list after plan and plant shows step 3.
        int fragCount = fragment.getChildFragmentManager().getBackStackEntryCount();
        int currStep = fragCount + 1;
        binding.stepView.updateCurrentStepIndex(currStep);
    }

    @java.lang.Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        FragmentWashCarDefaultSettingBinding binding = getBinding();
        // The listener captures the binding of this view, so each rebuilt view registers its own
        // listener.
        getChildFragmentManager().addOnBackStackChangedListener(() -> updateStepIndex(this, binding));
        // Only a fresh start adds the first step. After recreation the child fragment manager
        // restores its screens.
        if (savedInstanceState == null) {
            addChildFragment(R.id.fcv_wash_car_default_setting,
              ChooseWashCarDefaultPlanFragment.factory.newInstance());
        }
    }

    @java.lang.Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new WashCarDefaultSettingPresenter(this);
        }
    }

    @java.lang.Override
    public void onDestroy() {
        WashCarDefaultSettingPresenter localPresenter = presenter;
        if (localPresenter != null) {
            if (localPresenter.isViewAttached()) {
                localPresenter = presenter;
                localPresenter.detach();
            }
        }
        super.onDestroy();
    }

    @java.lang.Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item ends the whole flow, and the event is consumed even when no activity is
        // attached.
        if (item.getItemId() == R.id.menuItem_0) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                return true;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @java.lang.Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The item comes from the menu the host activity inflates. This fragment only swaps its
        // icon and makes it visible.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setIcon(R.drawable.icon_btn_close_red);
        item.setVisible(true);
    }

    @java.lang.Override
    public void onPlanSelected(WashCarTicketType plan) {
        // The chosen plan's colour code is handed to the plant step.
        replaceFragment(R.id.fcv_wash_car_default_setting,
          ChooseWashCarPlantFragment.COMPANION.newInstance(plan.getColorCode()),
          true);
    }

    @java.lang.Override
    public void showChooseCard() {
        // Called by DefaultCarObserver after the default car is saved. Without a stored plant id,
        // no card step opens.
        ChooseCardFragment.Factory factory = ChooseCardFragment.FACTORY;
        Integer id = plantId;
        if (id == null) {
            return;
        }
        replaceFragment(R.id.fcv_wash_car_default_setting, factory.newInstance(id),
          true);
    }

    @java.lang.Override
    public void onDefaultCardChanged() {
        // The step indicator is hidden for the completed screen, which lies outside the numbered
        // steps.
        getBinding().stepView.setVisibility(View.GONE);
        replaceFragment(R.id.fcv_wash_car_default_setting,
          WashCarSettingCompletedFragment.Companion.newInstance(), true);
    }

    @java.lang.Override
    public void onCancel() {
        getChildFragmentManager().popBackStack();
    }

    @java.lang.Override
    public void onPlantChosen(int flowId, int plantId) {
        // flowId is kept as planId and later passed as the flow id to saveDefaultCar.
        planId = flowId;
        this.plantId = plantId;
        replaceFragment(R.id.fcv_wash_car_default_setting,
          MemberCarsFragment.Companion.newInstance(true), true);
    }

    @java.lang.Override
    public void onSuccessNext(UserCar userCar) {
        // After a car is added, popping returns to the car list.
        getChildFragmentManager().popBackStack();
    }

    @java.lang.Override
    public void onAddCar() {
        replaceFragment(R.id.fcv_wash_car_default_setting, AddCarNewFragment.factory.newInstance(),
          true);
    }

    @java.lang.Override
    public void onCancelClicked() {
        getChildFragmentManager().popBackStack();
    }

    @java.lang.Override
    public void onNextStep(UserCar userCar) {
        // Both the stored flow id and the car's id are required. If either one is missing, the
        // save is skipped without notice.
        Integer defaultFlowId = planId;
        if (defaultFlowId == null) {
            return;
        }
        int id = defaultFlowId;
        Integer defaultCarId = userCar == null ? null : userCar.getId();
        if (defaultCarId == null) {
            return;
        }
        WashCarDefaultSettingPresenter localPresenter = presenter;
        if (localPresenter != null) {
            localPresenter.saveDefaultCar(id, defaultCarId);
        }
    }

    @java.lang.Override
    public void onInteractionChanged(boolean needToVerify) {
        if (needToVerify) {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("VALIDATION_RULE", 1);
            startActivity(intent);
        }
    }

    @java.lang.Override
    public void onPreStep() {
        getChildFragmentManager().popBackStack();
    }

    @java.lang.Override
    public void onAddCardCanceled() {
        // Pops back to, and including, the entry named after MemberCarsFragment, so the card step
        // and the car list both leave the stack.
        getChildFragmentManager().popBackStack(MemberCarsFragment.class.getSimpleName(),
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @java.lang.Override
    public void showLoading() {
        // The overlay and the disabled window touch keep input blocked until hideLoading reverses
        // both.
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @java.lang.Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    static {
        // Describes the binding property for getBinding. The descriptor string names its getter
        // and return type.
        PropertyReference1Impl prop = new PropertyReference1Impl(WashCarDefaultSettingFragment.class,
          "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentWashCarDefaultSettingBinding;", 0);
        Reflection.property1(prop);
        delegatedProperties = new KProperty[]{prop};
    }

    public static final class Factory {
        public final WashCarDefaultSettingFragment newInstance () {
            Bundle args = new Bundle();
            WashCarDefaultSettingFragment fragment = new WashCarDefaultSettingFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Factory() {
        }
    }

    public static final Factory factory = new Factory();
}
