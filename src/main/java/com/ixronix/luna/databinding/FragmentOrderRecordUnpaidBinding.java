/*
 * Holds references to the views of the fragment_order_record_unpaid layout, so callers read final
 * fields instead of calling findViewById themselves. Both inflate overloads inflate that layout
 * unattached, optionally add it to a parent, and pass the root to bind, which is the only place
 * the object is built. bind looks up twenty-seven views by ID in a fixed order, wrapping five
 * included detail rows and the transparent loading overlay in their own binding classes. The
 * constructor runs only when every lookup succeeded. On the first null lookup bind throws a
 * NullPointerException naming that view's resource, so a partly filled binding is never returned.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

// 未缴费订单详情
public final class FragmentOrderRecordUnpaidBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout. It is kept private and reached through
     * getRoot, and every other field is a view found somewhere inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the first lookup in bind, so a layout that lacks R.id.cl_orderRecord_bottomButtons
     * fails on this ID before any other view is checked.
     */
    @NonNull
    public final ConstraintLayout clOrderRecordBottomButtons;
    /**
     * Each of the five ItemOrderRecordOrderDetailBinding fields wraps a different included row.
     * They share one binding type, so the same child fields exist on each row, and only the field
     * chosen here tells the rows apart.
     */
    @NonNull
    public final ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailEnterTime;
    @NonNull
    public final ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailLeaveTime;
    @NonNull
    public final ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailLicensePlateNumber;
    @NonNull
    public final ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailOrderNumber;
    @NonNull
    public final ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailParkingLotName;
    /**
     * Both ImageView fields are stored straight from findViewById with no nested binding. The
     * arrow is looked up before the icon, matching the alphabetical order of their IDs.
     */
    @NonNull
    public final ImageView ivOrderRecordPaymentTypeArrow;
    @NonNull
    public final ImageView ivOrderRecordPaymentTypeIcon;
    /**
     * Typed as android.widget.Space, so the view with R.id.space_orderRecord_bottomMargin must be
     * a Space in the layout. A view of another class with that ID would throw ClassCastException
     * at its assignment in bind.
     */
    @NonNull
    public final Space spaceOrderRecordBottomMargin;
    /**
     * Holds the binding of the included transparent progress-bar layout rather than the view
     * itself. The same ID is also bound by the warranty pager binding, and each binding resolves
     * it only inside its own root.
     */
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;
    /**
     * A TextView, not a Button. This class attaches no listeners, so any click handling on it must
     * be set up by the caller.
     */
    @NonNull
    public final TextView tvOrderRecordConfirmPayment;
    /**
     * The amount text views come in value and title pairs (discount, payment type, project,
     * total). bind looks up each value before its title, so if a whole pair is missing, the value
     * ID is the one reported.
     */
    @NonNull
    public final TextView tvOrderRecordDiscountAmount;
    @NonNull
    public final TextView tvOrderRecordDiscountAmountTitle;
    /**
     * Looked up independently of vOrderRecordOrderDetailBlock, so removing either ID from the
     * layout makes bind fail even if the other remains.
     */
    @NonNull
    public final TextView tvOrderRecordOrderDetail;
    @NonNull
    public final TextView tvOrderRecordPaymentDetail;
    @NonNull
    public final TextView tvOrderRecordPaymentType;
    @NonNull
    public final TextView tvOrderRecordPaymentTypeTitle;
    @NonNull
    public final TextView tvOrderRecordProjectAmount;
    @NonNull
    public final TextView tvOrderRecordProjectAmountTitle;
    @NonNull
    public final TextView tvOrderRecordTotalAmount;
    @NonNull
    public final TextView tvOrderRecordTotalAmountTitle;
    /**
     * The six fields typed as plain View are looked up last in bind, so a layout missing any of
     * them passes every earlier check before failing.
     */
    @NonNull
    public final View vOrderRecordBottomDivider;
    @NonNull
    public final View vOrderRecordOrderDetailBlock;
    @NonNull
    public final View vOrderRecordOrderDetailDivider;
    @NonNull
    public final View vOrderRecordPaymentDetailBlock;
    @NonNull
    public final View vOrderRecordPaymentDetailTopDivider;
    @NonNull
    public final View vOrderRecordPaymentTypeDivider;

    /**
     * Private, so bind is the only caller, which means each argument came from a non-null lookup.
     * The parameter list mirrors the field list one to one.
     */
    private FragmentOrderRecordUnpaidBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout clOrderRecordBottomButtons,
                                             @NonNull ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailEnterTime,
                                             @NonNull ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailLeaveTime,
                                             @NonNull ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailLicensePlateNumber,
                                             @NonNull ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailOrderNumber,
                                             @NonNull ItemOrderRecordOrderDetailBinding itemOrderRecordOrderDetailParkingLotName,
                                             @NonNull ImageView ivOrderRecordPaymentTypeArrow,
                                             @NonNull ImageView ivOrderRecordPaymentTypeIcon,
                                             @NonNull Space spaceOrderRecordBottomMargin,
                                             @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
                                             @NonNull TextView tvOrderRecordConfirmPayment,
                                             @NonNull TextView tvOrderRecordDiscountAmount,
                                             @NonNull TextView tvOrderRecordDiscountAmountTitle,
                                             @NonNull TextView tvOrderRecordOrderDetail,
                                             @NonNull TextView tvOrderRecordPaymentDetail,
                                             @NonNull TextView tvOrderRecordPaymentType,
                                             @NonNull TextView tvOrderRecordPaymentTypeTitle,
                                             @NonNull TextView tvOrderRecordProjectAmount,
                                             @NonNull TextView tvOrderRecordProjectAmountTitle,
                                             @NonNull TextView tvOrderRecordTotalAmount,
                                             @NonNull TextView tvOrderRecordTotalAmountTitle,
                                             @NonNull View vOrderRecordBottomDivider,
                                             @NonNull View vOrderRecordOrderDetailBlock,
                                             @NonNull View vOrderRecordOrderDetailDivider,
                                             @NonNull View vOrderRecordPaymentDetailBlock,
                                             @NonNull View vOrderRecordPaymentDetailTopDivider,
                                             @NonNull View vOrderRecordPaymentTypeDivider) {
        // Many parameters share a type (eleven TextViews, six Views, five row bindings), so the
        // compiler cannot catch two swapped arguments. The call in bind must pass them in exactly
        // this order, or fields would silently point at the wrong views.
        this.rootView = rootView;
        this.clOrderRecordBottomButtons = clOrderRecordBottomButtons;
        this.itemOrderRecordOrderDetailEnterTime = itemOrderRecordOrderDetailEnterTime;
        this.itemOrderRecordOrderDetailLeaveTime = itemOrderRecordOrderDetailLeaveTime;
        this.itemOrderRecordOrderDetailLicensePlateNumber = itemOrderRecordOrderDetailLicensePlateNumber;
        this.itemOrderRecordOrderDetailOrderNumber = itemOrderRecordOrderDetailOrderNumber;
        this.itemOrderRecordOrderDetailParkingLotName = itemOrderRecordOrderDetailParkingLotName;
        this.ivOrderRecordPaymentTypeArrow = ivOrderRecordPaymentTypeArrow;
        this.ivOrderRecordPaymentTypeIcon = ivOrderRecordPaymentTypeIcon;
        this.spaceOrderRecordBottomMargin = spaceOrderRecordBottomMargin;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvOrderRecordConfirmPayment = tvOrderRecordConfirmPayment;
        this.tvOrderRecordDiscountAmount = tvOrderRecordDiscountAmount;
        this.tvOrderRecordDiscountAmountTitle = tvOrderRecordDiscountAmountTitle;
        this.tvOrderRecordOrderDetail = tvOrderRecordOrderDetail;
        this.tvOrderRecordPaymentDetail = tvOrderRecordPaymentDetail;
        this.tvOrderRecordPaymentType = tvOrderRecordPaymentType;
        this.tvOrderRecordPaymentTypeTitle = tvOrderRecordPaymentTypeTitle;
        this.tvOrderRecordProjectAmount = tvOrderRecordProjectAmount;
        this.tvOrderRecordProjectAmountTitle = tvOrderRecordProjectAmountTitle;
        this.tvOrderRecordTotalAmount = tvOrderRecordTotalAmount;
        this.tvOrderRecordTotalAmountTitle = tvOrderRecordTotalAmountTitle;
        this.vOrderRecordBottomDivider = vOrderRecordBottomDivider;
        this.vOrderRecordOrderDetailBlock = vOrderRecordOrderDetailBlock;
        this.vOrderRecordOrderDetailDivider = vOrderRecordOrderDetailDivider;
        this.vOrderRecordPaymentDetailBlock = vOrderRecordPaymentDetailBlock;
        this.vOrderRecordPaymentDetailTopDivider = vOrderRecordPaymentDetailTopDivider;
        this.vOrderRecordPaymentTypeDivider = vOrderRecordPaymentTypeDivider;
    }

    /**
     * Returns the same object on every call. The return type narrows ViewBinding's View to
     * ConstraintLayout, so callers can use constraint-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the returned root is detached. The caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentOrderRecordUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root. When false, parent only supplies layout parameters for the inflated root.
     */
    @NonNull
    public static FragmentOrderRecordUnpaidBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because inflate would otherwise
        // return the parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_order_record_unpaid, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root pointing at the layout's top view while still
            // placing it under parent with the parameters computed above.
            parent.addView(root);
        }
        // If a view is missing, bind throws here, possibly after root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all twenty-seven IDs, but the root itself must be a
     * ConstraintLayout, or the cast in the constructor call throws ClassCastException. Lookups run
     * in alphabetical order of ID name, each nested inside the previous null check, so the first
     * missing ID in that order is the one reported.
     */
    @NonNull
    public static FragmentOrderRecordUnpaidBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported below
        int id;
        {
            // Example: if the bottom buttons container exists but the enter-time row does not, id
            // is R.id.item_orderRecord_orderDetail_enterTime when the nesting unwinds, and the
            // exception message names that entry.
            id = R.id.cl_orderRecord_bottomButtons;
            ConstraintLayout clOrderRecordBottomButtons =
                    rootView.findViewById(R.id.cl_orderRecord_bottomButtons);
            if (clOrderRecordBottomButtons != null) {
                id = R.id.item_orderRecord_orderDetail_enterTime;
                View itemOrderRecordOrderDetailEnterTime =
                        rootView.findViewById(R.id.item_orderRecord_orderDetail_enterTime);
                if (itemOrderRecordOrderDetailEnterTime != null) {
                    // The included row is found as a plain View and wrapped at once, because the
                    // field stores the nested binding. The wrapping happens before the next
                    // lookup, so every later lookup depends on it returning.
                    ItemOrderRecordOrderDetailBinding binditemOrderRecordOrderDetailEnterTime =
                            ItemOrderRecordOrderDetailBinding.bind(itemOrderRecordOrderDetailEnterTime);
                    id = R.id.item_orderRecord_orderDetail_leaveTime;
                    View itemOrderRecordOrderDetailLeaveTime =
                            rootView.findViewById(R.id.item_orderRecord_orderDetail_leaveTime);
                    if (itemOrderRecordOrderDetailLeaveTime != null) {
                        ItemOrderRecordOrderDetailBinding binditemOrderRecordOrderDetailLeaveTime =
                                ItemOrderRecordOrderDetailBinding.bind(itemOrderRecordOrderDetailLeaveTime);
                        id = R.id.item_orderRecord_orderDetail_licensePlateNumber;
                        View itemOrderRecordOrderDetailLicensePlateNumber =
                                rootView.findViewById(R.id.item_orderRecord_orderDetail_licensePlateNumber);
                        if (itemOrderRecordOrderDetailLicensePlateNumber != null) {
                            ItemOrderRecordOrderDetailBinding binditemOrderRecordOrderDetailLicensePlateNumber =
                                    ItemOrderRecordOrderDetailBinding.bind(itemOrderRecordOrderDetailLicensePlateNumber);
                            id = R.id.item_orderRecord_orderDetail_orderNumber;
                            View itemOrderRecordOrderDetailOrderNumber =
                                    rootView.findViewById(R.id.item_orderRecord_orderDetail_orderNumber);
                            if (itemOrderRecordOrderDetailOrderNumber != null) {
                                ItemOrderRecordOrderDetailBinding binditemOrderRecordOrderDetailOrderNumber =
                                        ItemOrderRecordOrderDetailBinding.bind(itemOrderRecordOrderDetailOrderNumber);
                                // Last of the five detail rows. After it, the lookups switch from
                                // included layouts to single widgets.
                                id = R.id.item_orderRecord_orderDetail_parkingLotName;
                                View itemOrderRecordOrderDetailParkingLotName =
                                        rootView.findViewById(R.id.item_orderRecord_orderDetail_parkingLotName);
                                if (itemOrderRecordOrderDetailParkingLotName != null) {
                                    ItemOrderRecordOrderDetailBinding binditemOrderRecordOrderDetailParkingLotName =
                                            ItemOrderRecordOrderDetailBinding.bind(itemOrderRecordOrderDetailParkingLotName);
                                    id = R.id.iv_orderRecord_paymentType_arrow;
                                    ImageView ivOrderRecordPaymentTypeArrow =
                                            rootView.findViewById(R.id.iv_orderRecord_paymentType_arrow);
                                    if (ivOrderRecordPaymentTypeArrow != null) {
                                        id = R.id.iv_orderRecord_paymentType_icon;
                                        ImageView ivOrderRecordPaymentTypeIcon =
                                                rootView.findViewById(R.id.iv_orderRecord_paymentType_icon);
                                        if (ivOrderRecordPaymentTypeIcon != null) {
                                            id = R.id.space_orderRecord_bottomMargin;
                                            Space spaceOrderRecordBottomMargin =
                                                    rootView.findViewById(R.id.space_orderRecord_bottomMargin);
                                            if (spaceOrderRecordBottomMargin != null) {
                                                // Same include pattern as the detail rows: the
                                                // overlay's root is found by ID and handed to
                                                // LayoutTransparentProgressBarBinding.bind.
                                                id = R.id.transparent_loadingPage;
                                                View transparentLoadingPage =
                                                        rootView.findViewById(R.id.transparent_loadingPage);
                                                if (transparentLoadingPage != null) {
                                                    LayoutTransparentProgressBarBinding bindtransparentLoadingPage =
                                                            LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);
                                                    // From here to the title lookups, every result is a
                                                    // TextView stored without further wrapping.
                                                    id = R.id.tv_orderRecord_confirmPayment;
                                                    TextView tvOrderRecordConfirmPayment =
                                                            rootView.findViewById(R.id.tv_orderRecord_confirmPayment);
                                                    if (tvOrderRecordConfirmPayment != null) {
                                                        id = R.id.tv_orderRecord_discountAmount;
                                                        TextView tvOrderRecordDiscountAmount =
                                                                rootView.findViewById(R.id.tv_orderRecord_discountAmount);
                                                        if (tvOrderRecordDiscountAmount != null) {
                                                            id = R.id.tv_orderRecord_discountAmount_title;
                                                            TextView tvOrderRecordDiscountAmountTitle =
                                                                    rootView.findViewById(R.id.tv_orderRecord_discountAmount_title);
                                                            if (tvOrderRecordDiscountAmountTitle != null) {
                                                                id = R.id.tv_orderRecord_orderDetail;
                                                                TextView tvOrderRecordOrderDetail =
                                                                        rootView.findViewById(R.id.tv_orderRecord_orderDetail);
                                                                if (tvOrderRecordOrderDetail != null) {
                                                                    id = R.id.tv_orderRecord_paymentDetail;
                                                                    TextView tvOrderRecordPaymentDetail =
                                                                            rootView.findViewById(R.id.tv_orderRecord_paymentDetail);
                                                                    if (tvOrderRecordPaymentDetail != null) {
                                                                        id = R.id.tv_orderRecord_paymentType;
                                                                        TextView tvOrderRecordPaymentType =
                                                                                rootView.findViewById(R.id.tv_orderRecord_paymentType);
                                                                        if (tvOrderRecordPaymentType != null) {
                                                                            id = R.id.tv_orderRecord_paymentType_title;
                                                                            TextView tvOrderRecordPaymentTypeTitle =
                                                                                    rootView.findViewById(R.id.tv_orderRecord_paymentType_title);
                                                                            if (tvOrderRecordPaymentTypeTitle != null) {
                                                                                id = R.id.tv_orderRecord_projectAmount;
                                                                                TextView tvOrderRecordProjectAmount =
                                                                                        rootView.findViewById(R.id.tv_orderRecord_projectAmount);
                                                                                if (tvOrderRecordProjectAmount != null) {
                                                                                    id = R.id.tv_orderRecord_projectAmount_title;
                                                                                    TextView tvOrderRecordProjectAmountTitle =
                                                                                            rootView.findViewById(R.id.tv_orderRecord_projectAmount_title);
                                                                                    if (tvOrderRecordProjectAmountTitle != null) {
                                                                                        id = R.id.tv_orderRecord_totalAmount;
                                                                                        TextView tvOrderRecordTotalAmount =
                                                                                                rootView.findViewById(R.id.tv_orderRecord_totalAmount);
                                                                                        if (tvOrderRecordTotalAmount != null) {
                                                                                            id = R.id.tv_orderRecord_totalAmount_title;
                                                                                            TextView tvOrderRecordTotalAmountTitle =
                                                                                                    rootView.findViewById(R.id.tv_orderRecord_totalAmount_title);
                                                                                            if (tvOrderRecordTotalAmountTitle != null) {
                                                                                                // The remaining six lookups use plain View, so a
                                                                                                // widget of any class with these IDs is accepted.
                                                                                                id = R.id.v_orderRecord_bottomDivider;
                                                                                                View vOrderRecordBottomDivider =
                                                                                                        rootView.findViewById(R.id.v_orderRecord_bottomDivider);
                                                                                                if (vOrderRecordBottomDivider != null) {
                                                                                                    id = R.id.v_orderRecord_orderDetail_block;
                                                                                                    View vOrderRecordOrderDetailBlock =
                                                                                                            rootView.findViewById(R.id.v_orderRecord_orderDetail_block);
                                                                                                    if (vOrderRecordOrderDetailBlock != null) {
                                                                                                        id = R.id.v_orderRecord_orderDetail_divider;
                                                                                                        View vOrderRecordOrderDetailDivider =
                                                                                                                rootView.findViewById(R.id.v_orderRecord_orderDetail_divider);
                                                                                                        if (vOrderRecordOrderDetailDivider != null) {
                                                                                                            id = R.id.v_orderRecord_paymentDetail_block;
                                                                                                            View vOrderRecordPaymentDetailBlock =
                                                                                                                    rootView.findViewById(R.id.v_orderRecord_paymentDetail_block);
                                                                                                            if (vOrderRecordPaymentDetailBlock != null) {
                                                                                                                id = R.id.v_orderRecord_paymentDetail_topDivider;
                                                                                                                View vOrderRecordPaymentDetailTopDivider =
                                                                                                                        rootView.findViewById(R.id.v_orderRecord_paymentDetail_topDivider);
                                                                                                                if (vOrderRecordPaymentDetailTopDivider != null) {
                                                                                                                    id = R.id.v_orderRecord_paymentType_divider;
                                                                                                                    View vOrderRecordPaymentTypeDivider =
                                                                                                                            rootView.findViewById(R.id.v_orderRecord_paymentType_divider);
                                                                                                                    // Only at this depth are all twenty-seven lookups
                                                                                                                    // known to be non-null, which lets the constructor
                                                                                                                    // take every argument as @NonNull.
                                                                                                                    if (vOrderRecordPaymentTypeDivider != null) {
                                                                                                                        // The cast relies on the root being a
                                                                                                                        // ConstraintLayout. The six nested bindings are
                                                                                                                        // passed in place of the raw views found for them.
                                                                                                                        return new FragmentOrderRecordUnpaidBinding((ConstraintLayout) rootView,
                                                                                                                                clOrderRecordBottomButtons, binditemOrderRecordOrderDetailEnterTime,
                                                                                                                                binditemOrderRecordOrderDetailLeaveTime,
                                                                                                                                binditemOrderRecordOrderDetailLicensePlateNumber,
                                                                                                                                binditemOrderRecordOrderDetailOrderNumber,
                                                                                                                                binditemOrderRecordOrderDetailParkingLotName, ivOrderRecordPaymentTypeArrow,
                                                                                                                                ivOrderRecordPaymentTypeIcon, spaceOrderRecordBottomMargin,
                                                                                                                                bindtransparentLoadingPage, tvOrderRecordConfirmPayment,
                                                                                                                                tvOrderRecordDiscountAmount, tvOrderRecordDiscountAmountTitle,
                                                                                                                                tvOrderRecordOrderDetail, tvOrderRecordPaymentDetail, tvOrderRecordPaymentType,
                                                                                                                                tvOrderRecordPaymentTypeTitle, tvOrderRecordProjectAmount,
                                                                                                                                tvOrderRecordProjectAmountTitle, tvOrderRecordTotalAmount,
                                                                                                                                tvOrderRecordTotalAmountTitle, vOrderRecordBottomDivider,
                                                                                                                                vOrderRecordOrderDetailBlock, vOrderRecordOrderDetailDivider,
                                                                                                                                vOrderRecordPaymentDetailBlock, vOrderRecordPaymentDetailTopDivider,
                                                                                                                                vOrderRecordPaymentTypeDivider);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id still holding that lookup's ID.
        // getResourceName turns the integer into the package:type/entry form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate or bind are not forced to catch it and see
        // it only at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
