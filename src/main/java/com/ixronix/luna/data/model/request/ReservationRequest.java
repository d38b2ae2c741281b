/*
 * Books a maintenance time slot for a car at a plant, with optional remarks.
 */
package com.ixronix.luna.data.model.request;

public class ReservationRequest {

    private int user_car_id;
    private int maintenance_plant_id;
    private int maintenance_plant_book_time_id;
    /**
     * The only optional field; the three primitive ids are always present, 0 at minimum.
     */
    private String remarks;

    /**
     * Leaves remarks null.
     */
    public ReservationRequest(int user_car_id, int maintenance_plant_id, int maintenance_plant_book_time_id) {
        this.user_car_id = user_car_id;
        this.maintenance_plant_id = maintenance_plant_id;
        this.maintenance_plant_book_time_id = maintenance_plant_book_time_id;
    }

    /**
     * Same booking with remarks stored as given, including an empty string.
     */
    public ReservationRequest(int user_car_id, int maintenance_plant_id, int maintenance_plant_book_time_id, String remarks) {
        this.user_car_id = user_car_id;
        this.maintenance_plant_id = maintenance_plant_id;
        this.maintenance_plant_book_time_id = maintenance_plant_book_time_id;
        this.remarks = remarks;
    }
}
