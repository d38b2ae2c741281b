/*
 * Shows warranty items in a RecyclerView, one row per item with its name and "x" quantity, on
 * backgrounds that alternate by row position. ListAdapter diffs each submitted list through the
 * shared DiffCallback, then creates holders from an inflated ItemWarrantyDetailBinding and binds
 * each item into its holder.
 */
package com.ixronix.luna.ui.warranty.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.databinding.ItemWarrantyDetailBinding;

public final class WarrantyDetailAdapter extends ListAdapter<WarrantyItem, WarrantyDetailAdapter.WarrantyItemViewHolder> {
    /**
     * One shared callback instance, handed to ListAdapter by the constructor so every list
     * submitted with submitList is diffed the same way.
     */
    public static final DiffCallback diffCallback = new DiffCallback();

    public WarrantyDetailAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(WarrantyItemViewHolder viewHolder, int position) {
        WarrantyItem item = getItem(position);
        viewHolder.bind(item);
    }

    @Override
    public WarrantyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since RecyclerView attaches the row view itself.
        ItemWarrantyDetailBinding binding = ItemWarrantyDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new WarrantyItemViewHolder(binding);
    }

    public final class WarrantyItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemWarrantyDetailBinding binding;

        public WarrantyItemViewHolder(ItemWarrantyDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(WarrantyItem data) {
            // Even positions get the rounded, bordered drawable and odd positions get the neutral
            // colour, so rows alternate 0 bordered, 1 coloured, 2 bordered. If getAdapterPosition
            // returns -1, -1 % 2 is -1, so the row takes the colour branch.
            binding.ivWarrantyDetailBg.setBackground(getAdapterPosition() % 2 == 0
                    ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.round_corner_white_bg_lightgray_border)
                    : ContextCompat.getDrawable(binding.getRoot().getContext(), R.color.colorNeutral_tone6));
            binding.tvWarrantyDetailItem.setText(data.getName());
            binding.tvWarrantyDetailQuantity.setText("x " + data.getQty());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<WarrantyItem> {
        private DiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(WarrantyItem oldData, WarrantyItem newData) {
            // Rows match by id, so an item keeps its row when the list is replaced.
            return oldData.getId() == newData.getId();
        }

        @Override
        public boolean areContentsTheSame(WarrantyItem oldData, WarrantyItem newData) {
            // Compares references, so an equal but newly created object with the same id counts as
            // changed and its row is rebound.
            return oldData == newData;
        }
    }
}
