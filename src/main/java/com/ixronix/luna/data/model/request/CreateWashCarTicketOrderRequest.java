/*
 * Carries a wash ticket purchase: ticket id, quantity, card id, sales name and bonus discount, all
 * primitives except the name and set once in the constructor.
 */
package com.ixronix.luna.data.model.request;

public class CreateWashCarTicketOrderRequest {
    private int washCarTicketId;
    private int number;
    private int creditCardId;
    private String salesName;
    private int bonus_discount;

    public CreateWashCarTicketOrderRequest(int washCarTicketId, int number, int creditCardId, String salesName, int bonus_discount) {
        this.washCarTicketId = washCarTicketId;
        this.number = number;
        this.creditCardId = creditCardId;
        this.salesName = salesName;
        this.bonus_discount = bonus_discount;
    }
}
