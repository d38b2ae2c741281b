package com.ixronix.luna.ui.warranty.pick_payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;

/**
 * A wash paid with a wash ticket: the ticket order and the one ticket (serial number) used from it.
 */
public class WashCarTicketDiscount implements Parcelable {

    private final WashCarTicketOrderUse ticket;
    private final WashCarTicketOrderInfo coupon;

    public WashCarTicketDiscount(WashCarTicketOrderUse ticket, WashCarTicketOrderInfo coupon) {
        this.ticket = ticket;
        this.coupon = coupon;
    }

    protected WashCarTicketDiscount(Parcel in) {
        ticket = in.readParcelable(WashCarTicketOrderUse.class.getClassLoader());
        coupon = in.readParcelable(WashCarTicketOrderInfo.class.getClassLoader());
    }

    public WashCarTicketOrderUse getTicket() {
        return ticket;
    }

    public WashCarTicketOrderInfo getCoupon() {
        return coupon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ticket, flags);
        dest.writeParcelable(coupon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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
