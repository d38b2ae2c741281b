/*
 * Shows the screen reached once the first wash-car setup is done, and offers two exits. One
 * returns RESULT_OK to the hosting activity and closes it; the other relaunches MainActivity as
 * the root of a fresh task. The view binding comes from FragmentBindingDelegate, keyed by the
 * property reference built in the static block. Both button handlers are attached in initViews,
 * which reads that binding.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.wash_car_setting_completed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentWashCarSettingCompletedBinding;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WashCarSettingCompletedFragment extends BaseFragment {
    // Property metadata handed to the binding delegate
    static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion = new Companion();

    /**
     * Delegate keyed to the generated binding class; getBinding passes it delegatedProperties[0]
     * so it can resolve the binding for this fragment.
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentWashCarSettingCompletedBinding.class);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        // Builds the one-entry property array that getBinding reads at index 0; the reference
        // names the binding getter and its JVM signature.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WashCarSettingCompletedFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentWashCarSettingCompletedBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Creates the fragment with an empty arguments bundle, since the screen takes no
         * parameters.
         */
        public final WashCarSettingCompletedFragment newInstance() {
            Bundle args = new Bundle();
            WashCarSettingCompletedFragment fragment = new WashCarSettingCompletedFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private FragmentWashCarSettingCompletedBinding getBinding() {
        return (FragmentWashCarSettingCompletedBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_setting_completed;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        FragmentWashCarSettingCompletedBinding binding = getBinding();
        // Reports RESULT_OK to whatever started the host activity, then closes it; the null check
        // covers a click arriving once the fragment has no activity.
        binding.btnShowWashCarPlantList.setOnClickListener(view -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        binding.btnShowHomePage.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // MainActivity becomes the only screen and Back cannot return to the setup flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached view references once the view hierarchy is gone, so they are not held
        // past the view's lifetime.
        clearFindViewByIdCache();
    }
}
