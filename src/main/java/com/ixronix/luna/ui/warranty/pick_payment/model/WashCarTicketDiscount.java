package com.ixronix.luna.ui.warranty.pick_payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;

/**
 * A wash paid with a ticket: the ticket order and the single ticket (serial number) used from it.
 */
public final class WashCarTicketDiscount implements Parcelable {
    private final WashCarTicketOrderInfo ticket;
    private final WashCarTicketOrderUse coupon;

    public WashCarTicketDiscount(WashCarTicketOrderInfo ticket, WashCarTicketOrderUse coupon) {
        this.ticket = ticket;
        this.coupon = coupon;
    }

    private WashCarTicketDiscount(Parcel in) {
        ticket = in.readParcelable(WashCarTicketOrderInfo.class.getClassLoader());
        coupon = in.readParcelable(WashCarTicketOrderUse.class.getClassLoader());
    }

    public WashCarTicketOrderInfo getTicket() {
        return ticket;
    }

    public WashCarTicketOrderUse getCoupon() {
        return coupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ticket, flags);
        dest.writeParcelable(coupon, flags);
    }

    public static final Creator<WashCarTicketDiscount> CREATOR = new Creator<WashCarTicketDiscount>() {
        @Override
        public WashCarTicketDiscount createFromParcel(Parcel in) {
            return new WashCarTicketDiscount(in);
        }

        @Override
        public WashCarTicketDiscount[] newArray(int size) {
            return new WashCarTicketDiscount[size];
        }
    };
}
