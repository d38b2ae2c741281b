/*
 * Models one line item with a type, name, unit price, quantity and price, linked to a service form
 * by service_form_id, and can be passed in a Parcel.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WarrantyItem implements Parcelable {
	private int id;
	private int service_form_id;
	private String type;
	private String name;
	/**
	 * unit_price is an int while qty and price are strings, so any arithmetic combining them needs
	 * the strings parsed first.
	 */
	private int unit_price;
	private String qty;
	private String price;
	/**
	 * Kept as the raw string; no date parsing happens in this class.
	 */
	private String updated_at;

	public WarrantyItem() {
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getQty() {
		return qty;
	}

	public int getService_form_id() {
		return service_form_id;
	}

	public String getType() {
		return type;
	}

	public int getUnit_price() {
		return unit_price;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.service_form_id);
		dest.writeString(this.type);
		dest.writeString(this.name);
		dest.writeInt(this.unit_price);
		dest.writeString(this.qty);
		dest.writeString(this.price);
		dest.writeString(this.updated_at);
	}

	/**
	 * Reads two ints, two strings, an int, then three strings, mirroring writeToParcel; changing
	 * either side alone shifts every later field.
	 */
	protected WarrantyItem(Parcel in) {
		this.id = in.readInt();
		this.service_form_id = in.readInt();
		this.type = in.readString();
		this.name = in.readString();
		this.unit_price = in.readInt();
		this.qty = in.readString();
		this.price = in.readString();
		this.updated_at = in.readString();
	}

	public static final Parcelable.Creator<WarrantyItem> CREATOR = new Parcelable.Creator<WarrantyItem>() {
		@Override
		public WarrantyItem createFromParcel(Parcel source) {
			return new WarrantyItem(source);
		}

		@Override
		public WarrantyItem[] newArray(int size) {
			return new WarrantyItem[size];
		}
	};
}
