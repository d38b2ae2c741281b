package com.ixronix.luna.ui.wash_car.wash_car_intro.default_service;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantService;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroListener;
import com.ixronix.luna.ui.wash_car.wash_car_intro.ReloadablePage;
import com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service.PickWashCarServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The default wash service per car: pick a car by licence plate, see the plants where it has a
 * default program (active) and the others (inactive); tapping a plant picks its program.
 */
public final class DefaultServicePagerFragment extends BaseFragment implements DefaultServiceView,
        DefaultServiceAdapter.PlantClickListener, ReloadablePage, PickWashCarServiceFragment.Listener {

    public static final Companion Companion = new Companion();

    private DefaultServicePresenter presenter;
    private ServiceListener listener;
    private DefaultServiceAdapter activeAdapter;
    private DefaultServiceAdapter inactiveAdapter;
    private AutoCompleteTextView licenseInput;
    private SwipeRefreshLayout refreshLayout;
    private View emptyView;
    private String selectedPlate;
    private Integer editingCarId;

    public interface ServiceListener extends WashCarIntroListener {}

    public static final class Companion {
        private Companion() {}

        public final DefaultServicePagerFragment newInstance() {
            DefaultServicePagerFragment fragment = new DefaultServicePagerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_default_service_pager;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ServiceListener) {
            listener = (ServiceListener) parentFragment;
        } else {
            listener = activity instanceof ServiceListener ? (ServiceListener) activity : null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new DefaultServicePresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        activeAdapter = new DefaultServiceAdapter(this);
        inactiveAdapter = new DefaultServiceAdapter(this);
        RecyclerView activeList = view.findViewById(R.id.rv_defaultService_activeService);
        activeList.setLayoutManager(new LinearLayoutManager(getContext()));
        activeList.setAdapter(activeAdapter);
        RecyclerView inactiveList = view.findViewById(R.id.rv_defaultService_inactiveService);
        inactiveList.setLayoutManager(new LinearLayoutManager(getContext()));
        inactiveList.setAdapter(inactiveAdapter);

        emptyView = view.findViewById(R.id.layout_defaultService_emptyData);
        licenseInput = view.findViewById(R.id.actv_defaultService_license);
        licenseInput.setOnItemClickListener((parent, item, position, id) -> {
            selectedPlate = (String) parent.getItemAtPosition(position);
            presenter.loadPlants(selectedPlate);
        });
        refreshLayout = view.findViewById(R.id.sl_defaultService);
        refreshLayout.setOnRefreshListener(this::reloadData);

        view.findViewById(R.id.btn_prepare_wash_car).setOnClickListener(button -> {
            if (listener != null) {
                listener.onDefaultServiceRequested();
            }
        });
        view.findViewById(R.id.btn_wash_car_setting).setOnClickListener(button -> {
            if (listener != null) {
                listener.onWashCarSettingRequested();
            }
        });
        reloadData();
    }

    @Override
    public void reloadData() {
        if (presenter != null) {
            presenter.loadCars();
        }
    }

    @Override
    public void showCars(List<? extends UserCar> cars) {
        List<String> plates = new ArrayList<>();
        for (UserCar car : cars) {
            if (car.getLicense_plate() != null) {
                plates.add(car.getLicense_plate());
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(plates.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (licenseInput == null) {
            return;
        }
        licenseInput.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, plates));
        if (!plates.isEmpty()) {
            if (selectedPlate == null || !plates.contains(selectedPlate)) {
                selectedPlate = plates.get(0);
            }
            licenseInput.setText(selectedPlate, false);
            presenter.loadPlants(selectedPlate);
        }
    }

    @Override
    public void showPlants(UserCar defaultCar, List<? extends WashCarPlant> plants) {
        List<WashCarPlant> active = new ArrayList<>();
        List<WashCarPlant> inactive = new ArrayList<>();
        List<WashCarPlantService> services = defaultCar == null ? null : defaultCar.getWash_car_plant_services();
        for (WashCarPlant plant : plants) {
            boolean hasService = false;
            if (services != null) {
                for (WashCarPlantService service : services) {
                    if (service.getWash_car_plant_id() == plant.getId()) {
                        hasService = true;
                        break;
                    }
                }
            }
            (hasService ? active : inactive).add(plant);
        }
        activeAdapter.setSelectedCar(defaultCar);
        activeAdapter.setData(active);
        activeAdapter.notifyDataSetChanged();
        inactiveAdapter.setSelectedCar(defaultCar);
        inactiveAdapter.setData(inactive);
        inactiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlantClick(UserCar car, WashCarPlant plant) {
        if (car == null) {
            return;
        }
        editingCarId = car.getId();
        List<WashCarPlantService> services = car.getWash_car_plant_services();
        replaceFragment(R.id.cl_defaultService_fragmentContainer, PickWashCarServiceFragment.Companion.newInstance(
                "fromWashCarIntro", editingCarId, services == null ? null : new ArrayList<>(services), plant), true);
    }

    private void closeServicePicker() {
        getChildFragmentManager().popBackStack();
        presenter.loadCarInfo(editingCarId);
    }

    @Override
    public void onServicesUpdated() {
        closeServicePicker();
    }

    @Override
    public void onIgnored() {
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void onBack() {
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void onSaveCompleted() {
        closeServicePicker();
    }

    @Override
    public void showLoading() {
        if (loadingPage != null && (refreshLayout == null || !refreshLayout.isRefreshing())) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
