package com.ixronix.luna.ui.wash_car.wash_car_intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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

/**
 * Wash-car intro screen: seven tabs backed by a view pager. The tab positions 0 to 6 must stay in
 * the same order in initViews, logTabClick, selectDefaultServiceTab and the order-tab check.
 */
public final class WashCarIntroFragment extends BaseFragment implements WashCarIntroView, WashCarIntroListener, FeaturePagerFragment.Listener, StepPagerFragment.StepListener, ProgramPagerFragment.ProgramListener, PlantListPagerFragment.ParentListener, DefaultServicePagerFragment.ServiceListener, HintPagerFragment.HintPagerListener {

    public static final Factory factory = new Factory(null);
    private int defaultTab;
    private WashCarIntroPagerAdapter pagerAdapter;
    private WashCarIntroPresenter presenter;
    private ViewPager viewPager;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Factory {
        private Factory() {
        }

        public final WashCarIntroFragment newInstance(int i) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_DEFAULT_TAB_INDEX", i);
            WashCarIntroFragment washCarIntroFragment = new WashCarIntroFragment();
            washCarIntroFragment.setArguments(bundle);
            return washCarIntroFragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessors that let the anonymous page listener and TabSelectionListener reach private
     * members.
     */
    public static final WashCarIntroPresenter getPresenter(WashCarIntroFragment washCarIntroFragment) {
        return washCarIntroFragment.presenter;
    }

    public static final void launchLoginFor(WashCarIntroFragment washCarIntroFragment, int i) {
        washCarIntroFragment.launchLogin(i);
    }

    public static final void logTabClickFor(WashCarIntroFragment washCarIntroFragment, int i) {
        washCarIntroFragment.logTabClick(i);
    }

    /**
     * Login is started for a result. The request code tells onActivityResult what to do after a
     * successful login.
     */
    private final void launchLogin(int i) {
        startActivityForResult(new Intent(requireContext(), LoginActivity.class), i);
    }

    private static final void onCloseClicked(WashCarIntroFragment washCarIntroFragment, View view) {
        FragmentActivity activity = washCarIntroFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Position 4 is the default-service tab. It is not reselected if already chosen, and nothing
     * happens if there is no tab at 4.
     */
    private final void selectDefaultServiceTab() {
        int selectedTabPosition = ((TabLayout) findCachedView(ViewIds.tl_washCarIntro)).getSelectedTabPosition();
        TabLayout.Tab tabAt;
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
        for (Fragment fragment : fragments) {
            if (fragment instanceof ReloadablePage) {
                ((ReloadablePage) fragment).reloadData();
            }
        }
    }

    /**
     * Maps a tab position to its title for analytics. Unknown positions log an empty name. A
     * missing presenter logs the user id as "null" and skips trackTab.
     */
    private final void logTabClick(int i) {
        String str;
        switch (i) {
        case 0:
            str = getString(R.string.washCarIntro_tab_washCarPlantList);
            break;
        case 1:
            str = getString(R.string.washCarIntro_tab_feature);
            break;
        case 2:
            str = getString(R.string.washCarIntro_tab_step);
            break;
        case 3:
            str = getString(R.string.washCarIntro_tab_program);
            break;
        case 4:
            str = getString(R.string.washCarIntro_tab_defaultService);
            break;
        case 5:
            str = getString(R.string.washCarIntro_tab_hint);
            break;
        case 6:
            str = getString(R.string.washCarIntro_tab_order);
            break;
        default:
            str = "";
            break;
        }
        Bundle bundle = new Bundle();
        String string = getString(R.string.analytics_param_userId);
        BasePresenter washCarIntroPresenter = this.presenter;
        bundle.putString(string, String.valueOf(washCarIntroPresenter == null ? null : washCarIntroPresenter.getUserId()));
        bundle.putString(getString(R.string.analytics_param_name), str);
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent2(getActivity(), "ClickMenu", bundle);
        WashCarIntroPresenter washCarIntroPresenter2 = this.presenter;
        if (washCarIntroPresenter2 != null) {
            washCarIntroPresenter2.trackTab(str);
        }
    }

    @Override
    public void showLoading() {
        ViewGroup viewGroup = this.loadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(0);
        }
        // Touches are blocked while loading. hideLoading restores them and hides both loading
        // pages, while showLoading shows only loadingPage.
        setWindowTouchable(false);
    }

    @Override
    public void showIntro(WashCarIntro washCarIntro) {
        WashCarIntroPagerAdapter washCarIntroPagerAdapter = this.pagerAdapter;
        if (washCarIntroPagerAdapter != null) {
            washCarIntroPagerAdapter.setIntro(washCarIntro);
        }
        WashCarIntroPagerAdapter washCarIntroPagerAdapter2 = this.pagerAdapter;
        if (washCarIntroPagerAdapter2 != null) {
            washCarIntroPagerAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Without an available presenter, the user is sent to login with code 2. On success, that code
     * goes on to the setting screen.
     */
    @Override
    public void onWashCarSettingRequested() {
        WashCarIntroPresenter washCarIntroPresenter = this.presenter;
        if (!(washCarIntroPresenter != null && washCarIntroPresenter.isAvailable())) {
            launchLogin(2);
            return;
        }
        FirstWashCarSettingActivity.Factory companion = FirstWashCarSettingActivity.Factory;
        Context requireContext = requireContext();
        startActivityForResult(companion.createIntent(requireContext), 4);
    }

    @Override
    public void onDefaultServiceRequested() {
        selectDefaultServiceTab();
    }

    @Override
    public void hideLoading() {
        ViewGroup viewGroup = this.loadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
        ViewGroup viewGroup2 = this.transparentLoadingPage;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(8);
        }
        setWindowTouchable(true);
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        ((ImageButton) findCachedView(ViewIds.ib_washCarIntro_close)).setOnClickListener(v -> onCloseClicked(this, v));
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tl_washCarIntro);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_washCarPlantList));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_feature));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_step));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_program));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_defaultService));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_hint));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.washCarIntro_tab_order));
        ViewPager viewPager2 = (ViewPager) findCachedView(ViewIds.vp_washCarIntro);
        // The adapter is kept across view recreation and only created once. It uses the child
        // fragment manager because the pages are child fragments.
        if (this.pagerAdapter == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            this.pagerAdapter = new WashCarIntroPagerAdapter(childFragmentManager);
        }
        if (viewPager2 != null) {
            viewPager2.setAdapter(this.pagerAdapter);
        }
        if (viewPager2 != null) {
            viewPager2.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(viewPager2, this));
        // Tab 0 is logged directly. If defaultTab differs, moving the pager also selects that tab,
        // which logs it through TabSelectionListener.
        logTabClick(0);
        viewPager2.setCurrentItem(this.defaultTab);
        this.viewPager = viewPager2;
        if (viewPager2 != null) {
            // This listener is added after setCurrentItem(defaultTab), so opening directly on tab
            // 6 does not prompt for login here.
            viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f2, int i2) {
                }

                @Override
                public void onPageSelected(int i) {
                    // The order tab needs a logged-in user
                    if (i == 6) {
                        WashCarIntroPresenter washCarIntroPresenter = WashCarIntroFragment.getPresenter(WashCarIntroFragment.this);
                        boolean available = false;
                        if (washCarIntroPresenter != null && washCarIntroPresenter.isAvailable()) {
                            available = true;
                        }
                        if (!available) {
                            // Code 3 only refreshes the child fragments once login succeeds.
                            WashCarIntroFragment.launchLoginFor(WashCarIntroFragment.this, 3);
                        }
                    }
                }
            });
        }
        WashCarIntroPresenter washCarIntroPresenter = this.presenter;
        if (washCarIntroPresenter != null) {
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

    /**
     * Only RESULT_OK (-1) is handled. Codes 0 and 4 return the pager to tab 0. Code 1 refreshes
     * and opens the wash steps with code 0. Code 2 refreshes and opens the setting screen with
     * code 4. Code 3 only refreshes.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        refreshChildFragments();
                        FirstWashCarSettingActivity.Factory companion = FirstWashCarSettingActivity.Factory;
                        Context requireContext = requireContext();
                        startActivityForResult(companion.createIntent(requireContext), 4);
                        return;
                    } else if (i == 3) {
                        refreshChildFragments();
                        return;
                    } else if (i != 4) {
                        return;
                    }
                } else {
                    refreshChildFragments();
                    Intent intent2 = new Intent(getActivity(), WashCarStepActivity.class);
                    startActivityForResult(intent2, 0);
                    return;
                }
            }
            ViewPager viewPager2 = this.viewPager;
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created once per fragment instance. The default tab is read from the
        // arguments and is 0 when none were set.
        if (this.presenter == null) {
            this.presenter = new WashCarIntroPresenter(this);
        }
        Bundle arguments = getArguments();
        int i = 0;
        if (arguments != null) {
            i = arguments.getInt("KEY_DEFAULT_TAB_INDEX");
        }
        this.defaultTab = i;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the fragment is destroyed.
        BasePresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the old view hierarchy and must not be reused after the view is
        // recreated.
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns null before the view exists or when the id is not found. Neither case is cached.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            view = findViewById;
        }
        return view;
    }
}
