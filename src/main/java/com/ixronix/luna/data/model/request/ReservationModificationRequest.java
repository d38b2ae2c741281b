/*
 * Carries a change to a reservation. A maintenance booking uses the type, plant and book time
 * fields; a deal uses the buyer and seller checks, transports and prices; remarks, status and
 * reasons are optional. Each constructor fills one of these groups, and setters add the rest.
 * Unset fields stay null.
 */
package com.ixronix.luna.data.model.request;

public class ReservationModificationRequest {
    private String type;
    private Integer maintenance_plant_id;
    private Integer maintenance_plant_book_time_id;
    private String remarks;
    private String status;

    /**
     * These check, transport and price values are all strings, so a price such as 300000 is passed
     * as "300000".
     */
    private String seller_check;
    private String buyer_check;
    private String seller_transport;
    private String buyer_transport;
    private String deal_price;
    private String buyer_deal_price;
    private String seller_deal_price;
    private String sell_check;
    private String refuse_reason;
    private String unfinished_reason;


    /**
     * Leaves every field null for setter-only use.
     */
    public ReservationModificationRequest() {
    }

    /**
     * The only getter; the other fields are write-only from outside.
     */
    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setBuyer_check(String buyer_check) {
        this.buyer_check = buyer_check;
    }

    public void setBuyer_deal_price(String buyer_deal_price) {
        this.buyer_deal_price = buyer_deal_price;
    }

    public void setBuyer_transport(String buyer_transport) {
        this.buyer_transport = buyer_transport;
    }

    public void setDeal_price(String deal_price) {
        this.deal_price = deal_price;
    }

    public void setMaintenance_plant_book_time_id(Integer maintenance_plant_book_time_id) {
        this.maintenance_plant_book_time_id = maintenance_plant_book_time_id;
    }

    public void setMaintenance_plant_id(Integer maintenance_plant_id) {
        this.maintenance_plant_id = maintenance_plant_id;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSell_check(String sell_check) {
        this.sell_check = sell_check;
    }

    public void setSeller_check(String seller_check) {
        this.seller_check = seller_check;
    }

    public void setSeller_deal_price(String seller_deal_price) {
        this.seller_deal_price = seller_deal_price;
    }

    public void setSeller_transport(String seller_transport) {
        this.seller_transport = seller_transport;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnfinished_reason(String unfinished_reason) {
        this.unfinished_reason = unfinished_reason;
    }

    /**
     * The int ids are boxed, so on this path plant and book time are never null.
     */
    public ReservationModificationRequest(String type, int maintenance_plant_id, int maintenance_plant_book_time_id) {
        this.type = type;
        this.maintenance_plant_id = maintenance_plant_id;
        this.maintenance_plant_book_time_id = maintenance_plant_book_time_id;
    }

    /**
     * Sets type and the two transport values; plant, book time and every price field stay null.
     */
    public ReservationModificationRequest(String type, String seller_transport, String buyer_transport) {
        this.type = type;
        this.seller_transport = seller_transport;
        this.buyer_transport = buyer_transport;
    }

    /**
     * Fills most fields at once but leaves buyer_deal_price, seller_deal_price, refuse_reason and
     * unfinished_reason null, so those need their setters.
     */
    public ReservationModificationRequest(String type, Integer maintenance_plant_id, Integer maintenance_plant_book_time_id, String remarks, String status, String buyer_check, String seller_check, String seller_transport, String buyer_transport, String deal_price, String sell_check) {
        this.type = type;
        this.maintenance_plant_id = maintenance_plant_id;
        this.maintenance_plant_book_time_id = maintenance_plant_book_time_id;
        this.remarks = remarks;
        this.status = status;
        this.buyer_check = buyer_check;
        this.seller_check = seller_check;
        this.seller_transport = seller_transport;
        this.buyer_transport = buyer_transport;
        this.deal_price = deal_price;
        this.sell_check = sell_check;
    }


}
