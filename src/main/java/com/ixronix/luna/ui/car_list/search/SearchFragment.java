/*
 * Shows a sortable, paged list of cars matching a set of search criteria, and handles opening and
 * favoriting them. Criteria travel from newInstance arguments into fields in onCreate, then
 * initViews builds the sort tabs and the list and starts the first load. Later loads come from tab
 * changes, from scrolling to the end, or from the host calling setSearchParams followed by
 * reloadSearch. All loads go through CarCollectionPresenter, which answers through the UserCarView
 * callbacks here. Favorite state is kept in sync from presenter results and from what
 * PublishActivity returns.
 */
package com.ixronix.luna.ui.car_list.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.car_list.CarListAdapter;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.ui.seek_car.SeekCarActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFragment extends BaseFragment implements UserCarView, CarListAdapter.CarItemListener {

    private TabLayout tabLayout;
    /**
     * Selected cities, passed unchanged to every load.
     */
    private List<CarFilterCity> cities;

    private String mode;
    private String brand;
    private String series;
    private String shape;
    private String keyword;
    private String maxPrice;
    private String minPrice;
    private String maxDisplacement;
    private String minDisplacement;
    private ArrayList<Integer> userCarIds;
    /**
     * Current sort key from R.array.search_sort_key. initViews defaults it to the first key, and
     * the tabs change it.
     */
    private String sortBy;
    private View emptyView;

    private EndlessScrollListener scrollListener;
    private CarListAdapter adapter;
    private RecyclerView recyclerView;

    private CarCollectionPresenter presenter;

    /**
     * Packs the criteria into arguments that onCreate reads back. Cities are copied into an
     * ArrayList so they can be stored as Serializable under "CITY_LIST". With null cities the key
     * is absent and the fragment starts with null.
     */
    public static SearchFragment newInstance(String brand, String series, String shape, String maxPrice, String minPrice, String maxDisplacement, String minDisplacement, String keyword, String sortBy, String mode, ArrayList<Integer> userCarIds, List<CarFilterCity> cities) {
        Bundle bundle = new Bundle();
        bundle.putString("BRAND", brand);
        bundle.putString("SERIES", series);
        bundle.putString("SHAPE", shape);
        bundle.putString("MINPRICE", minPrice);
        bundle.putString("MAXPRICE", maxPrice);
        bundle.putString("MINDISPLACEMENT", minDisplacement);
        bundle.putString("MAXDISPLACEMENT", maxDisplacement);
        bundle.putString("KEYWORD", keyword);
        bundle.putString("SORT_BY", sortBy);
        bundle.putString("MODE", mode);
        bundle.putIntegerArrayList("USER_CAR_IDS", userCarIds);
        if (cities != null) {
            bundle.putSerializable("CITY_LIST", new ArrayList<>(cities));
        }

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {
        // Toggles the base class's loading page only when its state actually changes.
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    /**
     * Every load sends the full current criteria. Callers pass true for new criteria or a new
     * sort, and the scroll listener passes false to fetch the next page.
     */
    public void reloadSearch(boolean refreshPage) {
        presenter.loadPublishedList(refreshPage, brand, series, shape, maxPrice, minPrice, maxDisplacement, minDisplacement, keyword, sortBy, mode, userCarIds, cities);
    }

    /**
     * Replaces the filter criteria but leaves sortBy and mode, so the selected tab survives;
     * callers follow with reloadSearch. The car id list is copied, while cities are kept by
     * reference.
     */
    public void setSearchParams(String brand, String series, String shape, String maxPrice, String minPrice, String maxDisplacement, String minDisplacement, String keyword, ArrayList<Integer> userCarIds, List<CarFilterCity> cities) {
        this.brand = brand;
        this.series = series;
        this.shape = shape;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minDisplacement = minDisplacement;
        this.maxDisplacement = maxDisplacement;
        this.keyword = keyword;
        this.userCarIds = userCarIds == null ? null : new ArrayList<>(userCarIds);
        this.cities = cities;
    }

    @Override
    public void onCarClicked(int itemPosition, UserCar data) {

        // Joins each equipment list into one string with "、" between entries, skipping null
        // entries. For example, ["ABS", "ESP"] gives "ABS、ESP", and a null list gives "".
        StringBuilder securityBuilder = new StringBuilder();
        if (data.getSafety_equipment() != null) {
            int length = data.getSafety_equipment().size();
            for (int i = 0; i < length; i++) {
                String ep = data.getSafety_equipment().get(i);
                if (ep != null) {
                    securityBuilder.append(data.getSafety_equipment().get(i));
                    if (i != length - 1) {
                        securityBuilder.append("、");
                    }
                }
            }
        }

        StringBuilder featureBuilder = new StringBuilder();
        if (data.getComfort_equipment() != null) {
            int length = data.getComfort_equipment().size();
            for (int i = 0; i < length; i++) {
                String ep = data.getComfort_equipment().get(i);
                if (ep != null) {
                    featureBuilder.append(data.getComfort_equipment().get(i));
                    if (i != length - 1) {
                        featureBuilder.append("、");
                    }
                }
            }
        }

        StringBuilder refitBuilder = new StringBuilder();
        if (data.getModified_part() != null) {
            int length = data.getModified_part().size();
            for (int i = 0; i < length; i++) {
                String ep = data.getModified_part().get(i);
                if (ep != null) {
                    refitBuilder.append(data.getModified_part().get(i));
                    if (i != length - 1) {
                        refitBuilder.append("、");
                    }
                }
            }
        }

        {
            // Logs a ViewCar event; the user id is "" when nobody is signed in.
            Bundle bundle = new Bundle();
            String title = getString(R.string.findCar_info_all_title);
            String userId = presenter.getCurrentUser() != null ? presenter.getCurrentUser().getId().toString() : "";
            bundle.putString(getString(R.string.analytics_param_userId), userId);
            bundle.putString(getString(R.string.analytics_param_carBrand), data.getBrand().getName());
            bundle.putString(getString(R.string.analytics_param_carStyle), data.getSeries());
            bundle.putString(getString(R.string.analytics_param_carModel), data.getType());
            bundle.putString(getString(R.string.analytics_param_carPrice), data.getPrice());
            bundle.putString(getString(R.string.analytics_param_carCategory), data.getShape());
            bundle.putString(getString(R.string.analytics_param_carColor), data.getColor());
            bundle.putString(getString(R.string.analytics_param_carDisplacement), data.getDisplacement());
            bundle.putString(getString(R.string.analytics_param_carSecurity), securityBuilder.toString());
            bundle.putString(getString(R.string.analytics_param_carFeature), featureBuilder.toString());
            bundle.putString(getString(R.string.analytics_param_carRefit), refitBuilder.toString());
            bundle.putString(getString(R.string.analytics_param_category), getString(R.string.analytics_param_buyCar));
            bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
            AnalyticsHelper.logEvent(getActivity(), "ViewCar", bundle);
        }
        {
            // Also reports the viewed car through the presenter, with the same values as the
            // event.
            if (presenter != null)
                presenter.submitCarDetail(
                        data.getBrand().getName(),
                        data.getSeries(),
                        data.getType(),
                        data.getPrice(),
                        data.getShape(),
                        data.getColor(),
                        data.getDisplacement(),
                        securityBuilder.toString(),
                        featureBuilder.toString(),
                        refitBuilder.toString(),
                        getString(R.string.analytics_param_buyCar));
        }

        // Sends the row position and favorite state (null counts as false) to PublishActivity. The
        // same bundle is read back under request code 0 in onActivityResult to update the row.
        Bundle bundle = new Bundle();
        bundle.putInt("COLLECTION_ITEM_POSITION", itemPosition);
        bundle.putBoolean("COLLECTION_IS_COLLECTED", data.isCollected() == null ? false : data.isCollected());

        Intent intent = new Intent(getActivity(), PublishActivity.class);
        intent.putExtra("USER_CAR", data);
        intent.putExtra("BUNDLE_COLLECTION", bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public void showUserCars(boolean refresh, boolean canShowLoadmore, List<UserCar> userCars) {
        // A null list leaves the current rows untouched.
        if (userCars == null) {
            return;
        }

        // The scroll to the top is posted, so it runs after the adapter below holds the new rows.
        // Resetting the scroll listener makes paging start over.
        if (refresh) {
            recyclerView.post(() -> {
                if (recyclerView == null) return;
                if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
                    recyclerView.scrollToPosition(0);
                }
            });
            scrollListener.reset();
        }

        // After the update, the empty view follows the adapter's item count.
        adapter.updateData(refresh, canShowLoadmore, userCars);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTransparentLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        // Touches are blocked while the transparent loader shows, and hideTransparentLoading re-enables
        // them.
        setWindowTouchable(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    /**
     * Implemented by hosting activities; it declares no methods.
     */
    public interface SearchHost {

    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof SearchHost) {
            SearchHost host = (SearchHost) activity;
        }
    }

    /**
     * Redraws the row from adapter data so a failed toggle doesn't leave a stale favorite state.
     */
    @Override
    public void onCollectionError(int item_position) {
        adapter.notifyItemChanged(item_position);
    }

    @Override
    public void onCollectionResult(int position, boolean isCollectedOrRemoved, int item_id) {
        // Stores the new favorite state in the adapter and shows a like or unlike toast.
        // AddCarToFavorite is logged only for additions.
        adapter.setCollected(position, isCollectedOrRemoved);
        adapter.notifyItemChanged(position);

        String message = isCollectedOrRemoved ? getString(R.string.collection_add) : getString(R.string.collection_removed);
        int resourceId = isCollectedOrRemoved ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, resourceId, message, Toast.LENGTH_SHORT);

        if (isCollectedOrRemoved) {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_param_userId), presenter.getCurrentUser().getId().toString());
            bundle.putString(getString(R.string.analytics_param_carId), String.valueOf(item_id));
            bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
            AnalyticsHelper.logEvent(getActivity(), "AddCarToFavorite", bundle);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // sorts holds the tab labels and sortKeys the matching keys, so tab position i maps to key
        // i.
        final String[] sorts = getResources().getStringArray(R.array.search_sort);
        final List<String> sortKeys = Arrays.asList(getResources().getStringArray(R.array.search_sort_key));
        if (TextUtils.isEmpty(sortBy)) sortBy = sortKeys.get(0);

        tabLayout = view.findViewById(R.id.tl_search);

        for (String sort : sorts) {
            tabLayout.addTab(tabLayout.newTab().setText(sort));
        }
        // Each tab change stores its key and reloads from the first page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                sortBy = sortKeys.get(tab.getPosition());
                reloadSearch(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Posted so the tabs exist before the one matching sortBy is selected; an unknown key
        // leaves the default tab. Selecting a tab other than the current one fires onTabSelected,
        // which means another refreshing load.
        tabLayout.post(() -> {
            int index = sortKeys.indexOf(sortBy);
            if (index == -1) return;
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) tab.select();
        });

        emptyView = view.findViewById(R.id.view_search_no_data);
        recyclerView = view.findViewById(R.id.rv_search_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter survives view recreation, so rows already loaded are kept when the view is
        // rebuilt.
        if (adapter == null)
            adapter = new CarListAdapter(this);
        recyclerView.setAdapter(adapter);

        // Reaching the end of the list asks for the next page with the same criteria.
        scrollListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                reloadSearch(false);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        Button seekCarButton = view.findViewById(R.id.btn_search_seekCar);
        // Signed-out users go to LoginActivity with request code 1, and onActivityResult opens
        // SeekCarActivity once login succeeds.
        seekCarButton.setOnClickListener(v -> {
            if (!presenter.isLoggedIn()) {
                startActivityForResult(new Intent(requireContext(), LoginActivity.class), 1);
                return;
            }
            Intent intent = new Intent(getActivity(), SeekCarActivity.class);
            intent.putExtra("IS_EDITING", false);
            startActivity(intent);
        });

        // Starts the first load when any criterion is set. sortBy was defaulted above, so it
        // counts as set.
        if (brand != null || series != null || shape != null
                || maxPrice != null || minPrice != null
                || maxDisplacement != null || minDisplacement != null
                || keyword != null
                || sortBy != null || mode != null || userCarIds != null) {
            reloadSearch(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is PublishActivity. It applies the returned favorite state to the row,
        // ignoring missing data and a negative or absent position, which defaults to -1.
        if (requestCode == 0) {
            if (adapter == null || data == null) return;
            Bundle bundle = data.getBundleExtra("BUNDLE_COLLECTION");
            if (null == bundle) return;
            int itemPosition = bundle.getInt("COLLECTION_ITEM_POSITION", -1);
            boolean isCollected = bundle.getBoolean("COLLECTION_IS_COLLECTED");
            if (itemPosition < 0) return;

            adapter.setCollected(itemPosition, isCollected);
            adapter.notifyItemChanged(itemPosition);
        }

        // Request 1 is the login from the seek-car button; only a successful login continues to
        // SeekCarActivity.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), SeekCarActivity.class);
            intent.putExtra("IS_EDITING", false);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps an existing presenter, then copies the arguments into the fields that every load
        // uses.
        if (presenter == null) presenter = new CarCollectionPresenter(this);

        brand = fragmentArgs.getString("BRAND");
        series = fragmentArgs.getString("SERIES");
        shape = fragmentArgs.getString("SHAPE");
        maxPrice = fragmentArgs.getString("MAXPRICE");
        minPrice = fragmentArgs.getString("MINPRICE");
        maxDisplacement = fragmentArgs.getString("MAXDISPLACEMENT");
        minDisplacement = fragmentArgs.getString("MINDISPLACEMENT");
        keyword = fragmentArgs.getString("KEYWORD");
        sortBy = fragmentArgs.getString("SORT_BY");
        mode = fragmentArgs.getString("MODE");
        userCarIds = fragmentArgs.getIntegerArrayList("USER_CAR_IDS");
        // Unchecked cast of the Serializable list stored by newInstance.
        cities = (List<CarFilterCity>) fragmentArgs.getSerializable("CITY_LIST");
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter only while it still has a view attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onLikeClicked(int position, int resId) {
        // For signed-out taps, redraws the row from adapter data and opens login without changing
        // the favorite.
        if (!presenter.isLoggedIn()) {
            adapter.notifyItemChanged(position);
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        presenter.setCarCollection(position, resId);
    }

    @Override
    public void hideTransparentLoading() {
        // Touches are restored even when the loader was already hidden.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }
}
