/*
 * Wraps the activity_public_seek_car_list layout and exposes its app bar, container, search view
 * and toolbar as typed fields. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind directly. bind resolves the four children in a fixed order and
 * either returns an instance with every field set or throws naming the first child it could not
 * find, so no public field is ever null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;

@SuppressWarnings("unused")
public final class ActivityPublicSeekCarListBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout publicSeekCarListContainer;

    @NonNull
    public final SearchView svPublicSeekCarList;

    @NonNull
    public final Toolbar tbPublicSeekCarList;

    private ActivityPublicSeekCarListBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout publicSeekCarListContainer,
            @NonNull SearchView svPublicSeekCarList,
            @NonNull Toolbar tbPublicSeekCarList
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.publicSeekCarListContainer = publicSeekCarListContainer;
        this.svPublicSeekCarList = svPublicSeekCarList;
        this.tbPublicSeekCarList = tbPublicSeekCarList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicSeekCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicSeekCarListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than
        // parent, which is what bind needs; parent, when given, still supplies the layout params,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_public_seek_car_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicSeekCarListBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so the code after the block can name the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block, and only the path where all four
        // views are found reaches the return. For example, if the app bar is found but the
        // container is not, id still holds R.id.publicSeekCarList_container when the exception is
        // built.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.publicSeekCarList_container;
            ConstraintLayout publicSeekCarListContainer = rootView.findViewById(id);
            if (publicSeekCarListContainer == null) {
                break missingId;
            }

            id = R.id.sv_publicSeekCarList;
            SearchView svPublicSeekCarList = rootView.findViewById(id);
            if (svPublicSeekCarList == null) {
                break missingId;
            }

            id = R.id.tb_publicSeekCarList;
            Toolbar tbPublicSeekCarList = rootView.findViewById(id);
            if (tbPublicSeekCarList == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a CoordinatorLayout fails
            // here with ClassCastException.
            return new ActivityPublicSeekCarListBinding((CoordinatorLayout) rootView, appBarLayout,
                    publicSeekCarListContainer, svPublicSeekCarList, tbPublicSeekCarList);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
