/*
 * Holds one car listing for search results: id, price, year, mileage, a like flag, and the name,
 * location, tag and picture list. It has two constructors and no setters, so the values are fixed
 * once the object is built.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class SearchCar {

    private int id;
    private int price;
    private int year;
    private int miles;
    private boolean like;
    private String name;
    private String location;
    private String tag;
    private List<String> pictures;

    /**
     * Sets only the name, tag and pictures; id, price, year and miles stay 0, like stays false and
     * location stays null.
     */
    public SearchCar(String name, String tag, List<String> pictures) {
        this.name = name;
        this.tag = tag;
        // The list reference is stored as given and is not copied, so later changes to the
        // caller's list show through getPictures.
        this.pictures = pictures;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public int getMiles() {
        return miles;
    }

    public String getName() {
        return name;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public int getYear() {
        return year;
    }

    public boolean isLike() {
        return like;
    }


    /**
     * Sets every field; pictures is stored by reference here as well.
     */
    public SearchCar(int id, int price, int year, int miles, boolean like, String name, String location, String tag, List<String> pictures) {
        this.id = id;
        this.price = price;
        this.year = year;
        this.miles = miles;
        this.like = like;
        this.name = name;
        this.location = location;
        this.tag = tag;
        this.pictures = pictures;
    }
}
