/*
 * Drives the home screen: it loads the signed-in user together with the event list, fetches the
 * bonus, the SSO token and the contact event, and sets up push topics. Each request goes through
 * dataManager and is observed on the Android main thread, and its observer is added to
 * compositeDisposable. The observers reach the view through the static getView. loadUser zips the
 * two replies into a Zipper whose flag ends up in showEventAvailable, storing the user and
 * registering the device token along the way.
 */
package com.ixronix.luna.ui;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Event;
import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }


    // An event is available when any listed event is online
    private static final Zipper zipResults(HttpResult getUserResult, HttpResult getEventListResult) {
        Intrinsics.checkNotNullParameter(getUserResult, "getUserResult");
        Intrinsics.checkNotNullParameter(getEventListResult, "getEventListResult");


        EventListResponse response = (EventListResponse) getEventListResult.getData();
        boolean isOnline;
        // A null response, a null list or an empty list all give false. Otherwise the loop stops
        // at the first event whose flag is true, e.g. flags [false, true, false] give true after
        // two steps.
        if (response == null) {
            isOnline = false;
        } else {
            List<Event> list = response.getData();
            if (list == null) {
                isOnline = false;
            } else {
                if (list instanceof Collection && list.isEmpty()) {
                    isOnline = false;
                } else {
                    Iterator<Event> iterator = list.iterator();

                    do {
                        if (!iterator.hasNext()) {
                            isOnline = false;
                            break;
                        }

                        Event element = iterator.next();
                        Boolean eventOnline = element.isEventOnline();
                        if (eventOnline) {
                            isOnline = true;
                            break;
                        }
                    } while (true);
                }
            }
        }

        // Only the user reply and the flag are kept; the event list itself goes no further than
        // here.
        return new Zipper(getUserResult, isOnline);
    }

    /**
     * Static accessor the observers use to reach the current view; every caller null-checks the
     * result.
     */
    public static final HomeView getView(HomePresenter presenter) {
        return presenter.view;
    }

    /**
     * Runs from doOnNext in loadUser, so it runs on the io scheduler before the zip. The user is
     * stored first, so it stays saved even if the token step below fails.
     */
    private static final void handleUserResult(HomePresenter presenter, HttpResult result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GetUserResponse response = (GetUserResponse) result.getData();
        User user = response.getData();
        presenter.dataManager.setUser(user);
        try {
            // Tasks.await blocks this io thread for up to 60 seconds. A timeout or a failure
            // throws into the catch, which skips the device save.
            String token = Tasks.await(FirebaseInstanceId.getInstance().getInstanceId(), 60L, TimeUnit.SECONDS).getToken();
            Intrinsics.checkNotNullExpressionValue(token, "iidResult.token");
            presenter.dataManager.setFirebaseToken(token);
            Number id = user.getId();
            if (id == null) return;

            int userId = id.intValue();
            // Fire-and-forget: an error becomes an empty HttpResult, so the stream ends normally,
            // and its disposable is not tracked.
            presenter.dataManager.saveDevice(userId, token, null).onErrorReturnItem(new HttpResult<>()).subscribe();
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the loading indicator before the request; SsoTokenObserver hides it once a result
     * arrives.
     */
    public void fetchSsoToken() {
        BaseView homeView = this.view;
        if (homeView != null) {
            homeView.showLoading();
        }

        SsoTokenObserver observer = new SsoTokenObserver(this);
        this.dataManager.getSsoToken().observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        this.compositeDisposable.add(observer);
    }

    public int getPoints() {
        return dataManager.getUnreadCount();
    }

    /**
     * The request is only sent while a user is stored; otherwise the view gets no showBonus call.
     */
    public void fetchBonus() {
        User user = this.getCurrentUser();
        if (user == null) return;
        BonusObserver observer = new BonusObserver(this);
        this.dataManager.getUserBonus().observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        this.compositeDisposable.add(observer);
    }

    public User getCurrentUser() {
        return this.dataManager.getCurrentUser();
    }

    public boolean isSignedIn() {
        return this.dataManager.isLoggedIn();
    }


    public void fetchEvents() {
        User user = this.getCurrentUser();
        EventsObserver observer = new EventsObserver();
        // With no current user, String.valueOf receives null and the id sent is the text "null".
        this.dataManager.sendContactEvent(String.valueOf(user == null ? null : user.getId()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        this.compositeDisposable.add(observer);
    }

    public void subscribeNotifications() {
        this.dataManager.prefetchBrandSeries();
        FirebaseMessaging.getInstance().subscribeToTopic("global");
        FirebaseAuth.getInstance().signInAnonymously();
    }

    public void clearChat() {
        IMKitHelper.requestBadge(null);
    }

    public void loadUser() {
        CharSequence refreshToken = this.dataManager.getRefreshToken();
        // A missing or empty refresh token skips both requests, and the view is told straight away
        // that no event is available.
        if (refreshToken != null && refreshToken.length() != 0) {
            // A failed events request is replaced by a fallback result, so only a failure of the
            // user request reaches ZipperObserver's error path.
            Observable eventsObservable = this.dataManager.getEvents().onErrorReturnItem(new HttpResult<>(200));
            ZipperObserver observer = new ZipperObserver(this);
            // zipWith pairs the first user reply with the first events reply. singleOrError then
            // turns this into a Single that errors unless exactly one pair is emitted.
            this.dataManager.getUser()
                    .subscribeOn(Schedulers.io())
                    .doOnNext(result -> handleUserResult(this, (HttpResult) result))
                    .zipWith(eventsObservable, (userResult, eventListResult) ->
                            zipResults((HttpResult) userResult, (HttpResult) eventListResult))
                    .singleOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            this.compositeDisposable.add(observer);
        } else {
            HomeView homeView = this.view;
            if (homeView != null) {
                homeView.showEventAvailable(false);
            }
        }
    }

    /**
     * Value pair built by zipResults: the user reply and whether any event is online.
     * ZipperObserver reads only the flag.
     */
    static final class Zipper {
        private final HttpResult<GetUserResponse> userResult;
        private final boolean eventAvailable;

        public Zipper(HttpResult<GetUserResponse> userResult, boolean eventAvailable) {
            Intrinsics.checkNotNullParameter(userResult, "getUserResult");
            this.userResult = userResult;
            this.eventAvailable = eventAvailable;
        }

        public final boolean isEventAvailable() {
            return this.eventAvailable;
        }

        @Override
        public String toString() {
            return "Zipper(getUserResult=" + this.userResult + ", isEventAvailable=" + this.eventAvailable + ")";
        }

        @Override
        public int hashCode() {
            // Combines the user reply's hash with the flag, e.g. a hash of 10 and true give 10 *
            // 31 + 1 = 311.
            int result = this.userResult.hashCode() * 31;
            return result + (this.eventAvailable ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Identical references are equal at once. Otherwise both fields must match, with the
            // user replies compared null-safely by Intrinsics.areEqual.
            if (this != other) {
                if (other instanceof Zipper) {
                    Zipper zipper = (Zipper) other;
                    if (Intrinsics.areEqual(this.userResult, zipper.userResult)) {
                        if (this.eventAvailable == zipper.eventAvailable) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
