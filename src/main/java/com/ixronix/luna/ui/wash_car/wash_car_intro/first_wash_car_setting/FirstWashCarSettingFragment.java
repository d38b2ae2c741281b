/*
 * Runs the first wash-car setting as a sequence of child fragments in one container: user data
 * entry, then the member car list with an optional add-car screen, and finally a completion
 * screen. The child screens call back through the listener interfaces this class implements, and
 * each callback replaces or pops the current child. A back-stack listener keeps the step indicator
 * in line with the child back stack. A back callback decides whether back pops a child or closes
 * the activity, and a close menu item always finishes it. The view binding comes from a delegate
 * that receives a property reference built in the static block.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.FragmentFirstWashCarSettingBinding;
import com.ixronix.luna.ui.garage.add_car_new.AddCarNewFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars.MemberCarsFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.wash_car_setting_completed.WashCarSettingCompletedFragment;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data.InputUserDataNewFragment;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FirstWashCarSettingFragment extends BaseFragment implements
        FirstWashCarSettingView,
        InputUserDataNewFragment.NextStepListener,
        MemberCarsFragment.Listener,
        AddCarNewFragment.Callbacks {

    /**
     * Holds the property reference that getBinding hands to the binding delegate; index 0 is the
     * binding property.
     */
    static final KProperty<Object>[] delegatedProperties;

    /*============================================================================================*/
    /* Companion object. */
    /*============================================================================================*/

    public static final Factory Factory;

    public static final class Factory {

        private Factory() {}

        public final FirstWashCarSettingFragment newInstance() {
            Bundle args = new Bundle();
            FirstWashCarSettingFragment fragment = new FirstWashCarSettingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    static {
        // Runs once at class load, so the array is filled before any fragment calls getBinding.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FirstWashCarSettingFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentFirstWashCarSettingBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Factory = new Factory();
    }

    /*============================================================================================*/
    /* Private fields. */
    /*============================================================================================*/

    private FirstWashCarSettingPresenter presenter;

    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentFirstWashCarSettingBinding.class);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Passes this fragment and the reference from delegatedProperties to the delegate, and casts
     * the result to the concrete binding type.
     */
    private final FragmentFirstWashCarSettingBinding getBinding() {
        return (FragmentFirstWashCarSettingBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /*============================================================================================*/
    /* Overrides. */
    /*============================================================================================*/

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_first_wash_car_setting;
    }

    /* FirstWashCarSettingPresenter View methods. */

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Registers with this fragment as the lifecycle owner, so the dispatcher uses the callback
     * only while the fragment is started and removes it when the fragment is destroyed. Without a
     * host activity, nothing is registered.
     */
    private final void registerBackCallback() {
        ComponentActivity host = getActivity();
        if (host == null) {
            return;
        }
        OnBackPressedDispatcher dispatcher = host.getOnBackPressedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Setting is completed: close the screen.
                if (FirstWashCarSettingFragment.this.getVisibleChildFragment() instanceof WashCarSettingCompletedFragment) {
                    Activity activity = FirstWashCarSettingFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }

                } else if (FirstWashCarSettingFragment.this.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    // Back from an inner step returns to the previous child screen instead of
                    // leaving the flow. The completion screen never reaches this branch because it
                    // is checked first.
                    FirstWashCarSettingFragment.this.getChildFragmentManager().popBackStack();

                } else {
                    // Nothing left to pop: close the screen.
                    Activity activity = FirstWashCarSettingFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * The step indicator depends only on the child back stack count: a count of 0 gives index 1,
     * and any other count, such as 1 or 3, gives index 2.
     */
    private final void observeBackStack() {
        FragmentFirstWashCarSettingBinding binding = getBinding();
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            int entryCount = getChildFragmentManager().getBackStackEntryCount();
            if (entryCount == 0) {
                binding.stepView.updateCurrentStepIndex(1);
            } else {
                binding.stepView.updateCurrentStepIndex(2);
            }
        });
    }

    @Override
    public void onNextStep() {
        // Called by the user data step when it is done, and shows the member car list in the same
        // container.
        replaceFragment(R.id.fcv_wash_car_setting, MemberCarsFragment.Companion.newInstance(false), true);
    }

    @Override
    public void onPreStep() {
        // Returns to the child screen below the current one, as back does here.
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void onAddCar() {
        // Opens the add-car screen, which onSuccessNext later pops off again.
        replaceFragment(R.id.fcv_wash_car_setting, AddCarNewFragment.factory.newInstance(), true);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The back callback needs the host activity's dispatcher, which is only reachable once the
        // fragment is attached.
        registerBackCallback();
    }

    @Override
    public void onInteractionChanged(boolean isInteracting) {

    }

    @Override
    public void onNextStep(UserCar car) {
        // Hides the indicator for the completion screen; the back-stack listener only changes its
        // index, never its visibility.
        getBinding().stepView.setVisibility(View.GONE);

        replaceFragment(R.id.fcv_wash_car_setting, WashCarSettingCompletedFragment.Companion.newInstance(), true);
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        observeBackStack();

        // After recreation the child fragment manager restores the first screen, so it is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            addChildFragment(R.id.fcv_wash_car_setting, InputUserDataNewFragment.Companion.getInstance());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu Item.
        setHasOptionsMenu(true);

        // Created once per instance and detached again in onDestroy.
        if (presenter == null) {
            presenter = new FirstWashCarSettingPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /* Menu Item. */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item is the close action and ends the whole flow at once, whereas back may only
        // step back.
        if (item.getItemId() == R.id.menuItem_0) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The item comes from the menu that the host activity inflates; this fragment turns it
        // into a visible close icon.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setIcon(R.drawable.icon_btn_close_red);
        item.setVisible(true);
    }

    @Override
    public void onSuccessNext(UserCar userCar) {
        // Returns from the add-car screen to the screen beneath it.
        getChildFragmentManager().popBackStack();
    }

    public void onBackRequested() {
        // Does the same single-step pop as onPreStep.
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so that no view of the destroyed hierarchy is kept.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

}
