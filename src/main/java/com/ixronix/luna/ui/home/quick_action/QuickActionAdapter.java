/*
 * Backs the editable custom row of quick actions. It holds them as enum constant names in one
 * list, which is both the display order and what the fragment saves. Rows are added by enum value,
 * removed by name and reordered by swapping, and each change sends the matching RecyclerView
 * notification. Binding turns a name back into an icon and label by trying each of the three
 * action enums. The remove button deletes nothing itself: it reports the name to the Listener,
 * which decides when to call removeAction.
 */
package com.ixronix.luna.ui.home.quick_action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuickActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Enum constant names in display order; the list is never replaced, only changed in place, so
     * callers of getActions see later changes.
     */
    private final List<String> actions;
    private final Listener listener;

    public QuickActionAdapter(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.actions = new ArrayList<>();
    }

    /**
     * Click handler for a row's remove button. A row with no adapter position, such as one being
     * removed or not yet laid out, is ignored; otherwise the name at that position is passed to
     * the listener.
     */
    private static final void onRemoveClicked(QuickActionAdapter adapter, ActionViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        String action = adapter.actions.get(position);
        adapter.listener.onRemoveAction(action);
    }

    /**
     * Stores the constant's name and notifies the new last index; adding to three items inserts at
     * index 3.
     */
    public final <T extends Enum<T>> void addAction(T action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.actions.add(action.name());
        this.notifyItemInserted(CollectionsKt.getLastIndex(this.actions));
    }

    /**
     * Returns the backing list itself, so the saved list reflects every add, remove and drag.
     */
    public final List<String> getActions() {
        return this.actions;
    }

    // The custom row holds exactly four actions when complete.
    public final boolean isFull() {
        return this.actions.size() == 4;
    }

    /**
     * The index is taken before removal so the notification points at the row that held the
     * action; List.remove(Object) drops the first equal entry.
     */
    public final void removeAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        int position = this.actions.indexOf(action);
        this.actions.remove(action);
        this.notifyItemRemoved(position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_edit_quick_action_custom, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026on_custom, parent, false)");
        return new ActionViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        // A holder that is not an ActionViewHolder is left unbound.
        String action = this.actions.get(position);
        ActionViewHolder actionViewHolder = (ActionViewHolder) (holder instanceof ActionViewHolder ? holder : null);

        // Defaults used when the name matches none of the enums below: an edit icon and label.
        int iconRes = R.drawable.icon_btn_edit_main;
        int nameRes = R.string.editQuickAction_edit;
        CarWashAction carWash = null;
        // Each lookup throws for a name from another enum and the exception is swallowed, leaving
        // the variable null. If a name matched more than one enum, the last matching switch would
        // win, because it assigns after the others.
        try {
            carWash = Enum.valueOf(CarWashAction.class, action);
        } catch (Exception ignore) {
        }

        // A constant without a case here keeps the values set before.
        if (carWash != null) switch (carWash) {
        case WashCar:
            iconRes = R.drawable.icon_carwashing_basic_white;
            nameRes = R.string.editQuickAction_washCar_washCar;
            break;
        case Subscription:
            iconRes = R.drawable.icon_index_customize_subscription;
            nameRes = R.string.editQuickAction_washCar_subscription;
            break;
        case Bonus:
            iconRes = R.drawable.icon_index_customize_dividend;
            nameRes = R.string.editQuickAction_member_bonus;
            break;
        case PlantList:
            iconRes = R.drawable.icon_index_customize_carwashlocation;
            nameRes = R.string.editQuickAction_washCar_plantList;
            break;
        }

        CarTradeAction carTrade = null;
        try {
            carTrade = Enum.valueOf(CarTradeAction.class, action);
        } catch (Exception ignore) {
        }

        if (carTrade != null) switch (carTrade) {
        case Warranty:
            iconRes = R.drawable.icon_btn_nav_factory_darkgrey;
            nameRes = R.string.editQuickAction_carTrade_warranty;
            break;
        case WarrantyReservation:
            iconRes = R.drawable.icon_btn_nav_factory_darkgrey;
            nameRes = R.string.editQuickAction_mobileSecretary_warrantyReservation;
            break;
        case MaintenanceService:
            iconRes = R.drawable.icon_btn_nav_factory_darkgrey;
            nameRes = R.string.editQuickAction_mobileSecretary_mobileSecretary;
            break;
        }

        MemberAction member = null;
        try {
            member = Enum.valueOf(MemberAction.class, action);
        } catch (Exception ignore) {
        }

        if (member != null) switch (member) {
        case Member:
            iconRes = R.drawable.icon_btn_nav_man_darkgrey;
            nameRes = R.string.editQuickAction_member_member;
            break;
        case PaymentRecord:
            iconRes = R.drawable.icon_index_customize_receipt_01;
            nameRes = R.string.editQuickAction_member_orderRecord;
            break;
        case ScanReceipt:
            iconRes = R.drawable.icon_index_customize_receipt_02;
            nameRes = R.string.editQuickAction_member_scanReceipt;
            break;
        case CreditCardConfig:
            iconRes = R.drawable.icon_index_customize_creditcard;
            nameRes = R.string.editQuickAction_member_creditCardConfig;
            break;
        }

        if (actionViewHolder != null) {
            ImageView iconView = actionViewHolder.getIconView();
            if (iconView != null) iconView.setImageResource(iconRes);
        }

        MaterialTextView nameView = actionViewHolder == null ? null : actionViewHolder.getNameView();
        if (nameView != null) nameView.setText(context.getString(nameRes));
    }

    public int getItemCount() {
        return this.actions.size();
    }

    /**
     * Swaps the two entries and tells RecyclerView the row moved, so the stored order follows the
     * drag.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        Collections.swap(this.actions, fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * A null list is ignored and the current entries stay; otherwise the entries are replaced and
     * the whole list rebinds.
     */
    public final void setActions(List<String> items) {
        if (items == null) return;
        this.actions.clear();
        this.actions.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Receives the name of an action whose remove button was tapped.
     */
    public interface Listener {
        void onRemoveAction(String action);
    }

    /**
     * Finds the remove button, icon and name views once per row, and the Kotlin checks throw if
     * the row layout lacks any of them. The click lambda captures the adapter and this holder, so
     * the position is read at click time rather than at bind time.
     */
    private final class ActionViewHolder extends RecyclerView.ViewHolder {
        private final ImageButton removeButton;
        private final ImageView iconView;
        private final MaterialTextView nameView;

        public ActionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(QuickActionAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ImageButton removeButton =
                    itemView.findViewById(ViewIds.ib_editQuickAction_custom_remove);
            Intrinsics.checkNotNullExpressionValue(removeButton, "itemView.ib_editQuickAction_custom_remove");
            this.removeButton = removeButton;
            ShapeableImageView iconView =
                    itemView.findViewById(ViewIds.iv_editQuickAction_custom_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.iv_editQuickAction_custom_icon");
            this.iconView = iconView;
            MaterialTextView nameView =
                    itemView.findViewById(ViewIds.tv_editQuickAction_custom_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.tv_editQuickAction_custom_name");
            this.nameView = nameView;

            final QuickActionAdapter self = QuickActionAdapter.this;

            this.removeButton.setOnClickListener((it) -> {
                onRemoveClicked(self, this, it);
            });
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final MaterialTextView getNameView() {
            return this.nameView;
        }
    }
}
