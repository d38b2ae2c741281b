/*
 * Holds the seek-car being created or edited and sends it to dataManager. The setters fill the car
 * field from pickers and create it when it is null. The two selection checks compare it with the
 * "all" string resources. submitCar and updateCar show the secondary-content state and hand
 * results, on the main thread, to SubmitObserver or UpdateObserver, which call back into the view.
 * After a successful submit, SubmitObserver calls sendCompletePublishEvent, and every request is
 * added to compositeDisposable.
 */
package com.ixronix.luna.ui.seek_car;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import android.content.Context;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.User;

import retrofit2.Response;

public class SeekCarEditPresenter extends BasePresenter<SeekCarView> {

    /**
     * Set once in the constructor: true only when a car was passed and its brand id was null; a
     * null car leaves it false.
     */
    private boolean brandUnset;
    private SeekCar car = new SeekCar();
    private SeekCar initialCar;

    public SeekCarEditPresenter(
            SeekCarView view,
            SeekCar car ) {
        super( view );
        initialCar = car;
        // The field's initial SeekCar is replaced by one built from the passed car, and the later
        // setters act on that object; initialCar keeps the passed reference.
        this.car = new SeekCar( initialCar );
        brandUnset = car == null ? false : car.getBrand_id() == null;
    }

    /**
     * Posts a publish-complete event for the current user's id; both callbacks only check that the
     * view is still attached, and nothing is passed to the view.
     */
    final void sendCompletePublishEvent() {
        compositeDisposable.add(
            dataManager.sendCompletePublishEvent(
                                    getUser().getId().toString() )
                                    .observeOn( AndroidSchedulers.mainThread() )
                                            .subscribeWith( new DisposableSingleObserver<Response<EventHttpResult>>() {
                                                @Override
                                                public void onSuccess( Response<EventHttpResult> body ) {
                                                    if ( !isViewAttached() ) {
                                                        return;
                                                    }
                                                }

                                                @Override
                                                public void onError( Throwable e ) {
                                                    if ( !isViewAttached() ) {
                                                        return;

                                                    }
                                                }
                                            } ) );

    }

    public SeekCar getCar() {
        return car;
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * Example: a car passed with a null brand id and a null brand name gives true. A new car (null
     * passed, so brandUnset is false) with a null brand name gives false until a brand is chosen.
     * Picking the "all brands" entry also gives true.
     */
    public boolean isBrandUnselected( Context context ) {
        if ( car == null || context == null ) {
            return true;
        }

        if ( ( car.getBrandName() == null && brandUnset ) ||
                context.getString( R.string.selection_brand_all ).equals( car.getBrandName() ) ) {
            return true;
        }

        return false;
    }

    public boolean isSeriesUnselected( Context context ) {
        // A null series name gives false here, since only an exact match with the "all series"
        // string counts as unselected.
        return car == null || context == null || context.getString( R.string.selection_series_all ).equals( car.getSeriesName() );
    }


    /**
     * The parameter shadows the car field, so the caller's object is submitted. When the profile
     * check fails, the chain errors with HttpError 400 and the message "user data not complete".
     * SubmitObserver matches that exact text to show the validate dialog, so both strings must
     * stay equal.
     */
    public void submitCar( SeekCar car ) {
        view.showSecondaryContent();
        compositeDisposable.add( dataManager.getUser().flatMap( user -> {
            if ( !dataManager.isProfileComplete( 1 ) ) {
                return Observable.error(
                        new HttpError( 400, "user data not complete" ) );
            } else {
                return dataManager.createSeekCar( car );
            }
        } ).observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new SubmitObserver( this ) ) );
    }

    /**
     * Each setter creates the car when it is null, so the setters also work on a presenter built
     * with a null car.
     */
    public void setBrand( Integer brandId, String brandName ) {
        if (car == null) {
            car = new SeekCar();
        }
        car.setBrand_id( brandId );
        car.setBrandName( brandName );
    }

    public void setType( Integer typeId, String type ) {
        if (car == null) {
            car = new SeekCar();
        }
        car.setTypeId( typeId);
        car.setType( type );
    }

    public void setShape(String shape) {
        if (car == null) {
            car = new SeekCar();
        }
        car.setShape( shape );
    }

    public void updateCar( SeekCar car ) {
        view.showSecondaryContent();

        // The car's own id selects the record to update; the result arrives on the main thread in
        // UpdateObserver.
        compositeDisposable.add(
                dataManager.updateSeekCar( car.getId(), car )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribeWith( new UpdateObserver( this ) ) );
    }

    public void setSeries( Integer seriesId, String seriesName ) {
        if (car == null) {
            car = new SeekCar();
        }
        car.setSeries_id( seriesId );
        car.setSeriesName( seriesName );
    }

    public void setYear(String year) {
        if (this.car == null) {
            this.car = new SeekCar();
        }
        // A null or non-numeric year, such as "" or "abc", makes parseInt throw
        // NumberFormatException, and the year is cleared; "2015" stores 2015.
        try {
            this.car.setYear( Integer.parseInt( year ) );
        } catch (NumberFormatException e) {
            this.car.setYear( null );
        }
    }
}
