/*
 * Shows gift vouchers in a RecyclerView list, diffing submitted lists by voucher id and binding
 * each row's image, name, price and remaining count. A tap on a row's container reads the voucher
 * at the holder's current position and passes its non-null id to the function given to the
 * constructor. The adapter does nothing else on a click. Rows whose remaining count is exactly
 * zero get an overlay and a different count color.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.GiftVoucher;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiftVoucherAdapter extends ListAdapter<GiftVoucher, GiftVoucherAdapter.GiftVoucherViewHolder> {
    /**
     * Receives the tapped voucher's id. The Unit it returns is ignored.
     */
    private final Function1<? super Integer, Unit> clickListener;

    public GiftVoucherAdapter(Function1<? super Integer, Unit> giftVoucherClickListener) {
        super(new GiftVoucherDiffCallback());
        clickListener = giftVoucherClickListener;
    }

    @Override
    public GiftVoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_voucher, parent, false);
        return new GiftVoucherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftVoucherAdapter.GiftVoucherViewHolder holder, int position) {
        GiftVoucher giftVoucher = getItem(position);
        holder.bind(giftVoucher);
    }

    public final class GiftVoucherViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final ImageView image;
        private final TextView title;
        private final TextView points;
        private final TextView count;
        private final ConstraintLayout noVoucherLayer;

        public GiftVoucherViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.cl_gift_voucher);
            image = itemView.findViewById(ViewIds.iv_gift_voucher);
            title = itemView.findViewById(ViewIds.tv_title);
            points = itemView.findViewById(ViewIds.tv_point);
            count = itemView.findViewById(ViewIds.tv_count);
            noVoucherLayer = itemView.findViewById(ViewIds.cl_no_gift_voucher);
            // The listener is set once per holder, so it looks the item up at click time instead
            // of capturing the bound voucher. A click while the position is pending or removed
            // gives NO_POSITION and is ignored, as is a voucher with a null id.
            container.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Integer id = getItem(position).getId();
                if (id == null) {
                    return;
                }
                clickListener.invoke(id);
            });
        }

        public final void bind(GiftVoucher giftVoucher) {
            Integer remainingNumber = giftVoucher.getRemaining_number();
            int color;
            // Only an explicit zero counts as sold out: remaining 0 shows the overlay and uses
            // tone4, while null or 5 hides it and uses tone2. Both branches set the visibility,
            // which a recycled holder needs so an overlay left from an earlier sold-out row does
            // not stick.
            if (remainingNumber == null || remainingNumber != 0) {
                noVoucherLayer.setVisibility(View.GONE);
                color = R.color.colorNeutral_tone2;
            } else {
                noVoucherLayer.setVisibility(View.VISIBLE);
                color = R.color.colorNeutral_tone4;
            }
            // The voucher's image value is appended to a fixed base address and loaded through
            // Glide, which is bound to this row's ImageView.
            String imageUrl = "https://images.example/web/" + giftVoucher.getImage();
            Glide.with(image).load(imageUrl).into(image);
            title.setText(giftVoucher.getName());
            points.setText(String.valueOf(giftVoucher.getPrice()));
            count.setText(String.valueOf(giftVoucher.getRemaining_number()));
            count.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        }
    }

    /**
     * Items are matched by id, so a voucher whose fields change keeps its row and is rebound.
     * Contents are compared with GiftVoucher's equals, and two null ids count as the same item.
     */
    private static final class GiftVoucherDiffCallback extends DiffUtil.ItemCallback<GiftVoucher> {
        GiftVoucherDiffCallback() {}

        @Override
        public boolean areContentsTheSame(GiftVoucher oldItem, GiftVoucher newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(GiftVoucher oldItem, GiftVoucher newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    }
}
