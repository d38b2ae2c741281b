/*
 * Gives typed access to the views of the fragment_order_record_warranty_pager layout: a status
 * include, an empty hint group, a RecyclerView and two loading overlays. inflate produces the
 * detached layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * eight IDs in alphabetical order and wraps three included layouts in their own bindings. The
 * object is built only if all eight are found; otherwise bind throws a NullPointerException naming
 * the first missing ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Follows the same inflate-then-bind shape as the unpaid order binding, with a smaller set of
 * fields.
 */
public final class FragmentOrderRecordWarrantyPagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BtnOrderRecordStatusBinding btnOrderRecordWarrantyStatus;
    @NonNull
    public final ConstraintLayout clOrderRecordWarrantyEmptyHint;
    @NonNull
    public final ImageView ivOrderRecordWarrantyEmptyHintIcon;
    /**
     * loadingPage and transparentLoadingPage are two different included layouts with their own
     * binding types, and bind requires both.
     */
    @NonNull
    public final LayoutLoadingPageBinding loadingPage;
    /**
     * This class only finds the list and sets no adapter or layout manager, so the caller must
     * configure both before it shows items.
     */
    @NonNull
    public final RecyclerView rvOrderRecordWarranty;
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;
    /**
     * Content and title text of the empty hint. Content is looked up before title because lookups
     * follow alphabetical ID order.
     */
    @NonNull
    public final TextView tvOrderRecordWarrantyEmptyHintContent;
    @NonNull
    public final TextView tvOrderRecordWarrantyEmptyHintTitle;

    private FragmentOrderRecordWarrantyPagerBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull BtnOrderRecordStatusBinding btnOrderRecordWarrantyStatus,
                                                    @NonNull ConstraintLayout clOrderRecordWarrantyEmptyHint,
                                                    @NonNull ImageView ivOrderRecordWarrantyEmptyHintIcon,
                                                    @NonNull LayoutLoadingPageBinding loadingPage,
                                                    @NonNull RecyclerView rvOrderRecordWarranty,
                                                    @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
                                                    @NonNull TextView tvOrderRecordWarrantyEmptyHintContent,
                                                    @NonNull TextView tvOrderRecordWarrantyEmptyHintTitle) {
        this.rootView = rootView;
        this.btnOrderRecordWarrantyStatus = btnOrderRecordWarrantyStatus;
        this.clOrderRecordWarrantyEmptyHint = clOrderRecordWarrantyEmptyHint;
        this.ivOrderRecordWarrantyEmptyHintIcon = ivOrderRecordWarrantyEmptyHintIcon;
        this.loadingPage = loadingPage;
        this.rvOrderRecordWarranty = rvOrderRecordWarranty;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvOrderRecordWarrantyEmptyHintContent = tvOrderRecordWarrantyEmptyHintContent;
        this.tvOrderRecordWarrantyEmptyHintTitle = tvOrderRecordWarrantyEmptyHintTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent, so the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static FragmentOrderRecordWarrantyPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderRecordWarrantyPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // attachToRoot stays false, so the layout's root, not parent, is returned and bound.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_record_warranty_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout for the cast at construction to succeed.
     */
    @NonNull
    public static FragmentOrderRecordWarrantyPagerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported below
        int id;
        {
            // Example: if the status include exists but R.id.cl_orderRecord_warranty_emptyHint is
            // missing, id holds that ID when the nesting unwinds, and it is the one reported.
            id = R.id.btn_orderRecord_warranty_status;
            View btnOrderRecordWarrantyStatus = rootView.findViewById(R.id.btn_orderRecord_warranty_status);
            if (btnOrderRecordWarrantyStatus != null) {
                BtnOrderRecordStatusBinding binditemOrderRecordWarrantyStatus = BtnOrderRecordStatusBinding.bind(btnOrderRecordWarrantyStatus);
                id = R.id.cl_orderRecord_warranty_emptyHint;
                ConstraintLayout clOrderRecordWarrantyEmptyHint = rootView.findViewById(R.id.cl_orderRecord_warranty_emptyHint);
                if (clOrderRecordWarrantyEmptyHint != null) {
                    id = R.id.iv_orderRecord_warranty_emptyHint_icon;
                    ImageView ivOrderRecordWarrantyEmptyHintIcon = rootView.findViewById(R.id.iv_orderRecord_warranty_emptyHint_icon);
                    if (ivOrderRecordWarrantyEmptyHintIcon != null) {
                        id = R.id.loadingPage;
                        View loadingPage = rootView.findViewById(R.id.loadingPage);
                        if (loadingPage != null) {
                            LayoutLoadingPageBinding bindloadingPage = LayoutLoadingPageBinding.bind(loadingPage);
                            id = R.id.rv_orderRecord_warranty;
                            RecyclerView rvOrderRecordWarranty = rootView.findViewById(R.id.rv_orderRecord_warranty);
                            if (rvOrderRecordWarranty != null) {
                                id = R.id.transparent_loadingPage;
                                View transparentLoadingPage = rootView.findViewById(R.id.transparent_loadingPage);
                                if (transparentLoadingPage != null) {
                                    LayoutTransparentProgressBarBinding bindtransparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);
                                    id = R.id.tv_orderRecord_warranty_emptyHint_content;
                                    TextView tvOrderRecordWarrantyEmptyHintContent = rootView.findViewById(R.id.tv_orderRecord_warranty_emptyHint_content);
                                    if (tvOrderRecordWarrantyEmptyHintContent != null) {
                                        id = R.id.tv_orderRecord_warranty_emptyHint_title;
                                        TextView tvOrderRecordWarrantyEmptyHintTitle = rootView.findViewById(R.id.tv_orderRecord_warranty_emptyHint_title);
                                        if (tvOrderRecordWarrantyEmptyHintTitle != null) {
                                            // Reached only after all eight lookups succeed. The
                                            // three nested bindings are passed in place of their
                                            // raw views.
                                            return new FragmentOrderRecordWarrantyPagerBinding((ConstraintLayout) rootView, binditemOrderRecordWarrantyStatus,
                                                    clOrderRecordWarrantyEmptyHint, ivOrderRecordWarrantyEmptyHintIcon, bindloadingPage, rvOrderRecordWarranty,
                                                    bindtransparentLoadingPage, tvOrderRecordWarrantyEmptyHintContent, tvOrderRecordWarrantyEmptyHintTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the remaining id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
