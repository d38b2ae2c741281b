/*
 * Shows the wash programs of one plant as a selectable list and passes the chosen program to a
 * parent fragment or the host activity. The factory stores the plant id and brand name in the
 * arguments, onCreate reads them back and creates the presenter, and initViews wires the list and
 * asks the presenter to load. The presenter answers through showLoading, showPrograms and
 * hideLoading. Adapter selection callbacks enable or disable the choose button, and a click on it
 * hands plant, type and service to the listener. View lookups go through viewCache, which is
 * emptied when the view is destroyed.
 */
package com.ixronix.luna.ui.wash_car.choose_program;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantService;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ChooseProgramFragment extends BaseFragment implements ChooseProgramView,
        ProgramAdapter.SelectionListener,
        SimpleDialogFragment.OnResultListener {

    /**
     * The plant argument can be null when the presenter has not stored one, and type and service
     * come from the adapter's current selection.
     */
    public interface ProgramChooseListener {
        void onProgramChosen(WashCarPlant plant, String type, WashCarPlantService wacCarPlantService);
    }

    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        private Factory() {
        }

        @NotNull
        public final ChooseProgramFragment newInstance(int id,
                                                       @NotNull BrandStyle brandStyle) {
            final Bundle bundle = new Bundle();
            // These keys must match the ones read back in onCreate.
            bundle.putInt("WASH_CAR_PLANT_ID", id);
            // The brand travels as its enum name, and onCreate turns it back with valueOf, falling
            // back to CARGURU.
            bundle.putString("ARG_BRAND_TYPE", brandStyle.name());

            final ChooseProgramFragment fragment = new ChooseProgramFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * This default stands until onCreate parses the arguments; with CARGURU the title view is
     * hidden in initViews.
     */
    private BrandStyle brandStyle = BrandStyle.CARGURU;

    private int plantId;

    private ProgramChooseListener listener;

    private ProgramAdapter adapter;

    private ChooseProgramPresenter presenter;

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // A parent fragment that implements the interface wins over the activity; if neither does,
        // listener stays null and choose clicks report nothing.
        ProgramChooseListener listener = null;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ProgramChooseListener)
            listener = (ProgramChooseListener) parentFragment;
        if (listener == null)
            if (activity instanceof ProgramChooseListener)
                listener = (ProgramChooseListener) activity;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_program;
    }

    @Override
    protected void initViews(@NotNull View v, @Nullable Bundle savedInstanceState) {

        final RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rv_washCar_program);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter outlives view recreation, so loaded data and the selected id survive and
        // only need binding to the new RecyclerView.
        if (adapter == null)
            adapter = new ProgramAdapter(this, brandStyle);
        recyclerView.setAdapter(adapter);

        ((ElevatedButtonView) findCachedView(ViewIds.btn_chooseProgram_choose))
                .addBtnPrimaryClickedListener(this::onChooseClicked);

        if (brandStyle == BrandStyle.CARGURU) {
            ((TextView) findCachedView(ViewIds.tv_title))
                    .setVisibility(View.GONE);
        }

        // The presenter is built in onCreate, which runs first; on a recreated view, loadPlants
        // shows the services it already holds instead of fetching again.
        if (presenter != null)
            presenter.loadPlants(plantId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null)
            presenter = new ChooseProgramPresenter(this);

        setHasOptionsMenu(true);

        plantId = fragmentArgs.getInt("WASH_CAR_PLANT_ID");
        // An unknown name makes valueOf throw, and the swallowed exception leaves brandStyle null,
        // so both a missing and an unknown name end as CARGURU.
        final String brandName = fragmentArgs.getString("ARG_BRAND_TYPE");
        BrandStyle brandStyle = null;
        if (brandName != null) {
            try {
                brandStyle = BrandStyle.valueOf(brandName);
            } catch (Exception ignored) {
            }
        }
        this.brandStyle = brandStyle == null ? BrandStyle.CARGURU : brandStyle;
    }

    @Override
    public void onDestroy() {

        // The presenter is released in onDestroy, matching its creation in onCreate, so it
        // survives view-only teardown.
        if (presenter != null)
            presenter.detach();

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarHomeEnabled(false);

        setActionBarTitleRes(R.string.washCar_chooseProgram_title);

        // menuItem_0 is turned into a close icon here; the null check covers menus that lack that
        // item.
        final MenuItem menuItem = menu.findItem(R.id.menuItem_0);
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.ic_baseline_close_24);
            menuItem.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button is enabled only when the selected id resolves to a loaded service; a stored
        // id absent from the data gives a pair with a null first and leaves it disabled.
        final Pair<WashCarPlantService, String> selected = adapter == null ? null : adapter.getSelectedServiceAndType();
        ((ElevatedButtonView) findCachedView(ViewIds.btn_chooseProgram_choose))
                .setBtnPrimaryIsEnabled(selected != null && selected.getFirst() != null);
    }

    /**
     * Hands the selected program to the listener.
     */
    private void onChooseClicked(@NotNull View v) {
        final Pair<WashCarPlantService, String> p = adapter == null ? null : adapter.getSelectedServiceAndType();
        // A null pair means nothing is selected; a pair whose service is null is still passed on.
        if (p == null) return;

        final WashCarPlantService service = p.component1();
        final String type = p.component2();

        if (listener != null)
            listener.onProgramChosen((presenter == null) ? null : presenter.getPlant(), type, service);
    }

    @Override
    public void onResult(boolean confirmed, int requestCode) {
        // Only a confirmed dialog opens card management; requestCode is ignored, so every
        // confirmed dialog reporting here leads to the same screen.
        if (!confirmed) return;
        startActivity(new Intent(getActivity(), ManageMyCreditCardActivity.class));
    }

    /**
     * ProgramAdapter.SelectionListener
     */
    @Override
    public void onItemSelected(Integer id, String type) {
        // The id and type arguments are ignored and the selection is re-read from the adapter, so
        // the button follows the same rule as in onResume.
        final Pair<WashCarPlantService, String> selected = adapter == null ? null : adapter.getSelectedServiceAndType();
        ((ElevatedButtonView) findCachedView(ViewIds.btn_chooseProgram_choose))
                .setBtnPrimaryIsEnabled(selected != null && selected.getFirst() != null);
    }

    /**
     * ChooseProgramView
     */
    @Override
    public void showLoading() {
        if (loadingPage != null)
            loadingPage.setVisibility(View.VISIBLE);
        // Touches on the window stay blocked until hideLoading re-enables them.
        setWindowTouchable(false);
    }

    @Override
    public void showPrograms(WashCarPlant plant, List<? extends WashCarPlantService> list) {
        // A null or empty list keeps whatever the adapter showed before; the presenter still calls
        // hideLoading afterwards.
        if (list == null || list.isEmpty()) return;
        if (adapter == null) return;
        // Programs are shown cheapest first, for example prices 12, 8, 15 become 8, 12, 15.
        adapter.setData(CollectionsKt.sortedWith(list, new PriceComparator<>()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null)
            loadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    static final class PriceComparator<T> implements Comparator {
        @Override
        public final int compare(Object t1, Object t2) {
            // compareValues orders a null price before any non-null one; getPrice must return a
            // Comparable or the cast throws.
            return ComparisonsKt.compareValues((Comparable) ((WashCarPlantService) t1).getPrice(), (Comparable) ((((WashCarPlantService) t2).getPrice())));
        }
    }

    /**
     * Maps view ids to views found under getView so repeated lookups skip findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Only hits are cached; a miss, or a call before the view exists, returns null and is retried
     * on the next call.
     */
    public View findCachedView(int id) {
        View v = viewCache.get(id);
        if (v == null) {
            View view = getView();
            if (view != null) {
                v = view.findViewById(id);
                if (v != null)
                    viewCache.put(id, v);
                else
                    v = null;
            } else
                v = null;
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps views of the old hierarchy from being
        // returned once a new one is inflated.
        clearViewCache();
    }
}
