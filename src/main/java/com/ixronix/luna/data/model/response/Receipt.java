/*
 * Models a receipt: header fields such as number, time, QR code text, random number, price, shop
 * and period, a list of ReceiptItem lines, boxed totals and timestamps. ReceiptItem keeps every
 * line value, prices included, as text. Both types are Parcelable, and each writeToParcel is
 * mirrored by a Parcel constructor that reads the same sequence. The receipt embeds its lines as a
 * typed list that is decoded with ReceiptItem.CREATOR.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Receipt implements Parcelable {

    /**
     * Static, so lines can be rebuilt from a Parcel without a Receipt instance. All six fields are
     * strings, so a null one round-trips as null.
     */
    public static class ReceiptItem implements Parcelable {

        /**
         * Prices, amounts and quantities are strings, so any arithmetic needs parsing first.
         */
        private String unitPrice;
        private String amount;
        private String quantity;
        private String rowNum;
        private String discount;
        private String description;

        public ReceiptItem() {

        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscount() {
            return discount;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRowNum() {
            return rowNum;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.unitPrice);
            dest.writeString(this.amount);
            dest.writeString(this.quantity);
            dest.writeString(this.rowNum);
            dest.writeString(this.discount);
            dest.writeString(this.description);
        }

        protected ReceiptItem(Parcel in) {
            this.unitPrice = in.readString();
            this.amount = in.readString();
            this.quantity = in.readString();
            this.rowNum = in.readString();
            this.discount = in.readString();
            this.description = in.readString();
        }

        public static final Parcelable.Creator<ReceiptItem> CREATOR = new Parcelable.Creator<ReceiptItem>() {
            @Override
            public ReceiptItem createFromParcel(Parcel source) {
                return new ReceiptItem(source);
            }

            @Override
            public ReceiptItem[] newArray(int size) {
                return new ReceiptItem[size];
            }
        };
    }


    private int id;
    private int user_id;
    private String number;
    private String time;
    private String qr_code;
    private String random_number;
    /**
     * Boxed so a missing price stays null. writeValue and readValue keep that null across a
     * Parcel.
     */
    private Integer price;
    private String shop_name;
    private String period;
    private String shop_id_number;
    private String allow_event;
    /**
     * Unlike price, this is a primitive int, so an absent coupon id reads as 0.
     */
    private int coupon_id;
    private String registered_at;
    private List<ReceiptItem> item_detail;

    /**
     * The totals are boxed and may be null. Amount and discount are Doubles and the sum is an
     * Integer, and each is cast back to its own type when read.
     */
    private Double total_amount;
    private Double total_discount;
    private Integer total_sum;

    private String created_at;
    private String updated_at;

    public Receipt() {

    }

    public String getAllow_event() {
        return allow_event;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public List<ReceiptItem> getItem_detail() {
        return item_detail;
    }

    public String getNumber() {
        return number;
    }

    public String getPeriod() {
        return period;
    }

    public Integer getPrice() {
        return price;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getRandom_number() {
        return random_number;
    }

    public String getRegistered_at() {
        return registered_at;
    }

    public String getShop_id_number() {
        return shop_id_number;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTime() {
        return time;
    }

    public Double getTotal_amount() {
        return total_amount;
    }

    public Double getTotal_discount() {
        return total_discount;
    }

    public Integer getTotal_sum() {
        return total_sum;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is: ints, header strings, tagged price, more strings, coupon id, typed
     * item list, three tagged totals, then timestamps. The constructor below reads exactly this
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.number);
        dest.writeString(this.time);
        dest.writeString(this.qr_code);
        dest.writeString(this.random_number);
        dest.writeValue(this.price);
        dest.writeString(this.shop_name);
        dest.writeString(this.period);
        dest.writeString(this.shop_id_number);
        dest.writeString(this.allow_event);
        dest.writeInt(this.coupon_id);
        dest.writeString(this.registered_at);
        // Writes the count and then each line without class names, or -1 for a null list.
        dest.writeTypedList(this.item_detail);
        dest.writeValue(this.total_amount);
        dest.writeValue(this.total_discount);
        dest.writeValue(this.total_sum);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    /**
     * Any change to the write order above must be copied here, or every later read lands on the
     * wrong field.
     */
    protected Receipt(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.number = in.readString();
        this.time = in.readString();
        this.qr_code = in.readString();
        this.random_number = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shop_name = in.readString();
        this.period = in.readString();
        this.shop_id_number = in.readString();
        this.allow_event = in.readString();
        this.coupon_id = in.readInt();
        this.registered_at = in.readString();
        // Returns null when -1 was written. Otherwise it builds a new ArrayList, decoding each
        // line with ReceiptItem.CREATOR.
        this.item_detail = in.createTypedArrayList(ReceiptItem.CREATOR);
        this.total_amount = (Double) in.readValue(Double.class.getClassLoader());
        this.total_discount = (Double) in.readValue(Double.class.getClassLoader());
        // The cast has to match the boxed type that was written, and total_sum was written as an
        // Integer.
        this.total_sum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Parcelable.Creator<Receipt> CREATOR = new Parcelable.Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel source) {
            return new Receipt(source);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };
}
