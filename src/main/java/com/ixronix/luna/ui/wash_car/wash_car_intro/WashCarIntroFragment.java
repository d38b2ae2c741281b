/*
 * Shows the wash-car intro as seven tabs over a ViewPager and logs each tab choice to analytics
 * and to the presenter. Child pages call back through the listener interfaces to ask for settings
 * or for the default-service tab. Steps that need a login launch LoginActivity with a request
 * code, and onActivityResult continues the matching flow once the result is RESULT_OK. The
 * presenter is created in onCreate and detached in onDestroy, and the cached views are cleared
 * when the view is destroyed.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WashCarIntro;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.default_service.DefaultServicePagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.feature.FeaturePagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.FirstWashCarSettingActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.hint.HintPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.plant_list.PlantListPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.program.ProgramPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.step.StepPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.WashCarStepActivity;
import com.ixronix.luna.util.AnalyticsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WashCarIntroFragment extends BaseFragment implements WashCarIntroView, WashCarIntroListener, FeaturePagerFragment.Listener, StepPagerFragment.StepListener, ProgramPagerFragment.ProgramListener, PlantListPagerFragment.ParentListener, DefaultServicePagerFragment.ServiceListener, HintPagerFragment.HintPagerListener {

    /**
     * Builds instances with the starting tab stored in the arguments, which onCreate reads back
     * into defaultTab.
     */
    public static final Factory factory = new Factory(null);
    private int defaultTab;
    private WashCarIntroPagerAdapter pagerAdapter;
    private WashCarIntroPresenter presenter;
    private ViewPager viewPager;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Factory {
        private Factory() {
        }

        public final WashCarIntroFragment newInstance(int defaultTab) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_DEFAULT_TAB_INDEX", defaultTab);
            WashCarIntroFragment washCarIntroFragment = new WashCarIntroFragment();
            washCarIntroFragment.setArguments(bundle);
            return washCarIntroFragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static helpers let TabSelectionListener and the page-change listener reach private
     * members of the fragment.
     */
    public static final WashCarIntroPresenter getPresenter(WashCarIntroFragment washCarIntroFragment) {
        return washCarIntroFragment.presenter;
    }

    public static final void launchLoginFor(WashCarIntroFragment washCarIntroFragment, int requestCode) {
        washCarIntroFragment.launchLogin(requestCode);
    }

    public static final void logTabClickFor(WashCarIntroFragment washCarIntroFragment, int position) {
        washCarIntroFragment.logTabClick(position);
    }

    private final void launchLogin(int requestCode) {
        startActivityForResult(new Intent(requireContext(), LoginActivity.class), requestCode);
    }

    private static final void onCloseClicked(WashCarIntroFragment washCarIntroFragment, View view) {
        FragmentActivity activity = washCarIntroFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private final void selectDefaultServiceTab() {
        int selectedTabPosition = ((TabLayout) findCachedView(ViewIds.tl_washCarIntro)).getSelectedTabPosition();
        TabLayout.Tab tabAt;
        // Index 4 is the default-service tab in the order set up in initViews. Nothing happens if
        // that tab is already selected.
        if (selectedTabPosition != 4 && (tabAt = ((TabLayout) findCachedView(ViewIds.tl_washCarIntro)).getTabAt(4)) != null) {
            tabAt.select();
        }
    }

    /**
     * Asks every child fragment that implements ReloadablePage to reload, for example after a
     * login.
     */
    private final void refreshChildFragments() {
        Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
        // Only fragments that implement ReloadablePage are reloaded, and the others are skipped.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ReloadablePage) {
                ((ReloadablePage) fragment).reloadData();
            }
        }
    }

    private final void logTabClick(int position) {
        String tabName;
        // The cases follow the tab order in initViews. For example, position 4 logs the
        // default-service tab name, and any unknown position logs an empty name.
        switch (position) {
        case 0:
            tabName = getString(R.string.washCarIntro_tab_washCarPlantList);
            break;
        case 1:
            tabName = getString(R.string.washCarIntro_tab_feature);
            break;
        case 2:
            tabName = getString(R.string.washCarIntro_tab_step);
            break;
        case 3:
            tabName = getString(R.string.washCarIntro_tab_program);
            break;
        case 4:
            tabName = getString(R.string.washCarIntro_tab_defaultService);
            break;
        case 5:
            tabName = getString(R.string.washCarIntro_tab_hint);
            break;
        case 6:
            tabName = getString(R.string.washCarIntro_tab_order);
            break;
        default:
            tabName = "";
            break;
        }
        Bundle bundle = new Bundle();
        String string = getString(R.string.analytics_param_userId);
        BasePresenter washCarIntroPresenter = this.presenter;
        // Without a presenter the user id is logged as the text "null".
        bundle.putString(string, String.valueOf(washCarIntroPresenter == null ? null : washCarIntroPresenter.getUserId()));
        bundle.putString(getString(R.string.analytics_param_name), tabName);
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(getActivity(), "ClickMenu", bundle);
        if (this.presenter != null) {
            this.presenter.trackTab(tabName);
        }
    }

    @Override
    public void showLoading() {
        ViewGroup viewGroup = this.loadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        // Touch input stays blocked until hideLoading turns it back on.
        setWindowTouchable(false);
    }

    @Override
    public void showIntro(WashCarIntro washCarIntro) {
        if (this.pagerAdapter != null) {
            this.pagerAdapter.setIntro(washCarIntro);
        }
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWashCarSettingRequested() {
        // Without an available presenter the user logs in first with request 2. onActivityResult
        // then opens the settings screen itself.
        WashCarIntroPresenter washCarIntroPresenter = this.presenter;
        if (!(washCarIntroPresenter != null && washCarIntroPresenter.isAvailable())) {
            launchLogin(2);
            return;
        }
        startActivityForResult(FirstWashCarSettingActivity.Factory.createIntent(requireContext()), 4);
    }

    @Override
    public void onDefaultServiceRequested() {
        selectDefaultServiceTab();
    }

    @Override
    public void hideLoading() {
        ViewGroup viewGroup = this.loadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
        // Also hides the transparent loading page, which showLoading never makes visible.
        if (this.transparentLoadingPage != null) {
            this.transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        ((ImageButton) findCachedView(ViewIds.ib_washCarIntro_close)).setOnClickListener(v -> onCloseClicked(this, v));
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tl_washCarIntro);
        // The order of these tabs fixes the positions used by logTabClick, selectDefaultServiceTab
        // and the order-tab check below.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_washCarPlantList));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_feature));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_step));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_program));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_defaultService));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_hint));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_order));
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.vp_washCarIntro);
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new WashCarIntroPagerAdapter(getChildFragmentManager());
        }
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);
        }
        if (viewPager != null) {
            // Keeps the tabs in step with swipes, while the TabSelectionListener added next moves
            // the pager when a tab is clicked.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(viewPager, this));
        // The first tab is logged at start even when defaultTab points somewhere else.
        logTabClick(0);
        viewPager.setCurrentItem(this.defaultTab);
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The order tab needs a logged-in user
                    if (position == 6) {
                        WashCarIntroPresenter washCarIntroPresenter = WashCarIntroFragment.getPresenter(WashCarIntroFragment.this);
                        boolean available = false;
                        if (washCarIntroPresenter != null && washCarIntroPresenter.isAvailable()) {
                            available = true;
                        }
                        if (!available) {
                            WashCarIntroFragment.launchLoginFor(WashCarIntroFragment.this, 3);
                        }
                    }
                }
            });
        }
        WashCarIntroPresenter washCarIntroPresenter = this.presenter;
        if (washCarIntroPresenter != null) {
            // Loads the intro content, which reaches the pager adapter through showIntro.
            washCarIntroPresenter.loadIntro();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_intro;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. For example, request 1 reloads the pages and opens
        // WashCarStepActivity with request 0. When that returns OK it falls through to show page
        // 0, and request 4 does the same. Request 2 reloads and opens settings, request 3 only
        // reloads, and any other code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 0) {
                if (requestCode != 1) {
                    if (requestCode == 2) {
                        refreshChildFragments();
                        startActivityForResult(FirstWashCarSettingActivity.Factory.createIntent(requireContext()), 4);
                        return;
                    } else if (requestCode == 3) {
                        refreshChildFragments();
                        return;
                    } else if (requestCode != 4) {
                        return;
                    }
                } else {
                    refreshChildFragments();
                    startActivityForResult(new Intent(getActivity(), WashCarStepActivity.class), 0);
                    return;
                }
            }
            if (this.viewPager != null) {
                this.viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created only once, so a second onCreate on the same instance keeps the
        // existing one.
        if (this.presenter == null) {
            this.presenter = new WashCarIntroPresenter(this);
        }
        Bundle arguments = getArguments();
        int defaultTab = 0;
        if (arguments != null) {
            defaultTab = arguments.getInt("KEY_DEFAULT_TAB_INDEX");
        }
        this.defaultTab = defaultTab;
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            // The presenter is detached before the base teardown so it no longer calls back into
            // this fragment.
            this.presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view hierarchy and must not be reused with a
        // new one.
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns null before the view exists or when the id is missing, and caches only views that
     * were found.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View findViewById = root.findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }
}
