/*
 * Models a gas station that can be passed between Android components as a Parcelable. Its fields
 * are name, contact and address strings, a "lat,lng" location string, a nullable brand code and a
 * set of fuel and service flags. The brand code drives both the logo choice and the is* brand
 * predicates, which use the same code groups. setGasAnnotation fills the fuel flags and the
 * operation fields from labelled annotation entries. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixronix.luna.R;

import java.util.List;

@SuppressWarnings("unused")
public class GasStation implements Parcelable {
    private String name;
    private String location;
    private String subbranch;
    private String tel;
    private String address;
    private String UKCode;
    /**
     * Brand code. It may be null, and every brand check guards against that before comparing.
     */
    private Integer gasStationBrand;
    private String operationType;
    private boolean hasGas92;
    private boolean hasGas95;
    private boolean hasGas98;
    private boolean hasDiesel;
    private boolean hasEthanolGas;
    private boolean isSelfService;
    private String operationTime;

    public GasStation() {
    }

    public String getAddress() {
        return address;
    }

    /**
     * Splits on commas and parses the first two parts, so "25.03,121.56" gives {25.03, 121.56} and
     * any parts after the second are ignored. A null location or a non-numeric part returns null.
     */
    public double[] getCoordinate() {
        try {
            //location 格式為 "緯度,經度"
            String[] s = this.location.split(",");
            return new double[]{Double.parseDouble(s[0]), Double.parseDouble(s[1])};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    public Integer getGasStationBrand() {
        return gasStationBrand;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Groups codes the same way the is* predicates do: 1, 10 and 12 share one icon, as do 2, 3 and
     * 9, and 6 and 13. A null code, or one with no case such as 14, gets the unknown tag.
     */
    public int getLogoDrawableResId() {
        if (gasStationBrand == null) {
            return R.drawable.icon_gas_tag_unknown;
        }
        // The switch unboxes the Integer, which is why the null check above must come first.
        switch (gasStationBrand) {
            case 1:
            case 10:
            case 12:
                return R.drawable.icon_gas_tag_cpc; //中油

            case 2:
            case 3:
            case 9:
                return R.drawable.icon_gas_tag_formosa; //台塑

            case 4:
                return R.drawable.icon_gas_tag_npc; //全國
            case 5:
                return R.drawable.icon_gas_tag_ftc; //福興
            case 6:
            case 13:
                return R.drawable.icon_gas_tag_smile; //微笑
            case 7:
                return R.drawable.icon_gas_tag_slc; //聯華
            case 8:
                return R.drawable.icon_gas_tag_taisugar; //台糖

            case 11:
                return R.drawable.icon_gas_tag_cocosure; //可可樂絲機車加油站

            case 17:
                return R.drawable.icon_gas_tag_costco; //好市多

            default:
                return R.drawable.icon_gas_tag_unknown; //未知
        }
    }

    public String getName() {
        return name;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public String getTel() {
        return tel;
    }

    public String getUKCode() {
        return UKCode;
    }

    /**
     * Like every brand predicate here, it returns false for a null code, because == against an int
     * literal would unbox the Integer and throw.
     */
    public boolean isCocosure() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 11;
    }

    public boolean isCostco() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 17;
    }

    /**
     * Matches the same three codes that pick icon_gas_tag_cpc in getLogoDrawableResId.
     */
    public boolean isCpc() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 1
                || this.gasStationBrand == 10
                || this.gasStationBrand == 12;
    }

    public boolean isFormosa() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 2
                || this.gasStationBrand == 3
                || this.gasStationBrand == 9;
    }

    public boolean isFtc() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 5;
    }

    public boolean isHasDiesel() {
        return hasDiesel;
    }

    public boolean isHasEthanolGas() {
        return hasEthanolGas;
    }

    public boolean isHasGas92() {
        return hasGas92;
    }

    public boolean isHasGas95() {
        return hasGas95;
    }

    public boolean isHasGas98() {
        return hasGas98;
    }

    public boolean isNpc() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 4;
    }

    /**
     * True only for a non-null code outside all nine named groups, such as 0 or 14. A null code is
     * neither "other" nor any named brand, yet its logo is still the unknown tag.
     */
    public boolean isOther() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return !isCpc()
                && !isFormosa()
                && !isNpc()
                && !isFtc()
                && !isSmile()
                && !isSlc()
                && !isTaiSugar()
                && !isCocosure()
                && !isCostco();
    }

    public boolean isSelfService() {
        return isSelfService;
    }

    public boolean isSlc() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 7;
    }

    public boolean isSmile() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 6 || this.gasStationBrand == 13;
    }

    public boolean isTaiSugar() {
        if (this.gasStationBrand == null) {
            return false;
        }

        return this.gasStationBrand == 8;
    }

    /**
     * Leaves the object unchanged when the annotation or its list is null or empty. It skips
     * entries with no name or no values, and ignores names it does not know. Fields are only ever
     * set and never cleared, so a later call cannot turn isSelfService back to false. When two
     * entries share a name, the later one wins.
     */
    public void setGasAnnotation(GasStationAnnotation gasAnnotation) {
        if(gasAnnotation == null
                || gasAnnotation.getData() == null
                || gasAnnotation.getData().isEmpty()) {
            return;
        }
        for (GasStationAnnotation.Data data : gasAnnotation.getData()) {
            if(data.getName() == null
                    || data.getValues() == null
                    || data.getValues().isEmpty()) {
                continue;
            }

            List<String> values;
            switch (data.getName()) {
                case "營業型態":
                    values = data.getValues();
                    // Only the first value is kept; any others in the list are dropped.
                    this.operationType = values.get(0);
                    break;

                case "油品":
                    values = data.getValues();
                    // Uses exact list membership, and each flag is overwritten: values ["無鉛92",
                    // "超級柴油"] give hasGas92 and hasDiesel true and the other three false.
                    this.hasGas92 = values.contains("無鉛92");
                    this.hasGas95 = values.contains("無鉛95");
                    this.hasGas98 = values.contains("無鉛98");
                    this.hasDiesel = values.contains("超級柴油");
                    this.hasEthanolGas = values.contains("酒精汽油");
                    break;

                case "自助加油":
                    // The presence of this entry alone sets the flag. Its values are not read,
                    // though the loop still skips the entry if they are empty.
                    this.isSelfService = true;
                    break;

                case "營業時間":
                    values = data.getValues();
                    this.operationTime = values.get(0);
                    break;
            }
        }
    }

    /**
     * Replaces the string that getCoordinate parses.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as single bytes, 1 or 0, and must be read back in this same order by the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeString(this.subbranch);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        dest.writeString(this.UKCode);
        // writeValue tags the value with its type, so a null brand survives the round trip.
        // readValue at the matching point restores it.
        dest.writeValue(this.gasStationBrand);
        dest.writeString(this.operationType);
        dest.writeByte(this.hasGas92 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGas95 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGas98 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasDiesel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasEthanolGas ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelfService ? (byte) 1 : (byte) 0);
        dest.writeString(this.operationTime);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A nonzero byte means true.
     */
    protected GasStation(Parcel in) {
        this.name = in.readString();
        this.location = in.readString();
        this.subbranch = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
        this.UKCode = in.readString();
        this.gasStationBrand = (Integer) in.readValue(Integer.class.getClassLoader());
        this.operationType = in.readString();
        this.hasGas92 = in.readByte() != 0;
        this.hasGas95 = in.readByte() != 0;
        this.hasGas98 = in.readByte() != 0;
        this.hasDiesel = in.readByte() != 0;
        this.hasEthanolGas = in.readByte() != 0;
        this.isSelfService = in.readByte() != 0;
        this.operationTime = in.readString();
    }

    /**
     * The platform uses this to rebuild GasStation instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GasStation> CREATOR = new Parcelable.Creator<GasStation>() {
        @Override
        public GasStation createFromParcel(Parcel source) {
            return new GasStation(source);
        }

        @Override
        public GasStation[] newArray(int size) {
            return new GasStation[size];
        }
    };
}
