/*
 * Selects a car, wash plant and service, with a fetch-all flag converted to 1 or 0 for the
 * request.
 */
package com.ixronix.luna.data.model.request;

public class DefaultWashCarServiceRequest {
    private Integer user_car_id;
    private Integer wash_car_plant_id;
    private Integer wash_car_plant_service_id;
    private Integer fetch_all;

    public DefaultWashCarServiceRequest(Integer user_car_id, Integer wash_car_plant_id, Integer wash_car_plant_service_id, Boolean fetchAll) {
        this.user_car_id = user_car_id;
        this.wash_car_plant_id = wash_car_plant_id;
        this.wash_car_plant_service_id = wash_car_plant_service_id;
        // Unboxes fetchAll, so a null argument throws NullPointerException; true becomes 1 and
        // false becomes 0.
        fetch_all = fetchAll ? 1 : 0;
    }
}
