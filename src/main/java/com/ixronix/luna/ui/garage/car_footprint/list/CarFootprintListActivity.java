package com.ixronix.luna.ui.garage.car_footprint.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CarFootprint;
import com.ixronix.luna.databinding.FragmentCarFootprintListBinding;
import com.ixronix.luna.ui.garage.car_footprint.FootprintType;
import com.ixronix.luna.ui.garage.car_footprint.add.AddCarFootprintActivity;

import java.util.List;

/**
 * Every expense entry of car userCarId, newest page first, loaded page by page while scrolling.
 * A tap opens the entry for editing; a changed entry reloads the list.
 */
public final class CarFootprintListActivity extends BaseActivity
        implements CarFootprintListView, CarFootprintAdapter.Listener {

    private static final String ALL_TYPES = "1,2,3,4";

    private FragmentCarFootprintListBinding binding;
    private CarFootprintListPresenter presenter;
    private CarFootprintAdapter adapter;
    private int userCarId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_footprint_list;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        userCarId = getIntent().getIntExtra("userCarId", 0);
        ViewGroup container = findViewById(R.id.carFootprintList_container);
        binding = FragmentCarFootprintListBinding.inflate(LayoutInflater.from(this), container, true);
        adapter = new CarFootprintAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvCarFootprintList.setLayoutManager(layoutManager);
        binding.rvCarFootprintList.setAdapter(adapter);
        binding.rvCarFootprintList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    presenter.fetchCarFootprintList(userCarId, false, null, ALL_TYPES);
                }
            }
        });
        binding.slCarFootprintList.setOnRefreshListener(this::reload);
        View.OnClickListener add = v -> startActivityForResult(new Intent(this, AddCarFootprintActivity.class)
                .putExtra("footprintType", FootprintType.FUELING.name())
                .putExtra("userCarId", userCarId), 0);
        binding.btnCarFootprintListAdd.setOnClickListener(add);
        binding.btnCarFootprintListPlaceholderAdd.setOnClickListener(add);

        presenter = new CarFootprintListPresenter(this);
        reload();
    }

    private void reload() {
        presenter.fetchCarFootprintList(userCarId, true, null, ALL_TYPES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        binding.loadingPage.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.slCarFootprintList.setRefreshing(false);
        binding.loadingPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showCarFootprints(List<? extends CarFootprint> result, boolean isLastPage, boolean refresh) {
        adapter.updateFootprints(result, isLastPage, refresh);
        binding.clCarFootprintListPlaceholder.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFootprintSelected(@NonNull CarFootprint footprint) {
        startActivityForResult(new Intent(this, AddCarFootprintActivity.class)
                .putExtra("footprintType", typeOf(footprint.getType()).name())
                .putExtra("footprintId", footprint.getId())
                .putExtra("userCarId", userCarId), 0);
    }

    private static FootprintType typeOf(int type) {
        switch (type) {
            case CarFootprint.TYPE_WARRANTY:
                return FootprintType.WARRANTY;
            case CarFootprint.TYPE_WASH_CAR:
                return FootprintType.WASH_CAR;
            case CarFootprint.TYPE_PARKING:
                return FootprintType.PARKING;
            default:
                return FootprintType.FUELING;
        }
    }
}
