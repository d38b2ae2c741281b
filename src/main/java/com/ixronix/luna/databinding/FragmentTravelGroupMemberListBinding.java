/*
 * Binds the member list screen's layout, fragment_travel_group_member_list. It exposes the scroll
 * container, the member RecyclerView, two section headings, and five included layouts, each held
 * as its own binding: a loading page, a transparent progress overlay, an admin entry and two
 * section dividers. The admin entry is a single included row bound with
 * ItemTravelGroupMemberBinding, separate from the RecyclerView. bind looks up all nine ids in a
 * fixed order and throws on the first one missing; inflate only creates the tree and defers to
 * bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTravelGroupMemberListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of two loading layers: this one and transparentLoadingPage come from different included
     * layouts under different ids, so each can be shown or hidden on its own.
     */
    @NonNull
    public final LayoutLoadingPageBinding loadingPage;

    /**
     * Typed as the app's CustomNestedScrollView, so the view under this id must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final CustomNestedScrollView nsvTravelGroupMemberList;

    @NonNull
    public final RecyclerView rvTravelGroupMemberListMember;

    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    @NonNull
    public final TextView tvTravelGroupMemberListAdmin;

    @NonNull
    public final TextView tvTravelGroupMemberListMember;

    /**
     * A member row included directly in the screen and bound with the row layout's binding type,
     * not created through the RecyclerView.
     */
    @NonNull
    public final ItemTravelGroupMemberBinding vTravelGroupMemberListAdmin;

    /**
     * The two section dividers share one layout, so each is a separate LayoutSolidDividerBinding
     * over its own included view.
     */
    @NonNull
    public final LayoutSolidDividerBinding vTravelGroupMemberListAdminSection;

    @NonNull
    public final LayoutSolidDividerBinding vTravelGroupMemberListMemberSection;

    /**
     * Private, so instances exist only after bind has found every one of the nine views.
     */
    private FragmentTravelGroupMemberListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLoadingPageBinding loadingPage,
            @NonNull CustomNestedScrollView nsvTravelGroupMemberList,
            @NonNull RecyclerView rvTravelGroupMemberListMember,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
            @NonNull TextView tvTravelGroupMemberListAdmin, @NonNull TextView tvTravelGroupMemberListMember,
            @NonNull ItemTravelGroupMemberBinding vTravelGroupMemberListAdmin,
            @NonNull LayoutSolidDividerBinding vTravelGroupMemberListAdminSection,
            @NonNull LayoutSolidDividerBinding vTravelGroupMemberListMemberSection) {
        this.rootView = rootView;
        this.loadingPage = loadingPage;
        this.nsvTravelGroupMemberList = nsvTravelGroupMemberList;
        this.rvTravelGroupMemberListMember = rvTravelGroupMemberListMember;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvTravelGroupMemberListAdmin = tvTravelGroupMemberListAdmin;
        this.tvTravelGroupMemberListMember = tvTravelGroupMemberListMember;
        this.vTravelGroupMemberListAdmin = vTravelGroupMemberListAdmin;
        this.vTravelGroupMemberListAdminSection = vTravelGroupMemberListAdminSection;
        this.vTravelGroupMemberListMemberSection = vTravelGroupMemberListMemberSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is always this layout's root, then
        // attaches by hand only on request.
        View root = inflater.inflate(R.layout.fragment_travel_group_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records its id, so when a check fails the code after the labeled block
     * knows which resource to report; for example, a missing R.id.tv_travelGroupMemberList_member
     * stops the search before the three included rows below it are bound.
     */
    @NonNull
    public static FragmentTravelGroupMemberListBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId:
        {
            id = R.id.loadingPage;
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            // The nested bind runs right after its null check and before later lookups, so any
            // failure inside it surfaces before the scroll view or the list are checked.
            LayoutLoadingPageBinding loadingPageBinding = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.nsv_travelGroupMemberList;
            // Cast to the custom class; a plain NestedScrollView under this id would throw
            // ClassCastException here rather than the missing-view error.
            CustomNestedScrollView nsvTravelGroupMemberList = (CustomNestedScrollView) rootView
                    .findViewById(id);
            if (nsvTravelGroupMemberList == null) {
                break missingId;
            }

            id = R.id.rv_travelGroupMemberList_member;
            RecyclerView rvTravelGroupMemberListMember = (RecyclerView) rootView
                    .findViewById(id);
            if (rvTravelGroupMemberListMember == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding transparentLoadingPageBinding = LayoutTransparentProgressBarBinding
                    .bind(transparentLoadingPage);

            id = R.id.tv_travelGroupMemberList_admin;
            TextView tvTravelGroupMemberListAdmin = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupMemberListAdmin == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupMemberList_member;
            TextView tvTravelGroupMemberListMember = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupMemberListMember == null) {
                break missingId;
            }

            id = R.id.v_travelGroupMemberList_admin;
            View vTravelGroupMemberListAdmin = rootView.findViewById(id);
            if (vTravelGroupMemberListAdmin == null) {
                break missingId;
            }
            // Wraps the admin row's root with ItemTravelGroupMemberBinding.bind, so the caller
            // fills that row through the binding rather than through an adapter.
            ItemTravelGroupMemberBinding vTravelGroupMemberListAdminBinding = ItemTravelGroupMemberBinding
                    .bind(vTravelGroupMemberListAdmin);

            id = R.id.v_travelGroupMemberList_admin_section;
            View vTravelGroupMemberListAdminSection = rootView.findViewById(id);
            if (vTravelGroupMemberListAdminSection == null) {
                break missingId;
            }
            LayoutSolidDividerBinding vTravelGroupMemberListAdminSectionBinding = LayoutSolidDividerBinding
                    .bind(vTravelGroupMemberListAdminSection);

            id = R.id.v_travelGroupMemberList_member_section;
            View vTravelGroupMemberListMemberSection = rootView.findViewById(id);
            if (vTravelGroupMemberListMemberSection == null) {
                break missingId;
            }
            LayoutSolidDividerBinding vTravelGroupMemberListMemberSectionBinding = LayoutSolidDividerBinding
                    .bind(vTravelGroupMemberListMemberSection);

            // Argument order must match the constructor's parameter order; several arguments share
            // a type (two TextViews, two LayoutSolidDividerBindings), so a swap would still
            // compile and silently mix the admin and member fields.
            return new FragmentTravelGroupMemberListBinding((ConstraintLayout) rootView, loadingPageBinding,
                    nsvTravelGroupMemberList, rvTravelGroupMemberListMember, transparentLoadingPageBinding,
                    tvTravelGroupMemberListAdmin, tvTravelGroupMemberListMember, vTravelGroupMemberListAdminBinding,
                    vTravelGroupMemberListAdminSectionBinding, vTravelGroupMemberListMemberSectionBinding);
        }
        // Only reached by a break; getResourceName gives the readable name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
