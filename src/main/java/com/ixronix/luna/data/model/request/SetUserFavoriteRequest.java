/*
 * Built empty and filled through setters, so any field that is never set stays null.
 */
package com.ixronix.luna.data.model.request;

public class SetUserFavoriteRequest {

    /**
     * Unlike its neighbours, userId keeps camel case, and poiId is a string while the two plant
     * ids are integers.
     */
    private Integer userId;
    private String poiId;
    private Integer maintenance_plant_id;
    private Integer wash_car_plant_id;

    public void setMaintenance_plant_id(Integer maintenance_plant_id) {
        this.maintenance_plant_id = maintenance_plant_id;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWash_car_plant_id(Integer wash_car_plant_id) {
        this.wash_car_plant_id = wash_car_plant_id;
    }
}
