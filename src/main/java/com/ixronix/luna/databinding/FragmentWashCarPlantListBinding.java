/*
 * Binds the wash-car plant list screen. Its ConstraintLayout root holds city and district
 * auto-complete fields, a recycler view inside a swipe-refresh layout, and three included layouts:
 * an empty-data view, a full loading page and a transparent progress overlay. bind resolves all
 * seven children in a fixed order, wraps each included layout in its own binding, and throws on
 * the first child it cannot find. The inflate overloads inflate the layout resource and delegate
 * to bind, so callers get a holder only when every required view exists.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarPlantListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AutoCompleteTextView actvWashCarPlantListCity;
    public final AutoCompleteTextView actvWashCarPlantListDistrict;
    public final LayoutEmptyDataBinding layoutWashCarPlantListEmptyData;
    public final LayoutLoadingPageBinding loadingPage;
    public final RecyclerView rvWashCarPlantList;
    public final SwipeRefreshLayout slWashCarPlantList;
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    private FragmentWashCarPlantListBinding(ConstraintLayout constraintLayout, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, LayoutEmptyDataBinding layoutEmptyDataBinding, LayoutLoadingPageBinding layoutLoadingPageBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding) {
        this.rootView = constraintLayout;
        this.actvWashCarPlantListCity = autoCompleteTextView;
        this.actvWashCarPlantListDistrict = autoCompleteTextView2;
        this.layoutWashCarPlantListEmptyData = layoutEmptyDataBinding;
        this.loadingPage = layoutLoadingPageBinding;
        this.rvWashCarPlantList = recyclerView;
        this.slWashCarPlantList = swipeRefreshLayout;
        this.transparentLoadingPage = layoutTransparentProgressBarBinding;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWashCarPlantListBinding bind(View view) {
        // i is updated to each ID just before its lookup, in the order city, district, empty data,
        // loading page, recycler, swipe refresh, transparent loading. For example, if the first
        // five are found but sl_washCarPlantList is not, the message names that ID.
        int i = R.id.actv_washCarPlantList_city;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.actv_washCarPlantList_city);
        if (autoCompleteTextView != null) {
            i = R.id.actv_washCarPlantList_district;
            AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) view.findViewById(R.id.actv_washCarPlantList_district);
            if (autoCompleteTextView2 != null) {
                i = R.id.layout_washCarPlantList_emptyData;
                View emptyDataView = view.findViewById(R.id.layout_washCarPlantList_emptyData);
                if (emptyDataView != null) {
                    // Each included layout is bound as soon as its view is found. If a later
                    // lookup fails, these nested bindings are built but dropped when the exception
                    // is thrown.
                    LayoutEmptyDataBinding emptyData = LayoutEmptyDataBinding.bind(emptyDataView);
                    i = R.id.loadingPage;
                    View loadingPageView = view.findViewById(R.id.loadingPage);
                    if (loadingPageView != null) {
                        LayoutLoadingPageBinding loadingPageBinding = LayoutLoadingPageBinding.bind(loadingPageView);
                        i = R.id.rv_washCarPlantList;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_washCarPlantList);
                        if (recyclerView != null) {
                            i = R.id.sl_washCarPlantList;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.sl_washCarPlantList);
                            if (swipeRefreshLayout != null) {
                                i = R.id.transparent_loadingPage;
                                View transparentLoadingView = view.findViewById(R.id.transparent_loadingPage);
                                if (transparentLoadingView != null) {
                                    // The transparent progress binding is created inline as a
                                    // constructor argument. The root is cast to ConstraintLayout
                                    // unchecked, so a different root type throws
                                    // ClassCastException.
                                    return new FragmentWashCarPlantListBinding((ConstraintLayout) view, autoCompleteTextView, autoCompleteTextView2, emptyData, loadingPageBinding, recyclerView, swipeRefreshLayout, LayoutTransparentProgressBarBinding.bind(transparentLoadingView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent with attach false means the view gets no parent layout parameters and is
     * returned unattached for the caller to place.
     */
    public static FragmentWashCarPlantListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated against viewGroup for layout parameters but never auto-attached.
     * addView runs only when z is true, and then viewGroup must not be null or the call throws
     * NullPointerException.
     */
    public static FragmentWashCarPlantListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_wash_car_plant_list, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
