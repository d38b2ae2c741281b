/*
 * Sends the user's budget range to the server. It first turns missing values into empty strings,
 * then puts the two bounds in ascending order when both are numbers.
 */
package com.ixronix.luna.ui.profile.wish_car_budget;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BudgetPresenter extends BasePresenter<BudgetView> {

    public BudgetPresenter(BudgetView view) {
        super(view);
    }

    public void saveBudget(String budgetLowest, String budgetHighest) {
        view.showLoading();

        // Nulls become empty strings so the numeric check and the update call always receive a
        // string.
        if (budgetLowest == null) {
            budgetLowest = "";
        }

        if (budgetHighest == null) {
            budgetHighest = "";
        }

        // A bound stays null unless its text passes the numeric check, so an empty or non-numeric
        // bound never causes the swap.
        Double lowest = null;
        if (EmailValidator.isNumeric(budgetLowest)) {
            lowest = Double.parseDouble(budgetLowest);
        }
        Double highest = null;
        if (EmailValidator.isNumeric(budgetHighest)) {
            highest = Double.parseDouble(budgetHighest);
        }

        // Swap the bounds when they were entered in reverse order
        if (lowest != null && highest != null && lowest > highest) {
            // The original strings are swapped, not the parsed numbers, so the text is sent as
            // typed; for example, "500" and "100" are sent as "100" and "500".
            String temp = budgetHighest;
            budgetHighest = budgetLowest;
            budgetLowest = temp;
        }

        Observable<HttpResult<GetUserResponse>> observable = dataManager.updateBudget(budgetLowest, budgetHighest).observeOn(AndroidSchedulers.mainThread());
        SaveBudgetCallback callback = new SaveBudgetCallback(this);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

}
