/*
 * Checks a receipt number and, if it passes, sends it with the other fields to the data layer. A
 * SubmitObserver receives the reply on the Android main thread. A number that fails the check
 * shows a format error and never reaches the network. The observer is added to the presenter's
 * composite disposable, so the request can be disposed together with the presenter's other
 * subscriptions.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.util.EmailValidator;

public final class ReceiptInputPresenter extends BasePresenter<ReceiptInputView> implements ReceiptSink {

    public ReceiptInputPresenter(ReceiptInputView view) {
        super(view);
    }

    // Gives SubmitObserver access to the attached view.
    public static final BaseView getView(ReceiptInputPresenter presenter) {
        return presenter.view;
    }

    private boolean isValidReceiptNumber(String receiptNumber) {
        return EmailValidator.isValidReceiptNumber(receiptNumber);
    }

    @Override
    public void addReceipt(String receiptNumber, String carName, String userId, String purchaseDate, String remark, String plantCode) {
        // A null number returns silently: no error is shown and loading never starts.
        if (receiptNumber == null) {
            return;
        }

        if (!isValidReceiptNumber(receiptNumber)) {
            if (view != null) {
                view.showError(R.string.error_inputReceipt_receiptNumber_format);
            }
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        SubmitObserver observer = new SubmitObserver(this);
        dataManager
                .addReceipt(
                        userId,
                        receiptNumber,
                        carName,
                        purchaseDate == null ? null : StringsKt.toIntOrNull(purchaseDate),
                        remark,
                        plantCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
