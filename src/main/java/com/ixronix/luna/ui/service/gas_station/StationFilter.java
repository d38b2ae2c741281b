package com.ixronix.luna.ui.service.gas_station;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class StationFilter implements Parcelable {
    private final Boolean gas92;
    private final Boolean gas95;
    private final Boolean gas98;
    private final Boolean diesel;
    private final Boolean ethanolGas;
    private final boolean direct;
    private final boolean franchise;
    private final boolean selfService;
    private final boolean cpc;
    private final boolean formosa;
    private final boolean npc;
    private final boolean ftc;
    private final boolean smile;
    private final boolean slc;
    private final boolean taiSugar;
    private final boolean cocosure;
    private final boolean costco;
    private final boolean other;

    public StationFilter(Boolean gas92, Boolean gas95, Boolean gas98, Boolean diesel, Boolean ethanolGas, boolean direct, boolean franchise, boolean selfService, boolean cpc, boolean formosa, boolean npc, boolean ftc, boolean smile, boolean slc, boolean taiSugar, boolean cocosure, boolean costco, boolean other) {
        this.gas92 = gas92;
        this.gas95 = gas95;
        this.gas98 = gas98;
        this.diesel = diesel;
        this.ethanolGas = ethanolGas;
        this.direct = direct;
        this.franchise = franchise;
        this.selfService = selfService;
        this.cpc = cpc;
        this.formosa = formosa;
        this.npc = npc;
        this.ftc = ftc;
        this.smile = smile;
        this.slc = slc;
        this.taiSugar = taiSugar;
        this.cocosure = cocosure;
        this.costco = costco;
        this.other = other;
    }

    private StationFilter(Parcel in) {
        gas92 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        gas95 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        gas98 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        diesel = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ethanolGas = (Boolean) in.readValue(Boolean.class.getClassLoader());
        direct = in.readInt() != 0;
        franchise = in.readInt() != 0;
        selfService = in.readInt() != 0;
        cpc = in.readInt() != 0;
        formosa = in.readInt() != 0;
        npc = in.readInt() != 0;
        ftc = in.readInt() != 0;
        smile = in.readInt() != 0;
        slc = in.readInt() != 0;
        taiSugar = in.readInt() != 0;
        cocosure = in.readInt() != 0;
        costco = in.readInt() != 0;
        other = in.readInt() != 0;
    }

    public Boolean getGas92() {
        return gas92;
    }

    public Boolean getGas95() {
        return gas95;
    }

    public Boolean getGas98() {
        return gas98;
    }

    public Boolean getDiesel() {
        return diesel;
    }

    public Boolean getEthanolGas() {
        return ethanolGas;
    }

    public boolean isDirect() {
        return direct;
    }

    public boolean isFranchise() {
        return franchise;
    }

    public boolean isSelfService() {
        return selfService;
    }

    public boolean isCpc() {
        return cpc;
    }

    public boolean isFormosa() {
        return formosa;
    }

    public boolean isNpc() {
        return npc;
    }

    public boolean isFtc() {
        return ftc;
    }

    public boolean isSmile() {
        return smile;
    }

    public boolean isSlc() {
        return slc;
    }

    public boolean isTaiSugar() {
        return taiSugar;
    }

    public boolean isCocosure() {
        return cocosure;
    }

    public boolean isCostco() {
        return costco;
    }

    public boolean isOther() {
        return other;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gas92);
        dest.writeValue(gas95);
        dest.writeValue(gas98);
        dest.writeValue(diesel);
        dest.writeValue(ethanolGas);
        dest.writeInt(direct ? 1 : 0);
        dest.writeInt(franchise ? 1 : 0);
        dest.writeInt(selfService ? 1 : 0);
        dest.writeInt(cpc ? 1 : 0);
        dest.writeInt(formosa ? 1 : 0);
        dest.writeInt(npc ? 1 : 0);
        dest.writeInt(ftc ? 1 : 0);
        dest.writeInt(smile ? 1 : 0);
        dest.writeInt(slc ? 1 : 0);
        dest.writeInt(taiSugar ? 1 : 0);
        dest.writeInt(cocosure ? 1 : 0);
        dest.writeInt(costco ? 1 : 0);
        dest.writeInt(other ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StationFilter)) {
            return false;
        }
        StationFilter that = (StationFilter) o;
        return Objects.equals(gas92, that.gas92)
                && Objects.equals(gas95, that.gas95)
                && Objects.equals(gas98, that.gas98)
                && Objects.equals(diesel, that.diesel)
                && Objects.equals(ethanolGas, that.ethanolGas)
                && direct == that.direct
                && franchise == that.franchise
                && selfService == that.selfService
                && cpc == that.cpc
                && formosa == that.formosa
                && npc == that.npc
                && ftc == that.ftc
                && smile == that.smile
                && slc == that.slc
                && taiSugar == that.taiSugar
                && cocosure == that.cocosure
                && costco == that.costco
                && other == that.other;
    }

    @Override
    public int hashCode() {
        return Objects.hash(gas92, gas95, gas98, diesel, ethanolGas, direct, franchise, selfService, cpc, formosa, npc, ftc, smile, slc, taiSugar, cocosure, costco, other);
    }

    public static final Creator<StationFilter> CREATOR = new Creator<StationFilter>() {
        @Override
        public StationFilter createFromParcel(Parcel in) {
            return new StationFilter(in);
        }

        @Override
        public StationFilter[] newArray(int size) {
            return new StationFilter[size];
        }
    };
}
