/*
 * Models a coupon with its text, number, discount values, validity strings and usage data, plus a
 * nested Event listing the wash plants, maintenance plants and warranty sets where it applies.
 * Every class here is a Parcelable whose writeToParcel and Parcel constructor share one field
 * order, and nested objects go through writeParcelable or writeTypedList so they travel inside the
 * parent's Parcel. Event turns its lists into parallel id and name lists chosen by a usage string.
 * Two different classes are named Pivot, one under Coupon and one under WarrantySet.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Coupon implements Parcelable {

    private int id;
    private int coupon_event_id;
    private String title;
    private String content;
    private String number;
    /**
     * Boxed so an unset value stays null; getValue turns that null into 0 for callers.
     */
    private Integer value;
    private String discount_type;
    /**
     * Boxed like value, but getDiscount_value hands back null as is, so callers must check before
     * unboxing.
     */
    private Integer discount_value;
    private String type;
    private int one_to_many_limit;
    private String category;
    private String effected_at;
    private String expired_at;
    private String used_at;
    /**
     * This is Coupon.Pivot, holding an id and a used_at string, not the WarrantySet.Pivot declared
     * further down.
     */
    private Pivot pivot;
    private int threshold;
    /**
     * Refers to the nested Coupon.Event, not the top-level Event class in this package.
     */
    private Event event;

    public Coupon() {
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getCoupon_event_id() {
        return coupon_event_id;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public Integer getDiscount_value() {
        return discount_value;
    }

    public String getEffected_at() {
        return effected_at;
    }

    public Event getEvent() {
        return event;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getOne_to_many_limit() {
        return one_to_many_limit;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUsed_at() {
        return used_at;
    }

    /**
     * Maps a null value to 0 so unboxing never throws; a stored 50 comes back as 50, an unset
     * value as 0.
     */
    public int getValue() {
        return value == null ? 0 : value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.coupon_event_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.number);
        // value and discount_value go through writeValue, which tags the type and so can carry
        // null; writeInt would throw on a null.
        dest.writeValue(this.value);
        dest.writeString(this.discount_type);
        dest.writeValue(this.discount_value);
        dest.writeString(this.type);
        dest.writeInt(this.one_to_many_limit);
        dest.writeString(this.category);
        dest.writeString(this.effected_at);
        dest.writeString(this.expired_at);
        dest.writeString(this.used_at);
        // writeParcelable writes the class name before the object, and a null pivot or event is
        // written as null and read back as null.
        dest.writeParcelable(this.pivot, flags);
        dest.writeInt(this.threshold);
        dest.writeParcelable(this.event, flags);
    }

    /**
     * Reads the seventeen fields in the exact order writeToParcel writes them; any reordering, or
     * a field added on one side only, shifts every later read.
     */
    protected Coupon(Parcel in) {
        this.id = in.readInt();
        this.coupon_event_id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.number = in.readString();
        this.value = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discount_type = in.readString();
        this.discount_value = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.one_to_many_limit = in.readInt();
        this.category = in.readString();
        this.effected_at = in.readString();
        this.expired_at = in.readString();
        this.used_at = in.readString();
        this.pivot = in.readParcelable(Pivot.class.getClassLoader());
        this.threshold = in.readInt();
        this.event = in.readParcelable(Event.class.getClassLoader());
    }

    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };


    /**
     * Pairs an id with a used_at string; parcelled as an int then a string, in that order on both
     * sides.
     */
    public static class Pivot implements Parcelable {
        private int id;
        private String used_at;

        public Pivot() {
        }

        public int getId() {
            return id;
        }

        public String getUsed_at() {
            return used_at;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.used_at);
        }

        protected Pivot(Parcel in) {
            this.id = in.readInt();
            this.used_at = in.readString();
        }

        public static final Parcelable.Creator<Pivot> CREATOR = new Parcelable.Creator<Pivot>() {
            @Override
            public Pivot createFromParcel(Parcel source) {
                return new Pivot(source);
            }

            @Override
            public Pivot[] newArray(int size) {
                return new Pivot[size];
            }
        };
    }

    public static class Event implements Parcelable {

        /**
         * Both lists hold Location entries; getLocationIds and getLocationNames pick one of them
         * by usage string.
         */
        private List<Location> wash_car_plants;
        private List<Location> maintenance_plants;
        private List<WarrantySet> warranty_sets;
        private Integer location_limit;

        public Event() {
        }

        // 取得優惠券可以使用的據點
        // 傳入用途（WASH, WARRANTY），回傳據點 id 表
        public List<Integer> getLocationIds(String usage) {
            List<Location> locationList;
            // Only the exact strings "WASH" and "WARRANTY" select a list; "WARRANTY" reads
            // maintenance_plants, not warranty_sets. Anything else returns null, and so does a
            // null usage, since equals on the literal is false for null.
            if ("WASH".equals(usage))
                locationList = wash_car_plants;
            else if ("WARRANTY".equals(usage))
                locationList = maintenance_plants;
            else
                return null;

            // An unset list returns the same null as an unknown usage, while an empty list gives
            // an empty id list.
            if (locationList == null)
                return null;
            // Ids keep the order of the chosen list, so index i matches index i of
            // getLocationNames for the same usage; plants with ids 3 and 8 give [3, 8].
            List<Integer> idList = new ArrayList<>();
            for (Location location : locationList)
                idList.add(location.getId());

            return idList;
        }

        /**
         * Same selection as getLocationIds, including null for an unknown usage or an unset list;
         * otherwise returns each location's name in list order, keeping null names.
         */
        public List<String> getLocationNames(String usage) {
            List<Location> locationList;
            if ("WASH".equals(usage))
                locationList = wash_car_plants;
            else if ("WARRANTY".equals(usage))
                locationList = maintenance_plants;
            else
                return null;

            if (locationList == null)
                return null;
            List<String> nameList = new ArrayList<>();
            for (Location location: locationList)
                nameList.add(location.getName());

            return nameList;
        }

        /**
         * Returns one id per warranty set in list order, or null when warranty_sets is unset. Each
         * id comes from the set's pivot, so sets whose pivots hold 7 and one with no pivot give
         * [7, -1].
         */
        public List<Integer> getWarrantySetIds() {
            if (warranty_sets == null)
                return null;
            List<Integer> idList = new ArrayList<>();
            for (WarrantySet warrantySet: warranty_sets)
                idList.add(warrantySet.getWarrantySetId());

            return idList;
        }

        /**
         * Titles come in the same order as getWarrantySetIds, so the two lists line up by index;
         * null when warranty_sets is unset.
         */
        public List<String> getWarrantySetNames() {
            if (warranty_sets == null)
                return null;
            List<String> nameList = new ArrayList<>();
            for (WarrantySet warrantySet: warranty_sets)
                nameList.add(warrantySet.getTitle());

            return nameList;
        }

        public List<Location> getMaintenance_plants() {
            return maintenance_plants;
        }

        public List<WarrantySet> getWarranty_sets() {
            return warranty_sets;
        }

        public List<Location> getWash_car_plants() {
            return wash_car_plants;
        }

        // 1: 限定據點
        public boolean isLocationLimited() {
            // Checks for null before comparing, since unboxing a null location_limit would throw;
            // null, 0 or 2 all give false.
            return (location_limit != null && location_limit == 1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes -1 for a null list and createTypedArrayList reads that back as
            // null, so an unset list stays null rather than becoming empty.
            dest.writeTypedList(this.wash_car_plants);
            dest.writeTypedList(this.maintenance_plants);
            dest.writeTypedList(this.warranty_sets);
            dest.writeValue(this.location_limit);
        }

        /**
         * Reads the three lists and location_limit in writeToParcel's order, rebuilding each list
         * with the CREATOR of its own element type.
         */
        protected Event(Parcel in) {
            this.wash_car_plants = in.createTypedArrayList(Location.CREATOR);
            this.maintenance_plants = in.createTypedArrayList(Location.CREATOR);
            this.warranty_sets = in.createTypedArrayList(WarrantySet.CREATOR);
            this.location_limit = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
            @Override
            public Event createFromParcel(Parcel source) {
                return new Event(source);
            }

            @Override
            public Event[] newArray(int size) {
                return new Event[size];
            }
        };

        /**
         * A plant entry with an id and a name, parcelled as an int then a string.
         */
        public static class Location implements Parcelable {
            private int id;
            private String name;

            public Location() {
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
            }

            protected Location(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
            }

            public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
                @Override
                public Location createFromParcel(Parcel source) {
                    return new Location(source);
                }

                @Override
                public Location[] newArray(int size) {
                    return new Location[size];
                }
            };
        }

        /**
         * A warranty set entry with its own id, a title and a pivot linking it to a coupon event.
         */
        public static class WarrantySet implements Parcelable {
            private int id;
            private String title;
            private Pivot pivot;

            public WarrantySet() {
            }

            public Pivot getPivot() {
                return pivot;
            }

            public String getTitle() {
                return title;
            }

            public int getWarrantySetId() {
                // Returns -1 when no pivot is set, otherwise the pivot's warranty_set_id; the
                // set's own id field is not used here.
                return pivot == null? -1: pivot.getWarranty_set_id();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.title);
                dest.writeParcelable(this.pivot, flags);
            }

            protected WarrantySet(Parcel in) {
                this.id = in.readInt();
                this.title = in.readString();
                // Pivot here resolves to WarrantySet.Pivot, the member class declared below, which
                // shadows Coupon.Pivot; writer and reader both use that type.
                this.pivot = in.readParcelable(Pivot.class.getClassLoader());
            }

            public static final Parcelable.Creator<WarrantySet> CREATOR = new Parcelable.Creator<WarrantySet>() {
                @Override
                public WarrantySet createFromParcel(Parcel source) {
                    return new WarrantySet(source);
                }

                @Override
                public WarrantySet[] newArray(int size) {
                    return new WarrantySet[size];
                }
            };

            /**
             * Links a coupon event id to a warranty set id; parcelled as two ints in the same
             * order on both sides.
             */
            public static class Pivot implements Parcelable {
                private int coupon_event_id;
                private int warranty_set_id;

                public Pivot() {
                }

                public int getCoupon_event_id() {
                    return coupon_event_id;
                }

                public int getWarranty_set_id() {
                    return warranty_set_id;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.coupon_event_id);
                    dest.writeInt(this.warranty_set_id);
                }

                protected Pivot(Parcel in) {
                    this.coupon_event_id = in.readInt();
                    this.warranty_set_id = in.readInt();
                }

                public static final Parcelable.Creator<Pivot> CREATOR = new Parcelable.Creator<Pivot>() {
                    @Override
                    public Pivot createFromParcel(Parcel source) {
                        return new Pivot(source);
                    }

                    @Override
                    public Pivot[] newArray(int size) {
                        return new Pivot[size];
                    }
                };
            }
        }
    }
}
