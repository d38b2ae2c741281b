/*
 * Loads the car-wash ticket catalogue and the user's per-ticket amounts, merges them, caches the
 * two merged lists and shows the list for the selected program. setProgram records the choice and
 * calls loadTickets. loadTickets either reuses both cached lists or zips the two data-manager
 * streams, pairs their payloads in combineResults, merges them in mergeTickets and hands the
 * result to TicketsLoadCallback on the main thread. That callback stores the lists through the
 * setters and calls applyTickets, so the program field and the two caches are shared between this
 * presenter and its observer.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

public final class ChooseProgramPresenter extends BasePresenter<ChooseProgramView> {
    /**
     * Selected program; applyTickets shows nothing while it is null or any value other than
     * EXQUISITE or HONORABLE.
     */
    private WashCarTicketType program;
    /**
     * Cached merged lists. loadTickets skips the network only when both are non-null, so a list
     * left null, even one the server omitted, causes a reload on the next setProgram.
     */
    private List<WashCarTicket> exquisiteTickets;
    private List<WashCarTicket> honorableTickets;

    public ChooseProgramPresenter(ChooseProgramView view) {
        super(view);
    }

    /**
     * Copies the general tickets and fills in the remaining amounts from the user's tickets with the same id.
     */
    private static WashCarTicketResponse.Data mergeTickets(Pair res) {
        // Only the lists from res.getFirst() decide which tickets appear and in what order.
        // res.getSecond() supplies just the two remaining amounts for tickets with a matching id.
        WashCarTicketResponse.Data data = (WashCarTicketResponse.Data) res.getFirst();
        // honorableResult stays null unless data has an honorable list; exquisiteResult is
        // likewise set to null in the else branch below.
        List<WashCarTicket> honorableResult = null;
        List<WashCarTicket> exquisiteResult;
        // Null catalogue data yields a Data with both lists null. Null user data on its own only
        // zeroes the amounts.
        List<WashCarTicket> exquisite = data == null ? null : data.getExquisite();
        if (exquisite != null) {
            exquisiteResult = new ArrayList<>(exquisite.size());
            for (WashCarTicket ticket : exquisite) {
                // The lookup is a linear scan by id where the first match wins, so duplicate ids
                // in res.getSecond() resolve to the earliest one.
                WashCarTicketResponse.Data userData = (WashCarTicketResponse.Data) res.getSecond();
                List<WashCarTicket> userExquisite = userData == null ? null : userData.getExquisite();
                WashCarTicket userTicket = null;
                if (userExquisite != null) {
                    for (WashCarTicket candidate : userExquisite) {
                        if (Objects.equals(candidate.getId(), ticket.getId())) {
                            userTicket = candidate;
                            break;
                        }
                    }
                }
                // A missing match or a null amount becomes 0. For example, a ticket absent from
                // res.getSecond() shows 0 remaining to buy and 0 remaining to sell.
                Integer userRemainBuyAmount = userTicket == null ? null : userTicket.getUserRemainBuyAmount();
                Integer remainSaleAmount = userTicket == null ? null : userTicket.getRemainSaleAmount();
                // The catalogue's fields are copied and only the two amounts come from the match.
                // For example, catalogue ids 1 and 2 with a user entry for id 2 holding 3 and 5
                // give id 1 with 0 and 0 and id 2 with 3 and 5.
                exquisiteResult.add(new WashCarTicket(ticket.getContent(),
                        ticket.getDiscountedPrice(),
                        ticket.getExpiresDays(),
                        ticket.getId(),
                        ticket.getName(),
                        ticket.getNumber(),
                        ticket.getOriginalPrice(),
                        ticket.getWashCarPlants(),
                        ticket.getSaleLimit(),
                        ticket.getBuyLimit(),
                        userRemainBuyAmount != null ? userRemainBuyAmount : 0,
                        remainSaleAmount != null ? remainSaleAmount : 0));
            }
        } else {
            exquisiteResult = null;
        }
        // Honorable tickets follow the same rules as exquisite ones: catalogue order, first id
        // match in the user's honorable list, and missing amounts as 0.
        if (data != null) {
            List<WashCarTicket> honorable = data.getHonorable();
            if (honorable != null) {
                honorableResult = new ArrayList<>(honorable.size());
                for (WashCarTicket ticket : honorable) {
                    WashCarTicketResponse.Data userData = (WashCarTicketResponse.Data) res.getSecond();
                    List<WashCarTicket> userHonorable = userData == null ? null : userData.getHonorable();
                    WashCarTicket userTicket = null;
                    if (userHonorable != null) {
                        for (WashCarTicket candidate : userHonorable) {
                            if (Objects.equals(candidate.getId(), ticket.getId())) {
                                userTicket = candidate;
                                break;
                            }
                        }
                    }
                    Integer userRemainBuyAmount = userTicket == null ? null : userTicket.getUserRemainBuyAmount();
                    Integer remainSaleAmount = userTicket == null ? null : userTicket.getRemainSaleAmount();
                    honorableResult.add(new WashCarTicket(ticket.getContent(),
                            ticket.getDiscountedPrice(),
                            ticket.getExpiresDays(),
                            ticket.getId(),
                            ticket.getName(),
                            ticket.getNumber(),
                            ticket.getOriginalPrice(),
                            ticket.getWashCarPlants(),
                            ticket.getSaleLimit(),
                            ticket.getBuyLimit(),
                            userRemainBuyAmount != null ? userRemainBuyAmount : 0,
                            remainSaleAmount != null ? remainSaleAmount : 0));
                }
            }
        }
        // Either list may be null here; TicketsLoadCallback stores them as they are.
        return new WashCarTicketResponse.Data(exquisiteResult, honorableResult);
    }

    /**
     * Picks the cached list for the current program and substitutes an empty list for a missing
     * one, so showTickets never receives null; a detached view is skipped.
     */
    private void applyTickets() {
        List<WashCarTicket> tickets;
        if (program == WashCarTicketType.EXQUISITE) {
            tickets = exquisiteTickets != null ? exquisiteTickets : Collections.<WashCarTicket>emptyList();
        } else if (program == WashCarTicketType.HONORABLE) {
            tickets = honorableTickets != null ? honorableTickets : Collections.<WashCarTicket>emptyList();
        } else {
            return;
        }

        ChooseProgramView view = this.view;
        if (view != null) {
            view.showTickets(program, tickets);
        }
    }

    /**
     * Static accessors that let TicketsLoadCallback reach the view field and the private
     * applyTickets.
     */
    public static BaseView viewOf(ChooseProgramPresenter presenter) {
        return presenter.view;
    }

    public static void applyTicketsOf(ChooseProgramPresenter presenter) {
        presenter.applyTickets();
    }

    /**
     * Unwraps both HttpResult payloads to their inner Data, the catalogue first and the user's
     * data second. A null response at either level becomes null in the Pair; the casts expect
     * WashCarTicketResponse payloads.
     */
    private static Pair combineResults(HttpResult washCarTicketResult, HttpResult userWashCarTicketResult) {
        WashCarTicketResponse response = (WashCarTicketResponse) washCarTicketResult.getData();
        WashCarTicketResponse.Data data = response == null ? null : response.getData();
        WashCarTicketResponse userResponse = (WashCarTicketResponse) userWashCarTicketResult.getData();
        return TuplesKt.to(data, userResponse != null ? userResponse.getData() : null);
    }

    public void setExquisiteTickets(List<WashCarTicket> exquisiteTickets) {
        this.exquisiteTickets = exquisiteTickets;
    }

    public void setHonorableTickets(List<WashCarTicket> honorableTickets) {
        this.honorableTickets = honorableTickets;
    }

    /**
     * Every program change goes through loadTickets, so the view refreshes either from the cache
     * or after a fetch.
     */
    public void setProgram(WashCarTicketType program) {
        this.program = program;
        loadTickets();
    }

    public WashCarTicketType getProgram() {
        return program;
    }

    public void loadTickets() {
        // Cache hit: both lists came from an earlier load, so the view updates with no request and
        // no loading indicator.
        if (exquisiteTickets != null && honorableTickets != null) {
            applyTickets();
            return;
        }

        BaseView view = (ChooseProgramView) this.view;
        if (view != null) {
            // The loading indicator is hidden by TicketsLoadCallback.onSuccess once the merged
            // lists arrive.
            view.showLoading();
        }
        Observable washCarTickets = dataManager.getWashCarTickets();
        Observable userWashCarTickets = dataManager.getUserWashCarTickets();
        // zipWith pairs the n-th emission of each stream, so the merge runs only after both
        // requests have answered. singleOrError makes the result a Single that fails if no item or
        // more than one item is emitted. observeOn moves delivery to the main thread before the
        // callback touches the view.
        Single single = washCarTickets.zipWith(userWashCarTickets,
                        (BiFunction<HttpResult, HttpResult, Pair>) (washCarTicketResult, userWashCarTicketResult) ->
                                combineResults(washCarTicketResult, userWashCarTicketResult))
                .map(res -> mergeTickets((Pair) res)).singleOrError().observeOn(AndroidSchedulers.mainThread());
        TicketsLoadCallback callback = new TicketsLoadCallback(this);
        single.subscribeWith(callback);
        // Registering the callback in compositeDisposable ties the in-flight request to the
        // presenter's other subscriptions.
        compositeDisposable.add(callback);
    }
}
