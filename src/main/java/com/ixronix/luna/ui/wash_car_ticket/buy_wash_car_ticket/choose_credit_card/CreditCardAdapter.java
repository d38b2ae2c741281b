/*
 * Lists the user's saved credit cards as single-choice rows, followed by one row with an add-card
 * button. selectedPosition records the chosen card index, or -1 for none. A click updates it,
 * refreshes only the old and new rows, and tells CreditCardListener; getSelectedCreditCard then
 * returns the card at that index. setData swaps in a new list and clears the choice.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.databinding.ItemAddCreditCardBinding;
import com.ixronix.luna.databinding.ItemCreditCardNewBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final CreditCardListener listener;
    /**
     * -1 means no card is chosen. Otherwise it indexes creditCards; only card rows set it, so it
     * never holds the add row's position.
     */
    private int selectedPosition = -1;
    /**
     * Starts empty, so nothing is shown until setData is called.
     */
    private List<? extends CreditCard> creditCards = CollectionsKt.emptyList();

    public CreditCardAdapter(CreditCardListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * With no cards the count is 0, so the add button is hidden too.
     */
    @Override
    public int getItemCount() {
        // The extra last row holds the "add credit card" button.
        return creditCards.isEmpty() ? 0 : creditCards.size() + 1;
    }

    public final CreditCard getSelectedCreditCard() {
        // Returns null when nothing is chosen. setData resets the index, so it cannot point past a
        // shorter new list.
        return selectedPosition == -1 ? null : creditCards.get(selectedPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last card is the add row. With 3 cards, positions 0 to 2 are
        // cards (type 1) and 3 is the add row (type 2).
        if (position == creditCards.size()) {
            return 2;
        }
        else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The add row has no data to bind; only card rows are filled, each with the card at the
        // same index.
        if (viewHolder instanceof CreditCardAdapter.CreditCardViewHolder) {
            ((CreditCardAdapter.CreditCardViewHolder)viewHolder).bind(position, creditCards.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Type 1 gets a card row; any other type gets the add row.
        if (viewType == 1) {
            ItemCreditCardNewBinding creditCardNewBinding = ItemCreditCardNewBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(creditCardNewBinding, "inflate(layoutInflater, parent, false)");
            return new CreditCardAdapter.CreditCardViewHolder(creditCardNewBinding);
        }
        ItemAddCreditCardBinding addCreditCardBinding = ItemAddCreditCardBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)addCreditCardBinding, "inflate(layoutInflater, parent, false)");
        return new CreditCardAdapter.AddCardViewHolder(addCreditCardBinding);
    }

    public final void setData(List<? extends CreditCard> creditCardList) {
        Intrinsics.checkNotNullParameter(creditCardList, "creditCardList");
        creditCards = creditCardList;
        // The old index may not match the new list, so the choice is cleared before the refresh.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
        private final ItemCreditCardNewBinding binding;

        public CreditCardViewHolder(ItemCreditCardNewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                // Clicking the card already chosen does nothing, so the listener only hears real
                // changes.
                if (position == selectedPosition) {
                    return;
                }
                // position is reused to hold the previous choice, so that row can be unchecked.
                position = selectedPosition;
                selectedPosition = getAdapterPosition();
                // -1 has no row to refresh. Otherwise two rows are redrawn, e.g. going from card 0
                // to card 2 redraws rows 0 and 2.
                if (position != -1) {
                    CreditCardAdapter.this.notifyItemChanged(position);
                }
                CreditCardAdapter.this.notifyItemChanged(selectedPosition);
                // Called after the index changes, so getSelectedCreditCard already returns the new
                // card.
                listener.onCardSelected();
            });

            binding.rbCreditCard.setOnClickListener(view -> {
                // Radio clicks run the row's click handler, so both share one selection path.
                binding.getRoot().callOnClick();
            });
        }

        public final void bind(int position, CreditCard creditCard) {
            Intrinsics.checkNotNullParameter(creditCard, "creditCard");
            ItemCreditCardNewBinding binding = this.binding;
            Context context = itemView.getContext();
            binding.rbCreditCard.setChecked(position == selectedPosition);
            binding.tvBank.setText(creditCard.getBank());
            // Fills the card-number string resource with the card's last four digits.
            binding.tvCreditCardNumber.setText(context.getString(R.string.buyWashCarTicket_creditCardNumber, new Object[]{creditCard.getLast_4_number()}));
        }
    }

    public final class AddCardViewHolder extends RecyclerView.ViewHolder {
        private final ItemAddCreditCardBinding binding;

        public AddCardViewHolder(ItemAddCreditCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.btnAddCreditCard.setOnClickListener(view -> {
                // Adding a card is left to the listener; this adapter keeps no state for it.
                listener.onAddCardClick();
            });
        }
    }

    public interface CreditCardListener {
        void onAddCardClick();

        void onCardSelected();
    }
}
