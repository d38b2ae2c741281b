/*
 * Binds Coupon records into RecyclerView rows, with one viewType fixed per adapter deciding both
 * the layout and how setData filters the list: types 0 to 3 use the valid layout and types 4 and 5
 * the invalid one. onBindViewHolder derives every display string from the coupon, then fills
 * whichever holder the type selects. In selecting types 1 to 3 the adapter keeps a single selected
 * id shared by all rows. The radio click handler checks the coupon against balance, then either
 * reports through CouponActionListener or stores the new id and rebinds every row, so only the
 * matching row shows checked and has confirm enabled.
 */
package com.ixronix.luna.ui.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; only setData and addCoupon change it, and the holders' click handlers
     * read it by adapter position.
     */
    private List<Coupon> coupons;

    /**
     * Amount compared against a coupon's threshold and value when its radio is tapped; set once in
     * the constructor.
     */
    private int balance;
    private Coupon initialCoupon;
    /**
     * Id of the chosen coupon, using the pivot id for ONE_TO_MANY coupons and the coupon id
     * otherwise, so every row compares against the same kind of id; stays 0 when no initial coupon
     * is given and becomes -1 after setSelectedCoupon(null).
     */
    private int selectedCouponId;
    /**
     * Single type returned for every position, so all rows of one adapter share one layout.
     */
    private int viewType;
    private CouponActionListener listener;

    public CouponAdapter(int viewType, int balance, Coupon initialCoupon,
                         CouponActionListener listener) {
        this.viewType = viewType;
        this.balance = balance;
        this.initialCoupon = initialCoupon;
        // A null initial coupon leaves the selection unset instead of being dereferenced.
        if (initialCoupon != null) {
            selectedCouponId = "ONE_TO_MANY".equals(
                    initialCoupon.getType()) ?
                    initialCoupon.getPivot().getId() : initialCoupon.getId();
        }
        this.listener = listener;
        coupons = new ArrayList<>();
    }

    /**
     * Colors the value texts of an invalid row; setPrimaryTextColor covers the title and field
     * labels, and the bind step calls both so every text gets a color for the used or expired
     * state.
     */
    private void setSecondaryTextColor(InvalidCouponViewHolder holder, @ColorRes int colorRes) {
        Context context = holder.itemView.getContext();
        int color = ContextCompat.getColor(context, colorRes);
        holder.purposeText.setTextColor(color);
        holder.productText.setTextColor(color);
        holder.locationText.setTextColor(color);
        holder.usedDateText.setTextColor(color);
        holder.expirationText.setTextColor(color);
    }

    private void setPrimaryTextColor(InvalidCouponViewHolder holder, @ColorRes int colorRes) {
        Context context = holder.itemView.getContext();
        int color = ContextCompat.getColor(context, colorRes);
        holder.titleText.setTextColor(color);
        holder.purposeTitleText.setTextColor(color);
        holder.productTitleText.setTextColor(color);
        holder.locationTitleText.setTextColor(color);
        holder.usedDateTitleText.setTextColor(color);
        holder.expirationTitleText.setTextColor(color);
    }

    /**
     * Prepends at position 0 and notifies just that insertion so existing rows stay put; the
     * coupon is not filtered by category the way setData filters, and null is ignored.
     */
    public void addCoupon(Coupon coupon) {
        if (coupon == null)
            return;
        coupons.add(0, coupon);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position and returns the constructor's type, which onCreateViewHolder then
        // switches on.
        return viewType;
    }

    /**
     * Only stores the id; checked radios and the confirm button change when rows are next bound,
     * for example after setData or a radio click calls notifyDataSetChanged.
     */
    public void setSelectedCoupon(Coupon selectedCoupon) {
        if (selectedCoupon == null) {
            selectedCouponId = -1;
            return;
        }
        if ("ONE_TO_MANY".equals(selectedCoupon.getType())) {
            selectedCouponId = selectedCoupon.getPivot().getId();
        } else {
            selectedCouponId = selectedCoupon.getId();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        // A null entry returns early and leaves the holder showing whatever it was last bound to.
        Coupon coupon = coupons.get(position);
        if (coupon == null)
            return;

        String priceText, priceUnitText;
        // For PERCENT discounts a value that is a multiple of 10 is divided by 10 and others are
        // shown as they are: 80 becomes "8", 85 stays "85", and a null value gives an empty price.
        // Every other discount type shows getValue() with the dollar unit.
        if ("PERCENT".equals(coupon.getDiscount_type())) {
            Integer value = coupon.getDiscount_value();
            if (value != null && value % 10 == 0)
                value = value / 10;
            priceText = value == null ? "" : String.valueOf(value);
            priceUnitText = context.getString(R.string.unit_percentOff);
        } else {
            priceText = String.valueOf(coupon.getValue());
            priceUnitText = context.getString(R.string.unit_dollar);
        }

        String numberText = coupon.getNumber() == null ? "" : coupon.getNumber();
        String titleText = coupon.getTitle() == null ? "" : coupon.getTitle();
        String purposeText;
        // Only the three known categories map to a purpose label; any other or null category gets
        // an empty purpose.
        if ("WASH".equals(coupon.getCategory()))
            purposeText = context.getString(R.string.coupon_purpose_washCar);
        else if ("PARKING".equals(coupon.getCategory()))
            purposeText = context.getString(R.string.coupon_purpose_parking);
        else if ("WARRANTY".equals(coupon.getCategory()))
            purposeText = context.getString(R.string.coupon_purpose_warranty);
        else
            purposeText = "";
        // The expiry string is parsed and reformatted, then its dashes become slashes; a null
        // result is passed to setText unchanged.
        String expirationText = DateLocationUtils.formatDateTime(
                DateLocationUtils.parseDateTime(
                        coupon.getExpired_at()));
        if (expirationText != null) {
            expirationText = expirationText.replace("-", "/");
        }
        String productText;
        // Product names apply only to WARRANTY coupons and are joined with "、"; a missing event or
        // empty name list leaves the text empty, and the product group is hidden for other
        // categories further down.
        if ("WARRANTY".equals(coupon.getCategory())) {
            List<String> warrantySetNames = coupon.getEvent() == null ? null :
                    coupon.getEvent().getWarrantySetNames();
            if (warrantySetNames == null || warrantySetNames.isEmpty())
                productText = "";
            else
                productText = TextUtils.join("、", warrantySetNames);
        } else
            productText = "";
        // Location names depend on the coupon's category. With no names, a location-limited event
        // shows nothing, while a missing event or an unlimited one shows the unlimited label.
        List<String> locationNames = coupon.getEvent() == null ? null :
                coupon.getEvent().getLocationNames(coupon.getCategory());
        String locationText;
        if (locationNames == null || locationNames.isEmpty()) {
            if (coupon.getEvent() != null && coupon.getEvent().isLocationLimited()) {
                locationText = "";
            } else {
                locationText = context.getString(R.string.coupon_location_unlimited);
            }
        } else
            locationText = TextUtils.join("、", locationNames);

        // types 4 and 5 use the invalid coupon layout
        if (viewType != 4 && viewType != 5) {
            // The cast matches because onCreateViewHolder built a ValidCouponViewHolder for types
            // 0 to 3.
            ValidCouponViewHolder validCouponViewHolder = (ValidCouponViewHolder) viewHolder;
            validCouponViewHolder.priceText.setText(priceText);
            validCouponViewHolder.priceUnitText.setText(priceUnitText);
            validCouponViewHolder.numberText.setText(numberText);
            validCouponViewHolder.titleText.setText(titleText);
            validCouponViewHolder.purposeText.setText(purposeText);
            validCouponViewHolder.expirationText.setText(expirationText);
            validCouponViewHolder.productGroup.setVisibility(
                    "WARRANTY".equals(coupon.getCategory()) ? View.VISIBLE : View.GONE);
            validCouponViewHolder.productText.setText(productText);
            validCouponViewHolder.locationText.setText(locationText);
            // Type 0 is plain browsing: the selection controls are hidden and the use hint with
            // its transfer button is shown; the other valid types show the radio and confirm
            // button instead.
            if (viewType == 0) {
                validCouponViewHolder.selectGroup.setVisibility(View.GONE);
                validCouponViewHolder.useHintGroup.setVisibility(View.VISIBLE);
            } else {
                int couponId;
                // Same id rule as selectedCouponId, so a ONE_TO_MANY row matches the selection
                // through its pivot id; radio and confirm both follow that one comparison.
                couponId = "ONE_TO_MANY".equals(
                        coupon.getType()) ?
                        coupon.getPivot().getId() : coupon.getId();
                validCouponViewHolder.selectRadio.setChecked(
                        selectedCouponId == couponId);
                validCouponViewHolder.confirmButton.setEnabled(
                        selectedCouponId == couponId);
                validCouponViewHolder.useHintGroup.setVisibility(View.GONE);
                validCouponViewHolder.selectGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // Types 4 and 5 were inflated as InvalidCouponViewHolder, so this cast matches.
            InvalidCouponViewHolder invalidCouponViewHolder = (InvalidCouponViewHolder) viewHolder;
            invalidCouponViewHolder.priceText.setText(priceText);
            invalidCouponViewHolder.priceUnitText.setText(priceUnitText);
            invalidCouponViewHolder.numberText.setText(numberText);
            invalidCouponViewHolder.titleText.setText(titleText);
            invalidCouponViewHolder.purposeText.setText(purposeText);
            invalidCouponViewHolder.expirationText.setText(expirationText);
            invalidCouponViewHolder.productGroup.setVisibility(
                    "WARRANTY".equals(coupon.getCategory()) ? View.VISIBLE : View.GONE);
            invalidCouponViewHolder.productText.setText(productText);
            invalidCouponViewHolder.locationText.setText(locationText);

            // Type 5 hides the used date and grays every text with the placeholder color; type 4
            // shows the used date and uses the normal primary and secondary text colors.
            if (viewType == 5) {
                // 已過期不需要顯示使用日期
                invalidCouponViewHolder.usedDateGroup.setVisibility(View.GONE);
                setPrimaryTextColor(invalidCouponViewHolder, R.color.colorNeutral_N3_placeholder);
                setSecondaryTextColor(invalidCouponViewHolder, R.color.colorNeutral_N3_placeholder);
            } else {
                invalidCouponViewHolder.usedDateGroup.setVisibility(View.VISIBLE);
                // ONE_TO_MANY coupons take the used time from their pivot and others from the
                // coupon itself; the date is formatted with dashes, which are then turned into
                // slashes.
                String usedDateText = DateLocationUtils.formatDashDate(
                        DateLocationUtils.parseDateTime(
                                "ONE_TO_MANY".equals(
                                        coupon.getType()) ?
                                        coupon.getPivot().getUsed_at() : coupon.getUsed_at()));
                if (usedDateText != null) {
                    usedDateText = usedDateText.replace("-", "/");
                }
                invalidCouponViewHolder.usedDateText.setText(usedDateText);
                setPrimaryTextColor(invalidCouponViewHolder, R.color.colorNeutral_N5_primary_text);
                setSecondaryTextColor(invalidCouponViewHolder, R.color.colorNeutral_N4_secondary_text);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new ValidCouponViewHolder(
                        LayoutInflater.from(
                                viewGroup.getContext()).inflate(
                                R.layout.item_valid_coupon,
                                viewGroup,
                                false));
            case 4:
            case 5:
                return new InvalidCouponViewHolder(
                        LayoutInflater.from(
                                viewGroup.getContext()).inflate(
                                R.layout.item_invalid_coupon,
                                viewGroup,
                                false));
            default:
                return null;
        }
    }

    /**
     * Replaces the rows with the given list; a null list is ignored and the current rows stay.
     */
    public void setData(List<Coupon> couponList) {
        if (couponList == null)
            return;

        coupons.clear();
        // Browsing, used and expired types keep every coupon, while selecting types 1, 2 and 3
        // keep only WASH, PARKING or WARRANTY coupons respectively; a coupon with a null category
        // never matches.
        if (viewType == 0 ||
                viewType == 4 ||
                viewType == 5) {
            coupons.addAll(couponList);
        } else {
            String category;
            if (viewType == 1) {
                category = "WASH";
            } else if (viewType == 2) {
                category = "PARKING";
            } else if (viewType == 3) {
                category = "WARRANTY";
            } else {
                category = "";
            }
            for (Coupon coupon : couponList) {
                if (category.equals(coupon.getCategory())) {
                    coupons.add(coupon);
                }
            }
        }
        // A full refresh is used because rows can be both removed and filtered out in one call.
        notifyDataSetChanged();
    }

    /**
     * Holder for the valid layout; its click handlers resolve the coupon by current adapter
     * position and read the adapter's list, balance, listener and selection.
     */
    private class ValidCouponViewHolder extends RecyclerView.ViewHolder {

        private TextView numberText, titleText, purposeText, expirationText, priceText,
                         priceUnitText, productText, locationText;
        private Group productGroup, useHintGroup, selectGroup;
        private Button transferButton, confirmButton;
        private RadioButton selectRadio;

        ValidCouponViewHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.tv_validCoupon_number);
            titleText = itemView.findViewById(R.id.tv_validCoupon_title);
            purposeText = itemView.findViewById(R.id.tv_validCoupon_purpose);
            expirationText = itemView.findViewById(R.id.tv_validCoupon_expiration);
            priceText = itemView.findViewById(R.id.tv_validCoupon_price);
            priceUnitText = itemView.findViewById(R.id.tv_validCoupon_priceUnit);
            productGroup = itemView.findViewById(R.id.grp_validCoupon_product);
            productText = itemView.findViewById(R.id.tv_validCoupon_product);
            locationText = itemView.findViewById(R.id.tv_validCoupon_location);

            useHintGroup = itemView.findViewById(R.id.grp_validCoupon_useCoupon_hint);
            transferButton = itemView.findViewById(R.id.btn_validCoupon_useCoupon_transfer);
            selectGroup = itemView.findViewById(R.id.grp_validCoupon_selectCoupon);
            selectRadio = itemView.findViewById(R.id.rb_validCoupon_useCoupon);
            // The threshold is checked before the value, so a coupon failing both reports only
            // onThresholdNotMet. With balance 500: threshold 600 unchecks and reports the
            // threshold; threshold 300 with value 700 unchecks and reports the value; threshold
            // 300 with value 400 becomes selected.
            selectRadio.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is not tied to a current row, for example while it
                // is being removed, so there is no coupon to act on.
                if (position == RecyclerView.NO_POSITION)
                    return;
                Coupon coupon = coupons.get(position);
                if (coupon == null)
                    return;
                if (coupon.getThreshold() > balance) {
                    // The tap has already checked the radio, so it is unchecked here to leave the
                    // previous selection displayed.
                    selectRadio.setChecked(false);
                    if (listener != null)
                        listener.onThresholdNotMet();
                } else if (coupon.getValue() > balance) {
                    selectRadio.setChecked(false);
                    if (listener != null)
                        listener.onValueExceedsBalance(coupon);
                } else {
                    selectedCouponId = "ONE_TO_MANY".equals(
                            coupon.getType()) ?
                            coupon.getPivot().getId() : coupon.getId();
                    // Every row is rebound so the old selection's radio unchecks and its confirm
                    // button disables, leaving only the new row selected.
                    notifyDataSetChanged();
                }
            });
            confirmButton = itemView.findViewById(R.id.btn_validCoupon_confirm);
            // Passes the row's coupon to the listener; onBindViewHolder enables this button only
            // on the selected row.
            confirmButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                if (listener != null)
                    listener.onConfirmCoupon(coupons.get(position));
            });
            // The transfer button sits in the use hint group, which onBindViewHolder shows only
            // for type 0.
            transferButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                if (listener != null)
                    listener.onTransferCoupon(coupons.get(position));
            });
        }

    }

    /**
     * Holder for the invalid layout; it also keeps the label views so the whole row can be
     * recolored for used or expired coupons.
     */
    private class InvalidCouponViewHolder extends RecyclerView.ViewHolder {
        private TextView priceText, priceUnitText, numberText, titleText, purposeTitleText,
                purposeText, expirationTitleText, expirationText, usedDateTitleText, usedDateText,
                productTitleText, productText, locationTitleText, locationText;
        private Group productGroup, usedDateGroup;

        InvalidCouponViewHolder(View itemView) {
            super(itemView);

            priceText = itemView.findViewById(R.id.tv_invalidCoupon_price);
            priceUnitText = itemView.findViewById(R.id.tv_invalidCoupon_priceUnit);
            numberText = itemView.findViewById(R.id.tv_invalidCoupon_number);
            titleText = itemView.findViewById(R.id.tv_invalidCoupon_title);
            purposeTitleText = itemView.findViewById(R.id.tv_invalidCoupon_purpose_title);
            purposeText = itemView.findViewById(R.id.tv_invalidCoupon_purpose);
            expirationTitleText = itemView.findViewById(R.id.tv_invalidCoupon_expiration_title);
            expirationText = itemView.findViewById(R.id.tv_invalidCoupon_expiration);
            usedDateGroup = itemView.findViewById(R.id.grp_invalidCoupon_usedDate);
            usedDateTitleText = itemView.findViewById(R.id.tv_invalidCoupon_usedDate_title);
            usedDateText = itemView.findViewById(R.id.tv_invalidCoupon_usedDate);
            productGroup = itemView.findViewById(R.id.grp_invalidCoupon_product);
            productTitleText = itemView.findViewById(R.id.tv_invalidCoupon_product_title);
            productText = itemView.findViewById(R.id.tv_invalidCoupon_product);
            locationTitleText = itemView.findViewById(R.id.tv_invalidCoupon_location_title);
            locationText = itemView.findViewById(R.id.tv_invalidCoupon_location);
        }

    }

    /**
     * Callbacks from valid rows: the two failed selection checks from the radio, plus the confirm
     * and transfer buttons; each call is skipped when no listener was given.
     */
    public interface CouponActionListener {
        void onThresholdNotMet();
        void onValueExceedsBalance(Coupon coupon);
        void onConfirmCoupon(Coupon coupon);
        void onTransferCoupon(Coupon coupon);
    }

}
