/*
 * Shows saved credit cards as a single-choice radio list, or one placeholder row when there are
 * none. setData submits the list to the ListAdapter and, once the diff is committed, copies it
 * into cards; getItemCount and getItemViewType read cards, so the placeholder appears whenever
 * that copy is empty. A radio click reports the card to the listener, redraws the row of the
 * previously selected id, then stores the new id and redraws the clicked row. Binding checks each
 * radio by comparing the card id with selectedCardId.
 */
package com.ixronix.luna.ui.order_record.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the list in cards beside the submitted list. cards drives view types, the
 * placeholder row and radio clicks, while getItem drives binding.
 */
public final class CreditCardAdapter extends ListAdapter<CreditCard, RecyclerView.ViewHolder> {

    /**
     * Passed to the ListAdapter constructor; DiffCallback has a private constructor, so code
     * outside this file reuses this instance.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    /**
     * Receives the card whose radio was clicked; when null, a click only updates the selection
     * shown in the list.
     */
    private final OnCardSelectedListener listener;
    /**
     * Copy of the last committed list, refilled in place by the commit callback in setData; it
     * starts empty, so the placeholder shows until the first list arrives.
     */
    private List<CreditCard> cards;
    /**
     * Id of the checked card, or null when none is checked; every card row compares against it
     * while binding.
     */
    private Integer selectedCardId;

    public CreditCardAdapter(OnCardSelectedListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        cards = new ArrayList<>();
    }

    public final Integer getSelectedCardId() {
        return selectedCardId;
    }

    /**
     * Only stores the id; callers must notify the affected rows to redraw their radios, as the
     * click handler does.
     */
    public final void setSelectedCardId(Integer selectedCardId) {
        this.selectedCardId = selectedCardId;
    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(position, cards);
    }

    // 1 is the placeholder type, used only when the card list is empty
    private int resolveViewType(int position, List<? extends CreditCard> items) {
        // A null list is treated like a list with cards and yields the card type.
        if (items == null) {
            return 0;
        }
        int count = items.size();

        // The position is not used, so every row gets the same type: with 3 cards all rows are
        // type 0, with no cards the single row is type 1.
        return count == 0 ? 1 : 0;
    }

    // An empty card list still has one row, the placeholder.
    @Override
    public int getItemCount() {
        // With cards present, the count comes from the list submitted to the ListAdapter rather
        // than from cards.
        return cards.isEmpty() ? 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // Placeholder rows have no card data to bind.
        if (holder instanceof PlaceholderViewHolder) {
            // Nothing to do here
            return;
        }
        CreditCard creditCard = getItem(position);
        CardViewHolder cardHolder = (CardViewHolder) holder;
        // A null selection leaves every radio unchecked.
        boolean selected = selectedCardId != null && creditCard.getId() == selectedCardId;

        // Selected state
        cardHolder.getRadioButton().setChecked(selected);

        // Missing bank name or nickname is written as empty text, so a recycled view does not keep
        // the previous card's text.
        String bankName = creditCard.getBank() == null ? "" : creditCard.getBank();
        cardHolder.getBankNameView().setText(bankName);
        String alias = creditCard.getNickname() == null ? "" : creditCard.getNickname();
        cardHolder.getAliasView().setText(alias);

        String digits = creditCard.getLast_4_number();
        // The string resource formats the last four digits; with no digits the field is cleared
        // for the same recycling reason.
        cardHolder.getLast4DigitsView().setText(digits != null
                ? context.getString(R.string.orderRecord_creditCard_obfuscatedNumbers, digits)
                : "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a card row; any other type, which resolveViewType gives as 1, inflates
        // the placeholder.
        if (viewType == 0) {
            View card = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_record_credit_card, parent, false);
            return new CardViewHolder(card);
        }
        View placeholder = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_order_record_credit_card_placeholder,
                        parent,
                        false
                );
        return new PlaceholderViewHolder(placeholder);
    }

    @SuppressWarnings("unchecked")
    public final void setData(List<? extends CreditCard> items) {
        // Copies the items first, so the commit callback fills cards with this call's list even if
        // the caller later changes its own list; null gives an empty copy.
        List<CreditCard> newCards = new ArrayList<>();
        if (items != null) {
            newCards.addAll(items);
        }
        // The callback runs once the ListAdapter has committed the list, keeping cards in step
        // with what getItem returns.
        submitList((List<CreditCard>) items, () -> {
            cards.clear();
            cards.addAll(newCards);
        });
        // Forces every visible row to rebind and the view types to be read again.
        notifyDataSetChanged();
    }

    /**
     * Looks up the four child views once and wires the radio click to the selection handling.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton radioButton;
        private final TextView bankNameView;
        private final TextView aliasView;
        private final TextView last4DigitsView;

        public CardViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(ViewIds.rb_orderRecord_creditCard);
            bankNameView = itemView.findViewById(ViewIds.tv_orderRecord_creditCard_bankName);
            aliasView = itemView.findViewById(ViewIds.tv_orderRecord_creditCard_alias);
            last4DigitsView = itemView.findViewById(ViewIds.tv_orderRecord_creditCard_last4Digits);

            radioButton.setOnClickListener(view -> {
                // Ignored when the holder is no longer bound to an adapter position.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reads from cards, the committed copy, so the clicked position maps to the card
                // the row shows.
                CreditCard creditCard = cards.get(position);
                if (listener != null) {
                    listener.onCardSelected(creditCard);
                }

                // update previous selection UI
                int index = -1;
                // Finds the row of the previous selection before it is overwritten; when no card
                // has that id, index stays -1.
                for (int i = 0; i < cards.size(); i++) {
                    Integer currentId = getSelectedCardId();
                    if (currentId != null && currentId == cards.get(i).getId()) {
                        index = i;
                        break;
                    }
                }
                notifyItemChanged(index);

                // update selected card id and its current selection state UI
                setSelectedCardId(creditCard.getId());
                // Rebinding after the id changes checks the clicked radio; for example, moving
                // from the card at row 0 to row 2 rebinds row 0 unchecked and row 2 checked.
                notifyItemChanged(getAdapterPosition());
            });
        }

        public final RadioButton getRadioButton() {
            return radioButton;
        }

        public final TextView getBankNameView() {
            return bankNameView;
        }

        public final TextView getAliasView() {
            return aliasView;
        }

        public final TextView getLast4DigitsView() {
            return last4DigitsView;
        }
    }

    /**
     * Holds the empty-state row, which has nothing to bind.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(ViewIds.cl_orderRecord_creditCard_placeholder);
        }
    }

    /// DiffUtil

    public static final class DiffCallback extends DiffUtil.ItemCallback<CreditCard> {
        private DiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(CreditCard oldItem, CreditCard newItem) {
            // Rows are matched by card id, so a card whose details change keeps its row.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(CreditCard oldItem, CreditCard newItem) {
            // Contents count as equal only for the same object, so any freshly loaded card object
            // is rebound.
            return oldItem == newItem;
        }
    }

    /**
     * Told of each radio click before the adapter updates its own selection.
     */
    public interface OnCardSelectedListener {
        void onCardSelected(CreditCard card);
    }
}
