/*
 * Shows a row of quick-action tiles from a list of action names, followed by one extra edit tile.
 * Each name is matched against the CarWashAction, CarTradeAction and MemberAction constants to
 * choose the tile's icon and label, and a name matching none keeps the edit look. Taps go to the
 * QuickActionListener: the edit tile and unmatched names request a custom action, and matched
 * names report a toggle. updateActions swaps in a new name list and dispatches the inserts,
 * removals and moves that DiffUtil finds.
 */
package com.ixronix.luna.ui.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.home.quick_action.CarTradeAction;
import com.ixronix.luna.ui.home.quick_action.CarWashAction;
import com.ixronix.luna.ui.home.quick_action.MemberAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onActionToggled gets the tapped action name and a flag computed in the click handler;
     * onCustomActionRequested takes no arguments.
     */
    public interface QuickActionListener {
        void onActionToggled(String action, boolean isOn);
        void onCustomActionRequested();
    }

    /**
     * Action names in display order; the edit tile is not stored here and sits at index
     * actions.size().
     */
    private final List<String> actions = new ArrayList<>();
    private final QuickActionListener listener;
    @Override
    public int getItemCount() {
        // One more than the names, for the trailing edit tile, so an empty list still shows a
        // single tile.
        return actions.size() + 1;
    }
    // The extra last position holds the "edit" entry (view type 1).
    @Override
    public int getItemViewType(int position) {
        // getLastIndex is size minus one, so the test is position == actions.size(): with three
        // actions position 3 is the edit tile, and with none lastIndex is -1 and position 0 is.
        return position == CollectionsKt.getLastIndex(actions) + 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final QuickActionViewHolder viewHolder = (holder instanceof QuickActionViewHolder)
                ? (QuickActionViewHolder) holder : null;
        // Starting values; an action tile whose name matches no enum keeps the
        // editQuickAction_edit label and the edit drawable set in the else branch, since only an
        // enum match replaces them.
        int backgroundColor = 0;
        int tintColor = 0;
        int drawableRes = 0;
        int stringRes = R.string.editQuickAction_edit;
        // The edit tile uses neutral colours and its own label; action tiles use brand colours
        // with a white icon tint.
        if (getItemViewType(position) == 1) {
            backgroundColor = R.color.colorNeutral_tone6;
            tintColor = R.color.colorNeutral_tone4;
            drawableRes = R.drawable.icon_btn_edit_main;
            stringRes = R.string.home_customQuickAction_edit;
        } else {
            backgroundColor = R.color.colorPrimary_brand;
            tintColor = R.color.white;
            drawableRes = R.drawable.icon_btn_edit_main;
            CarWashAction carWashAction = null;
            // Enum.valueOf throws IllegalArgumentException for a name that is not a constant of
            // that enum, so each try leaves its variable null on a miss and the three lookups work
            // as a chain of tests on the same name.
            try {
                carWashAction = Enum.valueOf(CarWashAction.class, actions.get(position));
            } catch (Exception ignored) {

            }
            if(carWashAction != null) {
                switch (carWashAction) {
                    case WashCar:
                        drawableRes = R.drawable.icon_carwashing_basic_white;
                        stringRes = R.string.editQuickAction_washCar_washCar;
                        break;
                    case Subscription:
                        drawableRes = R.drawable.icon_index_customize_subscription;
                        stringRes = R.string.editQuickAction_washCar_subscription;
                        break;
                    case PlantList:
                        drawableRes = R.drawable.icon_index_customize_carwashlocation;
                        stringRes = R.string.editQuickAction_washCar_plantList;
                        break;
                    case Bonus:
                        drawableRes = R.drawable.icon_index_customize_dividend;
                        stringRes = R.string.editQuickAction_member_bonus;
                        break;
                }
            }
            // The lookups run in this order and each match overwrites drawable and label, so a
            // name present in more than one enum ends up with the later enum's values.
            CarTradeAction carTradeAction = null;
            try {
                carTradeAction = Enum.valueOf(CarTradeAction.class, actions.get(position));
            } catch (Exception ignored) {}
            if(carTradeAction != null) {
                switch (carTradeAction) {
                    case Warranty:
                        drawableRes = R.drawable.icon_btn_nav_factory_darkgrey;
                        stringRes = R.string.editQuickAction_carTrade_warranty;
                        break;
                    case WarrantyReservation:
                        drawableRes = R.drawable.icon_btn_nav_factory_darkgrey;
                        stringRes = R.string.editQuickAction_mobileSecretary_warrantyReservation;
                        break;
                    case MaintenanceService:
                        drawableRes = R.drawable.icon_btn_nav_factory_darkgrey;
                        stringRes = R.string.editQuickAction_mobileSecretary_mobileSecretary;
                        break;
                }
            }
            MemberAction memberAction = null;
            try {
                memberAction = Enum.valueOf(MemberAction.class, actions.get(position));
            } catch (Exception ignored) {}
            if(memberAction != null) {
                switch (memberAction) {
                    case Member:
                        stringRes = R.string.editQuickAction_member_member;
                        drawableRes = R.drawable.icon_btn_nav_man_darkgrey;
                        break;
                    case PaymentRecord:
                        stringRes = R.string.editQuickAction_member_orderRecord;
                        drawableRes = R.drawable.icon_index_customize_receipt_01;
                        break;
                    case ScanReceipt:
                        stringRes = R.string.editQuickAction_member_scanReceipt;
                        drawableRes = R.drawable.icon_index_customize_receipt_02;
                        break;
                    case CreditCardConfig:
                        stringRes = R.string.editQuickAction_member_creditCardConfig;
                        drawableRes = R.drawable.icon_index_customize_creditcard;
                        break;
                }
            }
        }
        // findViewById may have returned null for any of these views; such views, and holders that
        // are not a QuickActionViewHolder, are skipped.
        if(viewHolder != null && viewHolder.getIcon() != null) {
            // backgroundColor and tintColor hold color resource ids, resolved to colour values
            // against the item's context.
            viewHolder.getIcon().setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        }
        if(viewHolder != null && viewHolder.getSmallIcon() != null) {
            viewHolder.getSmallIcon().setImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, tintColor)));
            viewHolder.getSmallIcon().setImageResource(drawableRes);
        }
        if(viewHolder != null && viewHolder.getName() != null) {
            viewHolder.getName().setText(context.getString(stringRes));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share this layout and holder class; only the bound colours, icon and
        // label differ.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home_quick_action_custom, parent, false);
        return new QuickActionViewHolder(view);
    }

    /**
     * A null list is ignored and leaves the current tiles unchanged.
     */
    public final void updateActions(@Nullable List<String> newActions) {
        if (newActions == null) {
            return;
        }
        final ActionDiffCallback callback = new ActionDiffCallback(actions, newActions);
        // The diff runs before actions is cleared because the callback holds this same list as its
        // old list; clearing first would diff against an empty list. The true flag asks DiffUtil
        // to detect moves.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, true);
        actions.clear();
        actions.addAll(newActions);
        // Dispatched positions are name positions; the edit tile at actions.size() shifts along as
        // names are inserted or removed.
        diffResult.dispatchUpdatesTo(this);
    }
    public QuickActionAdapter(@NonNull QuickActionListener listener) {
        this.listener = listener;
    }

    private final class QuickActionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final ImageView smallIcon;
        private final MaterialTextView name;
        public ImageView getIcon() {
            return icon;
        }
        public ImageView getSmallIcon() {
            return smallIcon;
        }
        public MaterialTextView getName() {
            return name;
        }
        public QuickActionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.iv_home_quickAction_custom_icon);
            smallIcon = itemView.findViewById(ViewIds.iv_home_quickAction_custom_small_icon);
            name = itemView.findViewById(ViewIds.tv_home_quickAction_custom_name);
            itemView.setOnClickListener(view -> {
                // getAdapterPosition is NO_POSITION (-1) while the holder has no current position,
                // so the tap is dropped instead of indexing actions with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (QuickActionAdapter.this.getItemViewType(position) == 1) {
                    listener.onCustomActionRequested();
                } else {
                    // The same three-enum lookup as in binding decides whether the name is a known
                    // action.
                    final String action = actions.get(position);
                    CarWashAction carWashAction = null;
                    try {
                        carWashAction = Enum.valueOf(CarWashAction.class, action);
                    } catch (Exception ignored) {}
                    CarTradeAction carTradeAction = null;
                    try {
                        carTradeAction = Enum.valueOf(CarTradeAction.class, action);
                    } catch (Exception ignored) {}
                    MemberAction memberAction = null;
                    try {
                        memberAction = Enum.valueOf(MemberAction.class, action);
                    } catch (Exception ignored) {}
                    if (carWashAction != null || carTradeAction != null || memberAction != null) {
                        // isOn is false for the WashCar and Subscription names and true for every
                        // other matched name; a tap on Member reports ("Member", true).
                        final boolean isOn = !(
                                Intrinsics.areEqual(action, CarWashAction.WashCar.name()) ||
                                        Intrinsics.areEqual(action, CarWashAction.Subscription.name())
                        );
                        listener.onActionToggled(action, isOn);
                    } else {
                        // A name matching no enum is handled like the edit tile.
                        listener.onCustomActionRequested();
                    }
                }
            });
        }
    }
    /**
     * Compares old and new name lists by string equality only.
     */
    private final class ActionDiffCallback extends DiffUtil.Callback {
        private final List<String> oldActions;
        private final List<String> newActions;
        public ActionDiffCallback(@NonNull List<String> oldActions, @NonNull List<String> newActions) {
            this.oldActions = oldActions;
            this.newActions = newActions;
        }
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(
                    oldActions.get(oldItemPosition),
                    newActions.get(newItemPosition)
            );
        }
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Equal names count as unchanged, so a surviving tile may move but is never rebound by
            // a diff.
            return true;
        }
        @Override
        public int getNewListSize() {
            return newActions.size();
        }
        @Override
        public int getOldListSize() {
            return oldActions.size();
        }
    }
}
