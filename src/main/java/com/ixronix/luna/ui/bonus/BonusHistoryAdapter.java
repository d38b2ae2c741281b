/*
 * Shows a user's bonus records as RecyclerView rows, each either an earned row with a plus sign or
 * a spent row with a hyphen. getItemViewType sorts each record into view type 0 or 1,
 * onCreateViewHolder turns that type into the matching holder, and onBindViewHolder hands the
 * record at that position to the holder's bindBonus. The shared base holder supplies the icon
 * lookup, description text and date formatting that both holders use. setData swaps the whole list
 * and redraws all rows.
 */
package com.ixronix.luna.ui.bonus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserBonus;
import com.ixronix.luna.data.model.response.UserBonusType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BonusHistoryAdapter extends RecyclerView.Adapter<BonusHistoryAdapter.BonusViewHolder> {
    /**
     * Starts as an empty list, so the adapter reports zero rows until setData is called; setData
     * stores the caller's list by reference.
     */
    private List<? extends UserBonus> bonuses = CollectionsKt.emptyList();

    @Override
    public void onBindViewHolder(BonusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The record bound here is the one getItemViewType classified for the same position, so
        // the holder type and the record agree.
        holder.bindBonus(bonuses.get(position));
    }

    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Both holder kinds inflate the same item layout and differ only in how they fill it;
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_earned, parent, false);

        // Only type 0 gives an earned holder; every other value, including 1, falls through to the
        // spent holder.
        if (viewType == 0) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new EarnedBonusViewHolder(view);
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SpentBonusViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.bonuses.size();
    }

    // 0 = earned (positive) bonus, 1 = spent or expired bonus
    @Override
    public int getItemViewType(int position) {
        final UserBonus userBonus = this.bonuses.get(position);

        // Expired bonuses are tested first, so they count as spent even when their type is
        // "positive".
        if (userBonus.getBonus_type() == UserBonusType.EXPIRED_BONUS) {
            return 1;
        } else {
            // areEqual tolerates a null type, so a null type lands in the spent branch, as does
            // any string other than "positive".
            if (Intrinsics.areEqual(userBonus.getType(), "positive")) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound,
     * with no per-item diffing.
     */
    public final void setData(final List<? extends UserBonus> userBonusList) {
        Intrinsics.checkNotNullParameter(userBonusList, "userBonusList");
        this.bonuses = userBonusList;
        notifyDataSetChanged();
    }

    /**
     * Base for the two row holders: subclasses fill the row in bindBonus using the helpers below,
     * which read only the item view's context.
     */
    public abstract static class BonusViewHolder extends RecyclerView.ViewHolder {
        public BonusViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public abstract void bindBonus(UserBonus userBonus);

        /**
         * Every "-" in the date is replaced with "/" before it fills the string resource's
         * placeholder, so a value shaped yyyy-MM-dd is shown as yyyy/MM/dd; an empty date leaves
         * the placeholder empty.
         */
        protected final String formatDateString(@StringRes final int stringResource, final String date) {
            Intrinsics.checkNotNullParameter(date, "date");
            final String formatted = this.itemView.getContext().getString(stringResource, StringsKt.replace(date, "-", "/", false));
            Intrinsics.checkNotNullExpressionValue(formatted, "itemView.context.getStri…, date.replace(\"-\", \"/\"))");
            return formatted;
        }

        /**
         * A null type and any type without a case here both get the gray coin icon; several types
         * share one icon, such as the four shop and plaza discount or refund types.
         */
        protected final  @DrawableRes int getIconResource(final UserBonusType bonusType) {
            if (bonusType == null) {
                return R.drawable.icon_coin_gray;
            }
            switch (bonusType) {
                case WASH_CAR_CONSUMPTION:
                    return R.drawable.icon_car_wash_blue;
                case WASH_CAR_DISCOUNT:
                    return R.drawable.icon_carwash_g_gray;
                case EC_CONSUMPTION:
                case PLAZA_CONSUMPTION:
                    return R.drawable.icon_bag;
                case EC_DISCOUNT:
                case PLAZA_DISCOUNT:
                case PLAZA_REFOUND:
                case PLAZA_DISCOUNT_REFOUND:
                    return R.drawable.icon_bag_gray;
                case OTHER:
                case DISCOUNT_RETURN:
                    return R.drawable.icon_coin;
                case REDEEM_GIFT_VOUCHER:
                    return R.drawable.icon_receipt_gray;

                case TRANSFER_BONUS:
                case TRANSFER_BONUS_FEE:
                    return R.drawable.icon_memberonly_redpoint;
                case RECEIVE_BONUS:
                    return R.drawable.icon_bounus;
                case TASK:
                    return R.drawable.icon_calendar_green;
                case MEMBER_SERVICE:
                    return R.drawable.icon_person_yellow;
                default:
                    return R.drawable.icon_coin_gray;
            }
        }

        protected final String buildDescription(final UserBonus userBonus) {
            // Task bonuses show only their description, or an empty string when it is null.
            if ((userBonus == null ? null : userBonus.getBonus_type()) == UserBonusType.TASK) {
                final String description = userBonus.getDescription();
                return description == null ? "" : description;
            } else {
                String description = "";
                String remarks = "";
                if (!TextUtils.isEmpty(userBonus == null ? null : userBonus.getDescription())) {
                    description = userBonus == null ? null : userBonus.getDescription();
                }
                if (!TextUtils.isEmpty(userBonus == null ? null : userBonus.getRemarks()) ) {
                    remarks = userBonus == null ? null : userBonus.getRemarks();
                }
                // Each part is blank when empty or null, so description "A" with no remarks gives
                // "A ", and a record with neither gives a single space.
                return description + " " + remarks;
            }
        }
    }

    /**
     * Row for earned bonuses: plus sign, description, creation date, and an expiry date that is
     * hidden only for discount returns.
     */
    public static final class EarnedBonusViewHolder extends BonusViewHolder {
        private final ImageView iconView;
        private final TextView typeView;
        private final TextView reasonView;
        private final TextView createdDateView;
        private final TextView expiredDateView;
        private final TextView pointView;
        private final TextView plusMinusView;

        public EarnedBonusViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.iconView = itemView.findViewById(R.id.iv_bonus_bonusIcon);
            this.typeView = itemView.findViewById(R.id.tv_bonus_bonusType);
            this.reasonView = itemView.findViewById(R.id.tv_bonus_bonusReason);
            this.createdDateView = itemView.findViewById(R.id.tv_bonus_created_date);
            this.expiredDateView = itemView.findViewById(R.id.tv_bonus_expired_date);
            this.pointView = itemView.findViewById(R.id.tv_bonus_bonusPoint);
            this.plusMinusView = itemView.findViewById(R.id.tv_add_minus);
        }

        @Override
        public void bindBonus(final UserBonus userBonus) {
            this.iconView.setImageResource(getIconResource(userBonus == null ? null : userBonus.getBonus_type()));
            this.typeView.setText(userBonus == null ? null : userBonus.getTitle());
            this.plusMinusView.setText(this.itemView.getContext().getString(R.string.plus));
            this.reasonView.setText(buildDescription(userBonus));

            final String createdAt = userBonus == null ? null : userBonus.getCreated_at();
            final String createdDate = formatDateString(R.string.bonus_createdDate, createdAt == null ? "" : createdAt);
            this.createdDateView.setText(createdDate);

            // The return-date text is built from the creation timestamp and is shown only for
            // discount returns below.
            final String returnDate = userBonus == null ? null : userBonus.getCreated_at();
            final String returnDateText = formatDateString(R.string.bonus_returnDate, returnDate == null ? "" : returnDate);

            final String expiredAt = userBonus == null ? null : userBonus.getExpired_at();
            // With no expiry value, the no-expiry text fills the expiry template instead, and it
            // also passes through the dash replacement.
            final String expiredDate = formatDateString(R.string.bonus_expiredDate,expiredAt == null ?  this.itemView.getContext().getString(R.string.giftVouchers_no_expired) : expiredAt);
            this.expiredDateView.setText(expiredDate);

            // Both visibility branches are set because holders are recycled: a row reused after a
            // discount return must show its expiry view again.
            if ((userBonus == null ? null : userBonus.getBonus_type()) == UserBonusType.DISCOUNT_RETURN) {
                this.createdDateView.setText(returnDateText);
                this.expiredDateView.setVisibility(View.GONE);
            } else {
                this.expiredDateView.setVisibility(View.VISIBLE);
            }

            // Formats the point with one decimal place in the default locale, so 12.34 becomes
            // "12.3".
            String pointText = String.format("%.1f",  userBonus == null ? null : userBonus.getPoint());
            Intrinsics.checkNotNullExpressionValue(pointText, "format(format, *args)");

            this.pointView.setText(pointText);
        }
    }

    /**
     * Row for spent or expired bonuses: hyphen sign and one date line whose meaning depends on the
     * bonus type.
     */
    public static final class SpentBonusViewHolder extends BonusViewHolder {
        private final ImageView iconView;
        private final TextView typeView;
        private final TextView reasonView;
        private final TextView createdDateView;
        private final TextView expiredDateView;
        private final TextView pointView;
        private final TextView plusMinusView;

        public SpentBonusViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.iconView = itemView.findViewById(R.id.iv_bonus_bonusIcon);
            this.typeView = itemView.findViewById(R.id.tv_bonus_bonusType);
            this.reasonView = itemView.findViewById(R.id.tv_bonus_bonusReason);
            this.createdDateView = itemView.findViewById(R.id.tv_bonus_created_date);
            this.expiredDateView = itemView.findViewById(R.id.tv_bonus_expired_date);
            this.pointView = itemView.findViewById(R.id.tv_bonus_bonusPoint);
            this.plusMinusView = itemView.findViewById(R.id.tv_add_minus);
            // The expiry view is hidden once here and never shown by this holder; when an expiry
            // date is needed, it goes into the created-date view instead.
            this.expiredDateView.setVisibility(View.GONE);
        }

        @Override
        public void bindBonus(final UserBonus userBonus) {
            this.iconView.setImageResource(
                    getIconResource(userBonus == null ? null : userBonus.getBonus_type())
            );

            this.typeView.setText(userBonus == null ? null : userBonus.getTitle());

            // Reason visibility is set in both branches, so a recycled row that last showed an
            // expired bonus shows its reason again.
            if ((userBonus == null ? null : userBonus.getBonus_type()) == UserBonusType.EXPIRED_BONUS) {
                this.reasonView.setVisibility(View.GONE);
            } else {
                this.reasonView.setVisibility(View.VISIBLE);
                this.reasonView.setText(buildDescription(userBonus));
            }

            final String usedAt = userBonus == null ? null : userBonus.getCreated_at();
            final String usedDate = formatDateString(R.string.bonus_useDate, usedAt == null ? "" : usedAt);

            final String returnDate = userBonus == null ? null : userBonus.getCreated_at();
            final String returnDateText = formatDateString(R.string.bonus_returnDate, returnDate == null ? "" : returnDate);

            final String expiredAt = userBonus == null ? null : userBonus.getExpired_at();
            final String expiredDate = formatDateString(R.string.bonus_expiredDate, expiredAt == null ? "" : expiredAt);

            // Accumulation returns show the return-date text, expired bonuses the expiry date, and
            // every other type the use date; all three strings are built even though only one is
            // shown.
            this.createdDateView.setText(
                    (userBonus == null ? null : userBonus.getBonus_type()) == UserBonusType.ACCUMULATION_RETURN
                            ? returnDateText
                            : (userBonus == null ? null : userBonus.getBonus_type()) == UserBonusType.EXPIRED_BONUS ? expiredDate : usedDate
            );

            this.plusMinusView.setText(this.itemView.getContext().getString(R.string.hyphen));

            String pointText = String.format("%.1f", userBonus == null ? null : userBonus.getPoint());
            Intrinsics.checkNotNullExpressionValue(pointText, "format(format, *args)");
            this.pointView.setText(pointText);
        }
    }
}
