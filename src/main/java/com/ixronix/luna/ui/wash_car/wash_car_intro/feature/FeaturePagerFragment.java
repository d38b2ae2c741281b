/*
 * Shows one wash-car intro feature as a page: an introduction text, a list of feature items
 * through FeatureAdapter, and two buttons that pass the user's choice to a listener on the parent
 * fragment or host activity. The feature arrives as the "FEATURE" parcelable argument, comes from
 * saved state when the argument is absent, and is written back in onSaveInstanceState. onCreate
 * calls setFeature before initViews runs, so at that point it only stores the value. initViews
 * later reads the stored feature to fill the text and the list. Views are found through a per-view
 * cache that onDestroyView empties.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.feature;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

public final class FeaturePagerFragment extends BaseFragment implements FeaturePagerView {

    /*============================================================================================*/
    /* Companion object. */
    /*============================================================================================*/

    public static final Factory Factory = new Factory();

    public static final class Factory {

        private Factory() {}

        /**
         * The feature is stored under "FEATURE", the same key that onCreate reads and
         * onSaveInstanceState writes.
         */
        public final FeaturePagerFragment newInstance(WashCarIntro.Feature feature) {
            Bundle args = new Bundle();
            args.putParcelable("FEATURE", feature);
            FeaturePagerFragment fragment = new FeaturePagerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Adds nothing of its own, so onAttachActivity can recognise a host by this one type.
     */
    public interface Listener extends WashCarIntroListener {}

    /*============================================================================================*/
    /* Private fields. */
    /*============================================================================================*/

    private FeaturePresenter presenter;

    /**
     * Kept across view recreation, so initViews reuses it with its current data instead of
     * building a new one.
     */
    private FeatureAdapter adapter;

    /**
     * Null when neither the parent fragment nor the activity implements Listener, and the button
     * handlers then do nothing.
     */
    private Listener listener;

    /*============================================================================================*/
    /* Variables stored into the savedState bundle. */
    /*============================================================================================*/

    private WashCarIntro.Feature feature;

    private TextView descriptionView;

    /**
     * Maps view ids to views found in the current root view, so entries are valid for one view
     * hierarchy only.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final WashCarIntro.Feature getFeature() {
        return feature;
    }

    /**
     * Views that are not built yet are skipped, and the stored value is what initViews uses later.
     * A null feature sets the text to an empty string and gives the adapter null data.
     */
    public final void setFeature(WashCarIntro.Feature value) {
        this.feature = value;

        TextView descriptionView = this.descriptionView;
        if (descriptionView != null) {
            String introduction = value == null ? null : value.getIntroduction();
            descriptionView.setText(introduction != null ? introduction : "");
        }

        FeatureAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setData(value == null ? null : value.getItems());
            // Refreshes the whole list, since the new items may differ from the old ones in both
            // count and content.
            adapter.notifyDataSetChanged();
        }
    }

    /*============================================================================================*/
    /* Overrides. */
    /*============================================================================================*/

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_intro_feature_pager;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment is checked first, so a parent that implements Listener wins over an
        // activity that does.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof Listener) {
            listener = (Listener) parentFragment;
        } else if (activity instanceof Listener) {
            listener = (Listener) activity;
        } else {
            listener = null;
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // Goes through the cache, which can only find views once getView returns the inflated
        // root.
        TextView descriptionView = (TextView) findCachedViewById(ViewIds.tv_washCarIntro_feature_desc);
        WashCarIntro.Feature feature = getFeature();
        String introduction = feature == null ? null : feature.getIntroduction();
        descriptionView.setText(introduction != null ? introduction : "");
        this.descriptionView = descriptionView;

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rv_washCarIntro_feature);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FeatureAdapter adapter = this.adapter;
        // On the first view creation the adapter is built from the feature set in onCreate; later
        // view creations keep the existing adapter.
        if (adapter == null) {
            adapter = new FeatureAdapter();
            WashCarIntro.Feature currentFeature = getFeature();
            adapter.setData(currentFeature == null ? null : currentFeature.getItems());
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

        ((MaterialButton) findCachedViewById(ViewIds.btn_prepare_wash_car)).setOnClickListener(view -> {
            if (listener != null) {
                listener.onWashCarSettingRequested();
            }
        });

        ((MaterialButton) findCachedViewById(ViewIds.btn_wash_car_setting)).setOnClickListener(view -> {
            if (listener != null) {
                listener.onDefaultServiceRequested();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new FeaturePresenter(this);
        }

        // The argument takes precedence, and saved state is read only when the argument holds no
        // feature.
        WashCarIntro.Feature feature = (WashCarIntro.Feature) fragmentArgs.getParcelable("FEATURE");
        if (feature == null && savedInstanceState != null) {
            feature = (WashCarIntro.Feature) savedInstanceState.getParcelable("FEATURE");
        }
        setFeature(feature);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lets onCreate recover the feature when the arguments hold none.
        outState.putParcelable("FEATURE", feature);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, and keeping them would hand stale
        // views to the next initViews.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /* Looks a view up in the root view once and keeps it for later calls. */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // On a miss the root view is searched, and a view is cached only when it is found. A null
        // caused by a missing root or an unknown id is therefore searched for again on the next
        // call.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

}
