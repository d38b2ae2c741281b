/*
 * Holds a payment's transaction id, a pair of web and app URLs and an access token, and lets them
 * travel between Android components in a Parcel. The outer object hands its nested PaymentUrl to
 * writeParcelable, which writes that object's own two strings. Each Parcel constructor reads
 * fields back in exactly the order they were written.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LinePayment implements Parcelable {
    /**
     * Boxed Long so an absent id can stay null; it is written with writeValue rather than
     * writeLong for the same reason.
     */
    private Long transactionId;
    private PaymentUrl paymentUrl;
    private String paymentAccessToken;

    public LinePayment() {
    }

    public String getPaymentAccessToken() {
        return paymentAccessToken;
    }

    public PaymentUrl getPaymentUrl() {
        return paymentUrl;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Written as a unit by the outer writeToParcel; web is always written before app and must be
     * read back in that order.
     */
    public static class PaymentUrl implements Parcelable {
        private String web;
        private String app;

        public PaymentUrl() {
        }

        public String getApp() {
            return app;
        }

        public String getWeb() {
            return web;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.web);
            dest.writeString(this.app);
        }

        protected PaymentUrl(Parcel in) {
            this.web = in.readString();
            this.app = in.readString();
        }

        public static final Creator<PaymentUrl> CREATOR = new Creator<PaymentUrl>() {
            @Override
            public PaymentUrl createFromParcel(Parcel source) {
                return new PaymentUrl(source);
            }

            @Override
            public PaymentUrl[] newArray(int size) {
                return new PaymentUrl[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: transactionId, paymentUrl, paymentAccessToken. Reordering
        // any line without changing the Parcel constructor the same way shifts every later field.
        dest.writeValue(this.transactionId);
        dest.writeParcelable(this.paymentUrl, flags);
        dest.writeString(this.paymentAccessToken);
    }

    protected LinePayment(Parcel in) {
        this.transactionId = (Long) in.readValue(Long.class.getClassLoader());
        // readParcelable needs a class loader that can find PaymentUrl; a null paymentUrl written
        // above comes back as null.
        this.paymentUrl = in.readParcelable(PaymentUrl.class.getClassLoader());
        this.paymentAccessToken = in.readString();
    }



    public static final Creator<LinePayment> CREATOR = new Creator<LinePayment>() {
        @Override
        public LinePayment createFromParcel(Parcel source) {
            return new LinePayment(source);
        }

        @Override
        public LinePayment[] newArray(int size) {
            return new LinePayment[size];
        }
    };
}
