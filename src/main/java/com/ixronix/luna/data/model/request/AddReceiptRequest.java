/*
 * Carries receipt details. Number, date and random number are fixed by the constructor, and price,
 * remark and QR code are optional additions made through setters.
 */
package com.ixronix.luna.data.model.request;

public class AddReceiptRequest {
    private Integer price;
    private String remark;
    private String number;
    private String date;
    private String random_number;
    private String qr_code;

    /**
     * Price, remark and qr_code stay null unless their setters are called afterwards.
     */
    public AddReceiptRequest(String number, String date, String random_number) {
        this.number = number;
        this.date = date;
        this.random_number = random_number;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
