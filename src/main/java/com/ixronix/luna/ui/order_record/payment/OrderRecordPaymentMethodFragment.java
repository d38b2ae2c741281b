/*
 * Screen for picking the payment card of an order record. onCreate builds the presenter and reads
 * the preselected card id from the arguments; initViews creates the adapter once with that id and
 * starts loading, and the presenter later calls showCreditCards to fill it. Clicking a radio only
 * records selectedCard, and the confirm button hands it to the parent fragment or activity that
 * implements OnPaymentMethodSelectedListener. Adding a card opens another activity, and a
 * successful return reloads the list.
 */
package com.ixronix.luna.ui.order_record.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRecordPaymentMethodFragment extends BaseFragment
        implements OrderRecordPaymentView, CreditCardAdapter.OnCardSelectedListener {

    /**
     * Factory holder; newInstance puts the ID argument that onCreate reads.
     */
    public static final Companion Companion = new Companion();

    public interface OnPaymentMethodSelectedListener {
        void onPaymentMethodSelected(CreditCard card);
    }

    /**
     * Set on attach; null when neither the parent fragment nor the activity implements the
     * interface, and confirm then does nothing.
     */
    private OnPaymentMethodSelectedListener listener;

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment takes precedence over the activity when both implement the listener.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnPaymentMethodSelectedListener) {
            listener = (OnPaymentMethodSelectedListener) parentFragment;
        } else if (activity instanceof OnPaymentMethodSelectedListener) {
            listener = (OnPaymentMethodSelectedListener) activity;
        } else {
            listener = null;
        }
    }

    /**
     * Created only when null, so a recreated view reuses the adapter and its data instead of
     * loading again.
     */
    private CreditCardAdapter adapter;
    private RecyclerView recyclerView;
    private OrderRecordPaymentPresenter presenter;

    /**
     * if the card has been selected in the list
     */
    private CreditCard selectedCard;

    /**
     * Current card id
     */
    private Integer cardId;

    /**
     * Cache for findCachedViewById; emptied in onDestroyView so views of a destroyed layout are
     * not returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        RecyclerView paymentMethodList = (RecyclerView) findCachedViewById(ViewIds.rv_orderRecord_paymentMethod);
        // Only the first initViews creates the adapter and starts loading; the stored card id
        // preselects its row once the cards arrive.
        if (adapter == null) {
            adapter = new CreditCardAdapter(this);
            adapter.setSelectedCardId(cardId);
            if (presenter != null) {
                presenter.loadCreditCards();
            }
        }
        paymentMethodList.setAdapter(adapter);
        recyclerView = paymentMethodList;

        findCachedViewById(ViewIds.tv_orderRecord_addCreditCard).setOnClickListener(v -> {
            Context context = requireContext();
            // Request code 0 is matched in onActivityResult to reload the cards after one is
            // added.
            Intent activity = AddCreditCardActivity.Companion.createIntent(context, true, null);
            startActivityForResult(activity, 0);
        });

        findCachedViewById(ViewIds.tv_orderRecord_confirmPaymentMethod).setOnClickListener(v -> {
            // Does nothing until a radio has been clicked, because only onCardSelected sets
            // selectedCard.
            CreditCard card = selectedCard;
            if (card != null && listener != null) {
                listener.onPaymentMethodSelected(card);
            }
        });
    }

    @Override
    public void onCardSelected(CreditCard card) {
        // Only records the choice; the listener hears of it when confirm is pressed.
        selectedCard = card;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 0) {
            if (presenter != null) {
                presenter.loadCreditCards();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_record_payment_method;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu callbacks, so onPrepareOptionsMenu runs and sets the title and
        // action bar.
        setHasOptionsMenu(true);
        // Created once per fragment instance.
        if (presenter == null) {
            presenter = new OrderRecordPaymentPresenter(this);
        }

        // The ID is read from the fragment arguments, which are kept across a restore.
        Bundle bundle = fragmentArgs;

        // getInt returns 0 when no ID was put, as with a null id in newInstance, so cardId is then
        // 0 rather than null.
        cardId = bundle.getInt("ID");
    }

    @Override
    public void showCreditCards(List<? extends CreditCard> cards) {
        if (recyclerView != null) {
            // Item animations are turned off before the list is replaced, so rows change without
            // animating.
            recyclerView.setItemAnimator(null);
        }
        if (adapter != null) {
            adapter.setData(cards);
        }
    }

    @Override
    public void showLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        // Touch input is restored together with hiding both loading layers.
        setWindowTouchable(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // 支払い方法
        setActionBarTitleRes(R.string.orderRecord_title_paymentMethod);
        setActionBarVisible(true);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else looks it up under the root view and caches a
     * hit; a missing root or child returns null without caching, so a later call tries again.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Its views belong to the layout that was just destroyed.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaches the presenter only while it is still attached, before the fragment itself
            // is destroyed.
            if (presenter.isViewAttached()) {
                presenter.detach();
            }
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public final OrderRecordPaymentMethodFragment newInstance(Integer id) {
            Bundle args = new Bundle();
            // A null id leaves the ID key out of the arguments.
            if (id != null) {
                args.putInt("ID", id);
            }
            OrderRecordPaymentMethodFragment fragment = new OrderRecordPaymentMethodFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
