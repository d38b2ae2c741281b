/*
 * Shows a user's wash-car payment records in one list, split by status across three tabs. The
 * presenter is created in onCreate and asked to load records once the views are bound in
 * initViews. Results arrive through showRecords, which sorts them into paid, unpaid and refunded
 * buckets, selects the completed tab and hands that bucket to the adapter. Tab clicks re-style the
 * tabs and swap the adapter's list and status filter without reloading. A receipt tap goes through
 * the presenter, which shows progress and then a URL that opens in a web view screen.
 */
package com.ixronix.luna.ui.order_record.wash_car;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.ReloadablePage;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the adapter's receipt click listener and a page that can be asked
 * to reload.
 */
public final class OrderRecordWashCarPagerFragment extends BaseFragment implements OrderRecordWashCarView, PaymentRecordAdapter.OnReceiptClickListener, ReloadablePage {

    /**
     * 布局控件
     */
    private List<TextView> statusTabs; // 訂單紀錄狀態
    private RecyclerView recyclerView;
    private PaymentRecordAdapter adapter;
    private ConstraintLayout emptyHintLayout;

    /**
     * 資料
     */
    private final List<PaymentRecord> paidRecords = new ArrayList<>();  // 完成
    /**
     * The three buckets are cleared and refilled in place on every showRecords; tab clicks read
     * whatever they hold at that moment.
     */
    private final List<PaymentRecord> unpaidRecords = new ArrayList<>(); // 未完成
    private final List<PaymentRecord> brushBackRecords = new ArrayList<>(); // 已退款

    /**
     * Presenter
     */
    private OrderRecordWashCarPresenter presenter;

    /**
     * 已查找過的 View 快取
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Keeps a single presenter for the life of this instance if onCreate runs again.
        if (presenter == null) {
            presenter = new OrderRecordWashCarPresenter(this);
        }
    }

    @Override
    protected void onAttachActivity(@NonNull Activity activity) {

    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_record_wash_car_pager;
    }

    @Override
    protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        // This order (incomplete, completed, refunded) is only used to restyle tabs, not to map to
        // the 0/1/2 status codes used in showStatusRecords.
        statusTabs = Arrays.asList((TextView) findViewCached(ViewIds.tv_orderRecord_status_incomplete), (TextView) findViewCached(ViewIds.tv_orderRecord_status_completed),  (TextView) findViewCached(ViewIds.tv_orderRecord_status_refunded));

        recyclerView = (RecyclerView) findViewCached(ViewIds.rv_orderRecord_washCar);
        if (adapter == null) {
            adapter = new PaymentRecordAdapter(this);
        }

        if (recyclerView != null) {
            // Spacing arguments are 15 and 8, passed with the context to the decoration.
            recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 15, 8));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        emptyHintLayout = (ConstraintLayout) findViewCached(ViewIds.cl_orderRecord_washCar_emptyHint);

        TextView completedTabView = (TextView) findViewCached(ViewIds.tv_orderRecord_status_completed);   // 完成 tab
        // Tab clicks reuse the already-sorted buckets, so switching tabs never triggers a network
        // load.
        completedTabView.setOnClickListener((v) -> {
            selectTab(completedTabView);
            showStatusRecords(0, paidRecords);
        });

        TextView unfinishedTabView = (TextView) findViewCached(ViewIds.tv_orderRecord_status_incomplete);   // 未完成 tab
        unfinishedTabView.setOnClickListener((v) -> {
            selectTab(unfinishedTabView);
            showStatusRecords(1, unpaidRecords);
        });

        TextView brushBackTabView = (TextView) findViewCached(ViewIds.tv_orderRecord_status_refunded);   // 已退款 tab
        brushBackTabView.setOnClickListener((v) -> {
            selectTab(brushBackTabView);
            showStatusRecords(2, brushBackRecords);
        });

        if (presenter != null) {
            // Initial load starts only after every view and click listener is bound, so results
            // can be shown right away.
            presenter.loadRecords();
        }
    }

    /**
     * 篩選狀態，並讓被選中的 tab 改變樣式
     */
    private void selectTab(TextView tab) {
        tab.setBackgroundResource(R.drawable.round_corner_white_bg);
        tab.setTypeface(null, Typeface.BOLD);
        tab.setTextColor(tab.getResources().getColor(R.color.colorNeutral_tone2));

        // cancel other tabs
        if (statusTabs != null) {
            // Tabs are compared by identity, so every tab other than the passed one gets the
            // transparent, normal-weight, lighter-colour style.
            List<TextView> views = new ArrayList<>(statusTabs);
            views.stream().filter((e) -> e != tab).forEach((e) -> {
                e.setBackgroundResource(R.color.transparent);
                e.setTypeface(null, Typeface.NORMAL);
                e.setTextColor(e.getResources().getColor(R.color.colorNeutral_tone3));
            });
        }
    }

    /**
     * 設定狀態篩選，並更新資料畫面
     * 依據 status 篩選資料
     * @param status 0 -> 已完成; 1 -> 未完成; 2 -> 已退款
     */
    private void showStatusRecords(int status, List<PaymentRecord> data) {
        // 更新清單使用的 [status]
        if (adapter != null) {
            // The code tells the adapter which state its rows show: 0 completed, 1 unfinished, 2
            // refunded, matching the bucket passed alongside.
            adapter.setStatusFilter(status);  // 顯示對應狀態 [已完成/未完成/已退款]
        }

        // 更新資料
        if (adapter != null) {
            // A fresh copy is submitted, so a later clear() of the bucket in showRecords does not
            // change the list the adapter holds.
            adapter.submitList(new ArrayList<>(data));
        }
        if (recyclerView != null) {
            // Without an item animator, swapping lists between tabs redraws rows without change
            // animations.
            recyclerView.setItemAnimator(null);
        }

        // 更新空資料提示
        updateEmptyState(data);
    }

    /**
     * Runs the same load as initViews; the results replace all three buckets and reset the view to
     * the completed tab.
     */
    @Override public void reloadData() {
        if (presenter != null) {
            presenter.loadRecords();
        }
    }

    /**
     * 空狀態提示顯示或隱藏
     * */
    private void updateEmptyState(List<? extends PaymentRecord> data) {

        // A null list counts as empty, same as a list with no items.
        boolean isEmpty = data == null || data.isEmpty();

        if (emptyHintLayout != null) {
            // The empty hint and the list are always shown exclusively of each other.
            emptyHintLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override public void onReceiptClick(int webId) {
        if (presenter != null && presenter != null) {
            // The receipt id from the tapped row is passed to the presenter, which drives
            // showReceiptProgress, showReceipt and hideLoading.
            presenter.requestReceipt(webId);
        }
    }

    @Override public void showLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        // Blocks touches on the window until hideLoading re-enables them.
        setWindowTouchable(false);
    }

    @Override public void hideLoading() {
        // Hides both the full loading page and the transparent receipt overlay, so one call ends
        // either kind of wait.
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override public void showRecords(@NonNull List<? extends PaymentRecord> records) {
        // 先清空資料
        paidRecords.clear();
        unpaidRecords.clear();
        brushBackRecords.clear();

        // 依狀態分類資料
        for (PaymentRecord record : records) {
            String status = record.getStatus();
            // Records with a null status are dropped; any status other than the three below also
            // falls through the switch and is dropped.
            if (status == null) {
                continue;
            }

            // Example: statuses PAID, UNPAID, PAID, null, REFUND give paid 2, unpaid 1, refunded
            // 0, so the refunded tab would show the empty hint.
            switch (status) {
                case "PAID": paidRecords.add(record); break;
                case "UNPAID": unpaidRecords.add(record); break;
                case "BRUSH_BACK": brushBackRecords.add(record); break;
            }
        }

        // 預設顯示已完成清單
        TextView completedTab = (TextView) findViewCached(ViewIds.tv_orderRecord_status_completed);
        if (completedTab != null) {
            selectTab(completedTab);
        }
        // Each load resets the view to the completed tab, whichever tab was selected before.
        showStatusRecords(0, paidRecords);
    }

    @Override public void showReceiptProgress() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override public void showReceipt(@NonNull String receiptUrl) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Sends the receipt URL under SOURCE and a localized title under TITLE.
        intent.putExtra("TITLE", getString(R.string.washCarResult_success_checkInvoice));
        intent.putExtra("SOURCE", receiptUrl);
        startActivity(intent);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * 從快取取得 View，沒有時再從根 View 查找並存入快取
     */
    public View findViewCached(int id) {
        // Misses are not cached, so a later call retries the lookup; the result is null when there
        // is no root view or no view with that id.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; without clearing, a recreated view would
        // get stale references.
        clearViewCache();
    }

    /**
     * Stands in for a Kotlin companion object; reached through the static FACTORY instance since
     * the constructor is private.
     */
    public static final class Factory {

        private Factory() {}

        /**
         * Each call returns a new fragment with an empty arguments bundle.
         */
        @NotNull public final OrderRecordWashCarPagerFragment create() {
            Bundle args = new Bundle();
            OrderRecordWashCarPagerFragment f = new OrderRecordWashCarPagerFragment();
            f.setArguments(args);
            return f;
        }
    }

    @Override public void onDestroy() {
        // Detaches only while the presenter still reports an attached view, so detach never runs
        // twice through this path.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * companion object (kotlin)
     * */

    public static final Factory FACTORY = new Factory();
}
