package com.ixronix.luna.ui.query_price;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarPriceResponse;
import com.ixronix.luna.ui.selection_page.SelectionFragment;

import java.util.List;

/**
 * The price check: pick brand and series, then the year and the model, and see the market price.
 * Brand and series are chosen in the selection pages over the query page; year and model in
 * lists from the server.
 */
public final class QueryPriceActivity extends BaseActivity implements QueryPriceFragment.QueryPriceCallback,
        QueryResultFragment.QueryResultCallback, PriceQueryView, SelectionFragment.SelectionListener {

    private static final String TAG_QUERY = QueryPriceFragment.class.getSimpleName();

    private PriceQueryPresenter presenter;
    private String queryType = "buy";
    private int brandId = -1;
    private String brandName = "";
    private int seriesId = -1;
    private String seriesName = "";
    private CarInfo pickedModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_price;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        presenter = new PriceQueryPresenter(this, this);
        if (savedInstanceState == null) {
            showQueryPage();
        }
    }

    private void showQueryPage() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showFragmentTagged(R.id.query_price_container, QueryPriceFragment.newInstance(queryType, brandName, seriesName), false, TAG_QUERY);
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
    public void selectTab(String queryType) {
        this.queryType = queryType;
    }

    @Override
    public void selectBrand(String brandName) {
        showFragmentTagged(R.id.query_price_container,
                SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_BRAND_AND_SERIES", null, ""), true,
                "SELECTION_BRAND_AND_SERIES");
    }

    @Override
    public void goNext() {
        presenter.loadCarYears(brandId, seriesId);
    }

    @Override
    public void onSelectionChanged(String title, Integer id, String name) {
        if ("SELECTION_BRAND_AND_SERIES".equals(title)) {
            brandId = id == null ? -1 : id;
            brandName = name;
            showFragmentTagged(R.id.query_price_container,
                    SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_SERIES_WITHOUT_ALL", new int[]{brandId, 0, 0}, ""),
                    true, "SELECTION_SERIES_WITHOUT_ALL");
        } else if ("SELECTION_SERIES_WITHOUT_ALL".equals(title) && id != null) {
            seriesId = id;
            seriesName = name;
            showQueryPage();
        }
    }

    @Override
    public void onSelectionCleared(String title) {
    }

    @Override
    public void showYears(List<String> years) {
        hideLoading();
        if (years == null || years.isEmpty()) {
            return;
        }
        String[] items = years.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(R.string.queryPrice_pickYear)
                .setItems(items, (dialog, which) -> presenter.loadCarInfos(brandId, seriesId, Integer.parseInt(items[which])))
                .show();
    }

    @Override
    public void showCarInfos(List<CarInfo> models) {
        hideLoading();
        if (models == null || models.isEmpty()) {
            return;
        }
        String[] names = new String[models.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = models.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.queryPrice_pickModel)
                .setItems(names, (dialog, which) -> {
                    pickedModel = models.get(which);
                    if (pickedModel.getId() != null) {
                        presenter.loadPrice(pickedModel.getId(), 0, "0");
                    }
                })
                .show();
    }

    @Override
    public void showPrice(CarPriceResponse.Data price) {
        hideLoading();
        showFragmentTagged(R.id.query_price_container,
                QueryResultFragment.newInstance(queryType, price, brandId, seriesName, pickedModel == null ? "" : pickedModel.getName()),
                true, QueryResultFragment.class.getSimpleName());
    }

    @Override
    public void showCar(Car car) {
        hideLoading();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        findViewById(R.id.transparent_loadingPage).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.transparent_loadingPage).setVisibility(View.GONE);
    }
}
