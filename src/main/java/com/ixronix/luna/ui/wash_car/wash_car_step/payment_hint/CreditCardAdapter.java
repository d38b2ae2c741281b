/*
 * Lists credit cards with a check box per row and keeps one selected card id, plus a default card
 * id whose row gets a suffix on its bank name. Tapping a row or its box toggles that card. A
 * checked box makes the card the selection, and an unchecked box clears the selection. The
 * optional listener then hears the new card or null, and every row is rebound so only the selected
 * one stays checked. The checkable flag chooses check-box or radio artwork, and the host sets the
 * default and initial selection ids.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.CreditCard;

/**
 * This class extends {@link BaseAdapter} to show credit cards.
 * listener: the {@link CreditCardSelectListener} if passed or null otherwise.
 * checkable: whether the check box drawable (true) or the radio drawable (false) is used.
 */
public final class CreditCardAdapter extends BaseAdapter<CreditCard> {

    /**
     * This only labels a row as the default; it does not select it.
     */
    private Integer defaultCardId;
    /**
     * Null means nothing is selected. The match is by card id, not by list position, so the
     * selection survives a reload as long as that id is still in the data.
     */
    private Integer selectedCardId;
    private final boolean checkable;
    private CreditCardSelectListener listener;

    public interface CreditCardSelectListener {
        void onCardSelected(CreditCard card);
    }

    public CreditCardAdapter(boolean checkable, CreditCardSelectListener listener) {
        this.checkable = checkable;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new CreditCardViewHolder(view);
    }

    /**
     * Scans the current data for the card whose id equals the selection. It returns null when
     * nothing is selected or when the id is absent; for example, selection 9 against cards 7 and 8
     * gives null.
     */
    public final CreditCard getSelectedCard() {
        for (CreditCard card : data) {
            Integer selectedId = getSelectedCardId();
            if (selectedId != null && card.getId() == selectedId.intValue()) {
                return card;
            }
        }
        return null;
    }

    public final Integer getSelectedCardId() {
        return selectedCardId;
    }

    public final boolean isCheckable() {
        return checkable;
    }

    public final void setDefaultCardId(Integer defaultCardId) {
        this.defaultCardId = defaultCardId;
    }

    public final void setSelectedCardId(Integer selectedCardId) {
        this.selectedCardId = selectedCardId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreditCardViewHolder viewHolder = (CreditCardViewHolder) holder;
        CreditCard card = data.get(position);
        Context context = holder.itemView.getContext();

        // Set the checked state.
        CheckBox checkBox = viewHolder.getCheckBox();
        if (checkBox != null) {
            Integer selectedId = getSelectedCardId();
            // Rebinding every row from the stored id is what unchecks the previously selected row
            // after another one is picked.
            checkBox.setChecked(selectedId != null && selectedId.intValue() == card.getId());
        }

        // Set the bank name of the credit card and mark as the current
        // default credit card if necessary.
        String bankName = card.getBank() == null ? "" : card.getBank();
        // When the id matches, the default-card text is appended after the bank name. A card with
        // a null bank and the default id shows only that suffix.
        if (defaultCardId != null && defaultCardId.intValue() == card.getId()) {
            bankName = bankName + context.getString(R.string.payment_text_defaultCreditCard);
        }
        TextView bankNameText = viewHolder.getBankNameText();
        if (bankNameText != null) {
            bankNameText.setText(bankName);
        }

        // Set the nickname of the credit card.
        String nickname = card.getNickname() == null ? "" : card.getNickname();
        TextView aliasText = viewHolder.getAliasText();
        if (aliasText != null) {
            aliasText.setText(nickname);
        }

        // Set the last 4 digits of the credit card.
        String lastDigits = card.getLast_4_number();
        TextView last4Text = viewHolder.getLast4Text();
        if (last4Text != null) {
            // A null last-four value clears the text rather than formatting the resource, so a
            // recycled row does not keep another card's digits.
            last4Text.setText(lastDigits != null
                    ? context.getString(R.string.payment_text_creditCard_obfuscatedNumbers, lastDigits) : "");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_cb_payment_text_credit_card;
    }

    /**
     * This class extends {@link RecyclerView.ViewHolder}.
     * bankNameText: the top text view of the view holder.
     * aliasText: the alias text view of the view holder.
     * last4Text: the text view displaying the last 4 digits of a credit card.
     */
    private final class CreditCardViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;

        private TextView bankNameText;

        private TextView aliasText;

        private TextView last4Text;

        public CreditCardViewHolder(View itemView) {
            super(itemView);
            // A click anywhere on the row is forwarded to the box, so the row and the box share
            // one toggle path. checkBox is assigned before the constructor returns, before any
            // click can arrive.
            itemView.setOnClickListener(view -> {
                if (checkBox != null) {
                    checkBox.performClick();
                }
            });

            CheckBox box = itemView.findViewById(ViewIds.cb_payment_text_creditCard);
            // isCheckable reads the adapter's flag, which is fixed at construction, so all rows of
            // one adapter use the same artwork.
            box.setButtonDrawable(isCheckable() ? R.drawable.sel_checkbox_default_credit_card_grey_shadow
                    : R.drawable.sel_radio);
            box.setOnClickListener(view -> {
                // NO_POSITION comes up while the row is being removed or the list is mid-update;
                // the click is dropped then instead of indexing the data.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // CheckBox toggles itself before its click listener runs, so isChecked is already
                // the new state. A tap that checks picks this card, and a tap that unchecks sets
                // the selection to null.
                CreditCard card = box.isChecked() ? data.get(position) : null;
                setSelectedCardId(card != null ? Integer.valueOf(card.getId()) : null);
                if (listener != null) {
                    listener.onCardSelected(card);
                }
                // A full refresh is needed because the previously checked row lives in another
                // holder and must be rebound to uncheck.
                notifyDataSetChanged();
            });
            checkBox = box;

            bankNameText = itemView.findViewById(ViewIds.tv_payment_text_creditCard_bankName);

            aliasText = itemView.findViewById(ViewIds.tv_payment_text_creditCard_alias);

            last4Text = itemView.findViewById(ViewIds.tv_payment_text_creditCard_last4Digits);
        }

        public final CheckBox getCheckBox() {
            return checkBox;
        }

        public final TextView getLast4Text() {
            return last4Text;
        }

        public final TextView getAliasText() {
            return aliasText;
        }

        public final TextView getBankNameText() {
            return bankNameText;
        }
    }
}
