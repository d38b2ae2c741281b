/*
 * Shows the user's credit cards in a RecyclerView and lets at most one of them be marked as the
 * selected default card. The selection is kept in the adapter as a card id (selectedCardId), not
 * in the items, and bind compares each card's id with it to choose the check drawable, background
 * and text colour. Tapping the check button or the row goes through onDefaultButtonClick. That
 * handler either clears the selection or moves it to the tapped card, refreshes the affected rows
 * and reports the new id, or null, to the optional listener. The diff callback lets ListAdapter
 * work out row changes when a new list is submitted.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.util.UiUtils;

import java.util.Iterator;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreditCardListAdapter extends ListAdapter<CreditCard, CreditCardListAdapter.CardViewHolder> {
    /**
     * Null means no card is selected; otherwise it holds a CreditCard id, which may not be in the
     * current list.
     */
    private Integer selectedCardId;
    private final CardSelectionListener listener;

    public interface CardSelectionListener {
        void onSelectionChanged(Integer selectedCardId);
    }

    private static final class CreditCardDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<CreditCard> {
        public CreditCardDiffCallback() {
        }

        // Same item when the ids match.
        @Override
        public boolean areItemsTheSame(CreditCard card, CreditCard other) {
            return card.getId() == other.getId();
        }

        // Same contents when the cards are equal.
        @Override
        public boolean areContentsTheSame(CreditCard card, CreditCard other) {
            return card.equals(other);
        }
    }

    public final Integer getSelectedCardId() {
        return this.selectedCardId;
    }

    // Bit 2 of the mask means the listener was left out and defaults to null.
    public CreditCardListAdapter(Integer selectedCardId, CardSelectionListener cardSelectionListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(selectedCardId, (mask & 2) != 0 ? null : cardSelectionListener);
    }

    /**
     * selectedCardId is the initially selected card id and may be null; a null listener means selection
     * changes are not reported.
     */
    public CreditCardListAdapter(Integer selectedCardId, CardSelectionListener cardSelectionListener) {
        // ListAdapter uses this callback to diff each submitted list against the previous one, so
        // rows are updated rather than the whole list reloaded.
        super(new CreditCardDiffCallback());
        this.selectedCardId = selectedCardId;
        this.listener = cardSelectionListener;
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int position) {
        CreditCard item = getItem(position);
        cardViewHolder.bind(position, item);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_set_default_credit_card, viewGroup, false);
        return new CardViewHolder(inflate);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final Button defaultButton;
        private final TextView tvBankName;
        private final TextView tvLastFourCreditCardNumber;
        private final TextView tvLastText;
        private final TextView tvMidText;
        private final TextView tvStartText;

        public CardViewHolder(View view) {
            super(view);
            this.container = view.findViewById(ViewIds.cl_container);
            this.defaultButton = view.findViewById(ViewIds.btn_default_checked);
            this.tvBankName = view.findViewById(ViewIds.tv_bank_name);
            this.tvLastFourCreditCardNumber = view.findViewById(ViewIds.tv_last_four_number);
            this.tvStartText = view.findViewById(ViewIds.tv1);
            this.tvMidText = view.findViewById(ViewIds.tv2);
            this.tvLastText = view.findViewById(ViewIds.tv3);
            CreditCardListAdapter adapter = CreditCardListAdapter.this;
            CardViewHolder holder = this;
            // Listeners are set once per holder rather than on every bind, so the handlers read
            // the adapter position at click time and always act on the card the recycled holder
            // currently shows.
            this.defaultButton.setOnClickListener(v -> onDefaultButtonClick(adapter, holder, v));
            // Row taps are forwarded to the button's listener, so tapping anywhere on the row has
            // the same effect as tapping the check button.
            view.getRootView().setOnClickListener(v -> onRootViewClick(holder, v));
        }

        // Toggles the clicked card as the selected default card.
        private static final void onDefaultButtonClick(CreditCardListAdapter creditCardListAdapter, CardViewHolder cardViewHolder, View view) {
            int oldPosition;
            int position = cardViewHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter position, for example
            // while its item is being removed, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            CreditCard card = CreditCardListAdapter.cardAt(creditCardListAdapter, position);
            Integer currentSelectedId = CreditCardListAdapter.selectedCardIdOf(creditCardListAdapter);
            // Tapping the card that is already selected turns the selection off. Example: if the
            // selected id is 7 and card 7 is tapped, the id becomes null, that row is redrawn
            // unchecked and the listener receives null.
            if (currentSelectedId != null && card.getId() == currentSelectedId.intValue()) {
                CreditCardListAdapter.updateSelectedCardId(creditCardListAdapter, null);
                int adapterPosition = cardViewHolder.getAdapterPosition();
                creditCardListAdapter.notifyItemChanged(adapterPosition);
                CardSelectionListener listener = CreditCardListAdapter.listenerOf(creditCardListAdapter);
                if (listener != null) {
                    listener.onSelectionChanged(null);
                }
            } else {
                // Otherwise the row of the previously selected card is found by a linear scan of
                // the current list, ending with -1 when nothing is selected or that id is absent.
                // Example: with ids [3, 7, 9], selection 7 and a tap on 9, oldPosition is 1; row 1
                // is refreshed, the id becomes 9 and row 2 is refreshed.
                Iterator<CreditCard> it = creditCardListAdapter.getCurrentList().iterator();
                oldPosition = 0;
                while (true) {
                    if (!it.hasNext()) {
                        oldPosition = -1;
                        break;
                    }
                    CreditCard creditCard = it.next();
                    Integer selectedId = CreditCardListAdapter.selectedCardIdOf(creditCardListAdapter);
                    if (selectedId != null && creditCard.getId() == selectedId.intValue()) {
                        break;
                    }
                    oldPosition++;
                }
                if (oldPosition != -1) {
                    // notifyItemChanged only schedules a rebind, and the id is updated just below
                    // before that happens, so the old row is drawn unchecked.
                    creditCardListAdapter.notifyItemChanged(oldPosition);
                }
                CreditCardListAdapter.updateSelectedCardId(creditCardListAdapter, Integer.valueOf(card.getId()));
                CardSelectionListener listener = CreditCardListAdapter.listenerOf(creditCardListAdapter);
                if (listener != null) {
                    listener.onSelectionChanged(CreditCardListAdapter.selectedCardIdOf(creditCardListAdapter));
                }
                creditCardListAdapter.notifyItemChanged(cardViewHolder.getAdapterPosition());
            }
        }

        private static final void onRootViewClick(CardViewHolder cardViewHolder, View view) {
            cardViewHolder.defaultButton.callOnClick();
        }

        /**
         * Picks the checked or unchecked drawable as the button background.
         */
        private final void updateCheckState(int position, boolean checked) {
            if (checked) {
                this.defaultButton.setBackgroundResource(R.drawable.check_large_checked);
            } else {
                this.defaultButton.setBackgroundResource(R.drawable.check_large_uncheck);
            }
        }

        public final void bind(int position, CreditCard creditCard) {
            this.tvBankName.setText(creditCard.getBank());
            this.tvLastFourCreditCardNumber.setText(creditCard.getLast_4_number());
            int id = creditCard.getId();
            Integer currentSelectedId = CreditCardListAdapter.selectedCardIdOf(CreditCardListAdapter.this);
            boolean selected = true;
            // A card counts as selected only when a selection exists and its id matches.
            if (currentSelectedId == null || id != currentSelectedId.intValue()) {
                selected = false;
            }
            updateCheckState(position, selected);
            int textColorRes = R.color.colorNeutral_tone2;
            if (selected) {
                textColorRes = R.color.white;
            }
            // Each selected card gets a background chosen by its position from UiUtils, while
            // every unselected card shares the default background. Text is white on a selected
            // card and neutral grey otherwise.
            int creditCardBackground = selected ? UiUtils.getCreditCardBackground(position) : R.drawable.bg_credit_card_default;
            int textColor = ContextCompat.getColor(this.itemView.getContext(), textColorRes);
            this.container.setBackgroundResource(creditCardBackground);
            this.tvBankName.setTextColor(textColor);
            this.tvLastFourCreditCardNumber.setTextColor(textColor);
            this.tvStartText.setTextColor(textColor);
            this.tvMidText.setTextColor(textColor);
            this.tvLastText.setTextColor(textColor);
        }
    }

    /**
     * These static accessors expose the adapter's item, listener and selection state to the
     * holder's static click handler.
     */
    public static final CreditCard cardAt(CreditCardListAdapter creditCardListAdapter, int position) {
        return creditCardListAdapter.getItem(position);
    }

    public static final CardSelectionListener listenerOf(CreditCardListAdapter creditCardListAdapter) {
        return creditCardListAdapter.listener;
    }

    public static final Integer selectedCardIdOf(CreditCardListAdapter creditCardListAdapter) {
        return creditCardListAdapter.selectedCardId;
    }

    public static final void updateSelectedCardId(CreditCardListAdapter creditCardListAdapter, Integer selectedCardId) {
        creditCardListAdapter.selectedCardId = selectedCardId;
    }
}
