/*
 * Carries a car price estimate. The outer class only wraps one Data object, while Data holds the
 * estimate figures (low, middle and high estimates, new-car price, average kms) and a nested
 * CarModel describing the model with its own Brand and Series. Data, CarModel, Brand and Series
 * are all Parcelable. Each writes and reads its fields in one fixed order and nests inner objects
 * through writeParcelable. Data can therefore be passed on by itself, while the outer wrapper
 * cannot.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CarPriceResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Prices and kms are strings here while count and avg_kms are ints, so any arithmetic across
     * them needs conversion by the caller.
     */
    public static class Data implements Parcelable {

        /**
         * Data keeps its own type, year, displacement and doors alongside those in car_model, and
         * nothing here keeps the two sets in step.
         */
        private CarModel car_model;
        private String type;
        private String year;
        private String car;
        private int count;
        private String displacement;
        private String doors;
        /**
         * avg_kms is an int that defaults to 0 when unset, whereas kms is a String and stays null.
         */
        private int avg_kms;
        private String new_car_price;
        private String estimate_price_low;
        private String estimate_price;
        private String estimate_price_high;
        private String kms;
        private String date;

        public Data() {

        }

        public int getAvg_kms() {
            return avg_kms;
        }

        public String getCar() {
            return car;
        }

        public CarModel getCar_model() {
            return car_model;
        }

        public int getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getDoors() {
            return doors;
        }

        public String getEstimate_price_high() {
            return estimate_price_high;
        }

        public String getEstimate_price() {
            return estimate_price;
        }

        public String getEstimate_price_low() {
            return estimate_price_low;
        }

        public String getKms() {
            return kms;
        }

        public String getNew_car_price() {
            return new_car_price;
        }

        public String getType() {
            return type;
        }

        public String getYear() {
            return year;
        }

        /**
         * Model record nested under Data. Its brand and series fields use the Brand and Series
         * classes declared inside it, not the top-level Brand of this package, because a member
         * class name shadows a same-named package class.
         */
        public static class CarModel implements Parcelable {

            private Brand brand;
            private Series series;
            /**
             * The ids, kms and count are primitive ints, so a missing value becomes 0 and is
             * written with writeInt.
             */
            private int id;
            private int brand_id;
            private int series_id;
            private String type;
            private String year;
            private String energy;
            private String displacement;
            private String description;
            private String price;
            private int kms;
            private String doors;
            private int count;

            public CarModel() {

            }

            public Brand getBrand() {
                return brand;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public int getCount() {
                return count;
            }

            public String getDescription() {
                return description;
            }

            public String getDisplacement() {
                return displacement;
            }

            public String getDoors() {
                return doors;
            }

            public String getEnergy() {
                return energy;
            }

            public int getId() {
                return id;
            }

            public int getKms() {
                return kms;
            }

            public String getPrice() {
                return price;
            }

            public Series getSeries() {
                return series;
            }

            public int getSeries_id() {
                return series_id;
            }

            public String getType() {
                return type;
            }

            public String getYear() {
                return year;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Brand and series go first, then the ints and strings; the Parcel constructor must
             * read the same fourteen values in this exact order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.brand, flags);
                dest.writeParcelable(this.series, flags);
                dest.writeInt(this.id);
                dest.writeInt(this.brand_id);
                dest.writeInt(this.series_id);
                dest.writeString(this.type);
                dest.writeString(this.year);
                dest.writeString(this.energy);
                dest.writeString(this.displacement);
                dest.writeString(this.description);
                dest.writeString(this.price);
                dest.writeInt(this.kms);
                dest.writeString(this.doors);
                dest.writeInt(this.count);
            }

            protected CarModel(Parcel in) {
                // Brand.class here resolves to CarModel.Brand, and a null brand or series written
                // above reads back as null.
                this.brand = in.readParcelable(Brand.class.getClassLoader());
                this.series = in.readParcelable(Series.class.getClassLoader());
                this.id = in.readInt();
                this.brand_id = in.readInt();
                this.series_id = in.readInt();
                this.type = in.readString();
                this.year = in.readString();
                this.energy = in.readString();
                this.displacement = in.readString();
                this.description = in.readString();
                this.price = in.readString();
                this.kms = in.readInt();
                this.doors = in.readString();
                this.count = in.readInt();
            }

            /**
             * A Brand with primitive id and luxury, unlike the top-level Brand whose boxed fields
             * can be null. Parcels of the two are not interchangeable, since one uses writeInt and
             * the other writeValue.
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

                /**
                 * Writes id, name and luxury; the Parcel constructor reads them back in the same
                 * order.
                 */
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

                /**
                 * readParcelable in CarModel locates this field by name to rebuild the type, so it
                 * must stay public, static and named CREATOR.
                 */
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
             * A series of a brand, linked by brand_id, whose three values are written and read in
             * the order id, name, brand_id.
             */
            public static class Series implements Parcelable {

                private int id;
                private String name;
                /**
                 * brand_id defaults to 0 when unset, and nothing checks that it matches the owning
                 * CarModel's brand_id.
                 */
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

                /**
                 * A name written as null reads back as null, while the two ints come back exactly
                 * as written.
                 */
                protected Series(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                    this.brand_id = in.readInt();
                }

                /**
                 * Follows the same contract as Brand's CREATOR: readParcelable in CarModel finds
                 * this field by name.
                 */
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * car_model is nested first, then thirteen plain values follow. The Parcel constructor
         * reads all fourteen in the same order, so a new field must be added at the same position
         * in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.car_model, flags);
            dest.writeString(this.type);
            dest.writeString(this.year);
            dest.writeString(this.car);
            dest.writeInt(this.count);
            dest.writeString(this.displacement);
            dest.writeString(this.doors);
            dest.writeInt(this.avg_kms);
            dest.writeString(this.new_car_price);
            dest.writeString(this.estimate_price_low);
            dest.writeString(this.estimate_price);
            dest.writeString(this.estimate_price_high);
            dest.writeString(this.kms);
            dest.writeString(this.date);
        }

        protected Data(Parcel in) {
            // A null car_model round-trips as null, so getCar_model may return null.
            this.car_model = in.readParcelable(CarModel.class.getClassLoader());
            this.type = in.readString();
            this.year = in.readString();
            this.car = in.readString();
            this.count = in.readInt();
            this.displacement = in.readString();
            this.doors = in.readString();
            this.avg_kms = in.readInt();
            this.new_car_price = in.readString();
            this.estimate_price_low = in.readString();
            this.estimate_price = in.readString();
            this.estimate_price_high = in.readString();
            this.kms = in.readString();
            this.date = in.readString();
        }

        /**
         * Rebuilds Data from a Parcel through the protected constructor, while newArray only
         * allocates an empty array of the given size.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
