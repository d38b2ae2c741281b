package com.ixronix.luna.data.model.request;

/**
 * Fields left null are not sent, so a request changes only what was set on it.
 */
public class UpdateUserRequest {

    private String name;
    private String email;
    private String budget_from;
    private String budget_to;
    private String invoice_type;
    private String invoice_name;
    private String invoice_address;
    private String invoice_donate_code;
    private String tax_id_number;
    private String carrier_mobile;
    private String carrier_citizen_personal_certificate;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBudget_from(String budget_from) {
        this.budget_from = budget_from;
    }

    public void setBudget_to(String budget_to) {
        this.budget_to = budget_to;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setInvoice_name(String invoice_name) {
        this.invoice_name = invoice_name;
    }

    public void setInvoice_address(String invoice_address) {
        this.invoice_address = invoice_address;
    }

    public void setInvoice_donate_code(String invoice_donate_code) {
        this.invoice_donate_code = invoice_donate_code;
    }

    public void setTax_id_number(String tax_id_number) {
        this.tax_id_number = tax_id_number;
    }

    public void setCarrier_mobile(String carrier_mobile) {
        this.carrier_mobile = carrier_mobile;
    }

    public void setCarrier_citizen_personal_certificate(String carrier_citizen_personal_certificate) {
        this.carrier_citizen_personal_certificate = carrier_citizen_personal_certificate;
    }
}
