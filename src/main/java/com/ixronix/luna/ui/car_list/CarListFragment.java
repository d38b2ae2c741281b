/*
 * Shows the car-list screen: a banner pager, a horizontal row of body-shape icons, and a vertical
 * car list with pull-to-refresh, load-more at the bottom and an empty view. The presenter, created
 * once in onCreate, loads banners and cars. Results come back through the CarListView methods
 * showCars, showBanners, updateCollectedState and showCollectError. Shape taps, car taps and a
 * confirmed sell go to the parent fragment through CarListListener. Liking a car needs a login;
 * without one, the login screen opens instead.
 */
package com.ixronix.luna.ui.car_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.banner.BannerFragment;
import com.ixronix.luna.ui.banner.BannerPagerAdapter;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CarListFragment extends BaseFragment
        implements CarListView, CarListAdapter.CarItemListener, FilterAdapter.FilterListener,
        BannerFragment.OnImageClickListener, SimpleDialogFragment.OnResultListener {
    /**
     * Created once in onCreate, it outlives view recreation, so initViews can use it; it is
     * detached in onDestroy.
     */
    private CarListPresenter presenter;
    private SwipeRefreshLayout refreshLayout;

    private CarListAdapter carAdapter;
    private ConstraintLayout emptyView;
    private FilterAdapter iconAdapter;

    private BannerPagerAdapter bannerAdapter;
    private ViewPager bannerPager;
    private CircleIndicator bannerIndicator;

    /**
     * Null unless the parent fragment implements CarListListener; shape, car and sell callbacks
     * are then dropped.
     */
    private CarListListener listener;

    public interface CarListListener {
        void onShapeSelected(String shape);

        void onPublishCar(UserCar userCar);

        void onSellClicked();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_list;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        // Reach bottom to load more
        NestedScrollView nsv_container = rootView.findViewById(R.id.nsv_carList);
        // The cast selects NestedScrollView's own scroll listener type for the lambda.
        nsv_container.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Loading triggers only at the exact bottom: with a 3000px child and a 1200px
                    // viewport, it fires at offset 1800.
                    if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                        // false asks for the next page; true, used by pull-to-refresh and the
                        // first load, reloads from the start.
                        presenter.loadCars(false);
                    }
                });
        // Pull to refresh car lists
        refreshLayout = rootView.findViewById(R.id.sl_carList);
        refreshLayout.setOnRefreshListener(() -> presenter.loadCars(true));
        // Sell car confirmation
        Button btn_carErase = rootView.findViewById(R.id.btn_car_list_sell);
        // The answer is handled in onResult, which forwards only a confirmation to the parent.
        btn_carErase.setOnClickListener(v -> SimpleDialogFragment.newPositiveDialog(
                getString(R.string.carList_sellCarConfirm_message),
                getString(R.string.confirm),
                getString(R.string.cancel)
        ).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName()));

        bannerPager = rootView.findViewById(R.id.vp_car_lists_banner);
        bannerIndicator = rootView.findViewById(R.id.banner_indicator);

        // Banners
        if (bannerAdapter == null) {
            bannerAdapter = new BannerPagerAdapter(getChildFragmentManager());
            presenter.loadBanners();
        }
        bannerPager.setAdapter(bannerAdapter);
        bannerIndicator.setViewPager(bannerPager);

        // Car icon category
        RecyclerView icons_container = rootView.findViewById(R.id.rv_car_list_icons);
        icons_container.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // cars
        RecyclerView cars_container = rootView.findViewById(R.id.rv_car_list_cars);
        cars_container.setLayoutManager(new LinearLayoutManager(getContext()));
        cars_container.setNestedScrollingEnabled(false);
        // icon categories
        String[] carCategories = getResources().getStringArray(R.array.shapes);
        List<Pair<Integer, String>> carShape = new ArrayList<>();
        carShape.add(Pair.create(R.drawable.img_buycar_category_01, carCategories[0]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_02, carCategories[1]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_03, carCategories[2]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_04, carCategories[3]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_05, carCategories[4]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_06, carCategories[5]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_07, carCategories[6]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_08, carCategories[7]));
        carShape.add(Pair.create(R.drawable.img_buycar_category_09, carCategories[8]));

        // The adapter is reused, but its data is reset from resources on every view creation.
        if (iconAdapter == null) {
            iconAdapter = new FilterAdapter(this);
        }
        iconAdapter.setData(carShape);
        iconAdapter.notifyDataSetChanged();
        icons_container.setAdapter(iconAdapter);

        // empty view
        emptyView = rootView.findViewById(R.id.view_car_list_no_data);
        TextView empty_hint = emptyView.findViewById(R.id.tv_emptyData_hint);
        empty_hint.setText(R.string.carList_no_data);
        // adapter to load car list
        if (carAdapter == null) {
            carAdapter = new CarListAdapter(this);
            presenter.loadCars(true);
        }
        cars_container.setAdapter(carAdapter);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The listener comes from the parent fragment, not from the activity passed in.
        if (getParentFragment() instanceof CarListListener) {
            listener = (CarListListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new CarListPresenter(this);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarVisible(false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Only stops the pull-to-refresh spinner; showLoading shows nothing.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLikeClicked(int position, int carId) {
        if (!presenter.isLoggedIn()) {
            // Without a login nothing is collected: the row is rebound from adapter data and the
            // login screen opens.
            carAdapter.notifyItemChanged(position);
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        } else {
            presenter.collectCar(position, carId);
        }
    }

    @Override
    public void onCarClicked(int position, UserCar userCar) {
        if (listener != null) {
            listener.onPublishCar(userCar);
        }
    }

    @Override
    public void showCars(boolean isRefresh, boolean hasMore, List<UserCar> carList) {
        // A null list is ignored and leaves the spinner running; an empty list still goes through
        // and can show the empty view.
        if (carList == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        carAdapter.updateData(isRefresh, hasMore, carList);
        carAdapter.notifyDataSetChanged();
        // Visibility follows the adapter's item count after the merge, so an empty extra page
        // appended to a filled list keeps the list visible.
        if (carAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFilterSelected(String carShape) {
        if (listener != null) {
            listener.onShapeSelected(carShape);
        }
    }

    @Override
    public void updateCollectedState(int position, boolean isCollected) {
        // The row is rebound with the new state, and the toast text and icon both follow
        // isCollected.
        carAdapter.setCollected(position, isCollected);
        carAdapter.notifyItemChanged(position);
        String toastMessage = getString(isCollected ? R.string.collection_add : R.string.collection_removed);
        int toastIcon = isCollected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, toastIcon, toastMessage, 0);
    }

    @Override
    public void showCollectError(int position) {
        // A failed collect only rebinds the row from adapter data.
        carAdapter.notifyItemChanged(position);
    }

    @Override
    public void showBanners(List<String> imageUrls, List<String> actionUrls) {
        bannerAdapter.setData(imageUrls, actionUrls, null);
        bannerAdapter.notifyDataSetChanged();
        // Rebinding the indicator after new data keeps its dot count in step with the loaded
        // banners.
        bannerIndicator.setViewPager(bannerPager);
    }

    @Override
    public void onImageClick(String imageUrl, String link, String label) {
        // TextUtils.isEmpty also covers null, so banners with no link do nothing when tapped.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent linkIntent = new Intent(getActivity(), WebViewActivity.class);
        linkIntent.putExtra("SOURCE", link);
        startActivity(linkIntent);
    }

    @Override
    public void onResult(boolean isYes, int requestCode) {
        // Only a confirmation is forwarded; requestCode is not checked.
        if (!isYes) {
            return;
        }
        if (listener != null) {
            listener.onSellClicked();
        }
    }
}
