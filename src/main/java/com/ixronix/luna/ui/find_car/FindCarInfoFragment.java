/*
 * Shows the results of one find-car search. onCreate reads the criteria from the fragment
 * arguments; initViews wires the toolbar, the three pagers and the buttons, then asks
 * FindCarPresenter for data; showFindCarData fills the counts, the coming-soon text and the pagers
 * when the result arrives. The criteria fields are shared state: the search, look-more and
 * similar-car buttons forward them to SearchActivity, the filter dialog is opened with them, and
 * onFilterSearch overwrites them before reloading. The presenter shows the loading page before
 * each request, and the result observer hides it again.
 */
package com.ixronix.luna.ui.find_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.FindCarResponse;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.car_list.car_filter.CarFilterDialogFragment;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.ui.car_list.search.SearchActivity;
import com.ixronix.luna.ui.find_car.view_pager.MarketPriceAdapter;
import com.ixronix.luna.ui.find_car.view_pager.RecommendCarAdapter;
import com.ixronix.luna.ui.find_car.view_pager.RecommendCarFragment;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.ui.query_price.QueryPriceActivity;
import com.ixronix.luna.ui.seek_car.SeekCarActivity;
import com.ixronix.luna.util.custom_view.CategoryCountView;
import com.ixronix.luna.util.UiUtils;

import java.util.List;

/**
 * Serves as the FindCarView for its own FindCarPresenter, and also implements the car-click and
 * filter-search callbacks handled further down.
 */
public class FindCarInfoFragment extends BaseFragment
        implements FindCarView, RecommendCarFragment.OnCarClickListener,
                CarFilterDialogFragment.OnFilterSearchListener {

    //View
    private NestedScrollView scrollView;
    /**
     * Shows brand and series joined by a space; it is set again on every result.
     */
    private TextView brandSeriesText;
    private TextView comingSoonCountText;
    private CategoryCountView viewCountView;
    private CategoryCountView collectCountView;
    private CategoryCountView carCountView;
    /**
     * Hidden whenever a result has no market-price cars.
     */
    private Group marketPriceGroup;
    /**
     * Hidden whenever a result has no coming-soon ads.
     */
    private Group comingSoonGroup;
    private TextView comingSoonCarText;

    //Search criteria
    private String brand;
    private String series;
    /**
     * Read from the arguments, where a missing key reads as 0; onFilterSearch sets both ids to -1.
     */
    private int brandId;
    private int seriesId;
    private String priceFrom;
    private String priceTo;
    /**
     * The filter extra bounds are set only by onFilterSearch and are used only to reopen the
     * filter dialog with them; they are never sent with the request or passed to SearchActivity.
     */
    private String filterExtraFrom;
    private String filterExtraTo;
    private String shape;
    /**
     * Either the keyword argument or, after a filter search, the brand/series text rebuilt from
     * the dialog's choice.
     */
    private String keyword;

    //Pager adapters
    private MarketPriceAdapter marketPriceAdapter;
    /**
     * recommendAdapter and otherAdapter share one adapter class: the first holds the recommended
     * cars and the second the similar ones.
     */
    private RecommendCarAdapter recommendAdapter;
    private RecommendCarAdapter otherAdapter;

    //Presenter
    private FindCarPresenter presenter;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        int screenWidth = UiUtils.getScreenWidth(getActivity());
        int carWidth = (int) UiUtils.dpToPx(getContext(), 254);
        // Side padding that centres one card-wide page: with a screen width of 1080 and a card
        // width of 762 pixels, each side gets (1080 - 762) / 2 = 159.
        int padding = (screenWidth - carWidth)/2;
        scrollView = view.findViewById(R.id.nsv_findCarInfo);
        ImageButton backButton = view.findViewById(R.id.ib_tbFindCar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(v -> getActivity().onBackPressed());
        ImageButton filterButton = view.findViewById(R.id.ib_tbFindCar_filter);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(v -> {
            // The filter opens with the current criteria, so the user edits the search rather than
            // starting a new one. The result comes back through onFilterSearch.
            CarFilterDialogFragment fragment = CarFilterDialogFragment.newInstance("BRAND_SERIES_REQUIRED", null,
                    brand, null, series, shape, priceFrom, priceTo, filterExtraFrom, filterExtraTo,
                    null, false);
            // Shown on the child fragment manager, so the dialog belongs to this fragment.
            fragment.show(getChildFragmentManager(), CarFilterDialogFragment.class.getSimpleName());
        });
        ImageButton searchButton = view.findViewById(R.id.ib_tbFindCar_find);
        // Hands the current criteria to SearchActivity; the filter extra bounds are left out.
        searchButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("BRAND", brand);
            intent.putExtra("SERIES", series);
            intent.putExtra("MINPRICE", priceFrom);
            intent.putExtra("MAXPRICE", priceTo);
            intent.putExtra("SHAPE", shape);
            intent.putExtra("KEYWORD", keyword);
            startActivity(intent);
        });
        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinator_findCarInfo);
        // The top padding equal to the status bar height is applied from a posted runnable, after
        // the layout is attached, so the content starts below the status bar.
        coordinatorLayout.post(() -> coordinatorLayout.setPadding(0, UiUtils.getStatusBarHeight(getActivity()), 0, 0));

        marketPriceGroup = view.findViewById(R.id.group_findCarInfo_marketPrice);
        comingSoonGroup = view.findViewById(R.id.group_findCarInfo_comingSoon);

        brandSeriesText = view.findViewById(R.id.tv_findCarInfo_brandSeries);
        viewCountView = view.findViewById(R.id.ccv_findCarInfo_view);
        viewCountView.setCategory(getString(R.string.findCarInfo_view_times));
        collectCountView = view.findViewById(R.id.ccv_findCarInfo_collect);
        collectCountView.setCategory(getString(R.string.findCarInfo_collect_times));
        carCountView = view.findViewById(R.id.ccv_findCarInfo_car);
        carCountView.setCategory(getString(R.string.findCarInfo_car_amount));

        TextView comingSoonEnText = view.findViewById(R.id.tv_findCarInfo_comingSoonEN);
        // The gradient colour is deferred with post so it runs after the text view is attached and
        // laid out.
        comingSoonEnText.post(() -> {
            UiUtils.setGradientTextColor(comingSoonEnText,
                    R.color.txt_findCarInfo_gradient_start, R.color.txt_findCarInfo_gradient_end);
        });
        comingSoonCarText = view.findViewById(R.id.tv_findCarInfo_comingSoon_car);
        comingSoonCountText = view.findViewById(R.id.tv_findCarInfo_comingSoon_count);
        TextView otherEnText = view.findViewById(R.id.tv_findCarInfo_otherEN);
        otherEnText.post(() -> {
            UiUtils.setGradientTextColor(otherEnText,
                    R.color.txt_findCarInfo_gradient_start, R.color.txt_findCarInfo_gradient_end);
        });

        ViewPager marketPricePager = view.findViewById(R.id.vp_findCarInfo_marketPrice);
        // All three pagers use the same side padding; this one spaces pages 25dp apart, the two
        // car pagers 20dp.
        marketPricePager.setPadding(padding, 0, padding, 0);
        marketPricePager.setPageMargin((int) UiUtils.dpToPx(getContext(), 25));
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // while swiping.
        marketPricePager.setOffscreenPageLimit(2);
        // Adapters are created once per fragment instance, so a recreated view attaches the same
        // adapter objects again.
        if (marketPriceAdapter == null) {
            // The adapter is given the child fragment manager, which scopes its pages to this
            // fragment.
            marketPriceAdapter = new MarketPriceAdapter(getChildFragmentManager());
        }
        marketPricePager.setAdapter(marketPriceAdapter);

        ViewPager recommendPager = view.findViewById(R.id.vp_findCarInfo_recommend);
        recommendPager.setPadding(padding, 0, padding, 0);
        recommendPager.setPageMargin((int) UiUtils.dpToPx(getContext(), 20));
        recommendPager.setOffscreenPageLimit(2);
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendCarAdapter(getChildFragmentManager());
        }
        recommendPager.setAdapter(recommendAdapter);

        ViewPager otherPager = view.findViewById(R.id.vp_findCarInfo_other);
        otherPager.setPadding(padding, 0, padding, 0);
        otherPager.setPageMargin((int) UiUtils.dpToPx(getContext(), 20));
        otherPager.setOffscreenPageLimit(2);
        if (otherAdapter == null) {
            otherAdapter = new RecommendCarAdapter(getChildFragmentManager());
        }
        otherPager.setAdapter(otherAdapter);

        ImageView queryPriceButton = view.findViewById(R.id.btn_findCarInfo_queryPrice);
        queryPriceButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QueryPriceActivity.class);
            startActivity(intent);
        });
        ImageView moreRecommendCarButton = view.findViewById(R.id.btn_findCarInfo_lookMore);
        // Sends the same criteria as the search button plus MODE and ROUTE_TO; it differs from the
        // similar-car button only in the MODE value.
        moreRecommendCarButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("BRAND", brand);
            intent.putExtra("SERIES", series);
            intent.putExtra("MINPRICE", priceFrom);
            intent.putExtra("MAXPRICE", priceTo);
            intent.putExtra("SHAPE", shape);
            intent.putExtra("KEYWORD", keyword);
            intent.putExtra("MODE", "RECOMMEND");
            intent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
            startActivity(intent);
        });
        ImageView moreSimilarCarButton = view.findViewById(R.id.btn_findCarInfo_moreSimilarCar);
        moreSimilarCarButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("BRAND", brand);
            intent.putExtra("SERIES", series);
            intent.putExtra("MINPRICE", priceFrom);
            intent.putExtra("MAXPRICE", priceTo);
            intent.putExtra("SHAPE", shape);
            intent.putExtra("KEYWORD", keyword);
            intent.putExtra("MODE", "SIMILAR");
            intent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
            startActivity(intent);
        });
        Button seekCarButton = view.findViewById(R.id.btn_findCarInfo_seekCar);
        seekCarButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SeekCarActivity.class);
            intent.putExtra("IS_EDITING", false);
            startActivity(intent);
        });

        // Requires presenter, which onCreate creates; the int ids are boxed here, so a 0 from a
        // missing argument is sent as 0 rather than treated as unset.
        presenter.loadFindCarData(brandId, seriesId, priceFrom, priceTo, shape, keyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one presenter is created per fragment instance.
        if (presenter == null) {
            presenter = new FindCarPresenter(this);
        }
        brandId = fragmentArgs.getInt("BRAND_ID");
        seriesId = fragmentArgs.getInt("SERIES_ID");
        brand = fragmentArgs.getString("BRAND");
        series = fragmentArgs.getString("SERIES");
        priceFrom = fragmentArgs.getString("PRICE_FROM");
        priceTo = fragmentArgs.getString("PRICE_TO");
        shape = fragmentArgs.getString("SHAPE");

        //a keyword of the form brand/series overrides brand and series
        keyword = fragmentArgs.getString("KEYWORD");
        // For example "A/B" sets brand A and series B; "/B" sets brand to an empty string; "A/"
        // yields a single part because split drops trailing empty strings, so series keeps its
        // argument value.
        if (!TextUtils.isEmpty(keyword) && keyword.contains("/")) {
            String[] parts = keyword.split("/");
            brand = parts.length > 0 ? parts[0] : brand;
            series = parts.length > 1 ? parts[1] : series;
        }
    }

    /**
     * Builds one line per usable ad from only the first five ads, so at most five lines are
     * produced.
     */
    private String buildAdText(List<FindCarResponse.FindCar.AdvertisingUser.Ad> adList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < adList.size(); i++) {
            // Only indexes 0 to 4 are read, so ads beyond the fifth are never shown even when
            // earlier ones were skipped.
            if (i >= 5) {break;}
            FindCarResponse.FindCar.AdvertisingUser.Ad ad = adList.get(i);
            // An ad is skipped when it is null or lacks a city, a year, a brand, a series, or both
            // a nickname and a name.
            if (ad == null || ad.getCity() == null ||
                    (TextUtils.isEmpty(ad.getNickname()) && TextUtils.isEmpty(ad.getName()))
                    || ad.getYear() == null || ad.getBrand() == null || ad.getSeries() == null) {continue;}
            stringBuilder.append(ad.getCity()).append(" ");
            if (!TextUtils.isEmpty(ad.getNickname())) {
                stringBuilder.append(ad.getNickname());
            } else {
                // The name cannot be empty here, because ads lacking both nickname and name were
                // skipped above; only its first character is shown, followed by a title chosen by
                // gender, where any gender other than FEMALE gets the mr string.
                String initial = ad.getName().substring(0, 1);
                String title = getString("FEMALE".equals(ad.getGender()) ?
                        R.string.findCarInfo_ms : R.string.findCarInfo_mr);
                stringBuilder.append(initial).append(title);
            }
            // Each line reads: city, a space, nickname or initial and title, the coming-soon text,
            // year, the year suffix, brand, a space, series.
            stringBuilder.append(getString(R.string.findCarInfo_coming_soon_also))
                    .append(ad.getYear()).append(getString(R.string.findCarInfo_coming_soon_year))
                    .append(ad.getBrand()).append(" ").append(ad.getSeries());
            // A newline follows each line except at index 4 or the last ad; with 7 ads, newlines
            // follow indexes 0 to 3 only.
            if (!(i == adList.size() - 1 || i == 4)) {
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Packs the search criteria under the same keys onCreate reads them from.
     */
    public static FindCarInfoFragment newInstance(int brandId, int seriesId, String brand, String series,
                                                  String priceFrom, String priceTo, String shape, String keyword) {
        Bundle args = new Bundle();
        args.putInt("BRAND_ID", brandId);
        args.putInt("SERIES_ID", seriesId);
        args.putString("BRAND", brand);
        args.putString("SERIES", series);
        args.putString("PRICE_FROM", priceFrom);
        args.putString("PRICE_TO", priceTo);
        args.putString("SHAPE", shape);
        args.putString("KEYWORD", keyword);
        FindCarInfoFragment fragment = new FindCarInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        // loadingPage may be null, so the check comes first; visibility is changed only when it
        // differs.
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // GONE removes the loading page from layout rather than just hiding it.
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFindCarData(List<Car> marketPrice, List<UserCar> recommend,
                                List<UserCar> similar, List<FindCarResponse.FindCar.AdvertisingUser.Ad> comingSoon,
                                int view, int collect, int car, int comingSoonCount) {
        // Each new result returns the page to the top.
        scrollView.scrollTo(0, 0);

        // Uses the fragment's brand and series, which a keyword argument or a filter search may
        // have replaced.
        brandSeriesText.setText(String.format("%s %s", brand, series));
        viewCountView.setCount(view);
        // The gradient is applied to the count text after setCount, deferred with post; the
        // collection and car counts below follow the same steps.
        viewCountView.post(() -> {
            UiUtils.setGradientTextColor(viewCountView.getTvCount(),
                    R.color.txt_findCarInfo_gradient_start, R.color.txt_findCarInfo_gradient_end);
        });
        collectCountView.setCount(collect);
        collectCountView.post(() -> {
            UiUtils.setGradientTextColor(collectCountView.getTvCount(),
                    R.color.txt_findCarInfo_gradient_start, R.color.txt_findCarInfo_gradient_end);
        });
        carCountView.setCount(car);
        carCountView.post(() -> {
            UiUtils.setGradientTextColor(carCountView.getTvCount(),
                    R.color.txt_findCarInfo_gradient_start, R.color.txt_findCarInfo_gradient_end);
        });
        // Shows at least 10: a count of 3 displays "10", while 42 displays "42".
        comingSoonCountText.setText(String.valueOf(comingSoonCount >= 10 ? comingSoonCount : 10));

        //COMING SOON AD
        if (comingSoon != null && !comingSoon.isEmpty()) {
            String text = buildAdText(comingSoon);
            comingSoonCarText.setText(text);
            comingSoonGroup.setVisibility(View.VISIBLE);
        } else {
            comingSoonGroup.setVisibility(View.GONE);
        }

        // The market-price pager is refilled only when there are cars; otherwise its whole group
        // is hidden.
        if (marketPrice != null && !marketPrice.isEmpty()) {
            marketPriceGroup.setVisibility(View.VISIBLE);
            marketPriceAdapter.replaceCars(marketPrice);
            marketPriceAdapter.notifyDataSetChanged();
        } else {
            marketPriceGroup.setVisibility(View.GONE);
        }

        // A null list leaves that pager's adapter untouched; only a non-null list, even an empty
        // one, is passed to replaceUserCars.
        if (recommend != null) {
            recommendAdapter.replaceUserCars(recommend);
            recommendAdapter.notifyDataSetChanged();
        }
        if (similar != null) {
            otherAdapter.replaceUserCars(similar);
            otherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCarClick(UserCar userCar) {
        // Opens PublishActivity with the tapped car under the USER_CAR key.
        Intent intent = new Intent(getActivity(), PublishActivity.class);
        intent.putExtra("USER_CAR", userCar);
        startActivity(intent);
    }

    @Override
    public void onFilterSearch(Integer brandId, String brand, Integer seriesId, String series,
                                  String shape, String priceFrom, String priceTo,
                                  String filterExtraFrom, String filterExtraTo, List<CarFilterCity> citySelected) {
        this.brand = brand;
        // The ids from the dialog are not kept; -1 marks them as unset, which the presenter sends
        // as null.
        this.brandId = -1;
        this.series = series;
        this.seriesId = -1;
        this.shape = shape;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        this.filterExtraFrom = filterExtraFrom;
        this.filterExtraTo = filterExtraTo;
        // Rebuilds the keyword as brand/series with a missing part left empty: brand A and no
        // series give "A/".
        this.keyword = (brand == null ? "" : brand)
                + "/" + (series == null ? "" : series);
        // Reloads with null ids and the rebuilt keyword; the filter extra bounds are stored but
        // not part of this request.
        presenter.loadFindCarData(null, null, this.priceFrom,
                this.priceTo, this.shape, keyword);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the fragment is destroyed, so the result observers'
        // isViewAttached checks stop them from touching this fragment.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void onAttachActivity(Activity activity) {}

    @Override
    protected int getLayoutResId() {return R.layout.fragment_find_car_info;}
}
