package com.ixronix.luna.ui.garage.car_footprint.add;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.AddCarFootprintRequest;
import com.ixronix.luna.data.model.response.CarFootprint;
import com.ixronix.luna.data.model.response.CarFootprintResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.ui.garage.car_footprint.FootprintType;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds the entry being added or edited as one request; the form reads and writes its fields
 * here. A loaded entry fills the request first, so fields the form does not touch keep their
 * values. Entries the app made itself (auto-generated) are shown read-only.
 */
public class AddCarFootprintPresenter extends BasePresenter<AddCarFootprintView> {

    private final AddCarFootprintRequest request = new AddCarFootprintRequest();

    public AddCarFootprintPresenter(AddCarFootprintView view) {
        super(view);
    }

    public AddCarFootprintRequest getRequest() {
        return request;
    }

    public String getDate() { return request.getDate(); }
    public void setDate(String date) { request.setDate(date); }
    public Long getMilage() { return request.getKms(); }
    public void setMilage(Long kms) { request.setKms(kms); }
    public Long getCost() { return request.getPrice(); }
    public void setCost(Long cost) { request.setPrice(cost); }
    public String getLocation() { return request.getLocation(); }
    public void setLocation(String location) { request.setLocation(location); }
    public String getRemark() { return request.getDescription(); }
    public void setRemark(String remark) { request.setDescription(remark); }
    public Integer getFuelType() { return request.getOil_type(); }
    public void setFuelType(Integer type) { request.setOil_type(type); }
    public Double getLiter() { return request.getLiter(); }
    public void setLiter(Double liter) { request.setLiter(liter); }
    public Integer getWashCarType() { return request.getWash_type(); }
    public void setWashCarType(Integer type) { request.setWash_type(type); }
    public Integer getWashCarServiceType() { return request.getWash_plan(); }
    public void setWashCarServiceType(Integer plan) { request.setWash_plan(plan); }
    public Integer getParkingType() { return request.getPark_type(); }
    public void setParkingType(Integer type) { request.setPark_type(type); }
    public Integer getParkingHours() { return request.getHours(); }
    public void setParkingHours(Integer hours) { request.setHours(hours); }
    public String getWarrantyType() { return request.getMaintenance_type(); }
    public void setWarrantyType(String type) { request.setMaintenance_type(type); }
    public List<WarrantyPhoto> getWarrantyPhotos() { return request.getMaintenance_photos(); }
    public void setWarrantyPhotos(List<WarrantyPhoto> photos) { request.setMaintenance_photos(photos); }

    public void loadFootprint(int footprintId) {
        view.showLoading();
        LoadCallback callback = new LoadCallback();
        dataManager.getCarFootprint(footprintId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void saveFootprint(boolean isEditing, FootprintType type, int userCarId) {
        request.setType(typeValue(type));
        request.setUser_car_id(userCarId);
        view.showLoading();
        Observable<HttpResult<Void>> save = isEditing && request.getUserCarFootprintId() != null
                ? dataManager.addCollectionFootprint(request.getUserCarFootprintId(), request)
                : dataManager.addCarFootprint(request);
        SaveCallback callback = new SaveCallback(isEditing);
        save.observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void deleteFootprint(int footprintId) {
        view.showLoading();
        DeleteCallback callback = new DeleteCallback();
        dataManager.deleteCarFootprint(footprintId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    private static int typeValue(FootprintType type) {
        switch (type) {
            case WARRANTY:
                return CarFootprint.TYPE_WARRANTY;
            case WASH_CAR:
                return CarFootprint.TYPE_WASH_CAR;
            case PARKING:
                return CarFootprint.TYPE_PARKING;
            default:
                return CarFootprint.TYPE_FUELING;
        }
    }

    private void fill(CarFootprint footprint) {
        request.setUserCarFootprintId(footprint.getId());
        request.setDate(footprint.getDate());
        request.setKms(footprint.getKms());
        request.setPrice(footprint.getPrice());
        request.setLocation(footprint.getLocation());
        CarFootprint.Footprintable detail = footprint.getFootprintable();
        if (detail == null) {
            return;
        }
        request.setDescription(detail.getDescription());
        request.setHours(detail.getHours());
        request.setLiter(detail.getLiter());
        request.setWash_plan(detail.getPlan());
        request.setMaintenance_photos(detail.getPhotos());
        Integer detailType = toInt(detail.getType());
        switch (footprint.getType()) {
            case CarFootprint.TYPE_WARRANTY:
                request.setMaintenance_type(detail.getType());
                break;
            case CarFootprint.TYPE_WASH_CAR:
                request.setWash_type(detailType);
                break;
            case CarFootprint.TYPE_PARKING:
                request.setPark_type(detailType);
                break;
            default:
                request.setOil_type(detailType);
                break;
        }
    }

    private static Integer toInt(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    class LoadCallback extends HttpResultObserver<CarFootprintResponse> {
        @Override
        protected void onResult(HttpResult<CarFootprintResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            CarFootprint footprint = result.getData().getData();
            if (footprint != null) {
                fill(footprint);
            }
            view.bindFootprint(footprint, footprint == null || !footprint.isAutoGenerated());
        }
    }

    class SaveCallback extends HttpResultObserver<Void> {
        private final boolean isEditing;

        SaveCallback(boolean isEditing) {
            this.isEditing = isEditing;
        }

        @Override
        protected void onResult(HttpResult<Void> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.onFootprintSaved(isEditing);
        }
    }

    class DeleteCallback extends HttpResultObserver<Void> {
        @Override
        protected void onResult(HttpResult<Void> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.onDeleteSuccess();
        }
    }
}
