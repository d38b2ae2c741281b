/*
 * Holds typed references to a layout with a RecyclerView, a SwipeRefreshLayout and three nested
 * bindings: a loading page, a transparent progress bar and an empty-data view. The inflate methods
 * inflate R.layout.fragment_public_seek_car_list and pass the root to bind. bind checks each ID in
 * turn and wraps the three included layouts in their own binding classes. It then builds the
 * object, or throws naming the first missing ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPublicSeekCarListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Three of the five public fields are nested bindings, not views. Each was built from the view
     * found under its ID, so child views are reached through these objects.
     */
    @NonNull
    public final LayoutLoadingPageBinding loadingPage;

    @NonNull
    public final RecyclerView rvPublicSeekCarList;

    @NonNull
    public final SwipeRefreshLayout slPublicSeekCarList;

    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    @NonNull
    public final LayoutEmptyDataBinding viewPublicSeekCarListNoData;

    private FragmentPublicSeekCarListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLoadingPageBinding loadingPage,
            @NonNull RecyclerView rvPublicSeekCarList,
            @NonNull SwipeRefreshLayout slPublicSeekCarList,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
            @NonNull LayoutEmptyDataBinding viewPublicSeekCarListNoData) {
        this.rootView = rootView;
        this.loadingPage = loadingPage;
        this.rvPublicSeekCarList = rvPublicSeekCarList;
        this.slPublicSeekCarList = slPublicSeekCarList;
        this.transparentLoadingPage = transparentLoadingPage;
        this.viewPublicSeekCarListNoData = viewPublicSeekCarListNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPublicSeekCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublicSeekCarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so bind gets the layout root rather than
        // parent. Attaching is then done explicitly on the next lines, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_public_seek_car_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts the root of this layout. Any absent ID ends the lookups and throws
     * NullPointerException, and a root that is not a ConstraintLayout fails the cast at the
     * return.
     */
    @NonNull
    public static FragmentPublicSeekCarListBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.loadingPage;
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            // The nested bind runs right after its own null check, before later IDs are checked.
            // Its work is therefore already done when a later lookup fails.
            LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.rv_publicSeekCarList;
            RecyclerView rvPublicSeekCarList = rootView.findViewById(id);
            if (rvPublicSeekCarList == null) {
                break missingId;
            }

            id = R.id.sl_publicSeekCarList;
            SwipeRefreshLayout slPublicSeekCarList = rootView.findViewById(id);
            if (slPublicSeekCarList == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            id = R.id.view_publicSeekCarList_no_data;
            View viewPublicSeekCarListNoData = rootView.findViewById(id);
            if (viewPublicSeekCarListNoData == null) {
                break missingId;
            }
            LayoutEmptyDataBinding binding_viewPublicSeekCarListNoData = LayoutEmptyDataBinding.bind(viewPublicSeekCarListNoData);

            // The arguments must match the constructor order: the three nested bindings go in, not
            // the raw views found for their IDs.
            return new FragmentPublicSeekCarListBinding((ConstraintLayout) rootView,
                    binding_loadingPage, rvPublicSeekCarList, slPublicSeekCarList,
                    binding_transparentLoadingPage, binding_viewPublicSeekCarListNoData);
        }
        // id still holds the last ID tried. For example, if the RecyclerView was found but
        // sl_publicSeekCarList was not, the message names sl_publicSeekCarList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
