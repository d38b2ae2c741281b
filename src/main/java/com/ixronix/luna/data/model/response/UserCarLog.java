/*
 * Models one log entry for a user's car: numeric ids, free-text fields such as kms, price and date
 * kept as strings, and a list of WarrantyPhoto. An instance can be built empty and filled through
 * setters, copied from another instance, or rebuilt from an Android Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserCarLog implements Parcelable {
	private int id;
	private int user_id;
	private int user_car_id;

	private String kms;
	private String type;
	private String description;
	private String price;
	private String date;
	private String shop;
	private String source;

	/**
	 * May be null after the no-arg constructor or after reading a parcel that held a null list;
	 * the copy constructor always leaves it non-null.
	 */
	private List<WarrantyPhoto> photos;

	public UserCarLog() {
	}

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public String getKms() {
		return kms;
	}

	public List<WarrantyPhoto> getPhotos() {
		return photos;
	}

	public String getPrice() {
		return price;
	}

	public String getShop() {
		return shop;
	}

	public String getSource() {
		return source;
	}

	public String getType() {
		return type;
	}

	public int getUser_car_id() {
		return user_car_id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKms(String kms) {
		this.kms = kms;
	}

	public void setPhotos(List<WarrantyPhoto> photos) {
		this.photos = photos;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setShop(String shop) {
		this.shop = shop;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_car_id(int user_car_id) {
		this.user_car_id = user_car_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.user_id);
		dest.writeInt(this.user_car_id);
		dest.writeString(this.kms);
		dest.writeString(this.type);
		dest.writeString(this.description);
		dest.writeString(this.price);
		dest.writeString(this.date);
		dest.writeString(this.shop);
		dest.writeString(this.source);
		dest.writeTypedList(this.photos);
	}

	/**
	 * Copies every field from data; when data is null it returns at once, leaving the ids at 0 and
	 * every reference field null. The photo list is a new ArrayList holding the same WarrantyPhoto
	 * objects, so adding or removing photos on the copy leaves the source list alone, but editing
	 * a shared photo affects both.
	 */
	public UserCarLog(UserCarLog data) {
		if (data == null) return;
		this.id = data.getId();
		this.user_id = data.getUser_id();
		this.user_car_id = data.getUser_car_id();
		this.kms = data.getKms();
		this.type = data.getType();
		this.description = data.getDescription();
		this.price = data.getPrice();
		this.date = data.getDate();
		this.shop = data.getShop();
		this.source = data.getSource();
		// Created before the null check so that a source with no photos yields an empty list
		// rather than null.
		this.photos = new ArrayList<>();
		List<WarrantyPhoto> warrantyPhotoList = data.getPhotos();
		if (warrantyPhotoList != null) {
			this.photos.addAll(warrantyPhotoList);
		}
	}

	/**
	 * Reads in exactly the order writeToParcel writes: three ints, seven strings, then the photo
	 * list rebuilt through the WarrantyPhoto CREATOR.
	 */
	protected UserCarLog(Parcel in) {
		this.id = in.readInt();
		this.user_id = in.readInt();
		this.user_car_id = in.readInt();
		this.kms = in.readString();
		this.type = in.readString();
		this.description = in.readString();
		this.price = in.readString();
		this.date = in.readString();
		this.shop = in.readString();
		this.source = in.readString();
		this.photos = in.createTypedArrayList(WarrantyPhoto.CREATOR);
	}

	public static final Parcelable.Creator<UserCarLog> CREATOR = new Parcelable.Creator<UserCarLog>() {
		@Override
		public UserCarLog createFromParcel(Parcel source) {
			return new UserCarLog(source);
		}

		@Override
		public UserCarLog[] newArray(int size) {
			return new UserCarLog[size];
		}
	};
}
