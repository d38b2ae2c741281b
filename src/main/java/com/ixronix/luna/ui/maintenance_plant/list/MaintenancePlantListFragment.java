package com.ixronix.luna.ui.maintenance_plant.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.databinding.FragmentMaintenancePlantListBinding;
import com.ixronix.luna.ui.maintenance_plant.detail.MaintenancePlantActivity;
import com.ixronix.luna.ui.warranty.create.CreateWarrantyActivity;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintenance plants by city, district and brand, loaded page by page as the list scrolls; a
 * plant opens its detail, can be collected, called, found on the map or booked.
 */
public final class MaintenancePlantListFragment extends BaseFragment
        implements MaintenancePlantView, MaintenancePlantAdapter.PlantListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MaintenancePlantListFragment newInstance(int userCarId) {
            Bundle args = new Bundle();
            args.putInt("USER_CAR_ID", userCarId);
            MaintenancePlantListFragment fragment = new MaintenancePlantListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private MaintenancePlantPresenter presenter;
    private MaintenancePlantAdapter adapter;
    private FragmentMaintenancePlantListBinding binding;
    private boolean loading;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_maintenance_plant_list;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new MaintenancePlantPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentMaintenancePlantListBinding.bind(view);
        if (adapter == null) {
            adapter = new MaintenancePlantAdapter(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvMaintenancePlantList.setLayoutManager(layoutManager);
        binding.rvMaintenancePlantList.setAdapter(adapter);
        binding.rvMaintenancePlantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading && dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    loadPlants(false);
                }
            }
        });
        binding.slMaintenancePlantList.setOnRefreshListener(() -> loadPlants(true));

        List<String> cities = presenter.loadCityNames();
        setChoices(binding.actvMaintenancePlantListCity, cities);
        binding.actvMaintenancePlantListCity.setOnItemClickListener((parent, v, position, id) -> {
            binding.actvMaintenancePlantListDistrict.setText("", false);
            setChoices(binding.actvMaintenancePlantListDistrict, presenter.loadZoneNames(position));
            loadPlants(true);
        });
        binding.actvMaintenancePlantListDistrict.setOnItemClickListener((parent, v, position, id) -> loadPlants(true));
        setChoices(binding.actvMaintenancePlantListBrand, presenter.getBrandNames());
        binding.actvMaintenancePlantListBrand.setOnItemClickListener((parent, v, position, id) -> loadPlants(true));

        if (adapter.getPlants().isEmpty()) {
            loadPlants(true);
        }
    }

    private void setChoices(AutoCompleteTextView view, @Nullable List<String> choices) {
        view.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line,
                choices == null ? new ArrayList<>() : choices));
    }

    private static String textOf(AutoCompleteTextView view) {
        String text = view.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    private void loadPlants(boolean clear) {
        loading = true;
        presenter.loadPlants(clear, textOf(binding.actvMaintenancePlantListCity), textOf(binding.actvMaintenancePlantListDistrict),
                textOf(binding.actvMaintenancePlantListBrand), null, null);
    }

    @Override
    public void showBrands(List<String> brandList) {
        if (binding != null) {
            setChoices(binding.actvMaintenancePlantListBrand, brandList);
        }
    }

    @Override
    public void showPlants(boolean clear, boolean isLastPage, List<? extends MaintenancePlant> plants) {
        loading = false;
        adapter.addPlants(plants == null ? new ArrayList<MaintenancePlant>() : plants, clear, !isLastPage);
        adapter.notifyDataSetChanged();
        if (binding != null) {
            binding.layoutMaintenancePlantListEmptyData.getRoot().setVisibility(adapter.getPlants().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateCollected(int position, boolean isCollected) {
        adapter.updateCollected(position, isCollected);
        adapter.notifyItemChanged(position);
        hideLoading();
    }

    @Override
    public void showCollecting() {
        if (binding != null) {
            binding.transparentLoadingPage.getRoot().setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void showCollectError(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCarAdded(String carId, String plantName, String address) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_like,
                getString(R.string.collection_add), 0);
    }

    @Override
    public void showLoading() {
        if (binding != null && !binding.slMaintenancePlantList.isRefreshing()) {
            binding.loadingPage.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        loading = false;
        if (binding != null) {
            binding.loadingPage.getRoot().setVisibility(View.GONE);
            binding.transparentLoadingPage.getRoot().setVisibility(View.GONE);
            binding.slMaintenancePlantList.setRefreshing(false);
        }
        setWindowTouchable(true);
    }

    @Override
    public void onPlantClick(int position, MaintenancePlant plant) {
        Bundle bundle = new Bundle();
        bundle.putInt("COLLECTION_ITEM_POSITION", position);
        bundle.putBoolean("COLLECTION_IS_COLLECTED", Boolean.TRUE.equals(plant.isCollected()));
        Intent intent = new Intent(getActivity(), MaintenancePlantActivity.class);
        intent.putExtra("MAINTENANCE_PLANT", plant);
        intent.putExtra("BUNDLE_COLLECTION", bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = data == null ? null : data.getBundleExtra("BUNDLE_COLLECTION");
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && bundle != null) {
            int position = bundle.getInt("COLLECTION_ITEM_POSITION", -1);
            if (position >= 0) {
                adapter.updateCollected(position, bundle.getBoolean("COLLECTION_IS_COLLECTED"));
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onCollectToggle(int position, MaintenancePlant plant) {
        presenter.collectPlant(position, plant);
    }

    @Override
    public void onReserveClick(MaintenancePlant plant) {
        Intent intent = new Intent(getActivity(), CreateWarrantyActivity.class);
        intent.putExtra("PLANT", plant);
        // A plan bought on WarrantyPlanDetailFragment comes with WarrantyActivity's intent.
        intent.putExtra("WARRANTY_PLAN", requireActivity().getIntent().<Parcelable>getParcelableExtra("WARRANTY_PLAN"));
        int userCarId = requireArguments().getInt("USER_CAR_ID", -1);
        if (userCarId != -1) {
            intent.putExtra("USER_CAR_ID", userCarId);
        }
        startActivity(intent);
    }

    @Override
    public void onOpenMap(String latitude, String longitude, String address) {
        Intent intent = IntentUtils.createMapIntent(getContext(), address);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCallPhone(String phone) {
        Intent intent = IntentUtils.createDialIntent(getContext(), phone);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
