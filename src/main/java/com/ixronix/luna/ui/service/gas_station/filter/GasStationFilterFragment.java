/*
 * Shows a filter form with five fuel toggles and thirteen checkboxes, seeded from the
 * StationFilter in its arguments. The five fuel toggles are TextViews whose selected state flips
 * on click. The checkboxes cover operation type, self service and brand. On confirm it rebuilds a
 * StationFilter from the current view state and compares it with the starting one. An equal result
 * is reported to the listener as a cancel, and a different one as an applied filter. A clear-all
 * menu item unchecks everything on screen without notifying anyone. Views are looked up once
 * through a per-view-hierarchy cache.
 */
package com.ixronix.luna.ui.service.gas_station.filter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.ui.service.gas_station.StationFilter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GasStationFilterFragment extends BaseFragment implements GasStationFilterView {

    /**
     * Built through this instance so the filter always travels in the fragment arguments under the
     * key that onCreate reads.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Fuel toggles, assigned in initViews; their selected state, not a separate field, is what
     * confirm reads.
     */
    private TextView gas92Text;
    private TextView gas95Text;
    private TextView gas98Text;
    private TextView dieselText;
    private TextView ethanolGasText;
    /**
     * Checkbox fields, also assigned in initViews and read directly by confirm and clear-all.
     */
    private CheckBox directCheck;
    private CheckBox franchiseCheck;
    private CheckBox selfServiceCheck;
    private CheckBox cpcCheck;
    private CheckBox formosaCheck;
    private CheckBox npcCheck;
    private CheckBox ftcCheck;
    private CheckBox smileCheck;
    private CheckBox slcCheck;
    private CheckBox taiSugarCheck;
    private CheckBox cocosureCheck;
    private CheckBox costcoCheck;
    private CheckBox otherBrandCheck;

    /**
     * Starting filter, possibly null; it seeds the views and is the baseline that decides between
     * apply and cancel.
     */
    private StationFilter filter;

    /**
     * Resolved on attach; when null, confirm clicks have no visible effect.
     */
    private Listener listener;

    private GasStationFilterPresenter presenter;

    /**
     * Maps view ids to views found in the current hierarchy; cleared in onDestroyView so a
     * recreated view never gets views from the old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Implemented by a parent fragment or the host activity, which in this screen finishes on
     * either callback.
     */
    public interface Listener {
        void onFilterApplied(StationFilter filter);

        void onFilterCancelled();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // A parent fragment that implements Listener wins over the activity, so the fragment can
        // be nested under a host fragment.
        Listener parentListener = parentFragment instanceof Listener ? (Listener) parentFragment : null;

        if (parentListener == null) {
            if (activity instanceof Listener) {
                listener = (Listener) activity;
            } else {
                listener = null;
            }
        } else {
            listener = parentListener;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gas_station_filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called for the clear-all
        // item.
        setHasOptionsMenu(true);
        // The guard keeps an existing presenter rather than replacing it if onCreate runs again on
        // the same instance.
        if (presenter == null) {
            presenter = new GasStationFilterPresenter(this);
        }
        // Stays null when the factory got a null filter, because the key is then never put in the
        // bundle.
        filter = fragmentArgs.getParcelable("gasStationFilter");
    }

    @Override
    public void onDestroy() {
        BasePresenter<GasStationFilterView> presenter = this.presenter;
        if (presenter != null) {
            // Detached before the base teardown so the presenter no longer refers to this
            // fragment.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        TextView gas92 = (TextView) findCachedView(ViewIds.tv_gasStationFilter_gas92);
        // Selected only when the getter returns Boolean.TRUE; for example a null filter or a null
        // getGas92() makes areEqual false, leaving it unselected.
        gas92.setSelected(filter != null && Intrinsics.areEqual(filter.getGas92(), Boolean.TRUE));
        // Each click flips the selected state, which the drawable and the confirm button both
        // read.
        gas92.setOnClickListener(v -> gas92.setSelected(!gas92.isSelected()));
        gas92Text = gas92;

        TextView gas95 = (TextView) findCachedView(ViewIds.tv_gasStationFilter_gas95);
        gas95.setSelected(filter != null && Intrinsics.areEqual(filter.getGas95(), Boolean.TRUE));
        gas95.setOnClickListener(v -> gas95.setSelected(!gas95.isSelected()));
        gas95Text = gas95;

        TextView gas98 = (TextView) findCachedView(ViewIds.tv_gasStationFilter_gas98);
        gas98.setSelected(filter != null && Intrinsics.areEqual(filter.getGas98(), Boolean.TRUE));
        gas98.setOnClickListener(v -> gas98.setSelected(!gas98.isSelected()));
        gas98Text = gas98;

        TextView diesel = (TextView) findCachedView(ViewIds.tv_gasStationFilter_diesel);
        diesel.setSelected(filter != null && Intrinsics.areEqual(filter.getDiesel(), Boolean.TRUE));
        diesel.setOnClickListener(v -> diesel.setSelected(!diesel.isSelected()));
        dieselText = diesel;

        TextView ethanolGas = (TextView) findCachedView(ViewIds.tv_gasStationFilter_ethanolGas);
        ethanolGas.setSelected(filter != null && Intrinsics.areEqual(filter.getEthanolGas(), Boolean.TRUE));
        ethanolGas.setOnClickListener(v -> ethanolGas.setSelected(!ethanolGas.isSelected()));
        ethanolGasText = ethanolGas;

        CheckBox direct = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_operationType_direct);
        // Checkbox getters return plain booleans, so only a null filter needs guarding.
        direct.setChecked(filter != null && filter.isDirect());
        directCheck = direct;

        CheckBox franchise = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_operationType_franchise);
        franchise.setChecked(filter != null && filter.isFranchise());
        franchiseCheck = franchise;

        CheckBox selfService = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_fuelUpType_self);
        selfService.setChecked(filter != null && filter.isSelfService());
        selfServiceCheck = selfService;

        CheckBox cpc = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_cpc);
        cpc.setChecked(filter != null && filter.isCpc());
        cpcCheck = cpc;

        CheckBox formosa = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_formosa);
        formosa.setChecked(filter != null && filter.isFormosa());
        formosaCheck = formosa;

        CheckBox npc = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_npc);
        npc.setChecked(filter != null && filter.isNpc());
        npcCheck = npc;

        CheckBox ftc = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_ftc);
        ftc.setChecked(filter != null && filter.isFtc());
        ftcCheck = ftc;

        CheckBox smile = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_smile);
        smile.setChecked(filter != null && filter.isSmile());
        smileCheck = smile;

        CheckBox slc = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_slc);
        slc.setChecked(filter != null && filter.isSlc());
        slcCheck = slc;

        CheckBox taiSugar = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_taiSugar);
        taiSugar.setChecked(filter != null && filter.isTaiSugar());
        taiSugarCheck = taiSugar;

        CheckBox cocosure = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_cocosure);
        cocosure.setChecked(filter != null && filter.isCocosure());
        cocosureCheck = cocosure;

        CheckBox costco = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_costco);
        costco.setChecked(filter != null && filter.isCostco());
        costcoCheck = costco;

        CheckBox otherBrand = (CheckBox) findCachedView(ViewIds.cb_gasStationFilter_brand_other);
        otherBrand.setChecked(filter != null && filter.isOther());
        otherBrandCheck = otherBrand;

        ((Button) findCachedView(ViewIds.btn_gasStationFilter_confirm)).setOnClickListener(v -> {
            // Argument order must match StationFilter's constructor: five fuel Booleans, then
            // operation type, self service and the ten brands. A fuel value is null only if its
            // view field was never set, and a checkbox value falls back to false.
            StationFilter newFilter = new StationFilter(
                    gas92Text == null ? null : Boolean.valueOf(gas92Text.isSelected()),
                    gas95Text == null ? null : Boolean.valueOf(gas95Text.isSelected()),
                    gas98Text == null ? null : Boolean.valueOf(gas98Text.isSelected()),
                    dieselText == null ? null : Boolean.valueOf(dieselText.isSelected()),
                    ethanolGasText == null ? null : Boolean.valueOf(ethanolGasText.isSelected()),
                    directCheck != null && directCheck.isChecked(),
                    franchiseCheck != null && franchiseCheck.isChecked(),
                    selfServiceCheck != null && selfServiceCheck.isChecked(),
                    cpcCheck != null && cpcCheck.isChecked(),
                    formosaCheck != null && formosaCheck.isChecked(),
                    npcCheck != null && npcCheck.isChecked(),
                    ftcCheck != null && ftcCheck.isChecked(),
                    smileCheck != null && smileCheck.isChecked(),
                    slcCheck != null && slcCheck.isChecked(),
                    taiSugarCheck != null && taiSugarCheck.isChecked(),
                    cocosureCheck != null && cocosureCheck.isChecked(),
                    costcoCheck != null && costcoCheck.isChecked(),
                    otherBrandCheck != null && otherBrandCheck.isChecked()
            );
            // An unchanged filter is reported as a cancel
            if (Intrinsics.areEqual(filter, newFilter)) {
                // Cancel is also reported when the user changed options and then changed them
                // back.
                if (listener != null) {
                    listener.onFilterCancelled();
                }
            } else {
                // When the fragment started with no filter, areEqual(null, newFilter) is false, so
                // confirm always reports applied, even with every option off.
                if (listener != null) {
                    listener.onFilterApplied(newFilter);
                }
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Runs on each menu preparation, replacing the host's arrow with a close icon and setting
        // this screen's title.
        setActionBarDisplayOptions(R.drawable.icon_btn_close_red);
        setActionBarTitleRes(R.string.gasStationFilter_title);

        // The item comes from the menu the host activity inflates; it is relabelled as clear-all,
        // and the null check covers a menu without it.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        if (item != null) {
            item.setTitle(R.string.clear_all);
            item.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only resets the views; filter and listener are untouched, so the cleared state takes
        // effect only after confirm.
        if (item.getItemId() == R.id.menuItem_0) {
            if (gas92Text != null) {
                gas92Text.setSelected(false);
            }
            if (gas95Text != null) {
                gas95Text.setSelected(false);
            }
            if (gas98Text != null) {
                gas98Text.setSelected(false);
            }
            if (dieselText != null) {
                dieselText.setSelected(false);
            }
            if (ethanolGasText != null) {
                ethanolGasText.setSelected(false);
            }
            if (directCheck != null) {
                directCheck.setChecked(false);
            }
            if (franchiseCheck != null) {
                franchiseCheck.setChecked(false);
            }
            if (selfServiceCheck != null) {
                selfServiceCheck.setChecked(false);
            }
            if (cpcCheck != null) {
                cpcCheck.setChecked(false);
            }
            if (formosaCheck != null) {
                formosaCheck.setChecked(false);
            }
            if (npcCheck != null) {
                npcCheck.setChecked(false);
            }
            if (ftcCheck != null) {
                ftcCheck.setChecked(false);
            }
            if (smileCheck != null) {
                smileCheck.setChecked(false);
            }
            if (slcCheck != null) {
                slcCheck.setChecked(false);
            }
            if (taiSugarCheck != null) {
                taiSugarCheck.setChecked(false);
            }
            if (cocosureCheck != null) {
                cocosureCheck.setChecked(false);
            }
            if (costcoCheck != null) {
                costcoCheck.setChecked(false);
            }
            if (otherBrandCheck != null) {
                otherBrandCheck.setChecked(false);
            }
        }

        // Clear-all still falls through to the base handling instead of returning true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The screen has no loading state, so both view callbacks do nothing.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view if present, otherwise searches the fragment's root view and caches
     * only a non-null hit. It returns null before the view exists or when the id is absent, and
     * initViews relies on every id it asks for being in the layout.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is gone so the next onCreateView starts with an empty cache.
        clearViewCache();
    }

    /**
     * The private constructor makes FACTORY the only instance.
     */
    public static final class Factory {

        private Factory() {}

        public final GasStationFilterFragment newInstance(StationFilter filter) {
            Bundle bundle = new Bundle();
            // A null filter is left out rather than stored, so the fragment reads null and starts
            // with every option off.
            if (filter != null) {
                bundle.putParcelable("gasStationFilter", filter);
            }
            GasStationFilterFragment fragment = new GasStationFilterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
