/*
 * Shows a list of payment choices and reports the user's single choice through
 * PaymentSelectionListener. The choices are saved credit cards, a mobile payment row, offline
 * cash, an inline card entry form and an add-card row. The two flags given at construction pick a
 * PaymentLayout strategy that turns the card count into a row count and per-row view types.
 * onCreateViewHolder maps those types to holder classes, and onBindViewHolder fills them. The
 * selectable holders share one selectedPosition, so checking a row unchecks the previous one and
 * tapping the checked row again clears the choice.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.databinding.ItemPaymentInputPaymentInfoBinding;
import com.ixronix.luna.ui.warranty.pick_payment.payment_type.PaymentLayout;
import com.ixronix.luna.ui.warranty.pick_payment.payment_type.PaymentLayoutCardOnly;
import com.ixronix.luna.ui.warranty.pick_payment.payment_type.PaymentLayoutCash;
import com.ixronix.luna.ui.warranty.pick_payment.payment_type.PaymentLayoutLinePay;
import com.ixronix.luna.ui.warranty.pick_payment.payment_type.PaymentLayoutLinePayCash;
import com.ixronix.luna.ui.warranty.pick_payment.payment_type.PaymentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import static com.ixronix.luna.ViewIds.btn_payment_text_addCreditCard;
import static com.ixronix.luna.ViewIds.iv_payment_text_mobilePayment_icon;
import static com.ixronix.luna.ViewIds.rb_offline_pay;
import static com.ixronix.luna.ViewIds.rb_payment_text_creditCard;
import static com.ixronix.luna.ViewIds.rb_payment_text_mobilePayment;
import static com.ixronix.luna.ViewIds.tv_payment_text_creditCard_alias;
import static com.ixronix.luna.ViewIds.tv_payment_text_creditCard_bankName;
import static com.ixronix.luna.ViewIds.tv_payment_text_creditCard_last4Digits;
import static com.ixronix.luna.ViewIds.tv_payment_text_mobilePayment_name;

/*
 * PaymentMethodAdapter.java
 */
public final class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*
     * Fields
     */
    final PaymentSelectionListener listener;
    /**
     * Together with inputPaymentEnabled these form four combinations, and the layout is fixed at
     * construction because createPaymentType runs only from the constructor.
     */
    private final boolean linePayEnabled;
    private final boolean inputPaymentEnabled;
    /**
     * Saved cards in display order; onBindViewHolder and the card click handler index this list
     * with the adapter position, so card rows are expected at positions 0 to size-1.
     */
    private final List<CreditCard> cards = new ArrayList<>();
    /**
     * Strategy that gives the row count and each row's view type from the card count alone.
     */
    private final PaymentLayout paymentType;

    /**
     * Adapter position of the one checked row across every selectable holder type, or -1 for none;
     * because all click handlers share it, choosing cash unchecks a card and vice versa.
     */
    private int selectedPosition = -1;

    /*
     * Public constructors
     */
    // Kotlin default-argument constructor: mask bits 2 and 4 reset the matching flag to false
    public PaymentMethodAdapter(PaymentSelectionListener listener,
                                boolean linePayEnabled,
                                boolean inputPaymentEnabled,
                                int defaultsMask,
                                DefaultConstructorMarker marker) {
        // Example: a mask of 6 sets bits 2 and 4, so both flags become false and the layout is
        // PaymentLayoutCardOnly whatever was passed; the listener is not masked and passes through
        // unchanged.
        this(listener,
                (defaultsMask & 2) != 0 ? false : linePayEnabled,
                (defaultsMask & 4) != 0 ? false : inputPaymentEnabled);
    }

    public PaymentMethodAdapter(PaymentSelectionListener listener,
                                boolean linePayEnabled,
                                boolean inputPaymentEnabled) {
        this.listener = listener;
        this.linePayEnabled = linePayEnabled;
        this.inputPaymentEnabled = inputPaymentEnabled;
        // Must come after both flag assignments, since createPaymentType reads them.
        this.paymentType = createPaymentType();
    }

    /*
     * Private methods
     */
    private PaymentLayout createPaymentType() {
        // The both-true case has to be tested first, otherwise the linePay-only branch would take
        // it and the input payment row would be lost.
        if (linePayEnabled && inputPaymentEnabled) {
            return new PaymentLayoutLinePayCash();
        }
        else if (linePayEnabled) {
            return new PaymentLayoutLinePay();
        }
        else if (inputPaymentEnabled) {
            return new PaymentLayoutCash();
        }
        else {
            return new PaymentLayoutCardOnly();
        }
    }

    /*
     * Public methods
     */
    public void clearSelection() {
        // Resets without calling the listener, and redraws every row because the previously
        // checked position is not kept.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /*
     * Override methods
     */
    @Override
    public int getItemCount() {
        // The count depends only on the strategy and the card count, so it changes only when
        // setData replaces the cards.
        return paymentType.getAdjustedIndex(cards.size());
    }

    /**
     * Returns [PaymentType] ordinal in int format
     * Each item has different types to distinguish views
     */
    @Override
    public int getItemViewType(int position) {
        // The returned int must equal a PaymentType ordinal tested in onCreateViewHolder; any
        // other value produces an add-card row there.
        return paymentType.getType(position, cards.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class, not viewType; every selectable row sets its checked
        // state from selectedPosition on each bind, which is why the click handlers only need
        // notifyItemChanged to move the check mark.
        Context context = holder.itemView.getContext();
        if (holder instanceof LinePayViewHolder) {
            // Mobile payment (line) selected, true if position matches selectedPosition; else false
            LinePayViewHolder linePayViewHolder = (LinePayViewHolder) holder;
            linePayViewHolder.getRadioButton().setChecked(position == selectedPosition);

            // Mobile payment (line) icon view
            linePayViewHolder.getIconView().setImageResource(R.drawable.image_linepay);

            // Mobile payment (line) name view
            linePayViewHolder.getNameView().setText(context.getString(R.string.confirmWashCar_linePay));
        }
        else if (holder instanceof CashViewHolder) {
            // offline payment selected, true if position matches selectedPosition; else false
            CashViewHolder cashViewHolder = (CashViewHolder) holder;
            cashViewHolder.getRadioButton().setChecked(position == selectedPosition);
        }
        else if (holder instanceof AddCardViewHolder) {
            // The add-card row shows nothing per position; its click handler is attached once in
            // its constructor.
            return;
        }
        else if (holder instanceof CreditCardViewHolder) {
            // Credit card selected, true if position matches selectedPosition; else false
            CreditCard currentCardInfo = cards.get(position);
            // The position is used directly as the cards index, so the row at position 3 shows
            // cards.get(3).
            CreditCardViewHolder creditCardViewHolder = (CreditCardViewHolder) holder;
            creditCardViewHolder.getRadioButton().setChecked(position == selectedPosition);

            // Credit card bank name, or empty string
            String bankName = currentCardInfo.getBank() == null ? "" : currentCardInfo.getBank();
            creditCardViewHolder.getBankNameView().setText(bankName);

            // Credit card alias name, or empty string
            String aliasName = currentCardInfo.getNickname() == null ? "" : currentCardInfo.getNickname();
            creditCardViewHolder.getAliasView().setText(aliasName);

            // Credit card last 4 digits, or empty string
            String last4Digits = currentCardInfo.getLast_4_number();
            // Setting empty text on null matters because a recycled holder would otherwise keep
            // the previous card's digits; the bank and alias views above follow the same rule.
            if (last4Digits != null) {
                // Last 4 digits formatted as an obfuscated card number
                String obfuscatedText = context.getString(R.string.payment_text_creditCard_obfuscatedNumbers, last4Digits);
                creditCardViewHolder.getLast4DigitsView().setText(obfuscatedText);
            } else {
                creditCardViewHolder.getLast4DigitsView().setText("");
            }
        }
        else if (holder instanceof InputPaymentViewHolder) {
            ItemPaymentInputPaymentInfoBinding binding =
                    ((InputPaymentViewHolder) holder).getBinding();

            boolean isSelected = position == selectedPosition;
            binding.rbInputPayment.setChecked(isSelected);
            // The entry form group is visible only while this row is checked; binding changes
            // visibility only and does not reset what was typed.
            binding.grpPaymentInfo.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder holder;
        // Each layout below is inflated with attachToRoot false because RecyclerView attaches the
        // row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // View types are compared with PaymentType ordinals, matching what getItemViewType returns
        // through the strategy.
        if (viewType == PaymentType.CREDIT_CARD.ordinal()) {
            /*
             * Creates ViewHolder for Credit Card
             */
            View view = layoutInflater.inflate(R.layout.item_rb_payment_text_credit_card, parent, false); // Credit card layout
            holder = new CreditCardViewHolder(view);
        }
        else if (viewType == PaymentType.LINE_PAY.ordinal()) {
            /*
             * Creates ViewHolder for Mobile payment(line)
             */
            View view = layoutInflater.inflate(R.layout.item_payment_text_mobile_payment, parent, false); // mobile payment(line) layout
            holder = new LinePayViewHolder(view);
        }
        else if (viewType == PaymentType.CASH.ordinal()) {
            /*
             * Creates ViewHolder for offline payment
             */
            View view = layoutInflater.inflate(R.layout.item_payment_offline, parent, false); // offline payment layout
            holder = new CashViewHolder(view);
        }
        else if (viewType == PaymentType.INPUT_PAYMENT_INFO.ordinal()) {
            // This row uses view binding so the holder and InputCardChangeListener can reach the
            // radio button, form, checkbox and group directly.
            ItemPaymentInputPaymentInfoBinding binding =
                    ItemPaymentInputPaymentInfoBinding.inflate(layoutInflater, parent, false);
            holder = new InputPaymentViewHolder(binding);
        }
        else {
            /*
             * else, creates ViewHolder for Add Payment
             */
            View view = layoutInflater.inflate(R.layout.item_payment_add_payment, parent, false); // Add payment layout
            // Fallback for every viewType not matched above.
            holder = new AddCardViewHolder(view);
        }

        return holder;
    }

    /*
     * Callbacks for the chosen payment method
     */
    public interface PaymentSelectionListener {
        /**
         * Fired only by the add-card row's button.
         */
        void onAddCardClick();

        /**
         * Receives the form data and set-default flag when the input row is checked, when the form
         * or checkbox changes, and (null, false) when the row is unchecked.
         */
        void onInputPaymentChanged(InputCreditCard inputCreditCard, boolean setDefault);

        /**
         * Receives "CREDIT_CARD" with the chosen card, "LINE_PAY" or "CASH" with a null card, or
         * (null, null) when the checked row is tapped again.
         */
        void onPaymentSelected(String paymentType, CreditCard creditCard);
    }

    //<editor-fold desc="" defaultstate="collapsed">
    /*
     * CreditCardViewHolder inner class
     */
    private final class CreditCardViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton radioButton;
        private final TextView bankNameView;
        private final TextView aliasView;
        private final TextView last4DigitsView;

        public RadioButton getRadioButton() {
            return radioButton;
        }

        public TextView getLast4DigitsView() {
            return last4DigitsView;
        }

        public TextView getAliasView() {
            return aliasView;
        }

        public TextView getBankNameView() {
            return bankNameView;
        }

        /**
         * Row taps are redirected to the radio button so both go through one selection path.
         */
        public CreditCardViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(rb_payment_text_creditCard);
            bankNameView = itemView.findViewById(tv_payment_text_creditCard_bankName);
            aliasView = itemView.findViewById(tv_payment_text_creditCard_alias);
            last4DigitsView = itemView.findViewById(tv_payment_text_creditCard_last4Digits);

            itemView.setOnClickListener(v -> radioButton.performClick());
            radioButton.setOnClickListener(v -> {
                // current selected position
                int oldPosition = selectedPosition;

                // Example: with row 2 checked, tapping row 3 gives oldPosition 2 and
                // selectedPosition 3, redraws rows 2 and 3 and reports cards.get(3); tapping row 2
                // again matches oldPosition, so the choice clears to -1. getAdapterPosition
                // returns RecyclerView.NO_POSITION (-1) while a position is unknown, which this
                // code treats as no selection.
                selectedPosition = this.getAdapterPosition();
                if (selectedPosition == oldPosition) {
                    selectedPosition = -1;
                }

                // uncheck the previous selection
                if (oldPosition > -1) {
                    // Redraws the old row so onBindViewHolder draws it unchecked.
                    notifyItemChanged(oldPosition);
                }

                // check current selection
                if (selectedPosition > -1) {
                    notifyItemChanged(selectedPosition);
                    if (listener != null) {
                        // The card is looked up by the same adapter position, relying on card rows
                        // lining up with the cards list.
                        listener.onPaymentSelected("CREDIT_CARD", cards.get(selectedPosition));
                    }
                } else {
                    notifyItemChanged(oldPosition);
                    // Deselection is reported with both arguments null.
                    if (listener != null) listener.onPaymentSelected(null, null);
                }
            });
        }
    }
    //</editor-fold>

    //<editor-fold desc="" defaultstate="collapsed">
    /*
     * LinePayViewHolder inner class
     */
    private final class LinePayViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton radioButton;
        private final ImageView iconView;
        private final TextView nameView;

        public RadioButton getRadioButton() {
            return radioButton;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        /**
         * Same toggle logic as the card holder, but it reports "LINE_PAY" with no card; the icon
         * and name are filled in onBindViewHolder.
         */
        public LinePayViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(rb_payment_text_mobilePayment);
            iconView = itemView.findViewById(iv_payment_text_mobilePayment_icon);
            nameView = itemView.findViewById(tv_payment_text_mobilePayment_name);

            itemView.setOnClickListener(v -> radioButton.performClick());
            radioButton.setOnClickListener(v -> {
                // current selected position
                int oldPosition = selectedPosition;

                selectedPosition = this.getAdapterPosition();
                if (selectedPosition == oldPosition) {
                    selectedPosition = -1;
                }

                // uncheck the previous selection
                if (oldPosition > -1) {
                    notifyItemChanged(oldPosition);
                }

                // check current selection
                if (selectedPosition > -1) {
                    notifyItemChanged(selectedPosition);
                    if (listener != null) {
                        listener.onPaymentSelected("LINE_PAY", null);
                    }
                } else {
                    notifyItemChanged(oldPosition);
                    if (listener != null) listener.onPaymentSelected(null, null);
                }
            });
        }
    }
    //</editor-fold>

    //<editor-fold desc="" defaultstate="collapsed">
    /*
     * CashViewHolder inner class
     */
    private final class CashViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton radioButton;

        public RadioButton getRadioButton() {
            return radioButton;
        }

        /**
         * Same selection toggle as the other rows, reporting "CASH" with no card.
         */
        public CashViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(rb_offline_pay);

            itemView.setOnClickListener(v -> radioButton.performClick());
            radioButton.setOnClickListener(v -> {
                // current selected position
                int oldPosition = selectedPosition;

                selectedPosition = this.getAdapterPosition();
                if (selectedPosition == oldPosition) {
                    selectedPosition = -1;
                }

                // uncheck the previous selection
                if (oldPosition > -1) {
                    notifyItemChanged(oldPosition);
                }

                // check current selection
                if (selectedPosition > -1) {
                    notifyItemChanged(selectedPosition);
                    if (listener != null) {
                        listener.onPaymentSelected("CASH", null);
                    }
                } else {
                    notifyItemChanged(oldPosition);
                    if (listener != null) listener.onPaymentSelected(null, null);
                }
            });
        }
    }
    //</editor-fold>

    //<editor-fold desc="" defaultstate="collapsed">
    /*
     * AddCardViewHolder inner class
     */
    private final class AddCardViewHolder extends RecyclerView.ViewHolder {
        private final Button addButton;

        public AddCardViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the button triggers onAddCardClick, and this row never changes
            // selectedPosition, so it can't become the checked row.
            addButton = itemView.findViewById(btn_payment_text_addCreditCard);
            addButton.setOnClickListener(v -> {
                if (listener != null) listener.onAddCardClick();
            });
        }
    }
    //</editor-fold>

    //<editor-fold desc="" defaultstate="collapsed">
    /*
     * InputPaymentViewHolder inner class
     */
    final class InputPaymentViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentInputPaymentInfoBinding binding;

        /**
         * Besides the shared toggle, three sources report input payment changes: the radio button,
         * the set-default checkbox and the card form's own listener.
         */
        public InputPaymentViewHolder(ItemPaymentInputPaymentInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> binding.rbInputPayment.performClick());
            binding.rbInputPayment.setOnClickListener(v -> {
                // current selected position
                int oldPosition = selectedPosition;

                selectedPosition = this.getAdapterPosition();
                if (selectedPosition == oldPosition) {
                    selectedPosition = -1;
                }

                // deselect the previous selection
                if (oldPosition > -1) {
                    notifyItemChanged(oldPosition);
                }

                // select current selection
                if (selectedPosition > -1) {
                    notifyItemChanged(selectedPosition);
                    // On selection the form's current data is sent at once, so the listener has
                    // input payment data without waiting for the next edit.
                    InputCreditCard data = binding.vInputCreditCard.getData();
                    if (listener != null) {
                        listener.onInputPaymentChanged(data, binding.cbSetDefault.isChecked());
                    }
                } else {
                    notifyItemChanged(oldPosition);
                    if (listener != null) {
                        // Deselecting this row is reported through onInputPaymentChanged with
                        // (null, false), not through onPaymentSelected.
                        listener.onInputPaymentChanged(null, false);
                    }
                }
            });

            // Fires on each checkbox toggle, even while the row is unchecked, sending the current
            // form data with the new flag.
            binding.cbSetDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
                InputCreditCard data = binding.vInputCreditCard.getData();
                if (listener != null) {
                    listener.onInputPaymentChanged(data, isChecked);
                }
            });

            // Form edits go through InputCardChangeListener, which reads this same binding and
            // calls this adapter's listener.
            binding.vInputCreditCard.setListener(new InputCardChangeListener(binding, PaymentMethodAdapter.this));
        }

        public ItemPaymentInputPaymentInfoBinding getBinding() {
            return binding;
        }
    }
    //</editor-fold>

    /**
     * set data to adapter
     */
    public void setData(List<? extends CreditCard> data) {
        // A null list is ignored and the current cards are kept; otherwise the elements are copied
        // into the adapter's own list, so later changes to the caller's list are not seen until
        // setData runs again.
        if (data == null)
            return;
        cards.clear();
        cards.addAll(data);
        // A full refresh is used because the row count and every card row may change;
        // selectedPosition is not reset here, only by clearSelection or a toggle.
        notifyDataSetChanged();
    }
}
