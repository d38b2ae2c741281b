/*
 * Hosts the fragment_no_sign_in_mission layout and sets up its toolbar with a title and a back
 * arrow that finishes the host activity. The layout binding is read through getBinding, which
 * passes a FragmentBindingDelegate the property reference built once in the static block. A
 * NoSignInMissionPresenter is created in onCreate and detached in onDestroy, and showLoading and
 * hideLoading do nothing.
 */
package com.ixronix.luna.ui.home.sign_in_mission.no_sign_in_mission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentNoSignInMissionBinding;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NoSignInMissionFragment extends BaseFragment implements NoSignInMissionView {
    public static final Companion FACTORY = new Companion();

    public static final class Companion {
        private Companion(){};
        /**
         * Attaches an empty arguments bundle, so getArguments is non-null even though nothing is
         * passed.
         */
        public final NoSignInMissionFragment newInstance() {
            final Bundle args = new Bundle();
            final NoSignInMissionFragment fragment = new NoSignInMissionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Holds the reflected binding property that getBinding passes to the delegate; index 0 is its
     * only entry.
     */
    static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(NoSignInMissionFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentNoSignInMissionBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    /**
     * Tied to FragmentNoSignInMissionBinding through its class object, so the delegate yields that
     * binding type.
     */
    private final FragmentBindingDelegate<FragmentNoSignInMissionBinding> bindingDelegate
            = new FragmentBindingDelegate<>(FragmentNoSignInMissionBinding.class);

    private FragmentNoSignInMissionBinding getBinding() {
        return bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public static final Companion Companion = new Companion();
    private NoSignInMissionPresenter presenter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true);
        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new NoSignInMissionPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach is skipped when the presenter is not attached, and runs before super.onDestroy.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_no_sign_in_mission;
    }

    @Override
    protected void onAttachActivity(Activity activity) {}

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        final Toolbar toolbar = getBinding().layoutAppBar.toolbar;
        toolbar.setTitle(getString(R.string.signInMission_title));
        toolbar.setNavigationIcon(R.drawable.icon_btn_nav_arrow);
        // When the fragment is no longer attached, getActivity returns null and the click does
        // nothing.
        toolbar.setNavigationOnClickListener(v -> {
            Activity _activity = getActivity();
            if (_activity != null) {
                _activity.finish();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the layout is destroyed keeps views from the old layout out of a
        // recreated one.
        clearViewCache();
    }
}
