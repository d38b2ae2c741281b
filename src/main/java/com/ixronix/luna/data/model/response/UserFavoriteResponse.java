/*
 * Holds one page of UserFavorite entries with the current page, last page and page size, and can
 * be sent in a Parcel.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserFavoriteResponse implements Parcelable {
	private int current_page;
	private int last_page;
	private int per_page;
	private List<UserFavorite> data;

	public UserFavoriteResponse() {
	}

	public int getCurrent_page() {
		return current_page;
	}

	public List<UserFavorite> getData() {
		return data;
	}

	public int getLast_page() {
		return last_page;
	}

	public int getPer_page() {
		return per_page;
	}

	/**
	 * Replaces the list reference as given, without copying it.
	 */
	public void setData(List<UserFavorite> data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.current_page);
		dest.writeInt(this.last_page);
		dest.writeInt(this.per_page);
		dest.writeTypedList(this.data);
	}

	/**
	 * Reads the three ints in the order written, then rebuilds each UserFavorite through its
	 * CREATOR; a null list written by writeTypedList comes back as null.
	 */
	protected UserFavoriteResponse(Parcel in) {
		this.current_page = in.readInt();
		this.last_page = in.readInt();
		this.per_page = in.readInt();
		this.data = in.createTypedArrayList(UserFavorite.CREATOR);
	}

	public static final Creator<UserFavoriteResponse> CREATOR = new Creator<UserFavoriteResponse>() {
		@Override
		public UserFavoriteResponse createFromParcel(Parcel source) {
			return new UserFavoriteResponse(source);
		}

		@Override
		public UserFavoriteResponse[] newArray(int size) {
			return new UserFavoriteResponse[size];
		}
	};
}
