/*
 * Carries the result of creating a subscription order. It holds pricing (price, subtotal, coupon
 * and event discounts), payment and invoice details, a status with failure remarks, and the nested
 * subscription order and credit card. Every field is exposed by a getter, and none is assigned in
 * this class.
 */
package com.ixronix.luna.data.model.response;

public class AddSubscriptionOrderResponse {

    /**
     * The discounts, coupon_id, price, subtotal and user_credit_card_id are boxed, so each reads
     * as null when never filled; id and user_id are primitives and read as 0 instead.
     */
    private Double coupon_discount;
    private Integer coupon_id;
    private Double event_discount;
    private String fail_remarks;
    private int id;
    private String invoice_date;
    private String invoice_number;
    private String invoice_random;
    private String invoice_status;
    private String number;
    private String payment_id;
    private String payment_type;
    private Double price;
    private String status;
    private SubscriptionOrder subscription_order;
    private Double subtotal;
    private String title;
    /**
     * The full card object sits beside its id in user_credit_card_id, but nothing here links the
     * two, so either may be present without the other.
     */
    private CreditCard user_credit_card;
    private Integer user_credit_card_id;
    private int user_id;

    public Double getCoupon_discount() {
        return coupon_discount;
    }

    public Integer getCoupon_id() {
        return coupon_id;
    }

    public Double getEvent_discount() {
        return event_discount;
    }

    public String getFail_remarks() {
        return fail_remarks;
    }

    public int getId() {
        return id;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public String getInvoice_random() {
        return invoice_random;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public String getNumber() {
        return number;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public Double getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public SubscriptionOrder getSubscription_order() {
        return subscription_order;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public String getTitle() {
        return title;
    }

    public CreditCard getUser_credit_card() {
        return user_credit_card;
    }

    public Integer getUser_credit_card_id() {
        return user_credit_card_id;
    }

    public int getUser_id() {
        return user_id;
    }
}
