/*
 * Lets the user search districts and pick one. In onCreate it builds a
 * WeatherDistrictFilterPresenter and reads the preselected district. initViews then wires a search
 * field whose every text change asks the presenter for the query with no district id. It also
 * issues one unfiltered search the first time the adapter is made, and marks the preselected row.
 * The presenter answers through showDistricts, which fills the adapter and toggles the empty-data
 * view. A pick in the adapter is passed on to a DistrictPickListener found on the parent fragment,
 * or else on the host activity.
 */
package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WeatherDistrict;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class FilterDistrictFragment extends BaseFragment implements DistrictView,
        DistrictAdapter.DistrictAdapterListener {
    /**
     * Child views keyed by view id, filled by findCachedView and cleared in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private WeatherDistrictFilterPresenter presenter;
    private DistrictAdapter adapter;
    private WeatherDistrict selectedDistrict;
    private View emptyView;

    /**
     * Null when neither the parent fragment nor the activity implements DistrictPickListener;
     * picks are then dropped.
     */
    private DistrictPickListener listener;

    public static final Factory FACTORY = new Factory(null);

    /**
     * Builds the fragment with the default district stored in its arguments under
     * "defaultDistrict", the key onCreate reads.
     */
    public static final class Factory {
        private Factory() {
        }

        public final FilterDistrictFragment newInstance(WeatherDistrict defaultDistrict) {
            Bundle args = new Bundle();
            args.putParcelable("defaultDistrict", defaultDistrict);

            FilterDistrictFragment fragment = new FilterDistrictFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onDistrictSelected(WeatherDistrict district) {
        DistrictPickListener _listener = this.listener;
        if (_listener != null) {
            _listener.onDistrictSelected(district);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showDistricts(List<? extends WeatherDistrict> districts) {
        // An empty result shows the empty-data hint; any other result hides it with GONE so the
        // list takes its space.
        int emptyVisibility = districts.isEmpty() ? View.VISIBLE : View.GONE;
        View view = this.emptyView;
        if (view != null) {
            view.setVisibility(emptyVisibility);
        }

        DistrictAdapter _adapter = this.adapter;
        if (_adapter != null) {
            // Replaces the adapter's data and rebinds every row; selectedId is kept, so a matching
            // district stays checked.
            _adapter.setData((List<WeatherDistrict>) districts);
            _adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filter_district;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        DistrictPickListener _listener;
        Fragment parent = getParentFragment();
        // A parent fragment that implements the listener takes precedence over the activity.
        _listener = parent instanceof DistrictPickListener ? (DistrictPickListener) parent : null;
        if (_listener == null) {
            _listener = activity instanceof DistrictPickListener ? (DistrictPickListener) activity : null;
        }
        this.listener = _listener;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        CustomEditText etSearch = (CustomEditText) findCachedView(ViewIds.et_weather_filterDistrict_search);
        etSearch.setOnEditorActionListener((v, actionId, event)
                -> onSearchEditorAction(etSearch, v, actionId, event));
        final class TextChangeListener extends Lambda implements Function1 {
            public final void onQueryChanged(String it) {
                DistrictPresenter _presenter = FilterDistrictFragment.this.presenter;
                if (_presenter != null) {
                    // Mask 2 clears districtId, so each edit calls searchDistrict with the text as
                    // city and a null id.
                    DistrictPresenter.DistrictPresenterDefaults.searchDistrictWithDefaults(_presenter, it, null, 2, null);
                }
            }

            @Override
            public Object invoke(Object query) {
                onQueryChanged((String) query);
                return Unit.INSTANCE;
            }

            TextChangeListener() {
                super(1);
            }
        };
        CommonUtilsKt.addAfterTextChangedListener(etSearch, new TextChangeListener());

        RecyclerView rvDistrict = (RecyclerView) findCachedView(ViewIds.rv_weather_filterDistrict);
        rvDistrict.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field survives onDestroyView, so the initial search with a null city and id
        // runs only when the adapter is first created. A rebuilt view reuses the old adapter and
        // its data.
        if (this.adapter == null) {
            this.adapter = new DistrictAdapter(this);
            DistrictPresenter _presenter = this.presenter;
            if (_presenter != null) {
                DistrictPresenter.DistrictPresenterDefaults.searchDistrictWithDefaults(_presenter, null, null, 2, null);
            }
        }
        DistrictAdapter _adapter = this.adapter;
        if (_adapter != null) {
            WeatherDistrict weatherDistrict = this.selectedDistrict;
            // Reapplied on every view creation so the preselected district, matched by id, is
            // checked.
            _adapter.selectDistrict(weatherDistrict == null ? null : Integer.valueOf(weatherDistrict.getId()));
        }
        rvDistrict.setAdapter(this.adapter);

        View emptyDataView = findCachedView(ViewIds.v_weather_filterDistrict_emptyData);
        ((TextView) emptyDataView.findViewById(ViewIds.tv_emptyData_hint))
                .setText(getString(R.string.weather_filterDistrict_emptyData));
        // Stored so showDistricts can toggle it; until this runs the field is null, and
        // showDistricts skips it.
        this.emptyView = emptyDataView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Created once per fragment instance and before the view, so the searches in initViews
        // have a presenter to call.
        if (this.presenter == null) {
            this.presenter = new WeatherDistrictFilterPresenter(this);
        }

        if (savedInstanceState == null) {
            // With no saved state the district comes from fragmentArgs. Otherwise the value
            // written by onSaveInstanceState under the same key is used.
            savedInstanceState = this.fragmentArgs;
        }
        WeatherDistrict district = savedInstanceState.getParcelable("defaultDistrict");
        this.selectedDistrict = district;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("defaultDistrict", this.selectedDistrict);
    }

    @Override
    public void onDestroy() {
        BasePresenter _presenter = this.presenter;
        if (_presenter != null) {
            // The presenter is detached before super.onDestroy runs.
            _presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.weather_filterDistrict_title);
    }

    // 3 is the IME "search" action
    private static final boolean onSearchEditorAction(CustomEditText editText, TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action after hiding the keyboard; other actions fall
        // through to default handling.
        if (actionId == 3) {
            UiUtils.hideKeyboard(editText.getContext(), v);
            return true;
        }
        return false;
    }

    public interface DistrictPickListener {
        void onDistrictSelected(WeatherDistrict weatherDistrict);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int resId) {
        Map cache = this.viewCache;
        View view = (View) cache.get(resId);
        // Misses are not cached, so a view absent now is looked up again next time. Without a root
        // view the result is null.
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(resId);
                if (view != null) {
                    cache.put(resId, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
        clearViewCache();
    }
}
