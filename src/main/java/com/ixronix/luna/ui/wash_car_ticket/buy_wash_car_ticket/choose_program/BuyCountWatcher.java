/*
 * Keeps one ticket row's count field in step with the adapter's shared buyCount. Each edit parses
 * the typed text into buyCount. When the adapter's enabled flag is on, it caps that value with the
 * remaining amounts that bind stored as tags, and writes the capped value back. It then updates
 * the plus button and tells the adapter's listener whether the input is usable.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixronix.luna.R;
import com.ixronix.luna.databinding.ItemBuyWashCarTicketBinding;

//各個車券種類購買數量輸入框的監聽
public final class BuyCountWatcher implements TextWatcher
{
    //避免setText時重複處理
    private boolean updating;
    final ItemBuyWashCarTicketBinding binding;
    final WashCarTicketChooseAdapter adapter;
    //外層單筆記錄ViewHolder
    final WashCarTicketChooseAdapter.ViewHolder holder;

    //三個簡單物件,畫面的binding,外層Adapter,外層viewholder
    BuyCountWatcher(final ItemBuyWashCarTicketBinding binding, final WashCarTicketChooseAdapter adapter, final WashCarTicketChooseAdapter.ViewHolder holder) {
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    //將游標移到文字最後
    private static void moveCursorToEnd(final ItemBuyWashCarTicketBinding binding, final String text) {
        binding.etBuyCount.setSelection(text.length());
    }

    //無法解析成整數時回傳null
    private static Integer parseIntOrNull(final String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        Integer userRemain = null;
        Integer remainTicket = null;
        Integer userLimit = null;
        Integer limit=null;
        //這四個值是bind時存進tag的
        if (binding.etBuyCount.getTag(R.id.TAG_USER_REMAIN) != null) {
            // Bind stores Integer tags here, and toString plus parseIntOrNull turns them back into
            // numbers; a missing tag leaves the value null.
            userRemain = parseIntOrNull(binding.etBuyCount.getTag(R.id.TAG_USER_REMAIN).toString());
        }
        if (binding.etBuyCount.getTag(R.id.TAG_REMAIN_TICKET) != null) {
            remainTicket = parseIntOrNull(binding.etBuyCount.getTag(R.id.TAG_REMAIN_TICKET).toString());
        }
        if (binding.etBuyCount.getTag(R.id.TAG_USER_LIMIT) != null) {
            userLimit = parseIntOrNull(binding.etBuyCount.getTag(R.id.TAG_USER_LIMIT).toString());
        }
        if (binding.etBuyCount.getTag(R.id.TAG_LIMIT) != null) {
            limit = parseIntOrNull(binding.etBuyCount.getTag(R.id.TAG_LIMIT).toString());
        }
//外層adapter的數量變化走這
        final Integer typedCount = parseIntOrNull(String.valueOf(charSequence));
        // Empty or non-numeric text counts as 0. Clamping below skips empty text, so buyCount
        // stays 0 until a digit is typed.
        adapter.buyCount = typedCount == null ? 0 : typedCount;
        //非空走這--空字串走下面
        if (!updating && userRemain != null && remainTicket != null && !binding.etBuyCount.getText().toString().equals("") && this.adapter.isEnabled()) {
            // The setText further down calls onTextChanged again at once; with this flag set, that
            // nested call only re-reads the count and refreshes the buttons.
            updating = true;
            //這邊是所有變化的核心--依tag中的限制值調整buyCount值
            if ((userLimit == null || userLimit != 0) && (limit == null || limit != 0)) {
                //一人限購與限制數量皆非0:上限取一人剩餘與剩餘可賣的較小值
                this.adapter.buyCount = Math.min(typedCount == null ? 0 : typedCount,
                    Math.min(userRemain, remainTicket));
                // Example: userRemain 3, remainTicket 5 and typed 7 give min(7, 3) = 3, and since
                // 3 < 3 is false, the plus button is disabled and the caution is shown.
                this.holder.setPurchasable(this.adapter.buyCount < Math.min(userRemain, remainTicket));
            } else if (userLimit == null || userLimit != 0) {
                //限制數量為0:上限取一人剩餘
                this.adapter.buyCount = Math.min(typedCount == null ? 0 : typedCount,
                    userRemain);
                this.holder.setPurchasable(this.adapter.buyCount < userRemain);
            } else {
                //一人限購為0:上限取剩餘可賣
                adapter.buyCount = Math.min(typedCount == null ? 0 : typedCount,
                    remainTicket);
                // Reached only when userLimit is 0, so the remaining stock alone is the cap.
                holder.setPurchasable(adapter.buyCount < remainTicket);
            }

            this.binding.etBuyCount.setText(String.valueOf(this.adapter.buyCount));
            updating = false;
        }
        // The text is read after any rewrite above, and the cursor move is posted so it runs after
        // the current edit is applied.
        String text = binding.etBuyCount.getText().toString();
        //游標位置移動的api
        binding.etBuyCount.post(() -> moveCursorToEnd(binding, text));
        // Runs after the clamping block, so this 999 check is the last to set the plus button. The
        // listener then reports a valid choice only when the field is neither empty nor "0" and
        // this row is the selected one.
        holder.binding.ivPlusBg.setEnabled(this.adapter.buyCount < 999);
        //通知外層輸入是否有效
        adapter.listener.onSelectionChanged(!binding.etBuyCount.getText().toString()
            .equals("") && !binding.etBuyCount.getText().toString().equals("0") &&
            adapter.selectedPosition == holder.getAdapterPosition());
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
