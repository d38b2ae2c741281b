/*
 * Binds a layout with a ConstraintLayout root to six children. Two are included layouts wrapped in
 * their own bindings, and the others are a CustomNestedScrollView, a RecyclerView and two
 * TextViews. bind finds them by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names its resource. inflate inflates
 * R.layout.fragment_order_record_payment_method and delegates to bind, so every public field of a
 * returned binding is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentOrderRecordPaymentMethodBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Nested binding over the view found by R.id.loadingPage.
     */
    public final LayoutLoadingPageBinding loadingPage;

    public final CustomNestedScrollView nsvPickPayment;

    public final RecyclerView rvOrderRecordPaymentMethod;

    /**
     * Nested binding over the view found by R.id.transparent_loadingPage.
     */
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    public final TextView tvOrderRecordAddCreditCard;

    public final TextView tvOrderRecordConfirmPaymentMethod;

    private FragmentOrderRecordPaymentMethodBinding(ConstraintLayout rootView, LayoutLoadingPageBinding loadingPage, CustomNestedScrollView nsvPickPayment, RecyclerView rvOrderRecordPaymentMethod, LayoutTransparentProgressBarBinding transparentLoadingPage, TextView tvOrderRecordAddCreditCard, TextView tvOrderRecordConfirmPaymentMethod) {
        this.rootView = rootView;
        this.loadingPage = loadingPage;
        this.nsvPickPayment = nsvPickPayment;
        this.rvOrderRecordPaymentMethod = rvOrderRecordPaymentMethod;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvOrderRecordAddCreditCard = tvOrderRecordAddCreditCard;
        this.tvOrderRecordConfirmPaymentMethod = tvOrderRecordConfirmPaymentMethod;
    }

    /**
     * Lookup order is loadingPage, nsv_pickPayment, rv_orderRecord_paymentMethod,
     * transparent_loadingPage, then the two TextViews. id follows each step, so if for example the
     * scroll view is missing, the loading page has already been bound and the message names
     * R.id.nsv_pickPayment.
     */
    public static FragmentOrderRecordPaymentMethodBinding bind(View view) {
        int id = R.id.loadingPage;
        View loadingPageView = view.findViewById(id);
        if (loadingPageView != null) {
            LayoutLoadingPageBinding loadingPage = LayoutLoadingPageBinding.bind(loadingPageView);
            id = R.id.nsv_pickPayment;
            // The view is cast to CustomNestedScrollView, so the layout must declare that type for
            // this id or the cast throws ClassCastException.
            CustomNestedScrollView nsvPickPayment = (CustomNestedScrollView) view.findViewById(id);
            if (nsvPickPayment != null) {
                id = R.id.rv_orderRecord_paymentMethod;
                RecyclerView rvOrderRecordPaymentMethod = (RecyclerView) view.findViewById(id);
                if (rvOrderRecordPaymentMethod != null) {
                    id = R.id.transparent_loadingPage;
                    View transparentLoadingPageView = view.findViewById(id);
                    if (transparentLoadingPageView != null) {
                        LayoutTransparentProgressBarBinding transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPageView);
                        id = R.id.tv_orderRecord_addCreditCard;
                        TextView tvOrderRecordAddCreditCard = (TextView) view.findViewById(id);
                        if (tvOrderRecordAddCreditCard != null) {
                            id = R.id.tv_orderRecord_confirmPaymentMethod;
                            TextView tvOrderRecordConfirmPaymentMethod = (TextView) view.findViewById(id);
                            if (tvOrderRecordConfirmPaymentMethod != null) {
                                // Reached only when all six lookups succeed; the root cast
                                // requires the view passed in to be a ConstraintLayout.
                                return new FragmentOrderRecordPaymentMethodBinding((ConstraintLayout) view, loadingPage, nsvPickPayment, rvOrderRecordPaymentMethod, transparentLoadingPage, tvOrderRecordAddCreditCard, tvOrderRecordConfirmPaymentMethod);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent and no attaching, the root's XML layout attributes have no parent to
     * resolve against.
     */
    public static FragmentOrderRecordPaymentMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentOrderRecordPaymentMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached; it is added to viewGroup only when attachToParent is
        // true, which then requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_order_record_payment_method, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
