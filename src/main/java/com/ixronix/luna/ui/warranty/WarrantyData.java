/*
 * Carries a warranty order between screens as a Parcelable. It holds ids, chosen car and plant,
 * description, selected items, date, time, plan, card, coupon and the payment totals. setUserCar
 * and setMaintenancePlant also update the matching id, while the id-only setters leave the object
 * alone. writeToParcel and the Parcel constructor must handle the same fields in the same order
 * with paired methods; otherwise every later field is read from the wrong position.
 */
package com.ixronix.luna.ui.warranty;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyPlan;

import java.util.List;

/**
 * Parcelable state of a warranty order passed between screens. Ids use -1 for "not set",
 * description starts empty, and the other fields start null.
 */
public class WarrantyData implements Parcelable {
    private int warrantyId = -1;
    private int userCarId = -1;
    private UserCar userCar;
    private int maintenancePlantId = -1;
    private MaintenancePlant maintenancePlant;
    private String description = "";
    private String paymentType;
    private List<String> selectedItems;
    private String date;
    private String time;
    private WarrantyPlan warrantyPlan;
    private CreditCard creditCard;
    private Coupon coupon;
    /**
     * orderId, total, discountAmount and paymentId are boxed Integers, so null can mean not set
     * instead of 0.
     */
    private Integer orderId;
    private Integer total;
    private Integer discountAmount;
    private Integer paymentId;

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * A non-null car also sets userCarId. Passing null clears the car but keeps the previous id.
     */
    public void setUserCar(UserCar userCar) {
        this.userCar = userCar;
        if(userCar != null) {
            this.userCarId = userCar.getId();
        }
    }

    /**
     * Changes only the id, so it may no longer match userCar.
     */
    public void setUserCarId(int userCarId) {
        this.userCarId = userCarId;
    }

    public void setWarrantyPlan(WarrantyPlan warrantyPlan) {
        this.warrantyPlan = warrantyPlan;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public MaintenancePlant getMaintenancePlant() {
        return maintenancePlant;
    }

    public int getMaintenancePlantId() {
        return maintenancePlantId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public int getWarrantyId() {
        return warrantyId;
    }

    public Integer getTotal() {
        return total;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public UserCar getUserCar() {
        return userCar;
    }

    public int getUserCarId() {
        return userCarId;
    }

    public WarrantyPlan getWarrantyPlan() {
        return warrantyPlan;
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * A non-null plant also sets maintenancePlantId. Passing null keeps the previous id.
     */
    public void setMaintenancePlant(MaintenancePlant maintenancePlant) {
        this.maintenancePlant = maintenancePlant;
        if(maintenancePlant != null) {
            this.maintenancePlantId = maintenancePlant.getId();
        }
    }

    /**
     * Changes only the id, so it may no longer match maintenancePlant.
     */
    public void setMaintenancePlantId(int maintenancePlantId) {
        this.maintenancePlantId = maintenancePlantId;
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor one for one.
        dest.writeInt(this.warrantyId);
        dest.writeInt(this.userCarId);
        // writeParcelable also writes the class name, and accepts null.
        dest.writeParcelable(this.userCar, flags);
        dest.writeInt(this.maintenancePlantId);
        dest.writeParcelable(this.maintenancePlant, flags);
        dest.writeString(this.description);
        dest.writeString(this.paymentType);
        // A null list is written as length -1, and createStringArrayList reads it back as null.
        dest.writeStringList(this.selectedItems);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeParcelable(this.warrantyPlan, flags);
        dest.writeParcelable(this.creditCard, flags);
        dest.writeParcelable(this.coupon, flags);
        // writeValue writes a type tag before the value, so a null Integer survives the round
        // trip.
        dest.writeValue(this.orderId);
        dest.writeValue(this.total);
        dest.writeValue(this.discountAmount);
        dest.writeValue(this.paymentId);
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWarrantyId(int warrantyId) {
        this.warrantyId = warrantyId;
    }

    public WarrantyData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected WarrantyData(Parcel in) {
        this.warrantyId = in.readInt();
        this.userCarId = in.readInt();
        // Each nested Parcelable is read with its own class loader so its class can be found.
        this.userCar = in.readParcelable(UserCar.class.getClassLoader());
        this.maintenancePlantId = in.readInt();
        this.maintenancePlant = in.readParcelable(MaintenancePlant.class.getClassLoader());
        this.description = in.readString();
        this.paymentType = in.readString();
        // Rebuilds the list as a new ArrayList, or null if the list was written as null.
        this.selectedItems = in.createStringArrayList();
        this.date = in.readString();
        this.time = in.readString();
        this.warrantyPlan = in.readParcelable(WarrantyPlan.class.getClassLoader());
        this.creditCard = in.readParcelable(CreditCard.class.getClassLoader());
        this.coupon = in.readParcelable(Coupon.class.getClassLoader());
        // readValue returns Object, so it is cast back to Integer, and it may be null.
        this.orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paymentId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays when reading from a
     * Parcel.
     */
    public static final Parcelable.Creator<WarrantyData> CREATOR = new Parcelable.Creator<WarrantyData>() {
        @Override
        public WarrantyData createFromParcel(Parcel source) {
            return new WarrantyData(source);
        }

        @Override
        public WarrantyData[] newArray(int size) {
            return new WarrantyData[size];
        }
    };
}
