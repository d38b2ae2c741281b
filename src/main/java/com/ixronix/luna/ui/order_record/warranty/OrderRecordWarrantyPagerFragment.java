/*
 * Shows warranty payment records under three status tabs. The presenter loads records and passes
 * the full list to showRecords, which sorts them by status string into three lists and displays
 * the PAID list. Clicking a tab restyles the tabs and resubmits one list to the
 * WarrantyRecordAdapter with a status index of 0, 1 or 2. Receipt taps come back from the adapter
 * by index and are forwarded for download; showReceipt then opens the receipt URL in a web view.
 * Views are looked up through a cache that is cleared when the fragment's view is destroyed.
 */
package com.ixronix.luna.ui.order_record.warranty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRecordWarrantyPagerFragment extends BaseFragment implements WarrantyRecordView,
        WarrantyRecordAdapter.OnReceiptListener {
    private ConstraintLayout emptyHintLayout;
    private List<TextView> statusViews;
    private RecyclerView recyclerView;
    private WarrantyRecordAdapter presenter;
    private WarrantyRecordPresenter loadingPresenter;
    private final List<PaymentRecord> paidRecords = new ArrayList<>();
    private final List<PaymentRecord> processingRecords = new ArrayList<>();
    private final List<PaymentRecord> brushBackRecords = new ArrayList<>();
    /**
     * Maps a view id to its found view and is filled lazily by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * A null or empty list shows the hint and hides the list. For example, opening a tab that has
     * no PROCESSING records shows only the hint.
     */
    private void updateEmptyState(final List<? extends PaymentRecord> items) {
        boolean shouldShowEmpty = items == null || items.isEmpty();
        if (emptyHintLayout != null) {
            emptyHintLayout.setVisibility(shouldShowEmpty ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(shouldShowEmpty ? View.GONE : View.VISIBLE);
        }
    }

    private void selectTab(final TextView view) {
        view.setBackgroundResource(R.drawable.round_corner_white_bg);
        view.setTypeface(null, Typeface.BOLD);
        view.setTextColor(view.getResources()
                .getColor(R.color.colorNeutral_tone2));
        if (statusViews != null) {
            // Collects every tab except the clicked one by identity and resets each one to a
            // transparent background, normal weight and tone3 text.
            List<TextView> tabs = new ArrayList<>();
            for (TextView tv : statusViews) {
                if (tv != view) {
                    tabs.add(tv);
                }
            }
            for (TextView tab : tabs) {
                tab.setBackgroundResource(R.color.transparent);
                tab.setTypeface(null, Typeface.NORMAL);
                tab.setTextColor(tab.getResources()
                        .getColor(R.color.colorNeutral_tone3));
            }
        }
    }

    private void showRecords(int status,final List<PaymentRecord> records) {
        updateEmptyState(records);
        if (presenter != null) {
            presenter.setStatus(status);
        }
        if (presenter != null) {
            // A copy is submitted so that the list held by the adapter is not the one that gets
            // cleared and refilled when new records arrive.
            presenter.submitList(new ArrayList<>(records));
        }
        if (recyclerView != null) {
            // Removing the item animator stops change animations when the list is swapped on a tab
            // switch.
            recyclerView.setItemAnimator(null);
        }
    }

    @Override
    public void showLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        // Touches stay blocked until hideLoading re-enables them.
        setWindowTouchable(false);
    }

    @Override
    public void showReceiptLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        // Both pages are hidden because either showLoading or showReceiptLoading may have
        // shown one.
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showReceipt(final String url) {
        // The title and URL travel to WebViewActivity as the TITLE and SOURCE extras.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.washCarResult_success_checkInvoice));
        intent.putExtra("SOURCE", url);
        startActivity(intent);
    }

    @Override
    public void showRecords(final List<? extends PaymentRecord> items) {
        // The lists are cleared first so that a repeated load does not duplicate records.
        paidRecords.clear();
        processingRecords.clear();
        brushBackRecords.clear();
        for (PaymentRecord item : items) {
            String status = item.getStatus();
            // Records with a null status, or with any status other than the three handled below,
            // appear in no tab.
            if (status == null) {
                continue;
            }
            switch (status) {
                case "PAID":
                    paidRecords.add(item);
                    break;
                case "PROCESSING":
                    processingRecords.add(item);
                    break;
                case "BRUSH_BACK":
                    brushBackRecords.add(item);
                    break;
            }
        }
        // Status 0 with the paid list matches what a click on the completed tab shows.
        showRecords(0, paidRecords);
    }

    @Override
    public void onReceiptRequested(final int index) {
        if (loadingPresenter != null) {
            // The adapter's index is forwarded unchanged to the presenter.
            loadingPresenter.downloadReceipt(index);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_record_warranty_pager;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // This list is used only for restyling in selectTab, so the order of the tabs in it has no
        // effect.
        statusViews = Arrays.asList(
                (TextView) findViewCached(ViewIds.tv_orderRecord_status_incomplete),
                (TextView) findViewCached(ViewIds.tv_orderRecord_status_completed),
                (TextView) findViewCached(ViewIds.tv_orderRecord_status_refunded)
        );

        recyclerView = (RecyclerView) findViewCached(ViewIds.rv_orderRecord_warranty);
        // The adapter is created only once per fragment instance and is reattached to each new
        // RecyclerView.
        if (this.presenter == null) {
            this.presenter = new WarrantyRecordAdapter(this);
        }
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 15, 8));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(presenter);
        }

        emptyHintLayout = (ConstraintLayout) findViewCached(ViewIds.cl_orderRecord_warranty_emptyHint);

       // The completed tab shows PAID records as status 0, incomplete shows PROCESSING as 1, and
       // refunded shows BRUSH_BACK as 2.
       findViewCached(ViewIds.tv_orderRecord_status_completed)
                .setOnClickListener(it -> {
                    selectTab((TextView) it);
                    showRecords(0, paidRecords);
                });
       findViewCached(ViewIds.tv_orderRecord_status_incomplete)
                .setOnClickListener(it -> {
                    selectTab((TextView) it);
                    showRecords(1, processingRecords);
                });
       findViewCached(ViewIds.tv_orderRecord_status_refunded)
                .setOnClickListener(it -> {
                    selectTab((TextView) it);
                    showRecords(2, brushBackRecords);
                });
        // Loading starts only after the adapter, empty hint and tab listeners are set up, so the
        // results have somewhere to go.
        if (loadingPresenter != null) {
            loadingPresenter.loadWarrantyRecords();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Creating the presenter only when it is absent keeps a single instance for the fragment's
        // lifetime.
        if (loadingPresenter == null) {
            loadingPresenter = new WarrantyRecordPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops references to views that have been destroyed, so a recreated
        // view gets fresh lookups.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // detach runs only while the presenter still reports an attached view.
        if (loadingPresenter != null && loadingPresenter.isViewAttached()) {
            loadingPresenter.detach();
        }
        super.onDestroy();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks up a view in the fragment's layout, caching it until the view is destroyed.
    public View findViewCached(int id) {
        // A cache miss searches the current root view. Without a root the method returns null and
        // caches nothing, and an id that is not found is not cached either, so later calls try the
        // lookup again.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
