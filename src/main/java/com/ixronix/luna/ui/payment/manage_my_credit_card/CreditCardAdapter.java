/*
 * RecyclerView adapter that shows credit cards as item_credit_card2 rows and reports taps on them.
 * setData swaps the whole list and redraws. Each holder binds the bank name, last four digits and
 * a position-based background, and a tap on its container calls the listener with the current
 * adapter position and that card.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.util.UiUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setData; the list is held by reference, not
     * copied.
     */
    @NotNull
    private List<? extends CreditCard> creditCards = CollectionsKt.emptyList();

    @NotNull
    private final Function2<Integer, CreditCard, Unit> onCreditCardClickListener;

    public CreditCardAdapter(@NotNull Function2<? super Integer, ? super CreditCard, Unit> onCreditCardClickListener) {
        // The unchecked cast narrows the wildcard types; the listener is only ever called with an
        // Integer and a CreditCard.
        this.onCreditCardClickListener = (Function2<Integer, CreditCard, Unit>) onCreditCardClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull CreditCardViewHolder holder, int position) {
        holder.bind(position, creditCards.get(position));
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card2, parent, false);
        return new CreditCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return creditCards.size();
    }

    public final void setData(@NotNull List<? extends CreditCard> creditCardList) {
        this.creditCards = creditCardList;
        // Rebinds every visible item, since no per-item diff is computed.
        notifyDataSetChanged();
    }

    public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final TextView bankNameView;
        private final TextView lastFourView;

        public CreditCardViewHolder(@NotNull View itemView) {
            super(itemView);

            // The three views are looked up once per holder; the click listener goes on the
            // container, not on the whole item view.
            container = itemView.findViewById(ViewIds.cl_container);
            bankNameView = itemView.findViewById(ViewIds.tv_bank_name);
            lastFourView = itemView.findViewById(ViewIds.tv_last_four_number);

            // set on click listener
            container.setOnClickListener(view -> onItemClick(CreditCardAdapter.this, this, view));
        }

        private static final void onItemClick(@NotNull CreditCardAdapter adapter, CreditCardViewHolder holder,
                                              View view) {
            // The position is read at click time, not captured at bind time, so it stays right
            // after data changes; NO_POSITION, for an item being removed or awaiting layout, drops
            // the tap.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onCreditCardClickListener.invoke(position,
                    adapter.creditCards.get(position));
        }

        public final void bind(int index, @NotNull CreditCard creditCard) {
            // 根據 index 來對應背景圖片
            final int itemBackgroundResId = UiUtils.getCreditCardBackground(index);
            // index is the adapter position, so the background depends on where the card sits in
            // the list, not on the card itself.
            container.setBackgroundResource(itemBackgroundResId);
            bankNameView.setText(creditCard.getBank());
            lastFourView.setText(creditCard.getLast_4_number());
        }
    }
}
