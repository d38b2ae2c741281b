/*
 * Shows one row per wash-car plant with its name and its default card, and reports row taps to an
 * OnCreditCardSelectedListener. Each ViewHolder fills its binding in bind and wires its root
 * view's click in the constructor. On a tap, the click handler reads the item at the tapped
 * position again through getItems and passes on the plant id and the card id.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPayment;
import com.ixronix.luna.databinding.ItemWashCarPlantDefaultPaymentBinding;

import java.util.List;

public final class WashCarDefaultPaymentAdapter extends RecyclerView.Adapter<WashCarDefaultPaymentAdapter.ViewHolder> {

    public interface OnCreditCardSelectedListener {

        /**
         * washCarPlantId is never null here, because rows whose id is null return before calling
         * this. defaultCreditCardId is null when the plant has no default card.
         */
        void onCreditCardSelected(int washCarPlantId, Integer defaultCreditCardId);
    }

    /**
     * The list is held as given, without a copy, and is never replaced. getItemCount and
     * onItemClick both read it, so it must not be null.
     */
    private final List<WashCarPlantDefaultPayment> items;

    private final OnCreditCardSelectedListener listener;

    public WashCarDefaultPaymentAdapter(OnCreditCardSelectedListener listener, List<WashCarPlantDefaultPayment> washCarPlantDefaultPayments) {
        super();
        this.listener = listener;
        this.items = washCarPlantDefaultPayments;
    }

    /**
     * These static accessors let the ViewHolder's static click handler read the adapter's private
     * fields.
     */
    public static final OnCreditCardSelectedListener getListener(WashCarDefaultPaymentAdapter adapter) {
        return adapter.listener;
    }

    public static final List<WashCarPlantDefaultPayment> getItems(WashCarDefaultPaymentAdapter adapter) {
        return adapter.items;
    }

    @Override
    public void onBindViewHolder(WashCarDefaultPaymentAdapter.ViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public WashCarDefaultPaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTpe) {
        ItemWashCarPlantDefaultPaymentBinding binding = ItemWashCarPlantDefaultPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemWashCarPlantDefaultPaymentBinding binding;

        public ViewHolder(ItemWashCarPlantDefaultPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder here rather than in bind, so a recycled holder
            // keeps one listener that looks up the current position at click time.
            binding.getRoot().setOnClickListener(v -> onItemClick(WashCarDefaultPaymentAdapter.this, this, v));
        }

        public final void bind(WashCarPlantDefaultPayment washCarPlantDefaultPayment) {
            ItemWashCarPlantDefaultPaymentBinding binding = this.binding;
            Context context = itemView.getContext();

            binding.tvWashCarPlant.setText(washCarPlantDefaultPayment.getName());
            WashCarPlantDefaultPayment.DefaultCreditCard defaultCreditCard = washCarPlantDefaultPayment.getDefaultCreditCard();
            if (defaultCreditCard == null) {
                // With no default card the row shows the no-default text. With a card, a missing
                // bank or last-four value becomes "-"; for example, a null bank with last four
                // 1234 passes "-" and "1234" to the format string.
                binding.tvCreditCard.setText(context.getString(R.string.washCarPlantDefaultPayment_noDefaultPayment));
            } else {
                String bank = defaultCreditCard.getBank();
                if (bank == null) {
                    bank = "-";
                }

                String last4Number = defaultCreditCard.getLast4Number();
                if (last4Number == null) {
                    last4Number = "-";
                }

                binding.tvCreditCard.setText(context.getString(R.string.washCarPlantDefaultPayment_defaultCreditCard, bank, last4Number));
            }

        }

        private static final void onItemClick(WashCarDefaultPaymentAdapter adapter, WashCarDefaultPaymentAdapter.ViewHolder holder, View view) {
            // NO_POSITION means the holder has no current item, for example while that item is
            // being removed, so the tap is ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Integer id = ((WashCarPlantDefaultPayment) getItems(adapter).get(position)).getId();
            // A plant without an id cannot be passed as the int washCarPlantId, so taps on its row
            // are ignored.
            if (id == null) {
                return;
            }

            int washCarPlantId = id.intValue();
            WashCarPlantDefaultPayment.DefaultCreditCard defaultCreditCard = ((WashCarPlantDefaultPayment) getItems(adapter).get(position)).getDefaultCreditCard();
            Integer creditCardId = defaultCreditCard == null ? null : defaultCreditCard.getId();
            getListener(adapter).onCreditCardSelected(washCarPlantId, creditCardId);
        }

    }
}
