/*
 * RecyclerView adapter that renders subscription orders as rows showing the plant name and a line
 * with plate, plan title and date range. One adapter instance runs either in action mode or in
 * read-only mode. In action mode rows are tappable, show the action icon and flag cancelled
 * subscriptions in red. Car plates arrive separately through setLicensePlates and are matched to
 * each order by user car id, both when binding and when a row is tapped. Plates must therefore be
 * set before the rows are bound for the text to include them.
 */
package com.ixronix.luna.ui.wash_car.subscription.subscription;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.data.model.response.SubscriptionPlan;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class SubscriptionOrderAdapter extends BaseAdapter<SubscriptionOrder> {
 private final boolean showActions;
 private final OrderActionListener listener;
 /**
  * Pairs of user car id and plate text; the first pair whose id matches an order wins.
  */
 private final List<Pair<Integer, String>> licensePlates;

 public SubscriptionOrderAdapter(boolean showActions, OrderActionListener listener) {
  this.showActions = showActions;
  this.listener = listener;
  licensePlates = new ArrayList<>();
 }

 @Override
 protected int getLayoutResId() {
  return R.layout.item_wash_car_subscription;
 }

 @Override
 protected RecyclerView.ViewHolder createViewHolder(View view) {
  return new ItemViewHolder(view);
 }

 public boolean isShowActions() {
  return showActions;
 }

 /**
  * Replaces the whole list; null leaves it empty rather than keeping the old plates.
  */
 public void setLicensePlates(List<Pair<Integer, String>> licensePlates) {
  this.licensePlates.clear();
  if (licensePlates == null) {
   return;
  }

  this.licensePlates.addAll(licensePlates);
 }

 @Override
 public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
  SubscriptionOrder subscriptionOrder = data.get(position);
  if (subscriptionOrder == null) {
   return;
  }

  // Any other holder type still binds without error but gets no text, since every view access
  // below is null-checked.
  ItemViewHolder itemViewHolder = holder instanceof ItemViewHolder ? (ItemViewHolder) holder : null;
  Context context = holder.itemView.getContext();

  SpannableStringBuilder builder = new SpannableStringBuilder();
  WashCarPlant washCarPlant = subscriptionOrder.getWash_car_plant();
  builder.append(washCarPlant != null && washCarPlant.getName() != null ? washCarPlant.getName() : "");
  // The red cancelled suffix appears only in action mode and only for orders that are not set to
  // continue.
  if (isShowActions() && !subscriptionOrder.getIsSubscriptionContinue()) {
   // The span starts after the plant name, so with a name of length 7 the colour covers offsets 7
   // up to the end of the appended suffix.
   int spanStart = builder.length();
   builder.append(context.getString(R.string.washCarSubscription_subscription_cancelled));
   int spanEnd = builder.length();
   builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.warning_red)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
  TextView planNameView = itemViewHolder == null ? null : itemViewHolder.getPlanNameView();
  if (planNameView != null) {
   planNameView.setText(builder);
  }

  // License plate of the car this subscription belongs to
  @Nullable Pair<Integer, String> licensePlate = null;
  for (Pair<Integer, String> plate : licensePlates) {
   if (plate.getFirst().intValue() == subscriptionOrder.getUser_car_id()) {
    licensePlate = plate;
    break;
   }
  }
  // With no matching car id the plate stays null and is passed to the format string as is.
  String license = licensePlate == null ? null : licensePlate.getSecond();

  @Nullable String srcFromDate = DateLocationUtils.formatDashDate(DateLocationUtils.parseDate(subscriptionOrder.getDate_from()));
  // Dates are formatted with dashes and then every dash becomes a slash; a date that fails to
  // format shows as an empty string.
  String fromDate = srcFromDate == null ? "" : srcFromDate.replace("-", "/");
  @Nullable String srcToDate = DateLocationUtils.formatDashDate(DateLocationUtils.parseDate(subscriptionOrder.getDate_to()));
  String toDate = srcToDate == null ? "" : srcToDate.replace("-", "/");

  TextView infoView = itemViewHolder == null ? null : itemViewHolder.getInfoView();
  if (infoView != null) {
   SubscriptionPlan subscriptionPlan = subscriptionOrder.getSubscription_plan();
   String planTitle = subscriptionPlan != null && subscriptionPlan.getTitle() != null ? subscriptionPlan.getTitle() : "";
   // Format arguments are positional: plate, plan title, start date, end date.
   infoView.setText(context.getString(R.string.washCarSubscription_subscription_info,
           license, planTitle, fromDate, toDate));
  }
 }

 private final class ItemViewHolder extends RecyclerView.ViewHolder {
  private final TextView planNameView;
  private final TextView infoView;
  private final ImageView actionIcon;

  ItemViewHolder(View view) {
   super(view);
   this.planNameView = view.findViewById(ViewIds.tv_washCarSubscription_subscription_plantName);
   this.infoView = view.findViewById(ViewIds.tv_washCarSubscription_subscription_info);
   this.actionIcon = view.findViewById(ViewIds.iv_washCarSubscription_subscription_action);

   view.setOnClickListener(v -> {
    // Rows in read-only mode ignore taps.
    if (!isShowActions())
     return;

    int position = getAdapterPosition();
    // NO_POSITION occurs while the row is being removed or the data is changing, so the tap is
    // dropped.
    if (position == RecyclerView.NO_POSITION)
     return;
    SubscriptionOrder subscriptionOrder = data.get(position);
    Pair<Integer, String> licensePlate = null;
    for (Pair<Integer, String> plate : licensePlates) {
     if (plate.getFirst().intValue() == subscriptionOrder.getUser_car_id()) {
      licensePlate = plate;
      break;
     }
    }
    String license = licensePlate == null ? null : licensePlate.getSecond();
    if (listener != null) {
     listener.openContinueSubscription(subscriptionOrder, license);
    }
   });

   // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout in both
   // modes.
   actionIcon.setVisibility(isShowActions() ? View.VISIBLE : View.INVISIBLE);
  }

  TextView getPlanNameView() {
   return planNameView;
  }

  TextView getInfoView() {
   return infoView;
  }
 }

 public interface OrderActionListener {
  void openContinueSubscription(SubscriptionOrder subscriptionOrder, String licensePlate);
 }
}
