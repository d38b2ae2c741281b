/*
 * Drives the public seek-car list screen: it pages through seek-car listings from the data
 * manager, opens or creates a direct chat room with a listing's poster, and sends two kinds of
 * tracking events. Paging state lives in currentPage and lastPageReached, which this presenter
 * resets and SeekCarListObserver overwrites from each response. Every subscription is delivered on
 * the main thread and added to compositeDisposable.
 */
package com.ixronix.luna.ui.seek_car.public_list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import android.text.TextUtils;

import com.garrivex.sdk.ApiResponse;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Room;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.SeekCarListResponse;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PublicSeekCarPresenter extends BasePresenter<PublicSeekCarListView>{

    /**
     * Page number last returned by the server; 0 means nothing is loaded yet, and the next request
     * asks for currentPage + 1. It is package-private so SeekCarListObserver can write it.
     */
    int currentPage;
    /**
     * Set by SeekCarListObserver when the returned page equals the last page; further loads return
     * early until a refresh clears it.
     */
    boolean lastPageReached;

    public PublicSeekCarPresenter(PublicSeekCarListView view){
        super(view);
    }

    public void loadSeekCars(boolean isRefresh, Double currentLat, Double currentLng, Integer radiusStart, Integer radiusEnd,
                             String brandName, String seriesName, String provinceName, String cityName, ArrayList<Integer> tagIds) {
        // A refresh restarts from page 0 and reopens paging, so a list that had hit its end can
        // load again.
        if(isRefresh) {
            currentPage = 0;
            lastPageReached = false;
        }

        if(lastPageReached)return;
        // The loading indicator is shown only for the first page; later pages load without it.
        if(currentPage == 0) view.showLoading();
        // A radius end without a start is dropped, so the request never carries a one-sided range.
        if (radiusStart == null) radiusEnd = null;

        // Example: after a refresh currentPage is 0, so page 1 is requested; if the response says
        // current_page 1 of last_page 3, the next call asks for page 2.
        Observable<HttpResult<SeekCarListResponse>> seekCars =
                dataManager.getSeekCars(currentPage + 1, currentLat, currentLng, radiusStart, radiusEnd, brandName, seriesName, provinceName, cityName, tagIds)
                .observeOn(AndroidSchedulers.mainThread());
        // The observer passes isRefresh on to the view's updateList.
        SeekCarListObserver observer = new SeekCarListObserver(this, isRefresh);
        seekCars.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public User getCurrentUser(){
        return dataManager.getCurrentUser();
    }

    /**
     * Opens a chat with the listing's poster, or shows a dialog if the poster is the current user.
     * The room ID is fixed by the two user IDs, so repeated taps reuse one room.
     */
    public void openChat(SeekCar seekCar){
        if(seekCar == null) return;
        final int targetUserId = seekCar.getUser_id();
        if(targetUserId == dataManager.getCurrentUserId()){
            view.showSameUserDialog();
            return;
        }
        // create dm room
        final String dmRoomId = "0_" + targetUserId + "_" + dataManager.getCurrentUserId();
        final String dmRoomName = "0::" + (seekCar.getBrandName() == null ? "" : seekCar.getBrandName()) + "::" + (seekCar.getSeriesName() != null ? seekCar.getSeriesName() : "");
        final User dmTargetUser = seekCar.getUser();
        // The nickname is preferred; an empty or null nickname falls back to the name, and a
        // missing user gives an empty title.
        final String dmTargetName = dmTargetUser == null ? "" : (TextUtils.isEmpty(dmTargetUser.getNickname()) ? dmTargetUser.getName() : dmTargetUser.getNickname());
        // An existing room is opened directly without creating it again.
        if(IMKitHelper.hasRoom(dmRoomId)){
            view.openChatRoom(dmRoomId, dmTargetName);
            return;
        }
        IMKitHelper.createRoom(dmRoomId, dmRoomName, String.valueOf(targetUserId), new IMRestCallback<Room>() {
            @Override
            public void onResult(final Room room) {
                // The room is created asynchronously, so the view may be gone by the time the
                // result arrives.
                if(!isViewAttached())return;
                view.openChatRoom(room.getId(), dmTargetName);
            }

            @Override
            public void onFailure(Call<ApiResponse<Room>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Reports a contact-publisher event for the current user; the response is not used. Needs
     * getCurrentUser to return a user with an ID.
     */
    public void loadUserEvents(){
        Single<Response<EventHttpResult>> userEvents = dataManager.sendContactPublisherEvent(getCurrentUser().getId().toString())
                        .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>(){

                            @Override
                            public void onSuccess(Response<EventHttpResult> eventHttpResultApiResponse) {
                                if(!isViewAttached())return;
                            }

                            @Override
                            public void onError(Throwable th) {
                                if(!isViewAttached())return;
                            }

                        };
        userEvents.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
    /**
     * Reports a search or publish event with the given fields, tagged with the current user's ID;
     * as in loadUserEvents, the result is not used.
     */
    public void submitEvent(String eventType, String eventTarget, String eventValue, String eventExtra, String eventNote, String eventSource){
        Single<Response<EventHttpResult>> submission = dataManager.sendSearchPublishCarEvent(getCurrentUser().getId().toString(), eventType, eventTarget, eventValue, eventExtra, eventNote, eventSource)
                        .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>(){

                            @Override
                            public void onSuccess(Response<EventHttpResult> eventHttpResultApiResponse) {
                                if(!isViewAttached())return;
                            }

                            @Override
                            public void onError(Throwable th) {
                                if(!isViewAttached())return;
                            }

                        };
        submission.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
