/*
 * Fills one row per receipt item with the item's description, quantity and unit price, the last
 * two printed with one decimal and rounded half up. Quantity and price arrive as text and are
 * parsed here. A quantity that is missing or not a number shows as 0.0, while an unparsable price
 * leaves the price blank. Each holder looks up its row views once and reuses them on every bind.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.Receipt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class ReceiptItemAdapter extends BaseAdapter<Receipt.ReceiptItem> {

    @Override
    protected int getLayoutResId() {
        return R.layout.item_receipt_item;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View rootView) {
        Objects.requireNonNull(rootView);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Receipt.ReceiptItem item = data.get(position);

        // A holder of any other type is skipped, leaving that row unbound.
        ItemViewHolder h = holder instanceof ItemViewHolder ? (ItemViewHolder) holder : null;
        if (h != null) {
            String description = item.getDescription();
            h.getNameView().setText(description == null ? "" : description);
            // One decimal, rounded half up: "2.25" prints as 2.3 and "2" prints as 2.0.
            DecimalFormat decimalFormatter = new DecimalFormat("0.0");
            decimalFormatter.setRoundingMode(RoundingMode.HALF_UP);

            String quantity = item.getQuantity();
            double quantityValue = 0.0;
            if (quantity != null) {
                Double parsedQuantity = StringsKt.toDoubleOrNull(quantity);
                if (parsedQuantity != null) {
                    quantityValue = parsedQuantity;
                }
            }
            String formattedQuantity = decimalFormatter.format(quantityValue);
            h.getQuantityView().setText(formattedQuantity == null ? "" : formattedQuantity);
            // A price that does not parse blanks the price field, unlike the quantity, which falls
            // back to 0.0.
            Double price = StringsKt.toDoubleOrNull(item.getUnitPrice());
            h.getPriceView().setText(price != null
                    ? context.getString(R.string.receiptDetail_cost, decimalFormatter.format(price.doubleValue()))
                    : "");
        }
    }

    private final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView quantityView;
        private final TextView priceView;

        /**
         * Finds the three row text views once so that binding does not search the layout again.
         */
        public ItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(ViewIds.tv_receiptItem_itemName);
            quantityView = view.findViewById(ViewIds.tv_receiptItem_itemQuantity);
            priceView = view.findViewById(ViewIds.tv_receiptItem_itemPrice);
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final TextView getPriceView() {
            return priceView;
        }

        public final TextView getQuantityView() {
            return quantityView;
        }
    }
}
