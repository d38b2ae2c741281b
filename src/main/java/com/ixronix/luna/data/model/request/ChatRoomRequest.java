/*
 * Identifies a chat room by its id, seller and buyer user ids, and an optional car id. Getters and
 * setters read and replace each value.
 */
package com.ixronix.luna.data.model.request;

public class ChatRoomRequest {
    private String room_id;
    private int sell_user_id;
    private int buy_user_id;
    /**
     * Boxed so it can stay null when the three-argument constructor is used.
     */
    private Integer user_car_id;
    /**
     * Leaves user_car_id null.
     */
    public ChatRoomRequest(String room_id,int sell_user_id,int buy_user_id) {
        this.room_id = room_id;
        this.sell_user_id = sell_user_id;
        this.buy_user_id = buy_user_id;
    }

    public int getBuy_user_id() {
        return buy_user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getSell_user_id() {
        return sell_user_id;
    }

    /**
     * Unboxes user_car_id, so it throws NullPointerException if the three-argument constructor was
     * used and setUser_car_id was never called.
     */
    public int getUser_car_id() {
        return user_car_id;
    }

    public void setBuy_user_id(int buy_user_id) {
        this.buy_user_id = buy_user_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSell_user_id(int sell_user_id) {
        this.sell_user_id = sell_user_id;
    }

    public void setUser_car_id(int user_car_id) {
        this.user_car_id = user_car_id;
    }

    /**
     * Here the car id comes second, before the seller and buyer ids, unlike the field order.
     */
    public ChatRoomRequest(String room_id, int user_car_id, int sell_user_id, int buy_user_id) {
        this.room_id = room_id;
        this.user_car_id = user_car_id;
        this.sell_user_id = sell_user_id;
        this.buy_user_id = buy_user_id;
    }
}
