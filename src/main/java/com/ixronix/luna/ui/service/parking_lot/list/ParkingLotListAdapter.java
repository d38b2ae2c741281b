/*
 * Turns each ParkingLotItem into a list row showing name, address, a price marker, a
 * license-recognition tag and the distance from a fixed origin. onBindViewHolder fills the views
 * from data. Each ViewHolder wires three tap targets that look up the row's current adapter
 * position and forward the lot to the Listener. Every view getter result is null-checked, so a
 * view missing from the layout is skipped on its own rather than failing the bind.
 */
package com.ixronix.luna.ui.service.parking_lot.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotItem;
import com.ixronix.luna.util.DateLocationUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds ParkingLotItem rows. lat and lng are the origin for each row's distance, and listener receives
 * row, info and navigation taps.
 */
public final class ParkingLotListAdapter extends BaseAdapter<ParkingLotItem> {
   private final Double lat;
   private final Double lng;
   private final Listener listener;
   
   @Override
   protected int getLayoutResId() {
      return R.layout.item_parking_lot;
   }
   
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Context context = holder.itemView.getContext();
      ViewHolder viewHolder = (ViewHolder) holder;
      ParkingLotItem lot = data.get(position);
      // A null rate counts as 0. Any rate of 0 or below gets blank price text and the
      // unknown-location icon. A rate of 150 shows the price string with "150" and the parking
      // icon.
      Integer price = lot.getRate();
      int priceValue;
      if (price == null) {
         priceValue = 0;
      } else {
         priceValue = price;
      }

      TextView nameView = viewHolder.getNameView();
      if (nameView != null) {
         nameView.setText(lot.getName());
      }

      TextView addressView = viewHolder.getAddressView();
      if (addressView != null) {
         addressView.setText(lot.getAddress());
      }

      TextView iconText = viewHolder.getIconText();
      // Starts empty so that a null distance still fills the distance format, with an empty value.
      String distanceText = "";
      if (iconText != null) {
         iconText.setText(priceValue > 0 ? context.getString(R.string.parkingLot_marker_price, String.valueOf(priceValue)) : "");
      }

      if (priceValue <= 0) {
         ImageView iconImage = viewHolder.getIconImage();
         if (iconImage != null) {
            iconImage.setImageResource(R.drawable.tag_location_unknown);
         }
      } else {
         ImageView iconImage = viewHolder.getIconImage();
         if (iconImage != null) {
            iconImage.setImageResource(R.drawable.tag_location_parking);
         }
      }

      Integer badge = lot.getLicenseRecognition();
      ImageView tagImage;
      // Only a badge of exactly 1 shows the tag. Null or any other value hides it.
      if (badge == null || badge.intValue() != 1) {
         tagImage = viewHolder.getTagImage();
         if (tagImage != null) {
            tagImage.setVisibility(View.GONE);
         }
      } else {
         tagImage = viewHolder.getTagImage();
         if (tagImage != null) {
            tagImage.setVisibility(View.VISIBLE);
         }
      }

      // The distance is put into the text with String.valueOf, unrounded. A result of 1.5 would
      // appear as "1.5" inside the distance format.
      Double distance = DateLocationUtils.distanceKm(this.lat, this.lng, lot.getLatitude(), lot.getLongitude());
      TextView distanceView = viewHolder.getDistanceView();
      if (distanceView != null) {
         Object[] formatArgs = new Object[1];
         if (distance != null) {
            distanceText = String.valueOf(distance);
         }
         formatArgs[0] = distanceText;
         distanceView.setText(context.getString(R.string.parkingLot_bottomSheet_distance, formatArgs));
      }

   }
   
   @Override
   protected RecyclerView.ViewHolder createViewHolder(View view) {
      Intrinsics.checkNotNull(view);
      return new ViewHolder(view);
   }
   
   /**
    * lat and lng may be null and are passed unchecked to every distance call; only the listener
    * must be non-null.
    */
   public ParkingLotListAdapter(Double lat, Double lng, Listener listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.lat = lat;
      this.lng = lng;
      this.listener = listener;
   }
   
   /**
    * Looks up the row's child views once per holder, so later binds reuse them. An id missing from
    * the layout leaves its field null.
    */
   private final class ViewHolder extends RecyclerView.ViewHolder {
      private ImageView iconImage;
      private TextView iconText;
      private TextView nameView;
      private ImageView tagImage;
      private TextView addressView;
      private TextView distanceView;
      
      /**
       * A tap anywhere on the row does the same thing as the info icon: it calls onInfoRequested.
       */
      private final void onItemClick(ParkingLotListAdapter adapter, ViewHolder viewHolder) {
         int position = viewHolder.getAdapterPosition();
         // RecyclerView reports NO_POSITION while a row is being removed or before layout, and the
         // tap is dropped then. Reading the position at tap time keeps recycled holders pointing
         // at their current row.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         ParkingLotItem lot = adapter.data.get(position);
         Listener lotListener = adapter.listener;
         Intrinsics.checkNotNullExpressionValue(lot, "lot");
         lotListener.onInfoRequested(lot);
      }
      
      private final void onInfoClick(ParkingLotListAdapter adapter, ViewHolder viewHolder) {
         int position = viewHolder.getAdapterPosition();
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         adapter.listener.onInfoRequested(adapter.data.get(position));
      }
      
      private final void onNavigateClick(ParkingLotListAdapter adapter, ViewHolder viewHolder) {
         int position = viewHolder.getAdapterPosition();
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         ParkingLotItem lot = adapter.data.get(position);
         if (lot == null) {
            return;
         }

         // Navigation needs both coordinates; if either is null the tap does nothing.
         if (lot.getLatitude() != null && lot.getLongitude() != null) {
            Double latitude = lot.getLatitude();
            Intrinsics.checkNotNull(latitude);
            Double longitude = lot.getLongitude();
            Intrinsics.checkNotNull(longitude);
            String address = lot.getAddress();
            // A lot that has coordinates but a null address makes this throw instead of
            // navigating.
            Intrinsics.checkNotNull(address);
            adapter.listener.onNavigate(latitude, longitude, address);
         }
      }

      public final ImageView getIconImage() {
         return this.iconImage;
      }

      public final TextView getIconText() {
         return this.iconText;
      }

      public final TextView getNameView() {
         return this.nameView;
      }

      public final ImageView getTagImage() {
         return this.tagImage;
      }

      public final TextView getAddressView() {
         return this.addressView;
      }

      public final TextView getDistanceView() {
         return this.distanceView;
      }
      
      public ViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         // All three listeners capture this holder and the enclosing adapter, so they always read
         // that adapter's current data and listener.
         itemView.setOnClickListener(view -> onItemClick(ParkingLotListAdapter.this, this));
         this.iconImage = itemView.findViewById(ViewIds.iv_parkingLotList_icon);
         this.iconText = itemView.findViewById(ViewIds.tv_parkingLotList_icon);
         this.nameView = itemView.findViewById(ViewIds.tv_parkingLotList_name);
         this.tagImage = itemView.findViewById(ViewIds.iv_parkingLotList_tag);
         this.addressView = itemView.findViewById(ViewIds.tv_parkingLotList_address);
         this.distanceView = itemView.findViewById(ViewIds.tv_parkingLotList_distance);
         ((ImageView) itemView.findViewById(ViewIds.iv_parkingLotList_info)).setOnClickListener(view -> onInfoClick(ParkingLotListAdapter.this, this));
         ((ImageView) itemView.findViewById(ViewIds.iv_parkingLotList_navigation)).setOnClickListener(view -> onNavigateClick(ParkingLotListAdapter.this, this));
      }
   }
   
   /**
    * Implemented by the hosting screen. onNavigate gets coordinates that are already null-checked,
    * and onInfoRequested gets the tapped lot.
    */
   public interface Listener {
      void onNavigate(double lat, double lng, String address);

      void onInfoRequested(ParkingLotItem lot);
   }
}
