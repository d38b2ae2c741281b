/*
 * Hosts the car-list child fragments in carList_container, starting with FindCarFragment on first
 * creation, and relays their callbacks outward. Shape picks and filter searches open
 * SearchActivity. A car click opens PublishActivity for a result, and a successful publish
 * replaces the child with CollectionFragment. Sell requests go to the activity when it implements
 * ContainerListener. It also creates a CarListPresenter with itself as the screen in onCreate and
 * detaches it in onDestroy if still attached.
 */
package com.ixronix.luna.ui.car_list;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityOptionsCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.car_list.car_filter.CarFilterDialogFragment;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.ui.car_list.search.CarListPresenter;
import com.ixronix.luna.ui.car_list.search.SearchActivity;
import com.ixronix.luna.ui.collection.CollectionFragment;
import com.ixronix.luna.ui.find_car.FindCarFragment;
import com.ixronix.luna.ui.publish_page.PublishActivity;

import java.util.ArrayList;
import java.util.List;

public class CarListContainerFragment extends BaseFragment
        implements FindCarFragment.FindCarListener, CarListFragment.CarListListener, FragmentManager.OnBackStackChangedListener,
        CarFilterDialogFragment.OnFilterSearchListener, CarListScreen {
    private CarListPresenter presenter;
    /**
     * Stays null when the activity does not implement ContainerListener; onSellClicked then does
     * nothing.
     */
    private ContainerListener listener;
    private SearchView searchView;

    public interface ContainerListener {
        void onSellRequested();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_container_car_list;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Only on first creation: after recreation the child fragment manager restores its
        // children, so adding again would stack a second FindCarFragment.
        if (savedInstanceState == null) {
            addChildFragment(R.id.carList_container, FindCarFragment.newInstance());
        }
        // Kept as the shared element for the shape-search transition, so initViews must run before
        // onShapeSelected.
        searchView = rootView.findViewById(R.id.sv_car_list);

    }

    @Override
    public void onPublishCar(UserCar userCar) {
        Intent intent = new Intent(getActivity(), PublishActivity.class);
        intent.putExtra("USER_CAR", userCar);
        // Request code 1 is the value onActivityResult checks; changing one requires changing the
        // other.
        startActivityForResult(intent, 1);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // A cancelled publish leaves the current child in place; only RESULT_OK swaps in the
            // collection screen.
            if (resultCode == Activity.RESULT_OK) {
                replaceFragmentWithTag(R.id.carList_container,
                        CollectionFragment.Companion.newInstance(), true, CollectionFragment.class.getSimpleName());
            }
        }
    }

    private Bundle makeSearchTransitionOptions() {
        // Pairs searchView with the transition-name string so SearchActivity can animate from it.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), searchView, getString(R.string.transition_search_view)).toBundle();
    }

    @Override
    public void onShapeSelected(String shape) {
        Intent shapeIntent = new Intent(getActivity(), SearchActivity.class);
        shapeIntent.putExtra("SHAPE", shape);
        startActivity(shapeIntent, makeSearchTransitionOptions());
    }

    @Override
    public void onBackStackChanged() {
        getChildFragmentManager();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof ContainerListener) {
            listener = (ContainerListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new CarListPresenter(this);
        }

        // Registers this fragment for back-stack changes of its children; the listener lives as
        // long as the child manager.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        // Required for onPrepareOptionsMenu to be called, which is where the action bar is hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // Detaches only while the view is still attached, so a second detach is not attempted.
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
    public void onSellClicked() {
        if (listener != null) {
            listener.onSellRequested();
        }
    }

    @Override
    public void onFilterSearch(Integer carBrandId, String carBrandName, Integer carSeriesId, String carSeriesName,
                                      String shape, String minPrice, String maxPrice, String minDisplacement, String maxDisplacement,
                                      List<CarFilterCity> cities) {
        // Opens SearchActivity straight on its result page through ROUTE_TO. Only the brand and
        // series names are passed; the id parameters are not put in the intent.
        Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
        searchIntent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
        searchIntent.putExtra("BRAND", carBrandName);
        searchIntent.putExtra("SERIES", carSeriesName);
        searchIntent.putExtra("SHAPE", shape);
        searchIntent.putExtra("MINPRICE", minPrice);
        searchIntent.putExtra("MAXPRICE", maxPrice);
        searchIntent.putExtra("MINDISPLACEMENT", minDisplacement);
        searchIntent.putExtra("MAXDISPLACEMENT", maxDisplacement);
        // Copies cities into an ArrayList for the extra. With no city chosen the filter passes null,
        // and the extra stays null.
        searchIntent.putExtra("CITY", cities == null ? null : new ArrayList<>(cities));

        startActivity(searchIntent);

    }

}
