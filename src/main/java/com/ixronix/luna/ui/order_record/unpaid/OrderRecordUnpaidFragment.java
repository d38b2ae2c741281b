package com.ixronix.luna.ui.order_record.unpaid;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.ParkingOrder;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.databinding.FragmentOrderRecordUnpaidBinding;
import com.ixronix.luna.databinding.ItemOrderRecordOrderDetailBinding;
import com.ixronix.luna.ui.order_record.payment.OrderRecordPaymentMethodFragment;

import java.util.List;

/**
 * An unpaid parking order: its details and amounts, the card it is charged to (the order's card,
 * else the member's parking default card). Confirming pays the order up with that card through
 * the host's OnPaymentMethodSelectedListener; the payment type row opens the card picker; the
 * tool bar's action cancels the order, and the host's records are loaded again.
 */
public final class OrderRecordUnpaidFragment extends BaseFragment implements OrderRecordUnpaidView {

    private UnpaidOrderRecordPresenter presenter;
    private FragmentOrderRecordUnpaidBinding binding;
    private OrderRecordPaymentMethodFragment.OnPaymentMethodSelectedListener listener;
    private PaymentRecord record;
    private CreditCard card;

    public static OrderRecordUnpaidFragment newInstance(PaymentRecord record) {
        Bundle args = new Bundle();
        args.putParcelable("RECORD", record);
        OrderRecordUnpaidFragment fragment = new OrderRecordUnpaidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_record_unpaid;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        listener = activity instanceof OrderRecordPaymentMethodFragment.OnPaymentMethodSelectedListener
                ? (OrderRecordPaymentMethodFragment.OnPaymentMethodSelectedListener) activity : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new UnpaidOrderRecordPresenter(this);
        }
        record = fragmentArgs.getParcelable("RECORD");
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentOrderRecordUnpaidBinding.bind(view);
        ParkingOrder order = record.getParking_order();
        row(binding.itemOrderRecordOrderDetailOrderNumber, R.string.orderRecord_orderNumber, record.getNumber());
        row(binding.itemOrderRecordOrderDetailParkingLotName, R.string.orderRecord_parkingLotName,
                order == null ? null : order.getIparking_lot_name());
        row(binding.itemOrderRecordOrderDetailLicensePlateNumber, R.string.orderRecord_licensePlateNumber,
                order == null || order.getUser_car() == null ? null : order.getUser_car().getLicense_plate());
        row(binding.itemOrderRecordOrderDetailEnterTime, R.string.orderRecord_enterTime, order == null ? null : order.getEntered_at());
        row(binding.itemOrderRecordOrderDetailLeaveTime, R.string.orderRecord_leaveTime, order == null ? null : order.getExited_at());
        binding.tvOrderRecordProjectAmountTitle.setText(R.string.orderRecord_projectAmount);
        binding.tvOrderRecordProjectAmount.setText(getString(R.string.orderRecord_paymentCost, amount(record.getPrice())));
        binding.tvOrderRecordDiscountAmountTitle.setText(R.string.orderRecord_discountAmount);
        binding.tvOrderRecordDiscountAmount.setText(getString(R.string.orderRecord_paymentCost, amount(record.getPrice() - record.getSubtotal())));
        binding.tvOrderRecordTotalAmountTitle.setText(R.string.orderRecord_totalAmount);
        binding.tvOrderRecordTotalAmount.setText(getString(R.string.orderRecord_paymentCost, amount(record.getSubtotal())));
        binding.tvOrderRecordPaymentTypeTitle.setText(R.string.orderRecord_paymentType);
        binding.tvOrderRecordPaymentType.setOnClickListener(v -> showPaymentMethods());
        binding.ivOrderRecordPaymentTypeArrow.setOnClickListener(v -> showPaymentMethods());
        binding.tvOrderRecordConfirmPayment.setOnClickListener(v -> {
            // With no card to charge yet, the member picks one first.
            if (card == null) {
                showPaymentMethods();
            } else if (listener != null) {
                listener.onPaymentMethodSelected(card);
            }
        });
        presenter.loadCreditCards();
    }

    private void showPaymentMethods() {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.orderRecord_container, OrderRecordPaymentMethodFragment.Companion.newInstance(record.getUser_credit_card_id()))
                .addToBackStack(null)
                .commit();
    }

    private void row(ItemOrderRecordOrderDetailBinding row, int title, String value) {
        row.tvOrderRecordOrderDetailTitle.setText(title);
        row.tvOrderRecordOrderDetailDesc.setText(value == null || value.isEmpty() ? "-" : value);
    }

    private static String amount(double value) {
        int whole = (int) value;
        return value == whole ? String.valueOf(whole) : String.valueOf(value);
    }

    @Override
    public void showCreditCards(List<CreditCard> creditCards) {
        User user = presenter.getUser();
        Integer parkingDefault = user == null ? null : user.getIparking_default_credit_card_id();
        card = null;
        if (creditCards != null) {
            for (CreditCard c : creditCards) {
                if (c.getId() == record.getUser_credit_card_id()
                        || (card == null && parkingDefault != null && c.getId() == parkingDefault)) {
                    card = c;
                }
            }
        }
        binding.tvOrderRecordPaymentType.setText(card == null || card.getLast_4_number() == null ? "-"
                : getString(R.string.orderRecord_creditCard_obfuscatedNumbers, card.getLast_4_number()));
    }

    @Override
    public void onCancelOrderResult(boolean cancelled) {
        if (cancelled) {
            getParentFragmentManager().popBackStack();
            requireActivity().recreate();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tool_bar, menu);
        menu.findItem(R.id.menuItem_0).setTitle(R.string.cancel).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuItem_0) {
            presenter.cancelOrder(record.getId(), record.getId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
