/*
 * Models a user's car record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. UserCar holds the record's scalar fields, the nested Brand, City, Zone and
 * Photo types, and lists of further nested records. UserCar and each nested class serialise the
 * same way. They write their fields to a Parcel in a fixed order and read them back in a protected
 * Parcel constructor that their CREATOR calls, so the writer and reader must list the same fields
 * in the same order with matching calls. Derived getters such as getBrandName, getSeriesName and
 * isSoldOut pick between raw fields with fallbacks, and PhotoSorter orders photos with the cover
 * first.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Boxed Integer and Boolean fields stay null when a value is absent. That null survives a Parcel
 * round trip because these fields are written with writeValue and read with readValue, not
 * writeInt and readInt.
 */
public class UserCar implements Parcelable {

    /**
     * Photo of a car with a server id, a file name, a position type and a cover flag. Its type
     * values are what PhotoSorter ranks.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Photo implements Parcelable {
        /**
         * Boxed so it can be null: the three-argument constructor leaves it unset, and
         * writeToParcel uses writeValue to carry that null.
         */
        private Integer id;
        /**
         * The annotation makes Gson read the JSON key filename into this camel-case field.
         */
        @SerializedName("filename")
        private String fileName;
        private String type;
        private boolean cover;

        public Photo(Integer id, String fileName, String type, boolean cover) {
            this.id = id;
            this.fileName = fileName;
            this.type = type;
            this.cover = cover;
        }

        /**
         * Builds a photo that has no id yet, so getId returns null until the object is rebuilt
         * with the four-argument constructor.
         */
        public Photo(String fileName, String type, boolean cover) {
            this.fileName = fileName;
            this.type = type;
            this.cover = cover;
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

        public boolean isCover() {
            return cover;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, fileName, type, cover must match the Parcel constructor exactly. A
            // Parcel stores no field names, so swapping the two strings would silently swap
            // fileName and type.
            dest.writeValue(this.id);
            dest.writeString(this.fileName);
            dest.writeString(this.type);
            // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.cover ? (byte) 1 : (byte) 0);
        }

        protected Photo(Parcel in) {
            // readValue returns the boxed Integer, or null when null was written, which matches
            // writeValue above.
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.fileName = in.readString();
            this.type = in.readString();
            this.cover = in.readByte() != 0;
        }

        /**
         * UserCar's Parcel constructor rebuilds its photo list with this creator through
         * createTypedArrayList(Photo.CREATOR).
         */
        public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
            public Photo createFromParcel(Parcel source) {
                return new Photo(source);
            }

            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };

        /**
         * Ranks cover photos before all others, then known position types by their index in
         * CAR_POSITIONS. Pairs it cannot rank compare as equal.
         */
        public static class PhotoSorter implements Comparator<Photo> {

            /**
             * A type's index in this list is its rank, so front (0) comes before back (1) and
             * other (5) comes last. Types are matched case-sensitively.
             */
            private static final List<String> CAR_POSITIONS = Arrays.asList(
                    "front", "back", "right", "left", "inside", "other");

            @Override
            public int compare(Photo photo1, Photo photo2) {
                // A cover photo in the first argument is placed before the second, even when the
                // second is also a cover.
                if (photo1.isCover()) {
                    return -1;
                }
                if (photo2.isCover()) {
                    return 1;
                }
                // Both types must appear in the list. A null or unlisted type fails contains, and
                // the pair falls through to the 0 return.
                if (CAR_POSITIONS.contains(photo1.getType()) && CAR_POSITIONS.contains(photo2.getType())) {
                    // For example, front (index 0) against left (index 3) gives 0 - 3 = -3, so
                    // front sorts first. The difference stays within -5..5, so the subtraction
                    // cannot overflow.
                    return CAR_POSITIONS.indexOf(photo1.getType()) - CAR_POSITIONS.indexOf(photo2.getType());
                }
                // An unranked pair counts as equal, so a stable sort such as List.sort keeps the
                // two photos in their input order.
                return 0;
            }
        }
    }

    /**
     * City with an id, a name and a list of Zone entries. Its list is written and read as a typed
     * list of Zone.
     */
    @SuppressWarnings("WeakerAccess")
    public static class City implements Parcelable {
        private int id;
        private String name;
        /**
         * Starts as an empty list, so a City made with the no-arg constructor has non-null zones.
         * setZone or the Parcel constructor can still replace it with null.
         */
        private List<Zone> zone = new ArrayList<>();

        public City() {
        }

        /**
         * Sets id to the fixed value 2 instead of taking it from the caller. The given zone list
         * is stored as the same reference, not copied.
         */
        public City(String name, List<Zone> zone) {
            this.id = 2;
            this.name = name;
            this.zone = zone;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Zone> getZone() {
            return zone;
        }

        public void setZone(List<Zone> zone) {
            this.zone = zone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, name, zone must match the Parcel constructor below.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // Writes each Zone through Zone.writeToParcel. A null list is written as a marker that
            // createTypedArrayList turns back into null.
            dest.writeTypedList(this.zone);
        }

        protected City(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            // Rebuilds each zone through Zone.CREATOR, which reads the four fields in Zone's write
            // order.
            this.zone = in.createTypedArrayList(Zone.CREATOR);
        }

        public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
            public City createFromParcel(Parcel source) {
                return new City(source);
            }

            public City[] newArray(int size) {
                return new City[size];
            }
        };
    }

    /**
     * Carries int id, city_id and zip_code plus a name, all set once through the constructor, with
     * no setters.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Zone implements Parcelable {
        private int id;
        private int city_id;
        private String name;
        private int zip_code;

        public Zone(int id, int city_id, String name, int zip_code) {
            this.id = id;
            this.city_id = city_id;
            this.name = name;
            this.zip_code = zip_code;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getZip_code() {
            return zip_code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, city_id, name, zip_code must match the Parcel constructor. All three
            // ints use writeInt, so they cannot be null, and an absent value arrives as 0.
            dest.writeInt(this.id);
            dest.writeInt(this.city_id);
            dest.writeString(this.name);
            dest.writeInt(this.zip_code);
        }

        protected Zone(Parcel in) {
            this.id = in.readInt();
            this.city_id = in.readInt();
            this.name = in.readString();
            this.zip_code = in.readInt();
        }

        public static final Parcelable.Creator<Zone> CREATOR = new Parcelable.Creator<Zone>() {
            public Zone createFromParcel(Parcel source) {
                return new Zone(source);
            }

            public Zone[] newArray(int size) {
                return new Zone[size];
            }
        };
    }

    /**
     * Record of four int ids and two timestamp strings. It has no setters, so values come from the
     * Parcel constructor or from reflective field access such as Gson's. Otherwise ints stay 0 and
     * strings null.
     */
    @SuppressWarnings("WeakerAccess")
    public static class PrefWashCarPlantService implements Parcelable {
        private int id;
        private int user_car_id;
        private int wash_car_plant_id;
        private int wash_car_plant_service_id;
        /**
         * Timestamps are kept as raw text. Nothing in this class parses or compares them.
         */
        private String created_at;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_car_id() {
            return user_car_id;
        }

        public int getWash_car_plant_id() {
            return wash_car_plant_id;
        }

        public int getWash_car_plant_service_id() {
            return wash_car_plant_service_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four ints come first, then the two strings. The Parcel constructor reads them in
            // this same order.
            dest.writeInt(this.id);
            dest.writeInt(this.user_car_id);
            dest.writeInt(this.wash_car_plant_id);
            dest.writeInt(this.wash_car_plant_service_id);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
        }

        public PrefWashCarPlantService() {
        }

        protected PrefWashCarPlantService(Parcel in) {
            this.id = in.readInt();
            this.user_car_id = in.readInt();
            this.wash_car_plant_id = in.readInt();
            this.wash_car_plant_service_id = in.readInt();
            this.created_at = in.readString();
            this.updated_at = in.readString();
        }

        public static final Parcelable.Creator<PrefWashCarPlantService> CREATOR = new Parcelable.Creator<PrefWashCarPlantService>() {
            @Override
            public PrefWashCarPlantService createFromParcel(Parcel source) {
                return new PrefWashCarPlantService(source);
            }

            @Override
            public PrefWashCarPlantService[] newArray(int size) {
                return new PrefWashCarPlantService[size];
            }
        };
    }

    private Integer id;
    private Integer user_id;
    private Integer car_id;
    private Integer brand_id;
    private String brand_name;
    private Integer series_id;
    private String series;
    private String series_name;
    private String type;
    private String year;
    private String energy;
    private String displacement;
    private String description;
    private String price;
    private String title;
    private Integer kms;
    private Integer level;
    /**
     * Starts as OFFLINE in every constructor, including the copy constructor when it returns early
     * on null. Because UserCar has a no-arg constructor, Gson keeps this default when the JSON has
     * no log key.
     */
    private String log = "OFFLINE";
    private String status;
    private String deal_status;
    private String archive;
    private Brand brand;
    private User user;
    private String shape;
    private String drive;
    private String passenger;
    private String doors;
    private String color;
    private String airbag;
    private String seat;
    /**
     * These lists can be null after Gson or Parcel input. The copy constructor replaces them with
     * new, non-null lists.
     */
    private List<String> safety_equipment;
    private List<String> comfort_equipment;
    private List<String> modified_part;
    /**
     * The field is named city, which matches the JSON key, while its getter is getCities and its
     * setter is setCity.
     */
    private List<City> city;
    private List<Photo> photos;
    private String guarantee;
    private String license_plate;
    private Integer view_count;
    private Integer collect_count;
    private Integer rate;
    private String review;
    private String created_at;
    private String updated_at;
    private String check;
    private String ensure;
    private String connect_status;
    private String source;
    private String source_type;
    private List<WashCarPlantService> wash_car_plant_services;
    /**
     * Override consulted first by getBrandName. Any non-null value, even an empty string, wins
     * over brand_name and brand.
     */
    private String brandName;
    /**
     * The three boxed flags default to null and are parcelled after all the other fields.
     * isCollected, isHot and isLatest return them unchanged, so callers may receive null.
     */
    private Boolean isCollected;
    private Boolean isHot;
    private Boolean isLatest;

    /**
     * Leaves every field null except log, which keeps its OFFLINE initializer.
     */
    public UserCar() {
    }

    /**
     * Sets only status. All other fields keep their defaults, including log as OFFLINE.
     */
    public UserCar(String status) {
        this.status = status;
    }

    /**
     * Copies another record field by field. Scalars, brand, user and the elements of each list are
     * shared references, while each list itself is a new ArrayList, so adding or removing items
     * does not affect the source. A null source returns early, leaving the no-arg constructor's
     * state. archive, updated_at, isCollected, isHot and isLatest are not assigned here and stay
     * null.
     */
    public UserCar(UserCar userCar) {
        if(userCar == null){
            return;
        }
        this.id = userCar.getId();
        this.user_id = userCar.getUser_id();
        this.car_id = userCar.getCar_id();
        this.license_plate = userCar.getLicense_plate();
        // Copies the resolved name from getBrandName, not the raw override, and only when the
        // source has a Brand. Example: a source with brandName null, brand_name "X" and a Brand
        // set gives the copy brandName "X".
        if (userCar.getBrand() != null) {
            this.brandName = userCar.getBrandName();
        }
        this.brand_id = userCar.getBrand_id();
        this.brand_name = userCar.getBrand_name();
        this.series_id = userCar.getSeries_id();
        this.series = userCar.getSeries();
        this.series_name = userCar.getSeries_name();
        this.type = userCar.getType();
        this.year = userCar.getYear();
        this.energy = userCar.getEnergy();
        this.displacement = userCar.getDisplacement();
        this.description = userCar.getDescription();
        this.price = userCar.getPrice();
        this.title = userCar.getTitle();
        this.kms = userCar.getKms();
        this.level = userCar.getLevel();
        this.log = userCar.getLog();
        this.status = userCar.getStatus();
        this.deal_status = userCar.getDeal_status();
        this.brand = userCar.getBrand();
        this.user = userCar.getUser();
        this.shape = userCar.getShape();
        this.drive = userCar.getDrive();
        this.passenger = userCar.getPassenger();
        this.doors = userCar.getDoor();
        this.color = userCar.getColor();
        this.airbag = userCar.getAirbag();
        this.seat = userCar.getSeat();
        // Each list is created empty and filled only when the source list exists, so the copy's
        // lists are never null even when the source's are.
        this.safety_equipment = new ArrayList<>();
        List<String> safetyEquipments = userCar.getSafety_equipment();
        if(safetyEquipments != null){
            this.safety_equipment.addAll(safetyEquipments);
        }
        this.comfort_equipment = new ArrayList<>();
        List<String> comfortEquipments = userCar.getComfort_equipment();
        if(comfortEquipments != null){
            this.comfort_equipment.addAll(comfortEquipments);
        }
        this.modified_part = new ArrayList<>();
        List<String> modifiedParts = userCar.getModified_part();
        if(modifiedParts != null){
            this.modified_part.addAll(modifiedParts);
        }
        this.city = new ArrayList<>();
        List<City> cities = userCar.getCities();
        if(cities != null){
            this.city.addAll(cities);
        }
        this.photos = new ArrayList<>();
        List<Photo> photos = userCar.getPhotos();
        if(photos != null){
            this.photos.addAll(photos);
        }
        this.guarantee = userCar.getGuarantee();
        this.view_count = userCar.getView_count();
        this.collect_count = userCar.getCollect_count();
        this.license_plate = userCar.getLicense_plate();
        this.rate = userCar.getRate();
        this.review = userCar.getReview();
        this.created_at = userCar.getCreated_at();
        this.check = userCar.getCheck();
        this.ensure = userCar.getEnsure();
        this.connect_status = userCar.getConnect_status();
        this.wash_car_plant_services = new ArrayList<>();
        List<WashCarPlantService> washCarPlantServices = userCar.getWash_car_plant_services();
        if(washCarPlantServices != null){
            this.wash_car_plant_services.addAll(washCarPlantServices);
        }
        // source and source_type have no getters, so they are read directly from the other
        // instance. Private access allows this within the same class.
        this.source = userCar.source;
        this.source_type = userCar.source_type;
    }

    public String getAirbag() {
        return airbag;
    }

    public String getArchive() {
        return archive;
    }

    public Brand getBrand() {
        return brand;
    }

    /**
     * Returns the first available name. It checks the brandName override (any non-null), then a
     * non-empty brand_name, then brand's own name, and otherwise "". Example: brandName null,
     * brand_name "", brand named "B" gives "B".
     */
    public String getBrandName(){
        if(this.brandName != null){
            return this.brandName;
        } else if (this.brand_name != null && !this.brand_name.isEmpty()) {
            return this.brand_name;
        } else if (this.brand != null) {
            // This branch can return null when the Brand exists but its name was never set.
            return this.brand.getName();
        } else {
            return "";
        }
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public String getCheck() {
        return check;
    }

    public List<City> getCities() {
        return city;
    }

    public Integer getCollect_count() {
        return collect_count;
    }

    public String getColor() {
        return color;
    }

    public List<String> getComfort_equipment() {
        return comfort_equipment;
    }

    public String getConnect_status() {
        return connect_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeal_status() {
        return deal_status;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDoor() {
        return doors;
    }

    public String getDrive() {
        return drive;
    }

    public String getEnergy() {
        return energy;
    }

    public String getEnsure() {
        return ensure;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public Integer getId() {
        return id;
    }

    public Integer getKms() {
        return kms;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public String getLog() {
        return log;
    }

    public List<String> getModified_part() {
        return modified_part;
    }

    public String getPassenger() {
        return passenger;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getPrice() {
        return price;
    }

    public Integer getRate() {
        return rate;
    }

    public String getReview() {
        return review;
    }

    public List<String> getSafety_equipment() {
        return safety_equipment;
    }

    public String getSeat() {
        return seat;
    }

    public String getSeries() {
        return series;
    }

    public String getSeriesName() {
        // Prefers a non-empty series_name, then series, then "". For example, series_name "" and
        // series "S" gives "S", and both null gives "".
        if (this.series_name != null && !this.series_name.isEmpty()) {
            return this.series_name;
        }
        return series == null ? "" : series;
    }

    public Integer getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getShape() {
        return shape;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public User getUser() {
        return user;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public Integer getView_count() {
        return view_count;
    }

    public List<WashCarPlantService> getWash_car_plant_services() {
        return wash_car_plant_services;
    }

    public String getYear() {
        return year;
    }

    public Boolean isCollected() {
        return isCollected;
    }

    /**
     * The constant is on the left, so a null source gives false instead of throwing. The boxed
     * result is never null.
     */
    public Boolean isGoo() {
        return "GOO".equals(source);
    }

    public Boolean isHot() {
        return isHot;
    }

    /**
     * Same null-tolerant comparison on source_type, so the result is false when source_type is
     * null.
     */
    public Boolean isImport() {
        return "IMPORT".equals(source_type);
    }

    public Boolean isLatest() {
        return isLatest;
    }

    /**
     * Either condition alone is enough. Example: archive "Y" with deal_status null gives true, and
     * archive "N" with deal_status "DEAL" also gives true. Both null gives false.
     */
    public boolean isSoldOut() {
        return "Y".equals(archive) || "DEAL".equals(deal_status);
    }

    public void setAirbag(String airbag) {
        this.airbag = airbag;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    /**
     * A non-null value, even "", makes getBrandName return it. Pass null to fall back to
     * brand_name and then brand.
     */
    public void setBrandName(String name) {
        this.brandName = name;
    }

    public void setBrand_id(Integer brandId) {
        this.brand_id = brandId;
    }

    public void setBrand_name(String brandName) {
        this.brand_name = brandName;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getCities. The other list setters below do the same.
     */
    public void setCity(List<City> city) {
        this.city = city;
    }

    public void setCollect_count(Integer collect_count) {
        this.collect_count = collect_count;
    }

    public void setCollected(Boolean collected) {
        isCollected = collected;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComfort_equipment(List<String> comfort_equipment) {
        this.comfort_equipment = comfort_equipment;
    }

    public void setConnect_status(String connect_status) {
        this.connect_status = connect_status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeal_status(String deal_status) {
        this.deal_status = deal_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setDoor(String door) {
        this.doors = door;
    }

    public void setDrive(String drive) {
        this.drive = drive;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public void setEnsure(String ensure) {
        this.ensure = ensure;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public void setHot(Boolean hot) {
        isHot = hot;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKms(Integer kms) {
        this.kms = kms;
    }

    public void setLatest(Boolean latest) {
        isLatest = latest;
    }

    /**
     * Takes a primitive int and autoboxes it, so this setter cannot set level back to null.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setModified_part(List<String> modified_part) {
        this.modified_part = modified_part;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setSafety_equipment(List<String> safety_equipment) {
        this.safety_equipment = safety_equipment;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSeries_id(Integer series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setView_count(Integer view_count) {
        this.view_count = view_count;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field below is written in exactly the order the Parcel constructor reads it.
        // Adding, removing or moving one field in only one of the two methods shifts every later
        // read and corrupts the object.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.car_id);
        dest.writeValue(this.brand_id);
        dest.writeString(this.brand_name);
        dest.writeValue(this.series_id);
        dest.writeString(this.series);
        dest.writeString(this.series_name);
        dest.writeString(this.type);
        dest.writeString(this.year);
        dest.writeString(this.energy);
        dest.writeString(this.displacement);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.title);
        dest.writeValue(this.kms);
        dest.writeValue(this.level);
        dest.writeString(this.log);
        dest.writeString(this.status);
        dest.writeString(this.deal_status);
        dest.writeString(this.archive);
        // writeParcelable records the class name with the contents. readParcelable then needs a
        // class loader that can find Brand and User, and it restores null when null was written.
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.shape);
        dest.writeString(this.drive);
        dest.writeString(this.passenger);
        dest.writeString(this.doors);
        dest.writeString(this.color);
        dest.writeString(this.airbag);
        dest.writeString(this.seat);
        // writeStringList accepts null, and createStringArrayList then returns null instead of an
        // empty list.
        dest.writeStringList(this.safety_equipment);
        dest.writeStringList(this.comfort_equipment);
        dest.writeStringList(this.modified_part);
        // Typed lists write each element through its own writeToParcel. The reader must use the
        // matching CREATOR: City, Photo, then WashCarPlantService.
        dest.writeTypedList(this.city);
        dest.writeTypedList(this.photos);
        dest.writeString(this.guarantee);
        dest.writeString(this.license_plate);
        dest.writeValue(this.view_count);
        dest.writeValue(this.collect_count);
        dest.writeValue(this.rate);
        dest.writeString(this.review);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.check);
        dest.writeString(this.ensure);
        dest.writeString(this.connect_status);
        dest.writeTypedList(this.wash_car_plant_services);
        dest.writeString(this.source);
        dest.writeString(this.source_type);

        // These four are written after source_type. Any new field must be placed at the same
        // position in both this method and the Parcel constructor.
        dest.writeString(this.brandName);
        dest.writeValue(this.isCollected);
        dest.writeValue(this.isHot);
        dest.writeValue(this.isLatest);
    }

    protected UserCar(Parcel in) {
        // Reads fields back in the write order. Each readValue result is cast to the boxed type
        // that writeValue stored, and null comes back as null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.car_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brand_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brand_name = in.readString();
        this.series_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.series = in.readString();
        this.series_name = in.readString();
        this.type = in.readString();
        this.year = in.readString();
        this.energy = in.readString();
        this.displacement = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.title = in.readString();
        this.kms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.log = in.readString();
        this.status = in.readString();
        this.deal_status = in.readString();
        this.archive = in.readString();
        this.brand = in.readParcelable(Brand.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.shape = in.readString();
        this.drive = in.readString();
        this.passenger = in.readString();
        this.doors = in.readString();
        this.color = in.readString();
        this.airbag = in.readString();
        this.seat = in.readString();
        // Lists rebuilt here are fresh ArrayLists, or null when null was written, so callers must
        // still check them before use.
        this.safety_equipment = in.createStringArrayList();
        this.comfort_equipment = in.createStringArrayList();
        this.modified_part = in.createStringArrayList();
        this.city = in.createTypedArrayList(City.CREATOR);
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.guarantee = in.readString();
        this.license_plate = in.readString();
        this.view_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.collect_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.review = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.check = in.readString();
        this.ensure = in.readString();
        this.connect_status = in.readString();
        this.wash_car_plant_services = in.createTypedArrayList(WashCarPlantService.CREATOR);
        this.source = in.readString();
        this.source_type = in.readString();

        this.brandName = in.readString();
        // The Boolean flags were stored with writeValue, so true, false and null all come back as
        // written.
        this.isCollected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isHot = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isLatest = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this static creator to rebuild UserCar objects from a Parcel, including
     * arrays of them through newArray.
     */
    public static final Parcelable.Creator<UserCar> CREATOR = new Parcelable.Creator<UserCar>() {
        public UserCar createFromParcel(Parcel source) {
            return new UserCar(source);
        }

        public UserCar[] newArray(int size) {
            return new UserCar[size];
        }
    };

    /**
     * Holds a brand's int id, an int luxury value and a name. It has no setters, so values come
     * from the Parcel constructor or reflective parsing, and otherwise the ints stay 0.
     */
    public static class Brand implements Parcelable {
        private int id;
        private int luxury;
        private String name;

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

        @SuppressWarnings("NullableProblems")
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, luxury, name must match the Parcel constructor below.
            dest.writeInt(this.id);
            dest.writeInt(this.luxury);
            dest.writeString(this.name);
        }

        protected Brand(Parcel in) {
            this.id = in.readInt();
            this.luxury = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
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

}
