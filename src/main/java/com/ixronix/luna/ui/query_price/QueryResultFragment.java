/*
 * Shows the result of a car price query: fixed text taken from the CarPriceResponse.Data in the
 * arguments, plus horizontal lists of recommended cars and maintenance plants whose collect state
 * can be toggled. newInstance packs the arguments, onCreate unpacks them and creates the
 * GaragePresenter, onCreateView binds views with ButterKnife, and initViews fills them and asks
 * the presenter for the garage, so initViews needs both earlier steps. The presenter answers
 * through the GarageView methods. Detail screens opened with request codes 0 and 1 send the
 * changed collect state back in onActivityResult, which copies it into the matching adapter and
 * rebinds that row.
 */
package com.ixronix.luna.ui.query_price;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CarPriceResponse;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.maintenance_plant.detail.MaintenancePlantActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.custom_view.CustomProgressBar;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;

import java.util.List;
import java.util.StringTokenizer;

public class QueryResultFragment extends BaseFragment implements
        GarageView,
        CarRecommendationAdapter.OnCarActionListener,
        PlantRecommendationAdapter.PlantActionListener {
    @BindView(R.id.txtBrandSeries)
    TextView txtBrandSeries;
    @BindView(R.id.txtYearType)
    TextView txtYearType;
    @BindView(R.id.txtDoors)
    TextView txtDoors;
    @BindView(R.id.txtNewCarPrice)
    TextView txtNewCarPrice;
    @BindView(R.id.txtDealPrice)
    TextView txtDealPrice;
    @BindView(R.id.txtKms)
    TextView txtKms;
    @BindView(R.id.txtNormalPrice)
    TextView txtNormalPrice;
    @BindView(R.id.txtGoodPrice)
    TextView txtGoodPrice;
    @BindView(R.id.txtExcellentPrice)
    TextView txtExcellentPrice;
    @BindView(R.id.btnLevelRef)
    Button btnRef;
    @BindView(R.id.txtNormalKmsValue)
    TextView txtNormalKmsValue;
    @BindView(R.id.txtQueryValue)
    TextView txtQueryValue;

    @BindView(R.id.rv_carRecommendation)
    RecyclerView rvCarRecommendation;
    @BindView(R.id.rv_plantRecommendation)
    RecyclerView rvPlantRecommendation;
    @BindView(R.id.view_plantRecommendation_noData)
    ConstraintLayout clPlantEmptyHint;
    @BindView(R.id.transparent_progressBar)
    CustomProgressBar transparentProgressBar;
    @BindView(R.id.grp_carRecommendation)
    Group grpCarRecommendation;

    /**
     * searchType picks the title in initViews: "buy" gives the buy title and any other value the
     * sell title. It defaults to "buy" when the argument is absent.
     */
    private String searchType, carType;
    private CarPriceResponse.Data carData;

    private GaragePresenter presenter;
    private CarRecommendationAdapter carAdapter;
    private PlantRecommendationAdapter plantAdapter;

    private Unbinder unbinder;

    /**
     * The keys must match the ones read in onCreate. carData is put in as a Parcelable, so it
     * travels with the arguments when the fragment is recreated.
     */
    public static QueryResultFragment newInstance(String searchType, CarPriceResponse.Data carData, int brandId, String seriesName, String carType) {
        Bundle args = new Bundle();
        args.putString("QUERY_PRICE_SEARCH_TYPE", searchType);
        args.putParcelable("QUERY_PRICE_CAR_DATA", carData);
        args.putInt("QUERY_PRICE_BRAND_ID", brandId);
        args.putString("QUERY_PRICE_SERIES", seriesName);
        args.putString("QUERY_PRICE_CAR_TYPE", carType);
        QueryResultFragment fragment = new QueryResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnLevelRef)
    public void onClickRef() {
        // The dialog is shown through the child fragment manager and tagged with its simple class
        // name.
        InfoDialogFragment fragment = InfoDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), InfoDialogFragment.class.getSimpleName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_query_result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarHomeEnabled(true);
        // searchType is set in onCreate, which must already have run; a null value here would
        // throw.
        if (searchType.equals("buy")) {
            setActionBarTitle(getString(R.string.nav_query_result_buy));
        } else {
            setActionBarTitle(getString(R.string.nav_query_result_sell));
        }

        rvCarRecommendation.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Both lists scroll sideways and have nested scrolling turned off, so they do not take
        // part in nested scrolling with the enclosing layout.
        rvCarRecommendation.setNestedScrollingEnabled(false);
        rvCarRecommendation.addItemDecoration(new SpacingItemDecoration(getContext(), 7, 4));
        // The adapters are fields that outlive the view. When the view is rebuilt, the existing
        // adapters and their items are reattached instead of new empty ones.
        if (carAdapter == null) {
            carAdapter = new CarRecommendationAdapter(this);
        }
        rvCarRecommendation.setAdapter(carAdapter);

        // The empty-state view is a layout with its own hint TextView; its text is set here, once
        // per view creation.
        TextView emptyHint = clPlantEmptyHint.findViewById(R.id.tv_emptyData_hint);
        emptyHint.setText(R.string.price_plantRecommendation_emptyHint);

        rvPlantRecommendation.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvPlantRecommendation.setNestedScrollingEnabled(false);
        rvPlantRecommendation.addItemDecoration(new SpacingItemDecoration(getContext(), 7, 4));
        if (plantAdapter == null) {
            plantAdapter = new PlantRecommendationAdapter(this);
        }
        rvPlantRecommendation.setAdapter(plantAdapter);

        txtBrandSeries.setText(carData.getCar());

        String yearType = getString(R.string.price_year_type, carData.getYear(), carType);
        txtYearType.setText(yearType);
        String doorDisplace = getString(R.string.price_displacement_doors, carData.getDisplacement(), carData.getDoors());
        txtDoors.setText(doorDisplace);
        // Prices are split at the decimal point into integer and fractional parts
        StringTokenizer stringTokenizer = new StringTokenizer(carData.getNew_car_price(), ".");
        // Each price string needs a '.' with text on both sides, because nextToken is called
        // twice. For "85.3" the two format arguments are "85" and "3"; a string without a dot
        // would throw on the second call.
        String newPrice = getResources().getString(R.string.price_new_car_price_value, stringTokenizer.nextToken(), stringTokenizer.nextToken());
        txtNewCarPrice.setText(Html.fromHtml(newPrice));
        String kms = getResources().getString(R.string.price_car_mileage, EmailValidator.formatMileage(carData.getKms()));
        txtKms.setText(Html.fromHtml(kms));

        // The same split feeds the low, middle and high estimates into the normal, good and
        // excellent price fields, using the same format resource as the new-car price.
        StringTokenizer stringNormalPrice = new StringTokenizer(carData.getEstimate_price_low(), ".");
        String normalPrice = getResources().getString(R.string.price_new_car_price_value, stringNormalPrice.nextToken(), stringNormalPrice.nextToken());
        txtNormalPrice.setText(Html.fromHtml(normalPrice));
        StringTokenizer stringGoodPrice = new StringTokenizer(carData.getEstimate_price(), ".");
        String goodPrice = getResources().getString(R.string.price_new_car_price_value, stringGoodPrice.nextToken(), stringGoodPrice.nextToken());
        txtGoodPrice.setText(Html.fromHtml(goodPrice));
        StringTokenizer stringExcellentPrice = new StringTokenizer(carData.getEstimate_price_high(), ".");
        String excellentPrice = getResources().getString(R.string.price_new_car_price_value, stringExcellentPrice.nextToken(), stringExcellentPrice.nextToken());
        txtExcellentPrice.setText(Html.fromHtml(excellentPrice));

        txtNormalKmsValue.setText(getString(R.string.price_normal_car_mileage_km, EmailValidator.formatNumber(carData.getAvg_kms())));

        // getCount is turned into a String so it matches the resource's string argument.
        txtQueryValue.setText(getString(R.string.price_query_people_count, String.valueOf(carData.getCount())));

        // This comes last, after the adapters are attached, because the result arrives in
        // showUserCars, which uses carAdapter.
        presenter.loadGarage();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof QueryResultCallback) {
            QueryResultCallback callback = (QueryResultCallback) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, and initViews calls it later.
        if (presenter == null) {
            presenter = new GaragePresenter(this);
        }
        // fragmentArgs is read here, before any view exists, so initViews can use searchType,
        // carData and carType.
        searchType = fragmentArgs.getString("QUERY_PRICE_SEARCH_TYPE", "buy");
        carData = fragmentArgs.getParcelable("QUERY_PRICE_CAR_DATA");
        int brandId = fragmentArgs.getInt("QUERY_PRICE_BRAND_ID");
        String series = fragmentArgs.getString("QUERY_PRICE_SERIES");
        carType = fragmentArgs.getString("QUERY_PRICE_CAR_TYPE");
    }

    @Override
    public void showLoading() {
        // The overlay is only shown if it is not already visible, but setWindowTouchable(false) is
        // called every time; hideLoading undoes both.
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
    public void showUserCars(List<UserCar> cars) {
        // setData does not notify, so the full refresh follows. A null list keeps the previous
        // items, and the visibility check then reflects them.
        carAdapter.setData(cars);
        carAdapter.notifyDataSetChanged();

        // The whole car recommendation group is hidden when there is nothing to show, rather than
        // an empty list being left on screen.
        if (carAdapter.getItemCount() == 0) {
            grpCarRecommendation.setVisibility(View.GONE);
        } else {
            grpCarRecommendation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCarClick(int position, UserCar car) {
        // The position and current collect state go to PublishActivity in a bundle. Request code 0
        // routes the returned bundle to the car branch of onActivityResult.
        Bundle itemBundle = new Bundle();
        itemBundle.putInt("COLLECTION_ITEM_POSITION", position);
        itemBundle.putBoolean("COLLECTION_IS_COLLECTED", car.isCollected() == null? false : car.isCollected());

        Intent intent = new Intent(getActivity(), PublishActivity.class);
        intent.putExtra("USER_CAR", car);
        intent.putExtra("BUNDLE_COLLECTION", itemBundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onCarCollectClick(int position, int carId) {
        // A tap has already toggled the check box. When the user is not logged in, the row is
        // rebound so the box shows the model's unchanged state again before the login screen
        // opens.
        if (!presenter.isLoggedIn()) {
            carAdapter.notifyItemChanged(position);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            presenter.addToCollection(position, carId);
        }
    }

    @Override
    public void onCollectClick(int position, int plantId) {
        // Tapping a plant's collect button always asks the presenter to remove it from the
        // collection. The outcome arrives in onRemoveCollectSucceeded or onRemoveCollectFailed.
        if (presenter != null) {
            presenter.removeFromCollection(position, plantId);
        }
    }

    @Override
    public void onRemoveCollectSucceeded( int position, boolean isCollected) {
        if (plantAdapter == null) {
            return;
        }
        List<MaintenancePlant> maintenancePlants = plantAdapter.getData();
        // The result can arrive after the list has changed, so a position past the end is ignored
        // instead of throwing.
        if (maintenancePlants == null || maintenancePlants.size() <= position) {
            return;
        }
        MaintenancePlant plant = maintenancePlants.get(position);

        plant.setCollected(isCollected);
        plantAdapter.notifyItemChanged(position);

        // The toast follows the resulting state: true shows the added message and like icon, false
        // the removed message and unlike icon.
        String toastMsg = getString(isCollected ? R.string.collection_add : R.string.collection_removed);
        int toastResId = isCollected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, toastResId, toastMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onRemoveCollectFailed(int position) {
        if (plantAdapter == null) {
            return;
        }
        // Rebinding restores the plant's button to the unchanged model state after a failed
        // request.
        plantAdapter.notifyItemChanged(position);
    }

    @Override
    public void onAddCollectSucceeded(int position, boolean isCollected) {
        // setCarCollected ignores an out-of-range position, but the row is still notified.
        carAdapter.setCarCollected(position, isCollected);
        carAdapter.notifyItemChanged(position);

        String toastMsg = getString(isCollected ? R.string.collection_add : R.string.collection_removed);
        int toastResId = isCollected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, toastResId, toastMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onAddCollectFailed(int position) {
        // As with plants, rebinding undoes the check box toggle that the failed request left on
        // screen.
        carAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClick(int position, MaintenancePlant plant) {
        // This mirrors onCarClick with MaintenancePlantActivity and request code 1, which selects
        // the plant branch in onActivityResult.
        Bundle itemBundle = new Bundle();
        itemBundle.putInt("COLLECTION_ITEM_POSITION", position);
        itemBundle.putBoolean("COLLECTION_IS_COLLECTED", plant.isCollected() == null ? false : plant.isCollected());

        Intent intent = new Intent(getActivity(), MaintenancePlantActivity.class);
        intent.putExtra("MAINTENANCE_PLANT", plant);
        intent.putExtra("BUNDLE_COLLECTION", itemBundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches expect the detail screen to return the same BUNDLE_COLLECTION keys it was
        // given. A missing position becomes -1 and is ignored; a missing collect flag reads as
        // false.
        if (requestCode == 0) {
            if (carAdapter == null || data == null) {
                return;
            }
            Bundle bundle = data.getBundleExtra("BUNDLE_COLLECTION");
            if (bundle == null) {
                return;
            }
            int position = bundle.getInt("COLLECTION_ITEM_POSITION", -1);
            boolean isCollected = bundle.getBoolean("COLLECTION_IS_COLLECTED");
            if (position < 0) {
                return;
            }
            carAdapter.setCarCollected(position, isCollected);
            carAdapter.notifyItemChanged(position);
        } else if (requestCode == 1) {
            if (plantAdapter == null || data == null) {
                return;
            }
            Bundle bundle = data.getBundleExtra("BUNDLE_COLLECTION");
            if (bundle == null) {
                return;
            }
            int position = bundle.getInt("COLLECTION_ITEM_POSITION", -1);
            boolean isCollected = bundle.getBoolean("COLLECTION_IS_COLLECTED");
            if (position < 0) {
                return;
            }
            plantAdapter.setPlantCollected(position, isCollected);
            plantAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back. The method still returns false for every item.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears every bound view field. It throws if called twice on the same binding, so
        // it runs once per bind done in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only while a view is still attached to it.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public interface QueryResultCallback {
    }
}
