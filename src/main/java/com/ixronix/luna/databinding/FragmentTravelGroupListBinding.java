/*
 * Holds typed references to the views of the travel group list screen, which the layout
 * fragment_travel_group_list must contain, so callers use fields instead of lookups. Both inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind looks up
 * fourteen ids in a fixed order and wraps the loading page and the two title backgrounds in their
 * own binding classes. Only after every lookup succeeds does it call the private constructor.
 * Every field is final and set once, so an instance always reflects the one tree it was built
 * from.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTravelGroupListBinding implements ViewBinding {

    /**
     * Root of the bound tree, kept private and exposed only through getRoot, typed as
     * ConstraintLayout because bind casts the given view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTravelGroupListCreateGroup;

    @NonNull
    public final Button btnTravelGroupListJoinGroup;

    @NonNull
    public final ConstraintLayout clTravelGroupListPlaceholder;

    @NonNull
    public final ImageView ivTravelGroupListPlaceholderIcon;

    /**
     * Holds a binding for an included layout rather than a plain View; bind builds it from the
     * view found under R.id.loadingPage.
     */
    @NonNull
    public final LayoutLoadingPageBinding loadingPage;

    @NonNull
    public final NestedScrollView nsvTravelGroupList;

    @NonNull
    public final RecyclerView rvTravelGroupListGroupJoined;

    @NonNull
    public final RecyclerView rvTravelGroupListGroupOwner;

    @NonNull
    public final SwipeRefreshLayout slTravelGroupList;

    @NonNull
    public final TextView tvTravelGroupListGroupJoinedTitle;

    @NonNull
    public final TextView tvTravelGroupListGroupOwnerTitle;

    @NonNull
    public final TextView tvTravelGroupListPlaceholderDesc;

    /**
     * Both title backgrounds reuse the same divider layout, so each field is a separate
     * LayoutSolidDividerBinding over a different included view.
     */
    @NonNull
    public final LayoutSolidDividerBinding vTravelGroupListGroupJoinedTitleBg;

    @NonNull
    public final LayoutSolidDividerBinding vTravelGroupListGroupOwnerTitleBg;

    /**
     * Private, so instances come only from bind, which passes an argument only after it has
     * checked that argument is not null; the constructor itself just stores them.
     */
    private FragmentTravelGroupListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnTravelGroupListCreateGroup,
            @NonNull Button btnTravelGroupListJoinGroup,
            @NonNull ConstraintLayout clTravelGroupListPlaceholder,
            @NonNull ImageView ivTravelGroupListPlaceholderIcon, @NonNull LayoutLoadingPageBinding loadingPage,
            @NonNull NestedScrollView nsvTravelGroupList,
            @NonNull RecyclerView rvTravelGroupListGroupJoined,
            @NonNull RecyclerView rvTravelGroupListGroupOwner,
            @NonNull SwipeRefreshLayout slTravelGroupList,
            @NonNull TextView tvTravelGroupListGroupJoinedTitle,
            @NonNull TextView tvTravelGroupListGroupOwnerTitle,
            @NonNull TextView tvTravelGroupListPlaceholderDesc,
            @NonNull LayoutSolidDividerBinding vTravelGroupListGroupJoinedTitleBg,
            @NonNull LayoutSolidDividerBinding vTravelGroupListGroupOwnerTitleBg) {
        this.rootView = rootView;
        this.btnTravelGroupListCreateGroup = btnTravelGroupListCreateGroup;
        this.btnTravelGroupListJoinGroup = btnTravelGroupListJoinGroup;
        this.clTravelGroupListPlaceholder = clTravelGroupListPlaceholder;
        this.ivTravelGroupListPlaceholderIcon = ivTravelGroupListPlaceholderIcon;
        this.loadingPage = loadingPage;
        this.nsvTravelGroupList = nsvTravelGroupList;
        this.rvTravelGroupListGroupJoined = rvTravelGroupListGroupJoined;
        this.rvTravelGroupListGroupOwner = rvTravelGroupListGroupOwner;
        this.slTravelGroupList = slTravelGroupList;
        this.tvTravelGroupListGroupJoinedTitle = tvTravelGroupListGroupJoinedTitle;
        this.tvTravelGroupListGroupOwnerTitle = tvTravelGroupListGroupOwnerTitle;
        this.tvTravelGroupListPlaceholderDesc = tvTravelGroupListPlaceholderDesc;
        this.vTravelGroupListGroupJoinedTitleBg = vTravelGroupListGroupJoinedTitleBg;
        this.vTravelGroupListGroupOwnerTitleBg = vTravelGroupListGroupOwnerTitleBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, already narrowed to ConstraintLayout by the
        // cast in bind.
        return rootView;
    }

    @NonNull
    public static FragmentTravelGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; with a null parent the inflater has no parent
        // to build layout params from, so the root's layout_width and layout_height are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent; a non-null parent still supplies layout params for the root, and attaching
        // happens by hand below so the same root goes to bind either way.
        View root = inflater.inflate(R.layout.fragment_travel_group_list, parent, false);
        // When attachToParent is true, the root is added as the parent's last child before any
        // view lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only a freshly inflated one. The
     * labeled block acts as an early exit: each step stores its id first, and the first null
     * lookup breaks to the code after the block, which reports exactly that id; reaching the
     * return means all fourteen were found.
     */
    @NonNull
    public static FragmentTravelGroupListBinding bind(@NonNull View rootView) {
        // Holds the id most recently tried; the starting 0 is always overwritten before any break
        // can happen.
        int id = 0;
        missingId:
        {
            id = R.id.btn_travelGroupList_createGroup;
            // The cast assumes the view under this id is a Button; a view of another type here
            // throws ClassCastException instead of the missing-view error.
            Button btnTravelGroupListCreateGroup = (Button) rootView
                    .findViewById(id);
            if (btnTravelGroupListCreateGroup == null) {
                break missingId;
            }

            id = R.id.btn_travelGroupList_joinGroup;
            Button btnTravelGroupListJoinGroup = (Button) rootView
                    .findViewById(id);
            if (btnTravelGroupListJoinGroup == null) {
                break missingId;
            }

            id = R.id.cl_travelGroupList_placeholder;
            ConstraintLayout clTravelGroupListPlaceholder = (ConstraintLayout) rootView
                    .findViewById(id);
            if (clTravelGroupListPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_travelGroupList_placeholder_icon;
            ImageView ivTravelGroupListPlaceholderIcon = (ImageView) rootView
                    .findViewById(id);
            if (ivTravelGroupListPlaceholderIcon == null) {
                break missingId;
            }

            id = R.id.loadingPage;
            // Looked up as a plain View because the id names an included layout's root; it is
            // wrapped in its binding only after the null check, so LayoutLoadingPageBinding.bind
            // is never handed null.
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            LayoutLoadingPageBinding loadingPageBinding = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.nsv_travelGroupList;
            NestedScrollView nsvTravelGroupList = (NestedScrollView) rootView
                    .findViewById(id);
            if (nsvTravelGroupList == null) {
                break missingId;
            }

            id = R.id.rv_travelGroupList_groupJoined;
            RecyclerView rvTravelGroupListGroupJoined = (RecyclerView) rootView
                    .findViewById(id);
            if (rvTravelGroupListGroupJoined == null) {
                break missingId;
            }

            id = R.id.rv_travelGroupList_groupOwner;
            RecyclerView rvTravelGroupListGroupOwner = (RecyclerView) rootView
                    .findViewById(id);
            if (rvTravelGroupListGroupOwner == null) {
                break missingId;
            }

            id = R.id.sl_travelGroupList;
            // findViewById also matches the root itself, so this lookup succeeds whether the
            // SwipeRefreshLayout is the root's descendant or, in principle, the given view.
            SwipeRefreshLayout slTravelGroupList = (SwipeRefreshLayout) rootView
                    .findViewById(id);
            if (slTravelGroupList == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupList_groupJoined_title;
            TextView tvTravelGroupListGroupJoinedTitle = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupListGroupJoinedTitle == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupList_groupOwner_title;
            TextView tvTravelGroupListGroupOwnerTitle = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupListGroupOwnerTitle == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupList_placeholder_desc;
            TextView tvTravelGroupListPlaceholderDesc = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupListPlaceholderDesc == null) {
                break missingId;
            }

            // Example: if this lookup returns null, id already holds
            // R.id.v_travelGroupList_groupJoined_title_bg, the break skips the last lookup and the
            // constructor, and the thrown message ends with that resource's name.
            id = R.id.v_travelGroupList_groupJoined_title_bg;
            View vTravelGroupListGroupJoinedTitleBg = rootView.findViewById(id);
            if (vTravelGroupListGroupJoinedTitleBg == null) {
                break missingId;
            }
            LayoutSolidDividerBinding vTravelGroupListGroupJoinedTitleBgBinding = LayoutSolidDividerBinding
                    .bind(vTravelGroupListGroupJoinedTitleBg);

            id = R.id.v_travelGroupList_groupOwner_title_bg;
            View vTravelGroupListGroupOwnerTitleBg = rootView.findViewById(id);
            if (vTravelGroupListGroupOwnerTitleBg == null) {
                break missingId;
            }
            LayoutSolidDividerBinding vTravelGroupListGroupOwnerTitleBgBinding = LayoutSolidDividerBinding
                    .bind(vTravelGroupListGroupOwnerTitleBg);

            // The root cast means bind only accepts a ConstraintLayout; any other root type fails
            // here with ClassCastException even when every child was found.
            return new FragmentTravelGroupListBinding((ConstraintLayout) rootView, btnTravelGroupListCreateGroup,
                    btnTravelGroupListJoinGroup, clTravelGroupListPlaceholder, ivTravelGroupListPlaceholderIcon,
                    loadingPageBinding, nsvTravelGroupList, rvTravelGroupListGroupJoined, rvTravelGroupListGroupOwner,
                    slTravelGroupList, tvTravelGroupListGroupJoinedTitle, tvTravelGroupListGroupOwnerTitle,
                    tvTravelGroupListPlaceholderDesc, vTravelGroupListGroupJoinedTitleBgBinding,
                    vTravelGroupListGroupOwnerTitleBgBinding);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching that type also catches a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
