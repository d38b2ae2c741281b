/*
 * Builds the bonus-discount choice list. It starts with a "not use" row and a "use bonus" header,
 * and adds an all-bonus row and a typed-amount row once bonus use is chosen. A single mode field
 * doubles as the row position of the chosen option (0 none, 2 all, 3 typed). Each row's view
 * holder compares its position with mode to check its radio button, and calls selectMode on click.
 * selectMode refreshes every row and tells the listener, which can then read getSelectedBonus or
 * isBonusApplied. InputBonusTextListener writes the typed amount back through setInputAmount and
 * the static accessors.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.databinding.ItemAllBonusDiscountBinding;
import com.ixronix.luna.databinding.ItemInputBonusDiscountBinding;
import com.ixronix.luna.databinding.ItemNotUseBonusDiscountBinding;
import com.ixronix.luna.databinding.ItemUseBonusDisountBinding;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BonusDiscountAdapter extends RecyclerView.Adapter<BonusDiscountAdapter.BonusViewHolder> {
    /**
     * Bonus the user holds. It may carry a fraction, which is displayed but truncated when the
     * bonus is applied.
     */
    private final double totalBonus;
    /**
     * Cap on applied bonus: both the all-bonus amount and the typed amount are limited to the
     * smaller of this and the whole part of totalBonus.
     */
    private final int maxBonus;
    private final BonusSelectionListener listener;
    /**
     * Chosen option, equal to its row position. It starts at 0, so only the first two rows show.
     */
    private int mode = 0;
    /**
     * Typed amount, already clamped by InputBonusTextListener. selectMode does not reset it, so it
     * is kept across mode changes.
     */
    private int inputAmount = 0;

    public BonusDiscountAdapter(double totalBonus, int maxBonus, BonusSelectionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.totalBonus = totalBonus;
        this.maxBonus = maxBonus;
        this.listener = listener;
    }

    /**
     * Static accessors let InputBonusTextListener, a separate class, read the adapter's private
     * fields.
     */
    public static final BonusSelectionListener listener(BonusDiscountAdapter adapter) {
        return adapter.listener;
    }

    public static final int maxBonus(BonusDiscountAdapter adapter) {
        return adapter.maxBonus;
    }

    public static final double totalBonus(BonusDiscountAdapter adapter) {
        return adapter.totalBonus;
    }

    // Mode 2 uses all usable bonus, mode 3 the amount typed by the user.
    public final int getSelectedBonus() {
        if (mode == 2) {
            // The double is truncated before capping. totalBonus 12.7 with maxBonus 10 gives
            // min(12, 10) = 10; with maxBonus 20 it gives 12.
            return Math.min((int) totalBonus, maxBonus);
        }

        if (mode == 3) {
            return inputAmount;
        }

        // Mode 0, or any other value, applies no bonus.
        return 0;
    }

    public final int getInputAmount() {
        return inputAmount;
    }

    @Override
    public int getItemCount() {
        // The bonus options are only listed once bonus use is chosen.
        return mode == 0 ? 2 : 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so onCreateViewHolder can pick the layout from the
        // position alone.
        return position;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean isBonusApplied() {
        // In typed mode a zero amount counts as not applied. The all-bonus mode reports true even
        // when its capped amount is 0.
        if (mode == 0) {
            return false;
        }

        if (mode == 3) {
            return inputAmount != 0;
        }

        return true;
    }

    public final void selectMode(int mode) {
        // Row 1 is the "use bonus" header; choosing it selects the all-bonus option.
        if (mode == 1) {
            mode += 1;
        }

        // Mode therefore never holds 1.
        this.mode = mode;
        // A full refresh is needed because the row count changes between 2 and 4, and every radio
        // button depends on mode.
        notifyDataSetChanged();
        // The listener is called after the rows are refreshed, and can read the new value through
        // getSelectedBonus.
        listener.onBonusChanged();
    }

    @Override
    public void onBindViewHolder(BonusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each holder works out its own checked state from the position and the current mode.
        holder.bind(position);
    }

    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType equals the position: 1 is the header, 2 all-bonus and 3 typed; 0 and any other
        // value get the not-use row.
        switch (viewType) {
            case 1:
                ItemUseBonusDisountBinding useBonusBinding = ItemUseBonusDisountBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(useBonusBinding, "inflate(layoutInflater, parent, false)");
                return new UseBonusViewHolder(useBonusBinding);
            case 2:
                ItemAllBonusDiscountBinding allBonusBinding = ItemAllBonusDiscountBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(allBonusBinding, "inflate(layoutInflater, parent, false)");
                return new AllBonusViewHolder(allBonusBinding);
            case 3:
                ItemInputBonusDiscountBinding inputBonusBinding = ItemInputBonusDiscountBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inputBonusBinding, "inflate(layoutInflater, parent, false)");
                return new InputBonusViewHolder(inputBonusBinding);
            default:
                ItemNotUseBonusDiscountBinding notUseBonusBinding = ItemNotUseBonusDiscountBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(notUseBonusBinding, "inflate(layoutInflater, parent, false)");
                return new NotUseBonusViewHolder(notUseBonusBinding);
        }
    }

    public final void setInputAmount(int inputAmount) {
        // Stores the value without refreshing rows or notifying anyone; InputBonusTextListener
        // calls the listener itself afterwards.
        this.inputAmount = inputAmount;
    }

    /**
     * Common base, so the adapter can bind every row with only the position.
     */
    public abstract static class BonusViewHolder extends RecyclerView.ViewHolder {
        public BonusViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public abstract void bind(int position);
    }

    /**
     * Called whenever the chosen mode or the typed amount changes, so the owner can recompute its
     * totals.
     */
    public interface BonusSelectionListener {
        void onBonusChanged();
    }

    public final class NotUseBonusViewHolder extends BonusViewHolder {
        private final ItemNotUseBonusDiscountBinding binding;

        public NotUseBonusViewHolder(ItemNotUseBonusDiscountBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");

            this.binding = binding;

            binding.rbNotUseBonus.setOnClickListener(view -> {
                // Ignoring a click on the option already chosen avoids a needless refresh and
                // listener call.
                if (getMode() == getAdapterPosition()) {
                    return;
                }

                selectMode(getAdapterPosition());
            });

            // A tap anywhere on the row goes through the radio button's handler, so both take one
            // path.
            itemView.setOnClickListener(view -> {
                binding.rbNotUseBonus.callOnClick();
            });
        }

        @Override
        public void bind(int position) {
            binding.rbNotUseBonus.setChecked(position == getMode());
        }
    }

    public final class InputBonusViewHolder extends BonusViewHolder {
        private final ItemInputBonusDiscountBinding binding;

        public InputBonusViewHolder(ItemInputBonusDiscountBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");

            this.binding = binding;

            binding.rbInputBonus.setOnClickListener(view -> {
                if (getMode() == getAdapterPosition()) {
                    return;
                }

                selectMode(getAdapterPosition());
            });

            itemView.setOnClickListener(view -> {
                binding.rbInputBonus.callOnClick();
            });

            // Focusing the amount field selects the typed option; losing focus hides the keyboard.
            binding.etBonus.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    binding.rbInputBonus.callOnClick();
                } else {
                    UiUtils.hideKeyboard(view.getContext(), view);
                }
            });

            // Hands InputBonusTextListener to this field's text-change hook, so the amount is
            // clamped and stored as the user types.
            CommonUtilsKt.addAfterTextChangedListener(binding.etBonus, new InputBonusTextListener(BonusDiscountAdapter.this, binding));
        }

        @Override
        public void bind(int position) {
            binding.rbInputBonus.setChecked(position == getMode());
        }
    }

    public final class AllBonusViewHolder extends BonusViewHolder {
        private final ItemAllBonusDiscountBinding binding;

        public AllBonusViewHolder(ItemAllBonusDiscountBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");

            this.binding = binding;

            binding.rbAllBonus.setOnClickListener(view -> {
                if (getMode() == getAdapterPosition()) {
                    return;
                }

                selectMode(getAdapterPosition());
            });

            itemView.setOnClickListener(view -> {
                binding.rbAllBonus.callOnClick();
            });

            // Set once here rather than in bind, because totalBonus is fixed for the adapter's
            // life. It shows one decimal in the default locale, e.g. 12.34 shows as 12.3.
            binding.tvUserBonus.setText(String.format("%.1f", totalBonus));
        }

        @Override
        public void bind(int position) {
            binding.rbAllBonus.setChecked(position == getMode());
        }
    }

    public final class UseBonusViewHolder extends BonusViewHolder {
        private final ItemUseBonusDisountBinding binding;

        public UseBonusViewHolder(ItemUseBonusDisountBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");

            this.binding = binding;

            binding.rbUseBonus.setOnClickListener(view -> {
                // getMode() never equals 1, so this guard never blocks a header click. From typed
                // mode, a header click switches to all-bonus.
                if (getMode() == getAdapterPosition()) {
                    return;
                }

                selectMode(getAdapterPosition());
            });

            itemView.setOnClickListener(view -> {
                binding.rbUseBonus.callOnClick();
            });
        }

        @Override
        public void bind(int position) {
            // The header stays checked for both the all-bonus and the typed option, not only when
            // mode equals its own position.
            boolean isChecked = getMode() != 0;
            binding.rbUseBonus.setChecked(isChecked);
        }
    }
}
