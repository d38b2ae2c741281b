/*
 * Models a photo record with an optional Integer id, a file name and a type, and can be passed in
 * a Parcel.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WarrantyPhoto implements Parcelable {
	private Integer id;
	/**
	 * Gson maps this field from the JSON key filename.
	 */
	@SerializedName("filename")
	private String fileName;
	private String type;

	/**
	 * Leaves id null; writeToParcel keeps that null through writeValue.
	 */
	public WarrantyPhoto(String fileName, String type) {
		this.fileName = fileName;
		this.type = type;
	}

	public String getFileName() {
		return fileName;
	}

	public Integer getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue is used instead of writeInt so a null id survives; the reader casts readValue
		// back to Integer.
		dest.writeValue(this.id);
		dest.writeString(this.fileName);
		dest.writeString(this.type);
	}

	public WarrantyPhoto(Integer id, String fileName, String type) {
		this.id = id;
		this.fileName = fileName;
		this.type = type;
	}

	/**
	 * Empty instance with every field null.
	 */
	public WarrantyPhoto() {
	}

	protected WarrantyPhoto(Parcel in) {
		this.id = (Integer) in.readValue(Integer.class.getClassLoader());
		this.fileName = in.readString();
		this.type = in.readString();
	}

	public static final Parcelable.Creator<WarrantyPhoto> CREATOR = new Parcelable.Creator<WarrantyPhoto>() {
		@Override
		public WarrantyPhoto createFromParcel(Parcel source) {
			return new WarrantyPhoto(source);
		}

		@Override
		public WarrantyPhoto[] newArray(int size) {
			return new WarrantyPhoto[size];
		}
	};
}
