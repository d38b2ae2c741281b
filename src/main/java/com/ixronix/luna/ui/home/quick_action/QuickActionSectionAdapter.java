/*
 * Shows one section of quick actions as a RecyclerView list, where each row has an icon, a name
 * and an add button, and the items are constants of a single enum type. Rows come from the actions
 * list, which addAction keeps in ordinal order, while replaceActions takes the order it is given.
 * onBindViewHolder turns each CarWashAction, CarTradeAction or MemberAction constant into a
 * drawable and a string resource. Tapping a row's add button sends that row's current action,
 * together with this adapter, to the listener given at construction.
 */
package com.ixronix.luna.ui.home.quick_action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;

import java.util.ArrayList;
import java.util.List;

public final class QuickActionSectionAdapter<T extends Enum<T>>
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  private final OnActionSelectedListener listener;
  /**
   * The positions in this list are the displayed positions. addAction keeps it sorted by ordinal,
   * but replaceActions neither sorts nor removes duplicates.
   */
  private final List<T> actions = new ArrayList<>();

  public QuickActionSectionAdapter(OnActionSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Finds the first existing action with a higher ordinal and inserts before it, or appends when
   * there is none. For example, with [WashCar(0), PlantList(2)], adding Subscription(1) stops at
   * i=1 and inserts there, while adding Bonus(3) finds nothing greater, so index stays -1 and it
   * lands at position 2.
   */
  @SuppressWarnings("unchecked")
  public void addAction(T action) {
    // An action that is already listed is ignored, so through this method each constant appears at
    // most once.
    if (actions.contains(action)) return;
    int index = -1;
    int i = 0;
    for (T existingAction : actions) {
      if (existingAction.ordinal() > action.ordinal()) {
        index = i;
        break;
      }
      i++;
    }
    if (index < 0) {
      actions.add(action);
      notifyItemInserted(actions.size()-1);
    }
    else {
      actions.add(index, action);
      notifyItemInserted(index);
      // Rebinds the new row and every row after it, since all of them moved down one position.
      // Inserting at 1 into a list that now holds 3 items covers positions 1 and 2.
      notifyItemRangeChanged(index, actions.size() - index);
    }
  }

  public void removeAction(T action) {
    // The index must be read before removal, because indexOf no longer finds the action once it is
    // gone.
    int index = actions.indexOf(action);
    actions.remove(action);
    notifyItemRemoved(index);
  }

  /**
   * Clears the list and copies the elements into the adapter's own list, so later changes to the
   * passed list do not affect it. The caller's order is kept as given, and the whole list is
   * redrawn.
   */
  public void replaceActions(List<? extends T> actions) {
    this.actions.clear();
    this.actions.addAll(actions);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() { return actions.size(); }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    Context context = viewHolder.itemView.getContext();
    // These are boxed so that null can mean no constant matched; in that case the matching view is
    // left untouched.
    @DrawableRes Integer iconRes = null;
    @StringRes Integer nameRes = null;
    T action = actions.get(position);
    // onCreateViewHolder only ever creates ActionViewHolder, so this check just guards the cast.
    ActionViewHolder actionViewHolder = (viewHolder instanceof QuickActionSectionAdapter.ActionViewHolder) ?
            (ActionViewHolder) viewHolder : null;
    if (action instanceof CarWashAction) {
      switch ((CarWashAction) action) {
        case WashCar:
          iconRes = R.drawable.icon_carwashing_basic_white;
          nameRes = R.string.editQuickAction_washCar_washCar;
          break;
        case Subscription:
          iconRes = R.drawable.icon_index_customize_subscription;
          nameRes = R.string.editQuickAction_washCar_subscription;
          break;
        case PlantList:
          iconRes = R.drawable.icon_index_customize_carwashlocation;
          nameRes = R.string.editQuickAction_washCar_plantList;
          break;
        case Bonus:
          iconRes = R.drawable.icon_index_customize_dividend;
          nameRes = R.string.editQuickAction_member_bonus;
          break;
      }
    }
    else if (action instanceof CarTradeAction) {
      switch ((CarTradeAction) action) {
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
    }
    else if (action instanceof MemberAction) {
      switch ((MemberAction) action) {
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
    }

    if (iconRes != null && actionViewHolder != null && actionViewHolder.getIconView() != null) {
      actionViewHolder.getIconView().setImageResource(iconRes);
    }
    if (nameRes != null) {
      if (actionViewHolder != null && actionViewHolder.getNameView() != null) {
        actionViewHolder.getNameView().setText(context.getString(nameRes));
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_edit_quick_action, viewGroup, false);
    return new ActionViewHolder(view);
  }

  /**
   * The adapter is passed along with the action, so one listener shared by several sections can
   * tell which section the tap came from.
   */
  public interface OnActionSelectedListener {
    <T extends Enum<T>> void onActionSelected(QuickActionSectionAdapter<T> adapter, T action);
  }

  /**
   * This is an inner (non-static) class, so the click handler can read the enclosing adapter's
   * actions list and listener.
   */
  public final class ActionViewHolder extends RecyclerView.ViewHolder {
    private final ImageButton addButton;
    private final ImageView iconView;
    private final MaterialTextView nameView;

    public ActionViewHolder(View itemView) {
      super(itemView);
      addButton = itemView.findViewById(ViewIds.ib_editQuickAction_add);
      iconView = itemView.findViewById(ViewIds.iv_editQuickAction_icon);
      nameView = itemView.findViewById(ViewIds.tv_editQuickAction_name);

      ActionViewHolder holder = this;
      addButton.setOnClickListener(view -> {
        // The position is read at click time, not captured when the holder is built, because
        // holders are recycled and rows shift when items are added or removed. NO_POSITION, which
        // is returned while the row is being removed or laid out, is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        T action = actions.get(position);
        listener.onActionSelected(QuickActionSectionAdapter.this, action);
      });
    }

    public ImageView getIconView() {
      return iconView;
    }

    public MaterialTextView getNameView() {
      return nameView;
    }
  }
}
