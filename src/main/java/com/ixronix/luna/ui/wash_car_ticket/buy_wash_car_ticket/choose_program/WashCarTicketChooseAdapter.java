/*
 * Shows the wash-car tickets of one type, lets the user pick one row and set how many to buy, and
 * shows each ticket's limits, stock and sold-out state. Selection and count are shared by the
 * whole adapter: selectedPosition marks the one chosen row and buyCount holds a single count, and
 * both are reset by updateTickets and by row taps. Bind stores a ticket's remaining amounts as
 * tags on the count field before setting its text. The BuyCountWatcher fired by that setText then
 * clamps with the current row's values, and only while the enabled flag is on.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.databinding.ItemBuyWashCarTicketBinding;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketStyler;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class WashCarTicketChooseAdapter extends RecyclerView.Adapter<WashCarTicketChooseAdapter.ViewHolder>{
  //外層RV的介面
  public interface SelectionListener {
    /**
     * Receives true when a row becomes selected and false when it is deselected. From the watcher
     * it receives whether the typed count is usable for the selected row.
     */
    void onSelectionChanged(boolean valid);
  }

  private WashCarTicketType ticketType;
  private List<WashCarTicket> tickets;
  final SelectionListener listener;
  /**
   * -1 means no row is chosen; getSelectedTicket returns null in that case.
   */
  int selectedPosition = -1;
  /**
   * Row taps and updateTickets reset it to 1, and the watcher may set it to 0 when the field is
   * empty.
   */
  int buyCount = 1;
  //是否套用購買數量限制
  private boolean enabled = true;

  public WashCarTicketChooseAdapter(WashCarTicketType type,SelectionListener listener) {
    ticketType = type;
    tickets = Collections.emptyList();
    this.listener = listener;
  }

  /**
   * 選中的車票
   */
  @Nullable
  public final WashCarTicket getSelectedTicket() {
    return selectedPosition == -1 ? null : tickets.get(selectedPosition);
  }

  /**
   * 取得購買張數
   */
  public final int getBuyCount(){
    return buyCount;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public int getItemCount() {
    return tickets.size();
  }

  @Override
  public void onBindViewHolder(@NonNull WashCarTicketChooseAdapter.ViewHolder holder, int position) {
    holder.bind(position, tickets.get(position));
  }

  @NonNull
  @Override
  public WashCarTicketChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemBuyWashCarTicketBinding binding = ItemBuyWashCarTicketBinding.
        inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }
  //RV的更新方法
  public final void updateTickets(WashCarTicketType type, List<WashCarTicket> washCarTicketList) {
    ticketType = type;
    tickets = washCarTicketList;
    // Clearing the selection with the list keeps selectedPosition from pointing past the end of a
    // shorter list.
    selectedPosition = -1;
    buyCount = 1;
    notifyDataSetChanged();
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final class ViewHolder extends RecyclerView.ViewHolder {
    final ItemBuyWashCarTicketBinding binding;

    public ViewHolder(ItemBuyWashCarTicketBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Tapping the selected row deselects it. Tapping another row selects it and rebinds both
      // rows so only one shows the highlight. Example: with row 2 selected, tapping row 5 stores
      // 2, selects 5, then refreshes 5 and 2.
      binding.getRoot().setOnClickListener(v -> {
        buyCount = 1;
        if (selectedPosition == getAdapterPosition()) {
          selectedPosition = -1;
          //有無被選擇按鈕做變化
          listener.onSelectionChanged(false);
          notifyItemChanged(getAdapterPosition());
        } else {
          final int position = selectedPosition;
          selectedPosition = getAdapterPosition();
          notifyItemChanged(selectedPosition);
          if (position != -1) {
            notifyItemChanged(position);
          }
          listener.onSelectionChanged(true);
        }
      });

      binding.ivPlusBg.setOnClickListener(v -> {
        // No cap is applied here; rebinding writes the count into the field, and that row's
        // watcher clamps it.
        buyCount += 1;
        notifyItemChanged(selectedPosition);
      });

      binding.ivMinusBg.setOnClickListener(v -> {
        if (buyCount > 1) {
          buyCount -= 1;
          notifyItemChanged(selectedPosition);
        }
      });

      // Each holder gets one watcher when it is created, and it stays attached across rebinds, so
      // it reads the limits from tags, not from fields.
      binding.etBuyCount.addTextChangedListener(
          new BuyCountWatcher(binding, WashCarTicketChooseAdapter.this, this));
    }

    //控制加號按鈕與超量提醒的顯示
    public void setPurchasable(boolean purchasable) {
      // Called by the watcher; false disables the plus button and shows the over-limit caution.
      binding.ivPlusBg.setEnabled(purchasable);
      binding.grpCaution.setVisibility(purchasable ? View.GONE : View.VISIBLE);
    }

    public void bind(int position, WashCarTicket washCarTicket) {
      final Context context = itemView.getContext();
      final ItemBuyWashCarTicketBinding binding = this.binding;
      //title的字設定
      binding.tvTitle.setText(washCarTicket.getName());
      //最後一個車場的索引
      final int middle = washCarTicket.getWashCarPlants() == null ? 0
          : washCarTicket.getWashCarPlants().size() - 1;
      //以「、」串接的車場名稱
      String washCarPlants = "";
      // Joins plant names with "、", leaving it off the entry whose index equals middle. Example:
      // plants A, B, C give middle 2 and "A、B、C". A null plant is skipped but still advances the
      // index.
      if (washCarTicket.getWashCarPlants() != null) {
        int i = 0;
        for (WashCarTicket.WashCarPlant plant : washCarTicket.getWashCarPlants()) {
          if (plant != null) {
            washCarPlants += i == middle ? plant.getName() : plant.getName() + "、";
          }
          i++;
        }
      }
      binding.tvArea.setText(context.getString(R.string.washCarTicket_area, washCarPlants));
      //限購張數和一人限購的nullcase移到此取值（避免value null）
      //Integer可以接受null 但int不行
      final Integer saleLimit = washCarTicket.getSaleLimit() == null ? 0 :
          washCarTicket.getSaleLimit();
      // Missing values become 0; a limit of 0 selects the "no limit" texts below.
      final Integer buyLimit = washCarTicket.getBuyLimit() == null ? 0 :
          washCarTicket.getBuyLimit();
      //一人剩餘與剩餘可賣的nullcase
      final Integer userRemain = washCarTicket.getUserRemainBuyAmount() == null ? 0 :
          washCarTicket.getUserRemainBuyAmount();
      final Integer remainTicket = washCarTicket.getRemainSaleAmount() == null ? 0 :
          washCarTicket.getRemainSaleAmount();
      String cancellationPolicy;
      //其餘只是根據系統設置限制顯示文字
      if (saleLimit != 0 && buyLimit != 0) {
        //限制數量
        cancellationPolicy = context.getString(
            R.string.washCarTicket_limit, String.valueOf(saleLimit),
            String.valueOf(buyLimit));
      } else if (saleLimit != 0 && buyLimit == 0) {
        //無限制一人限購
        cancellationPolicy = context.getString(R.string.washCarTicket_noBuyLimit,
            String.valueOf(saleLimit));
      } else if (saleLimit == 0 && buyLimit != 0) {
        //無限制限制數量
        cancellationPolicy = context.getString(R.string.washCarTicket_noSaleLimit,
            String.valueOf(buyLimit));
      } else {
        //都無限制
        cancellationPolicy = context.getString(R.string.washCarTicket_noLimit);
      }
      //數量上限的文字畫面setting
      binding.tvLimit.setText(cancellationPolicy);

      //會影響下面的購買按鈕設定--四種情況
      if ((saleLimit == 0 && buyLimit == 0) && (userRemain == 0 || remainTicket == 0)) {
        //都無限制或沒提供參數值
        showAvailable();
        //有任一個限制數量大於0 && 無剩下可賣或一人限購剩餘為0
      } else if (((buyLimit != 0 && userRemain == 0) || (saleLimit != 0 && remainTicket == 0))) {
        // The branch above covers rows with neither limit set but a remaining amount of 0, and it
        // turns clamping off. This branch catches a set limit with nothing left for it: for
        // example, saleLimit 100 with remainTicket 0 is sold out even if userRemain is 5.
        showSoldOut(context);
      } else if (buyLimit == 0 && userRemain == 0) {
        // Reached only when buyLimit and userRemain are 0 while saleLimit and remainTicket are
        // non-zero, since the branches above catch the other combinations.
        showNoLimit();
      } else {
        // After this chain, the caution group is shown only while the enabled flag is on, and the
        // watcher's setPurchasable may change it afterwards.
        showRemainAmount(context, userRemain);
      }
      //若車劵兜售完，就不顯示warn
      binding.grpCaution.setVisibility(enabled ? View.VISIBLE : View.GONE);
      //購買數量的一人剩餘與剩餘可賣數量
      final int userLimitRemain = washCarTicket.getUserRemainBuyAmount() != null
          && washCarTicket.getUserRemainBuyAmount() > 0 ?
          washCarTicket.getUserRemainBuyAmount() : 1;
      // Remaining amounts are stored as at least 1: null, 0 or negative become 1, so the watcher's
      // cap is never below 1.
      final int ticketRemain = washCarTicket.getRemainSaleAmount() != null
          && washCarTicket.getRemainSaleAmount() > 0 ?
          washCarTicket.getRemainSaleAmount() : 1;
      binding.etBuyCount.setTag(R.id.TAG_USER_REMAIN, userLimitRemain);
      binding.etBuyCount.setTag(R.id.TAG_REMAIN_TICKET, ticketRemain);
      //數量變化ViewHolder中會用
      binding.etBuyCount.setTag(R.id.TAG_USER_LIMIT, buyLimit);
      // Raw limits are stored as they are, and the watcher treats 0 as no cap.
      binding.etBuyCount.setTag(R.id.TAG_LIMIT, saleLimit);
      // showSoldOut disabled the root above, so sold-out rows take the grey style here.
      if (binding.getRoot().isEnabled()) {
        applyEnabledStyle(context);
      } else {
        showDisabled(context);
      }
      //價格
      final String discountedPrice = "$" + washCarTicket.getDiscountedPrice();
      binding.tvPrice.setText(discountedPrice);
      String originalPrice = "$" + washCarTicket.getOriginalPrice();
      binding.tvOriginalPrice.setText(originalPrice);
      binding.tvOriginalPrice.setPaintFlags(
          binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      binding.tvCount.setText(
          washCarTicket.getNumber() != null ? washCarTicket.getNumber().toString() : null);
      // This must come after the tags are set, because this setText fires the watcher, which
      // clamps buyCount with this ticket's limits; it runs on every row bind.
      binding.etBuyCount.setText(String.valueOf(buyCount));
      // Applied last, so the selected row's background replaces the one set by applyEnabledStyle
      // or showDisabled.
      if (position == selectedPosition) {
        binding.clContainer.setBackgroundResource(R.drawable.bg_buy_wash_car_ticket_item);
        binding.grpBuyWashCarTicket.setVisibility(View.VISIBLE);
      } else if (!binding.getRoot().isEnabled()) {
        binding.clContainer.setBackgroundResource(R.drawable.bg_buy_wash_car_ticket_disabled);
        binding.grpBuyWashCarTicket.setVisibility(View.GONE);
      } else {
        binding.clContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        binding.grpBuyWashCarTicket.setVisibility(View.GONE);
      }
    }

    private void showSoldOut(Context context) {
      final ItemBuyWashCarTicketBinding binding = this.binding;
      // Writes the adapter-wide flag, so clamping in every row's watcher follows the state of the
      // row bound most recently.
      enabled = false;
      //擋不能選
      binding.getRoot().setEnabled(false);
      //顯示售完
      binding.grpUserLimit.setVisibility(View.VISIBLE);
      binding.tvUserLimit.setText(context.getString(R.string.washCarTicket_soldOut));
    }

    private void showAvailable() {
      //都無限制或沒提供參數值
      final ItemBuyWashCarTicketBinding binding = this.binding;
      enabled = false;
      binding.getRoot().setEnabled(true);
      binding.grpUserLimit.setVisibility(View.GONE);
    }

    private void showNoLimit() {
      final ItemBuyWashCarTicketBinding binding = this.binding;
      //無限制一人限購
      enabled = true;
      binding.getRoot().setEnabled(true);
      binding.grpUserLimit.setVisibility(View.GONE);
    }

    private void showRemainAmount(Context context, int userRemain) {
      //顯示剩餘購買張數
      final ItemBuyWashCarTicketBinding binding = this.binding;
      enabled = true;
      binding.getRoot().setEnabled(true);
      binding.grpUserLimit.setVisibility(View.VISIBLE);
      binding.tvUserLimit.setText(
          context.getString(R.string.washCarTicket_remainAmount, String.valueOf(userRemain)));
    }

    private void applyEnabledStyle(Context context) {
      final ItemBuyWashCarTicketBinding binding = this.binding;
      // Enabled style
      binding.clContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
      binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorNeutral_N6_title));
      WashCarTicketStyler.setIconColorByType(ticketType, context,
          Arrays.asList(binding.ivWashCar, binding.ivArea, binding.ivLimit, binding.ivUserLimit));
      WashCarTicketStyler.setTextColorNeutralTone3(ticketType, context, Arrays.asList(
          binding.tvArea, binding.tvLimit, binding.tvUserLimit, binding.tvPiece));
      WashCarTicketStyler.setTextColorNeutralTone2(ticketType, context,
          Arrays.asList(binding.tvPrice, binding.tvCount));
    }

    private void showDisabled(Context context) {
      //灰色款
      //售完一般是走這
      final ItemBuyWashCarTicketBinding binding = ViewHolder.this.binding;
      binding.clContainer.setBackgroundResource(R.drawable.bg_buy_wash_car_ticket_disabled);
      WashCarTicketStyler.setTextAndIconColorNeutralTone4(ticketType, context, Arrays
          .asList(binding.tvTitle, binding.tvArea, binding.tvLimit, binding.tvUserLimit,
              binding.tvPrice, binding.tvOriginalPrice, binding.tvCount, binding.tvPiece),
          Arrays.asList(binding.ivWashCar, binding.ivArea, binding.ivLimit,
              binding.ivUserLimit));
    }
  }
}
