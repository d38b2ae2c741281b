/*
 * Shows a buy/sell price-query screen topped by an auto-scrolling image banner, with buttons that
 * pick a brand and series and move on to the next step. Arguments from newInstance are read in
 * onCreate into queryType, brandName and seriesName, which initViews and updateSelectionButtons
 * then show on the selection buttons. Tab switching, brand picking and the next step are passed
 * through QueryPriceCallback, taken from the parent fragment or else the host activity, so the
 * callback must be set before initViews runs. The banner loop is a Handler that posts
 * BannerAutoScroller every 3000 ms: onStart starts it, dragging and onStop pause it, and onDestroy
 * tears it down.
 */
package com.ixronix.luna.ui.query_price;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.banner.BannerFragment;
import com.ixronix.luna.ui.banner.BannerPagerAdapter;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.ToastUtils;

import me.relex.circleindicator.CircleIndicator;

public class QueryPriceFragment extends BaseFragment implements PlantRecommendationView, BannerFragment.OnImageClickListener {

    @BindView(R.id.vp_queryPrice_banner)
    ViewPager vpBanner;
    @BindView(R.id.indicator_queryPrice)
    CircleIndicator indicator_banner;
    private BannerPagerAdapter bannerAdapter;
    @BindView(R.id.tabHost)
    TabHost tabHost;
    @BindView(R.id.btnSell)
    Button btnSell;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.btnBuySelection)
    Button btnBuySelection;
    @BindView(R.id.btnBuyNext)
    Button btnBuyNext;
    @BindView(R.id.btnSellSelection)
    Button btnSellSelection;
    @BindView(R.id.btnSellNext)
    Button btnSellNext;

    /**
     * Set from the arguments in onCreate, defaulting to "buy", and passed to callback.selectTab in
     * initViews.
     */
    private String queryType;
    private String seriesName;
    private String brandName;

    private Unbinder unbinder;

    private PlantRecommendationPresenter presenter;
    private QueryPriceCallback callback;

    /**
     * Created in onStart and nulled in onDestroy; while it is null, the page-scroll listener and
     * BannerAutoScroller do not reschedule.
     */
    private Handler scrollHandler;
    private Runnable scrollRunnable;

    /**
     * The values are stored under the same keys that onCreate reads back, so fragment arguments
     * carry them through re-creation by the system.
     */
    public static QueryPriceFragment newInstance(String queryType, String brandName, String seriesName) {
        Bundle args = new Bundle();
        QueryPriceFragment fragment = new QueryPriceFragment();

        // 查詢類型
        args.putString("ARG_QUERY_TYPE", queryType);
        // 預設選擇品牌名稱
        args.putString("ARG_BUY_BRAND_NAME", brandName);
        // 預設選擇系列名稱
        args.putString("ARG_BUY_SERIES_NAME", seriesName);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_query_price;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a presenter that already exists rather than replacing it; the new
        // presenter receives this fragment as its view.
        if (presenter == null) {
            presenter = new PlantRecommendationPresenter(this);
        }

        // Bundle.getString returns the default when a key is absent or holds null, so brandName
        // and seriesName are never null for the isEmpty checks below.
        queryType = requireArguments().getString("ARG_QUERY_TYPE", "buy");
        brandName = requireArguments().getString("ARG_BUY_BRAND_NAME", "");
        seriesName = requireArguments().getString("ARG_BUY_SERIES_NAME", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Fills the @BindView fields and wires the @OnClick handlers; the returned Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);

        setActionBarTitleRes(R.string.nav_query_price);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);

        return rootView;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements QueryPriceCallback takes precedence over the activity;
        // if neither implements it, callback stays null.
        if (getParentFragment() instanceof QueryPriceCallback) {
            callback = (QueryPriceCallback) getParentFragment();
        } else if (activity instanceof QueryPriceCallback) {
            callback = (QueryPriceCallback) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The adapter is created only once and uses the child fragment manager, so the banner page
        // fragments belong to this fragment.
        if (bannerAdapter == null) {
            bannerAdapter = new BannerPagerAdapter(getChildFragmentManager());
        }

        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Does nothing before onStart has created the handler and runnable, or after
                // onDestroy has cleared the handler.
                if (scrollHandler == null || scrollRunnable == null) return;
                // While the user drags, the pending auto-advance is cancelled so the banner
                // doesn't move under their finger.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollHandler.removeCallbacks(scrollRunnable);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Removing first keeps at most one advance pending, then the 3000 ms countdown
                    // restarts from the moment the page settled.
                    scrollHandler.removeCallbacks(scrollRunnable);
                    scrollHandler.postDelayed(scrollRunnable, 3000);
                }
            }
        });
        vpBanner.setAdapter(bannerAdapter);
        indicator_banner.setViewPager(vpBanner);

        // Requires callback to be set; queryType chooses which tab the host shows.
        callback.selectTab(queryType);

        updateSelectionButtons();
    }

    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, msg, Toast.LENGTH_SHORT);
    }
    @Override
    public void showToast(String msg, int toastType) {
        super.showToast(msg, toastType);
    }


    @Override
    public void showLoading() {
        // Visibility changes only when it differs, but window touches are disabled in every case
        // so input is blocked while loading.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showConfirmDialog(int titleResId, int messageResId) {
        super.showConfirmDialog(titleResId, messageResId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The handler and runnable are reused across start/stop cycles; new Handler() binds to the
        // calling thread's looper.
        if (scrollHandler == null) {
            scrollHandler = new Handler();
        }
        if (scrollRunnable == null) {
            scrollRunnable = new BannerAutoScroller();
        }
        // onStop removes this post, so each visible period begins with a fresh 3000 ms delay.
        scrollHandler.postDelayed(scrollRunnable, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scrollHandler != null) {
            scrollHandler.removeCallbacks(scrollRunnable);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching drops the presenter's reference to this view; the check skips a presenter that
        // is already detached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        if (scrollHandler != null) {
            // Passing null removes every pending post and message, and nulling the field stops a
            // run already in progress from reposting.
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onImageClick(String imageUrl, String linkUrl, String title) {
        // Banners without a link only display an image: a null or empty linkUrl opens nothing.
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }

        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // A suffix from string resources is appended to the link, and the result goes to
        // WebViewActivity as SOURCE, with the banner title as TITLE.
        intent.putExtra("SOURCE", linkUrl + getString(R.string.webView_urlQuery_removeNavFooter));
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }

        // Returns false even after handling home, which lets the other menu handlers run too.
        return false;
    }

    /**
     * Only stores the names; the buttons are not refreshed until updateSelectionButtons runs.
     */
    public void setBrandSeries(String queryType, String brandName, String seriesName) {
        this.brandName = brandName;
        this.seriesName = seriesName;
    }

    /**
     * Acts only when both names are non-empty. For example, brand "A" with series "" leaves the
     * text and enabled state of the buttons unchanged, while two non-empty names put the formatted
     * label on both selection buttons and enable both next buttons.
     */
    public void updateSelectionButtons() {
        if (!brandName.isEmpty() && !seriesName.isEmpty()) {
            btnBuySelection.setText(getString(R.string.price_brand_series, brandName, seriesName));
            btnSellSelection.setText(getString(R.string.price_brand_series, brandName, seriesName));

            btnBuyNext.setEnabled(true);
            btnSellNext.setEnabled(true);
         }
    }

    @OnClick(R.id.btnBuySelection)
    public void onClickSelectBrandBuy() {
        callback.selectBrand(brandName);
    }

    @OnClick(R.id.btnBuyNext)
    public void onClickNextBuy() {
        // Only the brand is checked: an empty brand shows a toast, and otherwise the host moves on
        // even if the series is empty.
        if (brandName.isEmpty()) {
            showToast(getString(R.string.price_hint_select_brand));
        } else {
            callback.goNext();
        }
    }

    @OnClick(R.id.btnSellSelection)
    public void onClickSelectBrandSell() {
        callback.selectBrand(brandName);
    }

    @OnClick(R.id.btnSellNext)
    public void onClickNextSell() {
        if (brandName.isEmpty()) {
            showToast(getString(R.string.price_hint_select_brand));
        } else {
            callback.goNext();
        }
    }

    // 每 3 秒切換到下一張 banner，最後一張時回到第一張
    private class BannerAutoScroller implements Runnable {

        @Override
        public void run() {
            // Reposting before advancing keeps the 3000 ms cycle alive even when the list is empty
            // or the view is gone; the cycle ends only when the post is removed or the handler is
            // nulled.
            if (scrollHandler != null) {
                scrollHandler.postDelayed(this, 3000);
            }

            if (vpBanner != null && bannerAdapter != null) {
                int total = bannerAdapter.getCount();
                // With no banners there is nothing to advance, but the next run is already
                // scheduled.
                if (total == 0) return;
                int current = vpBanner.getCurrentItem();
                boolean isLast = current == (total - 1);
                // With 3 banners, position 1 animates to 2, while position 2 (the last) jumps to 0
                // without animation because smoothScroll is !isLast.
                vpBanner.setCurrentItem(isLast ? 0 : current + 1, !isLast);
            }
        }
    }

    /**
     * The parent fragment or activity implements this to select tabs, pick brands and navigate on
     * this fragment's behalf.
     */
    public interface QueryPriceCallback {
        void selectTab(String queryType);
        void goNext();
        void selectBrand(String brandName);
    }
}
