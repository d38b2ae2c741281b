package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.databinding.FragmentSetParkingDefaultPaymentBinding;
import com.ixronix.luna.ui.payment.manage_my_credit_card.CreditCardListAdapter;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the card smart parking charges. Saving with no card picked clears the default, after a
 * confirmation and the server's check that no parking order is open.
 */
public final class SetParkingDefaultPaymentFragment extends BaseFragment
        implements SetParkingDefaultPaymentView, SimpleDialogFragment.OnResultListener {

    private SetParkingDefaultPaymentPresenter presenter;
    private CreditCardListAdapter adapter;
    private FragmentSetParkingDefaultPaymentBinding binding;

    static SetParkingDefaultPaymentFragment newInstance(ArrayList<CreditCard> creditCards, Integer defaultCreditCardId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("KEY_CREDIT_CARDS", creditCards);
        if (defaultCreditCardId != null) {
            args.putInt("KEY_DEFAULT_CREDIT_CARD_ID", defaultCreditCardId);
        }
        SetParkingDefaultPaymentFragment fragment = new SetParkingDefaultPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_set_parking_default_payment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new SetParkingDefaultPaymentPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentSetParkingDefaultPaymentBinding.bind(view);
        Bundle args = requireArguments();
        Integer defaultId = args.containsKey("KEY_DEFAULT_CREDIT_CARD_ID") ? Integer.valueOf(args.getInt("KEY_DEFAULT_CREDIT_CARD_ID")) : null;
        adapter = new CreditCardListAdapter(defaultId, null);
        binding.rvCreditCard.setAdapter(adapter);
        binding.btnSave.setOnClickListener(v -> onSaveClick());
        List<CreditCard> cards = args.getParcelableArrayList("KEY_CREDIT_CARDS");
        if (cards == null) {
            presenter.loadCreditCards();
        } else {
            adapter.submitList(cards);
        }
    }

    private void onSaveClick() {
        Integer selected = adapter.getSelectedCardId();
        if (selected != null) {
            presenter.saveDefaultCard(selected);
            return;
        }
        SimpleDialogFragment.newRequestCodeDialog(getString(R.string.setDefaultPayment_cancel_parking_default_card),
                getString(R.string.confirm), getString(R.string.cancel), 1).show(getChildFragmentManager(), null);
    }

    @Override
    public void onResult(boolean confirmed, int requestCode) {
        if (confirmed && requestCode == 1) {
            presenter.setDefaultPayment();
        }
    }

    @Override
    public void confirmRemoveParkingDefault(boolean removable) {
        if (removable) {
            presenter.saveDefaultCard(null);
        } else {
            ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                    getString(R.string.setDefaultPayment_parking_order_open), 0);
        }
    }

    @Override
    public void showCreditCards(List<CreditCard> creditCards) {
        adapter.submitList(creditCards);
    }

    @Override
    public void finishWithResult() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void showLoading() {
        if (binding != null) {
            binding.layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (binding != null) {
            binding.layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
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
