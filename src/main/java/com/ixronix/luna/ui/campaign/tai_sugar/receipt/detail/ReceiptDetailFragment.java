/*
 * Shows one receipt's details: a two-month period, shop name, number, date, an item list and
 * rounded totals, with a placeholder cover when there is no item list. The receipt arrives through
 * the arguments bundle built by Companion.newInstance, or from saved state, always under the
 * "receipt" key that onSaveInstanceState writes. initViews relies on onCreate having set the
 * receipt first. Views are found through a per-fragment cache that is emptied whenever the view
 * hierarchy is destroyed, while the item adapter is built once and reattached.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.detail;

import kotlin.math.MathKt;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Receipt;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class ReceiptDetailFragment extends BaseFragment implements ReceiptDetailView {

    public static final Companion Companion = new Companion();

    /**
     * Built on the first initViews and kept when the view is recreated, so a rebuilt list reuses
     * the same adapter and data.
     */
    private ReceiptItemAdapter adapter;
    /**
     * Null until onCreate runs; every read below guards for null, so a missing receipt leaves the
     * text fields blank and the period text untouched.
     */
    private Receipt receipt;
    private ReceiptDetailPresenter presenter;
    /**
     * Maps view ids to views found in the current hierarchy; it must be emptied when that
     * hierarchy goes away, which onDestroyView does.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_receipt_detail;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        TextView periodView = (TextView) getCachedView(ViewIds.tv_receiptDetail_period);
        String longPeriod = receipt == null ? null : receipt.getPeriod();
        String time = receipt == null ? null : receipt.getTime();
        // Pads to two digits, so month 3 prints as "03".
        DecimalFormat format = new DecimalFormat("00");
        // The period string wins, and the receipt time is used only when there is no period; if
        // both are missing, or the time does not parse, the period text keeps whatever the layout
        // set.
        if (longPeriod != null) {
            // The period holds the year first and the even month of the two-month period last
            String periodYear = StringsKt.take(longPeriod, 3);
            // If the last two characters are not a number, month 2 is assumed, giving the range
            // 01–02. Example: "11004" gives year "110" and months "03" to "04".
            Integer periodMonth = StringsKt.toIntOrNull(StringsKt.takeLast(longPeriod, 2));
            int month = periodMonth == null ? 2 : periodMonth;
            periodView.setText(getString(R.string.receiptDetail_period, periodYear,
                    format.format(Integer.valueOf(month - 1)), format.format(Integer.valueOf(month))));
        } else if (time != null) {
            Date date = DateLocationUtils.parseDate(time);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // The calendar year is lowered by 1911, so 2021 shows as 110.
                int year = cal.get(Calendar.YEAR) - 1911;
                // Calendar months count from zero, so one is added to get 1–12.
                int month = cal.get(Calendar.MONTH) + 1;
                // Pairs each odd month with the next even one: month 3 or month 4 both give 03–04,
                // and month 12 gives 11–12.
                int minMonth = CommonUtilsKt.isEven(month) ? month - 1 : month;
                int maxMonth = !CommonUtilsKt.isEven(month) ? month + 1 : month;
                periodView.setText(getString(R.string.receiptDetail_period, String.valueOf(year),
                        format.format(Integer.valueOf(minMonth)), format.format(Integer.valueOf(maxMonth))));
            }
        }
        //Receipt Info
        TextView shopNameView = (TextView) getCachedView(ViewIds.tv_receiptDetail_shopName);
        String shopName = receipt == null ? null : receipt.getShop_name();
        shopNameView.setText(shopName == null ? "" : shopName);
        String shownShopName = receipt == null ? null : receipt.getShop_name();
        // Hidden both when the shop name is null and when it is empty.
        shopNameView.setVisibility(shownShopName == null || shownShopName.isEmpty() ? View.GONE : View.VISIBLE);
        String number = receipt == null ? null : receipt.getNumber();
        ((TextView) getCachedView(ViewIds.tv_receiptDetail_number)).setText(number == null ? "" : number);
        // Every dash in the time text becomes a slash before it is shown.
        String receiptTime = receipt == null ? null : receipt.getTime();
        ((TextView) getCachedView(ViewIds.tv_receiptDetail_date))
                .setText(receiptTime == null ? "" : receiptTime.replace("-", "/"));
        //Items
        RecyclerView itemRecyclerView = (RecyclerView) getCachedView(ViewIds.rv_receiptDetail_item);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(itemRecyclerView.getContext()));
        // Only the first initViews creates the adapter and loads the receipt's items. Later calls,
        // after the view is recreated, attach the same adapter.
        if (adapter == null) {
            ReceiptItemAdapter newAdapter = new ReceiptItemAdapter();
            newAdapter.setData(receipt == null ? null : receipt.getItem_detail());
            adapter = newAdapter;
        }
        itemRecyclerView.setAdapter(adapter);

        //Summary
        Double totalAmount = receipt == null ? null : receipt.getTotal_amount();
        // roundToInt rounds to the nearest whole number, so 12.5 shows as 13 and 12.4 as 12. A
        // missing amount puts an empty string into the cost format.
        Integer roundedAmount = totalAmount == null ? null : MathKt.roundToInt(totalAmount);
        ((TextView) getCachedView(ViewIds.tv_receiptDetail_cost)).setText(
                getString(R.string.receiptDetail_cost, roundedAmount == null ? "" : roundedAmount.toString()));
        Double totalDiscount = receipt == null ? null : receipt.getTotal_discount();
        Integer roundedDiscount = totalDiscount == null ? null : MathKt.roundToInt(totalDiscount);
        ((TextView) getCachedView(ViewIds.tv_receiptDetail_discount)).setText(
                getString(R.string.receiptDetail_cost, roundedDiscount == null ? "" : roundedDiscount.toString()));
        // The total sum is already an integer, so it is shown without rounding.
        Integer totalSum = receipt == null ? null : receipt.getTotal_sum();
        ((TextView) getCachedView(ViewIds.tv_receiptDetail_totalCost)).setText(
                getString(R.string.receiptDetail_cost, totalSum == null ? "" : String.valueOf(totalSum)));
        //Empty Cover
        View placeholderView = getCachedView(ViewIds.v_receipDetail_placeholder);
        ((TextView) getCachedView(ViewIds.tv_emptyData_hint)).setText(getString(R.string.receiptDetail_placeholder));
        // The cover shows only when the receipt or its item list is null; an empty list still
        // hides it.
        placeholderView.setVisibility(
                (receipt != null ? receipt.getItem_detail() : null) != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to run, which is where the toolbar title is set.
        setHasOptionsMenu(true);
        // The presenter is created once per fragment instance and detached in onDestroy.
        if (presenter == null) {
            presenter = new ReceiptDetailPresenter(this);
        }
        // Saved state takes priority over the arguments, so a recreated fragment reads what
        // onSaveInstanceState wrote. Both use the "receipt" key.
        receipt = (Receipt) (savedInstanceState == null ? fragmentArgs : savedInstanceState).getParcelable("receipt");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so getCachedView cannot return stale views after
        // the view is rebuilt.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        ReceiptDetailPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Sets the title each time the menu is prepared.
        setActionBarTitleRes(R.string.receiptDetail_title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current receipt so onCreate can read it back after recreation.
        outState.putParcelable("receipt", receipt);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for an id, or else finds it under the fragment's root view and
     * caches it. It returns null, caching nothing, when there is no root yet or the id is not
     * found.
     */
    public View getCachedView(int viewId) {
        Map<Integer, View> cache = this.viewCache;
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
            view = null;
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the receipt under "receipt", the key onCreate reads when there is no saved state.
         */
        public final ReceiptDetailFragment newInstance(Receipt receipt) {
            Bundle args = new Bundle();
            args.putParcelable("receipt", receipt);
            ReceiptDetailFragment fragment = new ReceiptDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
