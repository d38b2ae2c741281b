/*
 * Binds the views of the receipt detail layout to typed fields, so calling code can reach each one
 * without doing its own lookups. Either inflate overload inflates
 * R.layout.fragment_receipt_detail, can attach the result to a parent, and passes the root to
 * bind. bind looks up every required id under that root, checks each for null in a fixed order,
 * and only then builds the object through the private constructor. Two divider views and the
 * placeholder view are wrapped in their own binding types instead of being stored as raw views,
 * and the root is kept privately and returned by getRoot.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Every public field holds a view found under the same root. The constructor is private and bind
 * calls it only after all null checks pass, so none of these fields is ever null on a built
 * instance.
 */
public final class FragmentReceiptDetailBinding implements ViewBinding {
    public final Guideline guidelineReceiptDetailItemAmountTitleEnd;
    public final RecyclerView rvReceiptDetailItem;
    /**
     * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the view it
     * receives to that type, and it is reached through getRoot instead of a public field.
     */
    private final ConstraintLayout rootView;
    /**
     * Holds the result of LayoutSolidDividerBinding.bind applied to the view with id
     * solidDivider_receiptDetail_detail, so that view's contents are reached through this object
     * instead of through a plain View.
     */
    public final LayoutSolidDividerBinding solidDividerReceiptDetailDetail;
    /**
     * Same as the field above, built from the solidDivider_receiptDetail_period view.
     */
    public final LayoutSolidDividerBinding solidDividerReceiptDetailPeriod;
    public final ScrollView svReceiptDetail;
    public final TextView tvReceiptDetailCost;
    public final TextView tvReceiptDetailCostTitle;
    public final TextView tvReceiptDetailDate;
    public final TextView tvReceiptDetailDetailTitle;
    public final TextView tvReceiptDetailDiscount;
    public final TextView tvReceiptDetailDiscountTitle;
    public final TextView tvReceiptDetailItemAmountTitle;
    public final TextView tvReceiptDetailItemNameTitle;
    public final TextView tvReceiptDetailItemPriceTitle;
    public final TextView tvReceiptDetailNumber;
    public final TextView tvReceiptDetailPeriod;
    public final TextView tvReceiptDetailShopName;
    public final TextView tvReceiptDetailTotalCost;
    public final TextView tvReceiptDetailTotalCostTitle;
    /**
     * Holds the result of LayoutEmptyDataBinding.bind applied to the view with id
     * v_receipDetail_placeholder.
     */
    public final LayoutEmptyDataBinding vReceipDetailPlaceholder;
    public final View vReceiptDetailBottomDivider;
    public final View vReceiptDetailCostDivider;
    public final View vReceiptDetailItem;
    public final View vReceiptDetailShopNameDivider;

    /**
     * Only stores its arguments and does no checks of its own, so the non-null guarantee on the
     * fields rests on bind being its only caller.
     */
    private FragmentReceiptDetailBinding(ConstraintLayout rootView, Guideline guidelineReceiptDetailItemAmountTitleEnd, RecyclerView rvReceiptDetailItem, LayoutSolidDividerBinding solidDividerReceiptDetailDetail, LayoutSolidDividerBinding solidDividerReceiptDetailPeriod, ScrollView svReceiptDetail, TextView tvReceiptDetailCost, TextView tvReceiptDetailCostTitle, TextView tvReceiptDetailDate, TextView tvReceiptDetailDetailTitle, TextView tvReceiptDetailDiscount, TextView tvReceiptDetailDiscountTitle, TextView tvReceiptDetailItemAmountTitle, TextView tvReceiptDetailItemNameTitle, TextView tvReceiptDetailItemPriceTitle, TextView tvReceiptDetailNumber, TextView tvReceiptDetailPeriod, TextView tvReceiptDetailShopName, TextView tvReceiptDetailTotalCost, TextView tvReceiptDetailTotalCostTitle, LayoutEmptyDataBinding vReceipDetailPlaceholder, View vReceiptDetailBottomDivider, View vReceiptDetailCostDivider, View vReceiptDetailItem, View vReceiptDetailShopNameDivider) {
        this.rootView = rootView;
        this.guidelineReceiptDetailItemAmountTitleEnd = guidelineReceiptDetailItemAmountTitleEnd;
        this.rvReceiptDetailItem = rvReceiptDetailItem;
        this.solidDividerReceiptDetailDetail = solidDividerReceiptDetailDetail;
        this.solidDividerReceiptDetailPeriod = solidDividerReceiptDetailPeriod;
        this.svReceiptDetail = svReceiptDetail;
        this.tvReceiptDetailCost = tvReceiptDetailCost;
        this.tvReceiptDetailCostTitle = tvReceiptDetailCostTitle;
        this.tvReceiptDetailDate = tvReceiptDetailDate;
        this.tvReceiptDetailDetailTitle = tvReceiptDetailDetailTitle;
        this.tvReceiptDetailDiscount = tvReceiptDetailDiscount;
        this.tvReceiptDetailDiscountTitle = tvReceiptDetailDiscountTitle;
        this.tvReceiptDetailItemAmountTitle = tvReceiptDetailItemAmountTitle;
        this.tvReceiptDetailItemNameTitle = tvReceiptDetailItemNameTitle;
        this.tvReceiptDetailItemPriceTitle = tvReceiptDetailItemPriceTitle;
        this.tvReceiptDetailNumber = tvReceiptDetailNumber;
        this.tvReceiptDetailPeriod = tvReceiptDetailPeriod;
        this.tvReceiptDetailShopName = tvReceiptDetailShopName;
        this.tvReceiptDetailTotalCost = tvReceiptDetailTotalCost;
        this.tvReceiptDetailTotalCostTitle = tvReceiptDetailTotalCostTitle;
        this.vReceipDetailPlaceholder = vReceipDetailPlaceholder;
        this.vReceiptDetailBottomDivider = vReceiptDetailBottomDivider;
        this.vReceiptDetailCostDivider = vReceiptDetailCostDivider;
        this.vReceiptDetailItem = vReceiptDetailItem;
        this.vReceiptDetailShopNameDivider = vReceiptDetailShopNameDivider;
    }

    /**
     * Checks 24 view ids under rootView one after another, each nested inside the previous null
     * check. The first id that is absent stops the search, and no later id is looked up. The root
     * itself must be a ConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException after all lookups have succeeded.
     */
    public static FragmentReceiptDetailBinding bind(View rootView) {
        // i is reassigned to the id of each lookup just before that lookup is made. When a null
        // result drops control out of the nest, i names the view that was missing, for the message
        // at the end.
        int i = R.id.guideline_receiptDetail_itemAmount_title_end;
        // The explicit cast means a view with this id but of another type fails with
        // ClassCastException here, before the null check is reached; the same holds for every
        // other typed lookup below.
        Guideline guidelineReceiptDetailItemAmountTitleEnd = (Guideline) rootView.findViewById(R.id.guideline_receiptDetail_itemAmount_title_end);
        if (guidelineReceiptDetailItemAmountTitleEnd != null) {
            i = R.id.rv_receiptDetail_item;
            RecyclerView rvReceiptDetailItem = (RecyclerView) rootView.findViewById(R.id.rv_receiptDetail_item);
            if (rvReceiptDetailItem != null) {
                i = R.id.solidDivider_receiptDetail_detail;
                // Fetched as a plain View because only its binding is stored. The null check must
                // come before LayoutSolidDividerBinding.bind so that bind is never handed null.
                View solidDividerReceiptDetailDetail = rootView.findViewById(R.id.solidDivider_receiptDetail_detail);
                if (solidDividerReceiptDetailDetail != null) {
                    LayoutSolidDividerBinding solidDividerReceiptDetailDetailBind = LayoutSolidDividerBinding.bind(solidDividerReceiptDetailDetail);
                    i = R.id.solidDivider_receiptDetail_period;
                    View solidDividerReceiptDetailPeriod = rootView.findViewById(R.id.solidDivider_receiptDetail_period);
                    if (solidDividerReceiptDetailPeriod != null) {
                        LayoutSolidDividerBinding solidDividerReceiptDetailPeriodBind = LayoutSolidDividerBinding.bind(solidDividerReceiptDetailPeriod);
                        i = R.id.sv_receiptDetail;
                        ScrollView svReceiptDetail = (ScrollView) rootView.findViewById(R.id.sv_receiptDetail);
                        if (svReceiptDetail != null) {
                            i = R.id.tv_receiptDetail_cost;
                            TextView tvReceiptDetailCost = (TextView) rootView.findViewById(R.id.tv_receiptDetail_cost);
                            if (tvReceiptDetailCost != null) {
                                i = R.id.tv_receiptDetail_cost_title;
                                TextView tvReceiptDetailCostTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_cost_title);
                                if (tvReceiptDetailCostTitle != null) {
                                    i = R.id.tv_receiptDetail_date;
                                    TextView tvReceiptDetailDate = (TextView) rootView.findViewById(R.id.tv_receiptDetail_date);
                                    if (tvReceiptDetailDate != null) {
                                        i = R.id.tv_receiptDetail_detail_title;
                                        TextView tvReceiptDetailDetailTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_detail_title);
                                        if (tvReceiptDetailDetailTitle != null) {
                                            i = R.id.tv_receiptDetail_discount;
                                            TextView tvReceiptDetailDiscount = (TextView) rootView.findViewById(R.id.tv_receiptDetail_discount);
                                            if (tvReceiptDetailDiscount != null) {
                                                i = R.id.tv_receiptDetail_discount_title;
                                                TextView tvReceiptDetailDiscountTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_discount_title);
                                                if (tvReceiptDetailDiscountTitle != null) {
                                                    i = R.id.tv_receiptDetail_itemAmount_title;
                                                    TextView tvReceiptDetailItemAmountTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_itemAmount_title);
                                                    if (tvReceiptDetailItemAmountTitle != null) {
                                                        i = R.id.tv_receiptDetail_itemName_title;
                                                        TextView tvReceiptDetailItemNameTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_itemName_title);
                                                        if (tvReceiptDetailItemNameTitle != null) {
                                                            i = R.id.tv_receiptDetail_itemPrice_title;
                                                            TextView tvReceiptDetailItemPriceTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_itemPrice_title);
                                                            if (tvReceiptDetailItemPriceTitle != null) {
                                                                i = R.id.tv_receiptDetail_number;
                                                                TextView tvReceiptDetailNumber = (TextView) rootView.findViewById(R.id.tv_receiptDetail_number);
                                                                if (tvReceiptDetailNumber != null) {
                                                                    i = R.id.tv_receiptDetail_period;
                                                                    TextView tvReceiptDetailPeriod = (TextView) rootView.findViewById(R.id.tv_receiptDetail_period);
                                                                    if (tvReceiptDetailPeriod != null) {
                                                                        i = R.id.tv_receiptDetail_shopName;
                                                                        TextView tvReceiptDetailShopName = (TextView) rootView.findViewById(R.id.tv_receiptDetail_shopName);
                                                                        if (tvReceiptDetailShopName != null) {
                                                                            i = R.id.tv_receiptDetail_totalCost;
                                                                            TextView tvReceiptDetailTotalCost = (TextView) rootView.findViewById(R.id.tv_receiptDetail_totalCost);
                                                                            if (tvReceiptDetailTotalCost != null) {
                                                                                i = R.id.tv_receiptDetail_totalCost_title;
                                                                                TextView tvReceiptDetailTotalCostTitle = (TextView) rootView.findViewById(R.id.tv_receiptDetail_totalCost_title);
                                                                                if (tvReceiptDetailTotalCostTitle != null) {
                                                                                    i = R.id.v_receipDetail_placeholder;
                                                                                    // The placeholder is likewise checked for null and
                                                                                    // then passed to LayoutEmptyDataBinding.bind. The
                                                                                    // resulting binding, not the view, goes into the
                                                                                    // constructor.
                                                                                    View vReceipDetailPlaceholder = rootView.findViewById(R.id.v_receipDetail_placeholder);
                                                                                    if (vReceipDetailPlaceholder != null) {
                                                                                        LayoutEmptyDataBinding vReceipDetailPlaceholderBind = LayoutEmptyDataBinding.bind(vReceipDetailPlaceholder);
                                                                                        i = R.id.v_receiptDetail_bottom_divider;
                                                                                        View vReceiptDetailBottomDivider = rootView.findViewById(R.id.v_receiptDetail_bottom_divider);
                                                                                        if (vReceiptDetailBottomDivider != null) {
                                                                                            i = R.id.v_receiptDetail_cost_divider;
                                                                                            View vReceiptDetailCostDivider = rootView.findViewById(R.id.v_receiptDetail_cost_divider);
                                                                                            if (vReceiptDetailCostDivider != null) {
                                                                                                i = R.id.v_receiptDetail_item;
                                                                                                View vReceiptDetailItem = rootView.findViewById(R.id.v_receiptDetail_item);
                                                                                                if (vReceiptDetailItem != null) {
                                                                                                    i = R.id.v_receiptDetail_shopName_divider;
                                                                                                    View vReceiptDetailShopNameDivider = rootView.findViewById(R.id.v_receiptDetail_shopName_divider);
                                                                                                    if (vReceiptDetailShopNameDivider != null) {
                                                                                                        // Reached only when all 24 lookups returned
                                                                                                        // non-null. The cast of rootView to ConstraintLayout
                                                                                                        // happens here, after every lookup.
                                                                                                        return new FragmentReceiptDetailBinding((ConstraintLayout) rootView, guidelineReceiptDetailItemAmountTitleEnd, rvReceiptDetailItem, solidDividerReceiptDetailDetailBind, solidDividerReceiptDetailPeriodBind, svReceiptDetail, tvReceiptDetailCost, tvReceiptDetailCostTitle, tvReceiptDetailDate, tvReceiptDetailDetailTitle, tvReceiptDetailDiscount, tvReceiptDetailDiscountTitle, tvReceiptDetailItemAmountTitle, tvReceiptDetailItemNameTitle, tvReceiptDetailItemPriceTitle, tvReceiptDetailNumber, tvReceiptDetailPeriod, tvReceiptDetailShopName, tvReceiptDetailTotalCost, tvReceiptDetailTotalCostTitle, vReceipDetailPlaceholderBind, vReceiptDetailBottomDivider, vReceiptDetailCostDivider, vReceiptDetailItem, vReceiptDetailShopNameDivider);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. Example: if the layout lacks
        // tv_receiptDetail_date, the checks from the guideline through tv_receiptDetail_cost_title
        // pass, i is set to R.id.tv_receiptDetail_date, its lookup returns null, and the message
        // becomes "Missing required view with ID: " followed by getResourceName's full resource
        // name for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the caller can add the returned root to a
     * container later.
     */
    public static FragmentReceiptDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but always passes false to the inflater, then adds the root itself
     * when attachToParent is true. LayoutInflater returns the parent instead of the new view when
     * asked to attach, so this keeps the returned root as the layout's own view. When
     * attachToParent is true, parent must be non-null or addView throws NullPointerException; when
     * it is false, parent may be null.
     */
    public static FragmentReceiptDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even without attaching, lets the inflater build layout params for
        // the root that fit the parent's type.
        View root = inflater.inflate(R.layout.fragment_receipt_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id still throws even though the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
     * get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
