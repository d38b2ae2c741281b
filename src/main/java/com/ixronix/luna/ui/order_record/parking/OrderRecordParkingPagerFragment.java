/*
 * Shows one page of parking payment records, split into paid, unpaid and refunded tabs. onCreate
 * creates the presenter and reads the "STATUS" argument, and initViews wires the views and asks
 * the presenter to load. The presenter answers through showRecords, which sorts the records into
 * three lists and hands one of them to the adapter through loadRecords. Tab clicks swap the list
 * shown, and adapter callbacks lead to a receipt download, a customer-service web page, or the pay
 * listener. Views are looked up through a cache that is emptied in onDestroyView.
 */
package com.ixronix.luna.ui.order_record.parking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;
import com.ixronix.luna.util.EmailValidator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class OrderRecordParkingPagerFragment extends BaseFragment implements ParkingOrderRecordView, ParkingRecordAdapter.ParkingRecordActionListener {
    /**
     * Built in the static initializer; its newInstance is the way pages are created with their
     * status argument.
     */
    public static final Companion companion;
    private RecyclerView recyclerView;
    private ConstraintLayout emptyHintLayout;
    private ParkingRecordAdapter adapter;
    private ParkingOrderRecordPresenter presenter;
    private OnPaymentRecordListener listener;
    private String status;
    private TextView incompleteTab;
    /**
     * These three buckets are cleared and refilled on each showRecords call, and the tab handlers
     * pass these same list objects to the adapter.
     */
    private final List<PaymentRecord> paidRecords;
    private final List<PaymentRecord> unpaidRecords;
    private final List<PaymentRecord> refundedRecords;
    /**
     * Set in initViews; while it is null, selectTab styles only the tab it is given.
     */
    private List<TextView> statusTabs;
    /**
     * Maps a view id to the view found for it, so repeated lookups skip findViewById; emptied in
     * onDestroyView so views from a destroyed layout are not returned.
     */
    public Map<Integer, View> viewCache;

    static {
        companion = new Companion(null);
    }

    public OrderRecordParkingPagerFragment() {
        paidRecords = new ArrayList<>();
        unpaidRecords = new ArrayList<>();
        refundedRecords = new ArrayList<>();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * A null or empty list shows the empty hint and hides the list; otherwise the reverse. For
     * example, an empty unpaid bucket gives hint VISIBLE and recycler GONE. Each view is checked
     * for null on its own, since either may not be bound yet.
     */
    private final void updateEmptyView(List<? extends PaymentRecord> list) {
        boolean isEmpty;
        ViewGroup emptyHint;
        isEmpty = (list == null) || (list.isEmpty());
        emptyHint = this.emptyHintLayout;
        if (emptyHint != null) {
            Intrinsics.checkNotNull(emptyHint);
            emptyHint.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        ViewGroup view = this.recyclerView;
        if (view != null) {
            view.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Key 0 goes with the paid bucket here, as it does in showRecords; the incomplete and refunded
     * handlers pair keys 1 and 2 the same way.
     */
    private static final void onCompletedTabClicked(OrderRecordParkingPagerFragment fragment, TextView tab, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(tab, "it");
        fragment.selectTab(tab);
        fragment.loadRecords(0, fragment.paidRecords);
    }

    private static final void onIncompleteTabClicked(OrderRecordParkingPagerFragment fragment, TextView tab, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(tab, "it");
        fragment.selectTab(tab);
        fragment.loadRecords(1, fragment.unpaidRecords);
    }

    private static final void onRefundedTabClicked(OrderRecordParkingPagerFragment fragment, TextView tab, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(tab, "it");
        fragment.selectTab(tab);
        fragment.loadRecords(2, fragment.refundedRecords);
    }

    /**
     * The given tab gets the white rounded background, bold text and tone2 color; every other tab
     * in statusTabs is reset to a transparent background, normal text and tone3.
     */
    private final void selectTab(TextView tab) {
        tab.setBackgroundResource(R.drawable.round_corner_white_bg);
        tab.setTypeface(null, Typeface.BOLD);
        tab.setTextColor(tab.getResources().getColor(R.color.colorNeutral_tone2));
        List<TextView> tabs = this.statusTabs;
        if (tabs != null) {
            // Reset every other tab to the unselected look
            for (TextView tabView : tabs) {
                if (!Intrinsics.areEqual(tabView, tab)) {
                    tabView.setBackgroundResource(R.color.transparent);
                    tabView.setTypeface(null, Typeface.NORMAL);
                    tabView.setTextColor(tabView.getResources().getColor(R.color.colorNeutral_tone3));
                }
            }
        }
    }

    /**
     * The empty state is updated first, then the adapter gets its status key and the list, and is
     * told to redraw everything. The item animator is removed afterwards, so later changes in the
     * list appear without animation.
     */
    private final void loadRecords(int statusKey, List<PaymentRecord> records) {
        updateEmptyView(records);

        if(this.adapter != null) {
            this.adapter.setStatusFilter(statusKey);
        }
        if(this.adapter != null) {
            this.adapter.submitList(records);
        }
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

        if(this.recyclerView != null) {
            this.recyclerView.setItemAnimator(null);
        }
    }

    @Override
    public void showLoading() {
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void onCustomerServiceClick(String orderNumber, String licensePlate) {
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        ParkingOrderRecordPresenter presenter = this.presenter;
        User user = presenter == null ? null : presenter.getUser();
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        StringBuilder buildCustomerServiceUrl = EmailValidator.buildCustomerServiceUrl(getContext(), user, orderNumber, licensePlate);
        intent.putExtra("TITLE", getString(R.string.orderRecord_hint_customerService));
        intent.putExtra("SOURCE", buildCustomerServiceUrl.toString());
        startActivity(intent);
    }

    @Override
    public void showReceipt(String message) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.washCarResult_success_checkInvoice));
        intent.putExtra("SOURCE", message);
        this.startActivity(intent);
    }

    @Override
    public void showTransparentLoading() {
        ViewGroup transparentLoadingPage = this.transparentLoadingPage;
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    // Prefers the parent fragment as listener and falls back to the host activity
    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Fragment fragment = getParentFragment();
        com.ixronix.luna.ui.order_record.parking.OrderRecordParkingPagerFragment.OnPaymentRecordListener onPaymentRecordListener;
        if (fragment instanceof OnPaymentRecordListener) {
            onPaymentRecordListener = (OnPaymentRecordListener) fragment;
        } else {
            onPaymentRecordListener = null;
        }
        if (onPaymentRecordListener == null) {
            onPaymentRecordListener = activity instanceof OnPaymentRecordListener ? (OnPaymentRecordListener) activity : null;
        }
        // Stays null if neither the parent fragment nor the activity implements the interface, and
        // onPayClick then does nothing.
        listener = onPaymentRecordListener;
    }

    @Override
    public void onReceiptClick(int orderId) {
        ParkingOrderRecordPresenter presenter = this.presenter;
        if (presenter != null && presenter != null) {
            presenter.downloadReceipt(orderId);
        }
    }

    @Override
    public void hideLoading() {
        ViewGroup transparentLoadingPage;
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        transparentLoadingPage = this.transparentLoadingPage;
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showRecords(List<? extends PaymentRecord> recordList) {
        Intrinsics.checkNotNullParameter(recordList, "records");
        paidRecords.clear();
        unpaidRecords.clear();
        refundedRecords.clear();
        for (PaymentRecord paymentRecord : recordList) {

            final String recordStatus = paymentRecord.getStatus();
            if(recordStatus != null)
            switch (recordStatus) {
                case "PAID":
                case "OFFLINE_PAID":
                    paidRecords.add(paymentRecord);
                    break;
                case "FAIL":
                case "UNPAID":
                    unpaidRecords.add(paymentRecord);
                    break;
                case "BRUSH_BACK":
                    refundedRecords.add(paymentRecord);
                    break;
                default:
                    break;
            }
        }

        // Only the exact argument "UNPAID" opens on the incomplete tab and highlights it. Any
        // other value, null included, shows the paid list and leaves the tab styling unchanged.
        if (Intrinsics.areEqual(status, "UNPAID")) {
            loadRecords(1, unpaidRecords);
            if(incompleteTab != null) {
                selectTab(incompleteTab);
            }
        } else {
            loadRecords(0, paidRecords);
        }
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "parent");
        TextView incompleteStatus = (TextView) findViewCached(ViewIds.tv_orderRecord_status_incomplete);
        Intrinsics.checkNotNullExpressionValue(incompleteStatus, "tv_orderRecord_status_incomplete");
        TextView completedStatus = (TextView) findViewCached(ViewIds.tv_orderRecord_status_completed);
        Intrinsics.checkNotNullExpressionValue(completedStatus, "tv_orderRecord_status_completed");
        TextView refundedStatus = (TextView) findViewCached(ViewIds.tv_orderRecord_status_refunded);
        Intrinsics.checkNotNullExpressionValue(refundedStatus, "tv_orderRecord_status_refunded");
        statusTabs = CollectionsKt.listOf(incompleteStatus, completedStatus, refundedStatus);
        this.recyclerView = (RecyclerView) findViewCached(ViewIds.rv_orderRecord_parking);
        if (adapter == null) {
            adapter = new ParkingRecordAdapter(this);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 15, 8));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        this.emptyHintLayout = (ConstraintLayout) findViewCached(ViewIds.cl_orderRecord_parking_emptyHint);
        final TextView completedTab = (TextView) findViewCached(ViewIds.tv_orderRecord_status_completed);
        completedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                OrderRecordParkingPagerFragment.onCompletedTabClicked(OrderRecordParkingPagerFragment.this, completedTab, it);
            }
        });
        final TextView incompleteTabView = (TextView) findViewCached(ViewIds.tv_orderRecord_status_incomplete);
        incompleteTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                OrderRecordParkingPagerFragment.onIncompleteTabClicked(OrderRecordParkingPagerFragment.this, incompleteTabView, it);
            }
        });
        // Kept so showRecords can highlight this tab when the page opens on unpaid records.
        incompleteTab = incompleteTabView;
        final TextView refundedTab = (TextView) findViewCached(ViewIds.tv_orderRecord_status_refunded);
        refundedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                OrderRecordParkingPagerFragment.onRefundedTabClicked(OrderRecordParkingPagerFragment.this, refundedTab, it);
            }
        });
        ParkingOrderRecordPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.loadRecords();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new ParkingOrderRecordPresenter(this);
        }
        status = fragmentArgs.getString("STATUS");
    }

    @Override
    public void onDestroy() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            Intrinsics.checkNotNull(presenter);
            if (presenter.isViewAttached()) {
                presenter.detach();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPayClick(PaymentRecord record) {
        Intrinsics.checkNotNullParameter(record, "data");
        OnPaymentRecordListener onPaymentRecordListener = listener;
        if (onPaymentRecordListener != null) {
            onPaymentRecordListener.onRecordSelected(record);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * A cached view is returned directly. Otherwise the id is looked up in the root view, and a
     * view that is found is cached. The result is null when the layout is not created yet or the
     * id is absent, and such misses are not cached, so a later call tries again.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    cache.put(viewId, view);
                    return view;
                }
            }
        }
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_record_parking_pager;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown so a recreated layout is looked up fresh.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Implemented by the parent fragment or the host activity, whichever onAttachActivity finds
     * first, to receive a record the user chose to pay.
     */
    public interface OnPaymentRecordListener {
        void onRecordSelected(PaymentRecord record);
    }

    public final static class Companion {
        private Companion() {
            super();
        }

        /**
         * The status is stored under "STATUS", the key onCreate reads back.
         */
        public final OrderRecordParkingPagerFragment newInstance(String status) {
            Bundle args = new Bundle();
            args.putString("STATUS", status);
            OrderRecordParkingPagerFragment fragment = new OrderRecordParkingPagerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Called from the static initializer with null; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
