/*
 * Models a favorite place with contact details, location as latitude and longitude strings,
 * opening hours, photos and a list of WashCarPlantService entries, and passes it between Android
 * components as a Parcel. The public API has getters but no setters, so values come from the
 * Parcel constructor or from code that writes the fields directly. writeToParcel and the Parcel
 * constructor handle all 25 fields in one fixed order that both must keep, with the two lists
 * placed at fixed points among the strings.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserFavorite implements Parcelable {
	private int id;
	/**
	 * String fields start as empty strings rather than null, while status and the two lists have
	 * no initializer and start null.
	 */
	private String name = "";
	private String city = "";
	private String district = "";
	private String address = "";
	private String phone = "";
	private String phone_2 = "";
	private String mobile = "";
	private String mobile_2 = "";
	private String tags = "";
	private String latitude = "";
	private String longitude = "";
	private String weekdays = "";
	private String open_time = "";
	private String introduction = "";
	private List<MaintenancePlant.Photo> maintenance_plant_photo;
	private String number = "";
	private String status;
	private String image = "";
	private String work_time = "";
	private String holiday_work_time = "";
	private String merchant_id = "";
	private String spgateway_hash = "";
	private String spgateway_id = "";
	private List<WashCarPlantService> services;


	public UserFavorite() {
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getHoliday_work_time() {
		return holiday_work_time;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public List<MaintenancePlant.Photo> getMaintenance_plant_photo() {
		return maintenance_plant_photo;
	}

	public String getMerchant_id() {
		return merchant_id;
	}

	public String getMobile() {
		return mobile;
	}

	/**
	 * Returns mobile_2; the getter name drops the underscore that the field uses, as getPhone2
	 * does for phone_2.
	 */
	public String getMobile2() {
		return mobile_2;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getOpen_time() {
		return open_time;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhone2() {
		return phone_2;
	}

	public List<WashCarPlantService> getServices() {
		return services;
	}

	public String getSpgateway_hash() {
		return spgateway_hash;
	}

	public String getSpgateway_id() {
		return spgateway_id;
	}

	public String getStatus() {
		return status;
	}

	public String getTags() {
		return tags;
	}

	public String getWeekdays() {
		return weekdays;
	}

	public String getWork_time() {
		return work_time;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.city);
		dest.writeString(this.district);
		dest.writeString(this.address);
		dest.writeString(this.phone);
		dest.writeString(this.phone_2);
		dest.writeString(this.mobile);
		dest.writeString(this.mobile_2);
		dest.writeString(this.tags);
		dest.writeString(this.latitude);
		dest.writeString(this.longitude);
		dest.writeString(this.weekdays);
		dest.writeString(this.open_time);
		dest.writeString(this.introduction);
		// The photo list sits between introduction and number, so the reader must call
		// createTypedArrayList at that same position or every later string shifts.
		dest.writeTypedList(this.maintenance_plant_photo);
		dest.writeString(this.number);
		dest.writeString(this.status);
		dest.writeString(this.image);
		dest.writeString(this.work_time);
		dest.writeString(this.holiday_work_time);
		dest.writeString(this.merchant_id);
		dest.writeString(this.spgateway_hash);
		dest.writeString(this.spgateway_id);
		dest.writeTypedList(this.services);
	}

	/**
	 * Field initializers run before this body, so each empty-string default is replaced by
	 * whatever the parcel holds, including null when a null string was written.
	 */
	protected UserFavorite(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.city = in.readString();
		this.district = in.readString();
		this.address = in.readString();
		this.phone = in.readString();
		this.phone_2 = in.readString();
		this.mobile = in.readString();
		this.mobile_2 = in.readString();
		this.tags = in.readString();
		this.latitude = in.readString();
		this.longitude = in.readString();
		this.weekdays = in.readString();
		this.open_time = in.readString();
		this.introduction = in.readString();
		// Rebuilds each element with the MaintenancePlant.Photo CREATOR, which must match the
		// element type writeTypedList wrote.
		this.maintenance_plant_photo = in.createTypedArrayList(MaintenancePlant.Photo.CREATOR);
		this.number = in.readString();
		this.status = in.readString();
		this.image = in.readString();
		this.work_time = in.readString();
		this.holiday_work_time = in.readString();
		this.merchant_id = in.readString();
		this.spgateway_hash = in.readString();
		this.spgateway_id = in.readString();
		// Last read, matching the last write; the services list is rebuilt through the
		// WashCarPlantService CREATOR.
		this.services = in.createTypedArrayList(WashCarPlantService.CREATOR);
	}

	public static final Creator<UserFavorite> CREATOR = new Creator<UserFavorite>() {
		@Override
		public UserFavorite createFromParcel(Parcel source) {
			return new UserFavorite(source);
		}

		@Override
		public UserFavorite[] newArray(int size) {
			return new UserFavorite[size];
		}
	};
}
