/*
 * Connects the transfer screen to the data layer: it reads and clears the stored instruction flag
 * and sends transfer requests, handing each response to a new TransferCallback.
 */
package com.ixronix.luna.ui.transfer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TransferType;

import io.reactivex.Observable;

import java.util.List;

public final class TransferPresenter extends BasePresenter<TransferView> {

    public TransferPresenter(TransferView view) {
        super(view);
    }

    // Lets TransferCallback reach the protected view field of BasePresenter.
    static TransferView viewOf(TransferPresenter presenter) {
        return presenter.view;
    }

    public boolean shouldShowInstruction() {
        return dataManager.isTransferInstructionEnabled();
    }

    public void disableInstruction() {
        dataManager.setTransferInstructionEnabled(false);
    }

    public void transfer(TransferType type, String phone, List<Integer> values) {
        TransferView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        // The request carries the type's getValue() form. Results arrive on the main thread so the
        // callback can update views, and the callback is kept in compositeDisposable along with
        // the presenter's other subscriptions.
        Observable<HttpResult<Void>> observable = dataManager.requestTransfer(type.getValue(), phone, values)
                .observeOn(AndroidSchedulers.mainThread());
        TransferCallback callback = new TransferCallback(this, type);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

}
