/*
 * Models a car on a user's wish list: its own id, the owning user id, ids of the car, brand and
 * series, and nested Brand and Series objects, all passable in a Parcel. Brand and Series are
 * Parcelables themselves and are written with writeParcelable, which records the class so that
 * readParcelable can rebuild them with the class loader given. Each of the three classes reads its
 * fields back in the exact order it writes them.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserWishCar implements Parcelable {
	private int id;
	private int user_id;
	private int cars_id;
	private int brands_id;
	private int series_id;
	/**
	 * Held alongside brands_id and series_id; nothing in this class checks that brands.getId() or
	 * series.getId() matches those ids.
	 */
	private Brand brands;
	private Series series;

	public UserWishCar() {
	}

	public Brand getBrands() {
		return brands;
	}

	public int getBrands_id() {
		return brands_id;
	}

	public int getCars_id() {
		return cars_id;
	}

	public int getId() {
		return id;
	}

	public Series getSeries() {
		return series;
	}

	public int getSeries_id() {
		return series_id;
	}

	public int getUser_id() {
		return user_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.user_id);
		dest.writeInt(this.cars_id);
		dest.writeInt(this.brands_id);
		dest.writeInt(this.series_id);
		// flags is passed on so the nested objects see the same write flags; a null Brand or
		// Series is written as null and read back as null.
		dest.writeParcelable(this.brands, flags);
		dest.writeParcelable(this.series, flags);
	}

	protected UserWishCar(Parcel in) {
		this.id = in.readInt();
		this.user_id = in.readInt();
		this.cars_id = in.readInt();
		this.brands_id = in.readInt();
		this.series_id = in.readInt();
		// Reads Brand then Series, the same order they were written, using each class's loader to
		// find its CREATOR.
		this.brands = in.readParcelable(Brand.class.getClassLoader());
		this.series = in.readParcelable(Series.class.getClassLoader());
	}

	public static final Parcelable.Creator<UserWishCar> CREATOR = new Parcelable.Creator<UserWishCar>() {
		@Override
		public UserWishCar createFromParcel(Parcel source) {
			return new UserWishCar(source);
		}

		@Override
		public UserWishCar[] newArray(int size) {
			return new UserWishCar[size];
		}
	};

	/**
	 * Brand record with an id, a name and an int luxury value, parceled as int, string, int.
	 */
	public static class Brand implements Parcelable {
		private int id;
		private String name;
		private int luxury;

		public Brand() {
		}

		public int getId() {
			return id;
		}

		public int getLuxury() {
			return luxury;
		}

		public String getName() {
			return name;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.id);
			dest.writeString(this.name);
			dest.writeInt(this.luxury);
		}

		protected Brand(Parcel in) {
			this.id = in.readInt();
			this.name = in.readString();
			this.luxury = in.readInt();
		}

		public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
			@Override
			public Brand createFromParcel(Parcel source) {
				return new Brand(source);
			}

			@Override
			public Brand[] newArray(int size) {
				return new Brand[size];
			}
		};
	}

	/**
	 * Series record with its own id, a name and a brand_id, parceled as int, string, int.
	 */
	public static class Series implements Parcelable {
		private int id;
		private String name;
		private int brand_id;

		public Series() {
		}

		public int getBrand_id() {
			return brand_id;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.id);
			dest.writeString(this.name);
			dest.writeInt(this.brand_id);
		}

		protected Series(Parcel in) {
			this.id = in.readInt();
			this.name = in.readString();
			this.brand_id = in.readInt();
		}

		public static final Parcelable.Creator<Series> CREATOR = new Parcelable.Creator<Series>() {
			@Override
			public Series createFromParcel(Parcel source) {
				return new Series(source);
			}

			@Override
			public Series[] newArray(int size) {
				return new Series[size];
			}
		};
	}
}
