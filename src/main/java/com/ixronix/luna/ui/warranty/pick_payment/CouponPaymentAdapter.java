package com.ixronix.luna.ui.warranty.pick_payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.databinding.ItemCouponPaymentAllBonusBinding;
import com.ixronix.luna.databinding.ItemCouponPaymentInputBinding;
import com.ixronix.luna.databinding.ItemCouponPaymentInputBonusBinding;
import com.ixronix.luna.databinding.ItemCouponPaymentNoneBinding;
import com.ixronix.luna.databinding.ItemCouponPaymentSelectBinding;
import com.ixronix.luna.databinding.ItemCouponPaymentUseBinding;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.DiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.NoDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.SelectedCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The discount choices of the payment page as one radio group: no discount, or a discount of the
 * kind picked in the "use" row (a coupon typed in or picked from the list, or bonus points, all
 * that may be used or a typed-in number). Bonus points are capped by the user's points and by the
 * cost.
 */
public final class CouponPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CouponPaymentListener {
        void onSelectionChanged();

        void onCouponEntered(String couponCode);

        void onCouponSelected(Coupon presetCoupon);

        void onDiscountSelected(String selectedDiscountText);

        void onTicketInfoSelected(WashCarTicketOrderInfo info);
    }

    private static final int ROW_NONE = 0;
    private static final int ROW_USE = 1;

    private final boolean allowNone;
    private final CouponPaymentListener listener;
    private final int cost;

    private String discountText = "";
    private DiscountStrategy strategy = new NoDiscountStrategy();
    private int selectedRow;
    private SelectedCoupon selectedCoupon;
    private String enteredCode = "";
    private int bonusLimit;
    private int inputBonus;

    public CouponPaymentAdapter(boolean allowNone, @NonNull CouponPaymentListener listener, int cost) {
        this.allowNone = allowNone;
        this.listener = listener;
        this.cost = cost;
        this.selectedRow = allowNone ? ROW_NONE : ROW_USE;
    }

    private List<Integer> rows() {
        List<Integer> rows = new ArrayList<>();
        if (allowNone) rows.add(ROW_NONE);
        rows.add(ROW_USE);
        rows.addAll(strategy.rows());
        return rows;
    }

    private int maxBonus() {
        return Math.max(0, Math.min(bonusLimit, cost));
    }

    /**
     * The coupon of a coupon row, or the points of a bonus row; null for no discount or a coupon
     * row without a coupon.
     */
    public SelectedCoupon getSelectedCoupon() {
        switch (selectedRow) {
            case DiscountStrategy.ROW_INPUT_COUPON:
            case DiscountStrategy.ROW_SELECT_COUPON:
                return selectedCoupon;
            case DiscountStrategy.ROW_ALL_BONUS:
                return new SelectedCoupon(null, null, maxBonus());
            case DiscountStrategy.ROW_INPUT_BONUS:
                return new SelectedCoupon(null, null, inputBonus);
            default:
                return null;
        }
    }

    /**
     * No discount is always valid. A coupon row needs a coupon, a bonus row a positive number of
     * points within the limit, and the bare "use" row is not a choice yet.
     */
    public boolean isSelectionValid() {
        switch (selectedRow) {
            case ROW_NONE:
                return true;
            case DiscountStrategy.ROW_INPUT_COUPON:
            case DiscountStrategy.ROW_SELECT_COUPON:
                return selectedCoupon != null && selectedCoupon.getCoupon() != null;
            case DiscountStrategy.ROW_ALL_BONUS:
                return maxBonus() > 0;
            case DiscountStrategy.ROW_INPUT_BONUS:
                return inputBonus > 0 && inputBonus <= maxBonus();
            default:
                return false;
        }
    }

    public void setBonusLimit(int bonusLimit) {
        this.bonusLimit = bonusLimit;
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    /**
     * Keeps the coupon row in use; from any other row the coupon counts as picked from the list.
     */
    public void updateCoupon(SelectedCoupon coupon) {
        this.selectedCoupon = coupon;
        if (selectedRow != DiscountStrategy.ROW_INPUT_COUPON && selectedRow != DiscountStrategy.ROW_SELECT_COUPON) {
            selectedRow = DiscountStrategy.ROW_SELECT_COUPON;
        }
        notifyDataSetChanged();
    }

    public void clearInput() {
        enteredCode = "";
        if (selectedRow == DiscountStrategy.ROW_INPUT_COUPON) {
            selectedCoupon = null;
        }
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    /**
     * A new kind of discount drops the earlier coupon and points and selects the "use" row.
     */
    public void applyDiscount(String discountText, DiscountStrategy strategy) {
        this.discountText = discountText;
        this.strategy = strategy;
        this.selectedCoupon = null;
        this.enteredCode = "";
        this.inputBonus = 0;
        this.selectedRow = ROW_USE;
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    private void select(int row) {
        selectedRow = row;
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows().get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ROW_NONE:
                return new Holder(ItemCouponPaymentNoneBinding.inflate(inflater, parent, false).getRoot());
            case ROW_USE:
                return new Holder(ItemCouponPaymentUseBinding.inflate(inflater, parent, false).getRoot());
            case DiscountStrategy.ROW_INPUT_COUPON:
                return new InputCouponHolder(ItemCouponPaymentInputBinding.inflate(inflater, parent, false));
            case DiscountStrategy.ROW_SELECT_COUPON:
                return new Holder(ItemCouponPaymentSelectBinding.inflate(inflater, parent, false).getRoot());
            case DiscountStrategy.ROW_ALL_BONUS:
                return new Holder(ItemCouponPaymentAllBonusBinding.inflate(inflater, parent, false).getRoot());
            default:
                return new InputBonusHolder(ItemCouponPaymentInputBonusBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int row = getItemViewType(position);
        View view = holder.itemView;
        switch (row) {
            case ROW_NONE: {
                ItemCouponPaymentNoneBinding b = ItemCouponPaymentNoneBinding.bind(view);
                b.rbCouponPaymentNone.setChecked(selectedRow == ROW_NONE);
                view.setOnClickListener(v -> select(ROW_NONE));
                b.rbCouponPaymentNone.setOnClickListener(v -> select(ROW_NONE));
                break;
            }
            case ROW_USE: {
                ItemCouponPaymentUseBinding b = ItemCouponPaymentUseBinding.bind(view);
                b.rbCouponPaymentUse.setChecked(selectedRow != ROW_NONE);
                b.tvDiscount.setText(discountText);
                view.setOnClickListener(v -> listener.onDiscountSelected(discountText));
                b.rbCouponPaymentUse.setOnClickListener(v -> listener.onDiscountSelected(discountText));
                break;
            }
            case DiscountStrategy.ROW_INPUT_COUPON: {
                ItemCouponPaymentInputBinding b = ((InputCouponHolder) holder).binding;
                boolean checked = selectedRow == DiscountStrategy.ROW_INPUT_COUPON;
                Coupon coupon = checked && selectedCoupon != null ? selectedCoupon.getCoupon() : null;
                b.rbCouponPaymentInput.setChecked(checked);
                b.rbCouponPaymentInput.setOnClickListener(v -> select(DiscountStrategy.ROW_INPUT_COUPON));
                b.grpCouponPaymentBeforeInput.setVisibility(coupon == null ? View.VISIBLE : View.GONE);
                b.grpCouponPaymentAfterInput.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
                if (!enteredCode.equals(String.valueOf(b.etCouponPayment.getText()))) {
                    b.etCouponPayment.setText(enteredCode);
                }
                b.tvCouponPaymentInputCouponTitle.setText(coupon == null ? null : coupon.getTitle());
                b.tvCouponPaymentInputCouponNumber.setText(coupon == null ? null : coupon.getNumber());
                b.btnCouponPaymentReceive.setOnClickListener(v -> {
                    selectedRow = DiscountStrategy.ROW_INPUT_COUPON;
                    listener.onCouponEntered(enteredCode);
                });
                b.tvCouponPaymentInputEdit.setOnClickListener(v -> clearInput());
                break;
            }
            case DiscountStrategy.ROW_SELECT_COUPON: {
                ItemCouponPaymentSelectBinding b = ItemCouponPaymentSelectBinding.bind(view);
                boolean checked = selectedRow == DiscountStrategy.ROW_SELECT_COUPON;
                Coupon coupon = checked && selectedCoupon != null ? selectedCoupon.getCoupon() : null;
                b.rbCouponPaymentSelect.setChecked(checked);
                b.grpCouponPaymentAfterSelect.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
                b.tvCouponPaymentSelectCouponTitle.setText(coupon == null ? null : coupon.getTitle());
                b.tvCouponPaymentSelectCouponNumber.setText(coupon == null ? null : coupon.getNumber());
                View.OnClickListener pick = v -> {
                    selectedRow = DiscountStrategy.ROW_SELECT_COUPON;
                    listener.onCouponSelected(coupon);
                };
                view.setOnClickListener(pick);
                b.rbCouponPaymentSelect.setOnClickListener(pick);
                break;
            }
            case DiscountStrategy.ROW_ALL_BONUS: {
                ItemCouponPaymentAllBonusBinding b = ItemCouponPaymentAllBonusBinding.bind(view);
                b.rbMaxBonus.setChecked(selectedRow == DiscountStrategy.ROW_ALL_BONUS);
                b.tvUserBonus.setText(String.valueOf(bonusLimit));
                b.tvMaxBonusPoint.setText(String.valueOf(maxBonus()));
                view.setOnClickListener(v -> select(DiscountStrategy.ROW_ALL_BONUS));
                b.rbMaxBonus.setOnClickListener(v -> select(DiscountStrategy.ROW_ALL_BONUS));
                break;
            }
            default: {
                ItemCouponPaymentInputBonusBinding b = ((InputBonusHolder) holder).binding;
                b.rbInputBonus.setChecked(selectedRow == DiscountStrategy.ROW_INPUT_BONUS);
                b.rbInputBonus.setOnClickListener(v -> select(DiscountStrategy.ROW_INPUT_BONUS));
                String shown = inputBonus != 0 ? String.valueOf(inputBonus) : "";
                if (!shown.equals(String.valueOf(b.etBonus.getText()))) {
                    b.etBonus.setText(shown);
                }
                b.etBonus.setHint(view.getContext().getString(R.string.couponPayment_bonus_max, maxBonus()));
                break;
            }
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    private final class InputCouponHolder extends Holder {
        final ItemCouponPaymentInputBinding binding;

        InputCouponHolder(ItemCouponPaymentInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.etCouponPayment.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    enteredCode = s == null ? "" : s.toString().trim();
                }
            });
        }
    }

    private final class InputBonusHolder extends Holder {
        final ItemCouponPaymentInputBonusBinding binding;

        InputBonusHolder(ItemCouponPaymentInputBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.etBonus.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    int points;
                    try {
                        points = Integer.parseInt(s == null ? "" : s.toString().trim());
                    } catch (NumberFormatException e) {
                        points = 0;
                    }
                    if (points != inputBonus) {
                        inputBonus = points;
                        selectedRow = DiscountStrategy.ROW_INPUT_BONUS;
                        // The other radios sit in the rows above; this row is not rebound, so the
                        // field being typed into keeps its focus and cursor.
                        binding.rbInputBonus.setChecked(true);
                        notifyItemRangeChanged(0, getAdapterPosition());
                        listener.onSelectionChanged();
                    }
                }
            });
        }
    }

    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
