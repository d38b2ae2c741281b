package com.ixronix.luna.ui.smart_parking.parking_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.ui.webview.WebViewActivity;

import java.util.List;

/**
 * A list of the user's parking orders in some statuses (completed, uncompleted or refunded).
 */
public abstract class ParkingOrderListFragment extends BaseFragment
        implements ParkingOrderListView, ParkingOrderAdapter.ReceiptListener {

    private ParkingOrderListPresenter presenter;
    private ParkingOrderAdapter adapter;

    protected abstract String[] statuses();

    protected abstract int statusText();

    protected abstract void bind(View view);

    protected abstract RecyclerView list();

    protected abstract View emptyView();

    protected abstract View loadingView();

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new ParkingOrderListPresenter(this, statuses());
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        bind(view);
        adapter = new ParkingOrderAdapter(this, statusText());
        list().setLayoutManager(new LinearLayoutManager(getContext()));
        list().setAdapter(adapter);
        presenter.loadOrders();
    }

    @Override
    public void showOrders(List<PaymentRecord> orders) {
        adapter.submit(orders);
        emptyView().setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        list().setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceiptClick(int orderId) {
        presenter.loadReceipt(orderId);
    }

    @Override
    public void showReceipt(String receipt) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.washCarResult_success_checkInvoice));
        intent.putExtra("SOURCE", receipt);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        loadingView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
