/*
 * Shows one page of wash-car precautions as a vertical list, with two buttons whose clicks go to a
 * HintPagerListener. newInstance passes the Precaution in through the arguments bundle. onCreate
 * restores it and onSaveInstanceState saves it again. setPrecaution pushes it into the adapter
 * whenever one exists. The listener is resolved on attach, and views are found through a per-view
 * cache that is emptied when the view is destroyed; the presenter is created in onCreate and
 * detached in onDestroy.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.hint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarIntro;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HintPagerFragment extends BaseFragment implements HintPagerView {
    /**
     * Bundle key used both for the fragment arguments and for the saved instance state.
     */
    private static final String PRECAUTION = "PRECAUTION";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final HintPagerFragment newInstance(WashCarIntro.Precaution precaution) {
            Bundle args = new Bundle();
            args.putParcelable(PRECAUTION, precaution);
            HintPagerFragment fragment = new HintPagerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface HintPagerListener extends WashCarIntroListener {}

    private WashCarIntro.Precaution precaution;

    private HintPagerPresenter presenter;
    private HintPagerListener listener;

    private HintAdapter adapter;

    // Cache of views looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final WashCarIntro.Precaution getPrecaution() {
        return precaution;
    }

    /**
     * May run before initViews has built the adapter; the value is then only stored, and initViews
     * later hands it to the new adapter. A null value gives the adapter null data.
     */
    public final void setPrecaution(WashCarIntro.Precaution value) {
        this.precaution = value;
        HintAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setData(value == null ? null : value.getLists());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // A parent fragment that implements the listener takes precedence over the activity; if
        // neither implements it, listener stays null and both button clicks do nothing.
        HintPagerListener fromParent = parentFragment instanceof HintPagerListener ? (HintPagerListener) parentFragment : null;
        if (fromParent != null) {
            listener = fromParent;
        } else {
            listener = activity instanceof HintPagerListener ? (HintPagerListener) activity : null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new HintPagerPresenter(this);
        }
        // Arguments take priority over saved state; the saved copy is read only when the arguments
        // hold no precaution.
        WashCarIntro.Precaution value = requireArguments().getParcelable(PRECAUTION);
        if (value == null) {
            value = savedInstanceState == null ? null : savedInstanceState.getParcelable(PRECAUTION);
        }
        setPrecaution(value);
    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_intro_hint_pager;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // findCachedView returns null when getView() is null, so this cast and setLayoutManager
        // need the fragment's view to exist already.
        RecyclerView view = (RecyclerView) findCachedView(ViewIds.rv_washCarIntro_hint);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // An adapter kept from an earlier view creation is reused, so its data survives view
        // recreation; a new adapter is seeded from the current precaution.
        HintAdapter adapter = this.adapter;
        if (adapter == null) {
            adapter = new HintAdapter();
            WashCarIntro.Precaution precaution = getPrecaution();
            adapter.setData(precaution == null ? null : precaution.getLists());
        }
        this.adapter = adapter;
        view.setAdapter(adapter);

        ((MaterialButton) findCachedView(ViewIds.btn_prepare_wash_car)).setOnClickListener(button -> {
            HintPagerListener listener = this.listener;
            if (listener != null) {
                listener.onDefaultServiceRequested();
            }
        });

        ((MaterialButton) findCachedView(ViewIds.btn_wash_car_setting)).setOnClickListener(button -> {
            HintPagerListener listener = this.listener;
            if (listener != null) {
                listener.onWashCarSettingRequested();
            }
        });
    }

    @Override
    public void onDestroy() {
        HintPagerPresenter presenter = this.presenter;
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the precaution when the arguments bundle has none.
        outState.putParcelable(PRECAUTION, precaution);
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view when present, otherwise searches the current root view and caches only
     * non-null hits, so a missing id is searched again on each call. Returns null while there is
     * no root view.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(id);
        if (view != null) {
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from the destroyed hierarchy being returned once the view is
        // recreated.
        clearFindViewByIdCache();
    }
}
