/*
 * Holds one car footprint record as a mutable bean, filled either by the empty constructor plus
 * setters or by one of two constructors that fill the shared trip fields. Optional values use
 * boxed types, so any that are never set stay null. type and user_car_id are primitives and
 * default to 0 instead. Getters return the stored values as they are, so a caller sees exactly
 * what was last set.
 */
package com.ixronix.luna.data.model.request;

import com.ixronix.luna.data.model.response.WarrantyPhoto;

import java.util.List;

public class AddCarFootprintRequest {
    private String date;
    private String description;
    private Long price;
    private Integer park_type;
    private Integer wash_type;
    private String location;
    private Integer wash_plan;
    private Integer oil_type;
    private Double liter;
    /**
     * Primitive, so a request built with the empty or five-argument constructor and no setType
     * call carries 0 here, not null.
     */
    private int type;
    private Long kms;
    /**
     * Primitive like type; it reads 0 until a constructor or setUser_car_id supplies a car.
     */
    private int user_car_id;
    private String maintenance_type;
    private Integer hours;
    /**
     * Null unless the seven-argument constructor or setUserCarFootprintId fills it; that
     * constructor takes an int and boxes it, so on that path the value is never null.
     */
    private Integer userCarFootprintId;
    /**
     * The list is stored by reference through its setter, so later changes to the caller's list
     * show up here.
     */
    private List<WarrantyPhoto> maintenance_photos;


    /**
     * Leaves every boxed field and the photo list null and both primitives at 0; callers fill only
     * what a given footprint needs through the setters.
     */
    public AddCarFootprintRequest() {
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Integer getHours() {
        return hours;
    }

    public Long getKms() {
        return kms;
    }

    public Double getLiter() {
        return liter;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns the held list itself, not a copy, so edits made through the result change this
     * request's photos.
     */
    public List<WarrantyPhoto> getMaintenance_photos() {
        return maintenance_photos;
    }

    public String getMaintenance_type() {
        return maintenance_type;
    }

    public Integer getOil_type() {
        return oil_type;
    }

    public Integer getPark_type() {
        return park_type;
    }

    public Long getPrice() {
        return price;
    }

    /**
     * Returns 0 when no type was ever set, which cannot be told apart from an explicit 0.
     */
    public int getType() {
        return type;
    }

    public Integer getUserCarFootprintId() {
        return userCarFootprintId;
    }

    public int getUser_car_id() {
        return user_car_id;
    }

    public Integer getWash_plan() {
        return wash_plan;
    }

    public Integer getWash_type() {
        return wash_type;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public void setKms(Long kms) {
        this.kms = kms;
    }

    public void setLiter(Double liter) {
        this.liter = liter;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMaintenance_photos(List<WarrantyPhoto> maintenance_photos) {
        this.maintenance_photos = maintenance_photos;
    }

    public void setMaintenance_type(String maintenance_type) {
        this.maintenance_type = maintenance_type;
    }

    public void setOil_type(Integer oil_type) {
        this.oil_type = oil_type;
    }

    public void setPark_type(Integer park_type) {
        this.park_type = park_type;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCarFootprintId(Integer userCarFootprintId) {
        this.userCarFootprintId = userCarFootprintId;
    }

    public void setUser_car_id(int user_car_id) {
        this.user_car_id = user_car_id;
    }

    public void setWash_plan(Integer wash_plan) {
        this.wash_plan = wash_plan;
    }

    public void setWash_type(Integer wash_type) {
        this.wash_type = wash_type;
    }

    /**
     * Sets the footprint id and type along with the trip fields; description, the wash, park and
     * oil options, liter, hours, maintenance type and photos stay null.
     */
    public AddCarFootprintRequest(int userCarFootprintId, int type, int user_car_id, Long price, String date, Long kms, String location) {
        this.userCarFootprintId = userCarFootprintId;
        this.type = type;
        this.user_car_id = user_car_id;
        this.price = price;
        this.date = date;
        this.kms = kms;
        this.location = location;
    }

    /**
     * Same trip fields without an id or type. For example, (5, 300L, date, 12000L, loc) gives
     * user_car_id 5, type 0 and a null userCarFootprintId.
     */
    public AddCarFootprintRequest(int user_car_id, Long price, String date, Long kms, String location) {
        this.user_car_id = user_car_id;
        this.price = price;
        this.date = date;
        this.kms = kms;
        this.location = location;
    }
}
