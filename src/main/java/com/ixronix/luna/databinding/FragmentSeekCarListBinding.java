/*
 * Binds the seek-car list layout, inflated from R.layout.fragment_seek_car_list, to typed fields.
 * The inflate overloads feed their root to bind, which looks up five ids in order. It turns three
 * of them, the loadingPage, transparent_loadingPage and v_seekCarList_placeholder includes, into
 * nested binding objects and keeps the RecyclerView and SwipeRefreshLayout as plain views.
 * Construction happens only after every lookup succeeds, and getRoot hands back the
 * ConstraintLayout root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * A view binding class for the layout fragment_seek_car_list.
 */
public final class FragmentSeekCarListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LayoutLoadingPageBinding loadingPage;

    public final RecyclerView rvSeekCarList;

    public final SwipeRefreshLayout slSeekCarList;

    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    /**
     * Typed as LayoutEmptyDataBinding, so the placeholder's views are reached through that binding
     * rather than as a bare View.
     */
    public final LayoutEmptyDataBinding vSeekCarListPlaceholder;

    private FragmentSeekCarListBinding(ConstraintLayout rootView,
            LayoutLoadingPageBinding loadingPage, RecyclerView rvSeekCarList,
            SwipeRefreshLayout slSeekCarList,
            LayoutTransparentProgressBarBinding transparentLoadingPage,
            LayoutEmptyDataBinding vSeekCarListPlaceholder) {
        this.rootView = rootView;
        this.loadingPage = loadingPage;
        this.rvSeekCarList = rvSeekCarList;
        this.slSeekCarList = slSeekCarList;
        this.transparentLoadingPage = transparentLoadingPage;
        this.vSeekCarListPlaceholder = vSeekCarListPlaceholder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSeekCarListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null or addView throws; the inflater is given
     * false so that it returns the layout's own root, which is then added by hand.
     */
    public static FragmentSeekCarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seek_car_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSeekCarListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The five ids are checked in field order and the block is left at the first absent one;
        // for example, a layout without sl_seekCarList stops right after rv_seekCarList with id
        // holding R.id.sl_seekCarList.
        missingId: {
            id = R.id.loadingPage;
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            // Nested bindings are created as soon as their include root is found, before any later
            // id is searched.
            LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.rv_seekCarList;
            RecyclerView rvSeekCarList = rootView.findViewById(id);
            if (rvSeekCarList == null) {
                break missingId;
            }

            id = R.id.sl_seekCarList;
            SwipeRefreshLayout slSeekCarList = rootView.findViewById(id);
            if (slSeekCarList == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            id = R.id.v_seekCarList_placeholder;
            View vSeekCarListPlaceholder = rootView.findViewById(id);
            if (vSeekCarListPlaceholder == null) {
                break missingId;
            }
            LayoutEmptyDataBinding binding_vSeekCarListPlaceholder = LayoutEmptyDataBinding.bind(vSeekCarListPlaceholder);

            // All lookups succeeded; the cast requires the layout root to be a ConstraintLayout
            // and throws ClassCastException otherwise.
            return new FragmentSeekCarListBinding((ConstraintLayout) rootView, binding_loadingPage,
                    rvSeekCarList, slSeekCarList, binding_transparentLoadingPage,
                    binding_vSeekCarListPlaceholder);
        }
        // Converts the id left by the break into its resource name, so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
