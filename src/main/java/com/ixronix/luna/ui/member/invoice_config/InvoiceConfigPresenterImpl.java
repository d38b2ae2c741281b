/*
 * Turns the invoice settings form into an update request and sends it, and loads the current user
 * so the form can be filled. updateInvoiceConfig checks whichever fields are non-null and stops
 * with a view message on the first failure. Otherwise it builds one UpdateUserRequest and chains
 * getUser into checkAndUpdateUser, which either fails with an HttpError or calls updateUser;
 * SaveInvoiceObserver receives the outcome on the main thread. loadUser feeds getUser to
 * LoadUserObserver, and submitCode feeds readPushNotification to UpdateCodeObserver. All three
 * subscriptions go into the inherited compositeDisposable, and every view call here is guarded
 * against a null view.
 */
package com.ixronix.luna.ui.member.invoice_config;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceConfigPresenterImpl extends BasePresenter<InvoiceConfigView> implements
        InvoiceConfigPresenter {
    public InvoiceConfigPresenterImpl(InvoiceConfigView view) {
        super(view);
    }

    /**
     * Each non-null argument sets its own invoice type, so when several are given the last one
     * checked wins, in the order address, mobile, citizen, donation, company. A non-null
     * invoiceType then overrides them all. For example, address plus donationCode with invoiceType
     * null sends DONATE with both values filled in. A null argument leaves its fields unset on the
     * request.
     */
    @Override
    public void updateInvoiceConfig(final String invoiceType,
                                    final String address,
                                    final String mobileCode,
                                    final String citizenCode,
                                    final String donationCode,
                                    final String buyerIdentifier,
                                    final String buyerTitle) {
        UpdateUserRequest request = new UpdateUserRequest();
        if (address != null) {
            request.setInvoice_type("EZPAY");
            request.setInvoice_address(address);
        }
        if (mobileCode != null) {
            // A failed format check shows the matching message and returns before any request is
            // built or sent; the citizen and donation checks below return early in the same way.
            if (!EmailValidator.isMobileCode(mobileCode)) {
                if (view != null) {
                    view.showMessage(R.string.invoiceConfig_phoneCode_error);
                }
                return;
            }
            request.setInvoice_type("MOBILE");
            request.setCarrier_mobile(mobileCode);
        }
        if (citizenCode != null) {
            if (!EmailValidator.isCitizenCode(citizenCode)) {
                if (view != null) {
                    view.showMessage(R.string.invoiceConfig_citizenCode_error);
                }
                return;
            }
            request.setInvoice_type("MOICA");
            request.setCarrier_citizen_personal_certificate(citizenCode);
        }
        if (donationCode != null) {
            if (!EmailValidator.isDonationCode(donationCode)) {
                if (view != null) {
                    view.showMessage(R.string.invoiceConfig_donationCode_error);
                }
                return;
            }
            request.setInvoice_type("DONATE");
            request.setInvoice_donate_code(donationCode);
        }
        // Company fields count only when both identifier and title are non-null; if just one of
        // them is given, both are ignored.
        if (buyerIdentifier != null && buyerTitle != null && !validateCompanyFields(buyerIdentifier, buyerTitle)) {
            return;
        }
        if (buyerIdentifier != null && buyerTitle != null) {
            request.setInvoice_type("COMPANY");
            request.setTax_id_number(buyerIdentifier);
            request.setInvoice_name(buyerTitle);
        }
        // 以上情況 invoice type 都有改變 所以要在最後補上invoiceType
        if (invoiceType != null) {
            request.setInvoice_type(invoiceType);
        }
        if (view != null) {
            view.showError();
        }
        // getUser's result is used only to order the calls; checkAndUpdateUser decides whether
        // updateUser runs at all.
        compositeDisposable.add((Disposable) dataManager.getUser()
                .flatMap(it -> checkAndUpdateUser(InvoiceConfigPresenterImpl.this, request, it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SaveInvoiceObserver(InvoiceConfigPresenterImpl.this)));
    }

    /**
     * Returns an error observable instead of calling updateUser when isUserDataComplete(1) is
     * false. Its message is the exact string SaveInvoiceObserver compares against to open the
     * profile dialog, so the two must change together. The checkNotNullParameter calls throw if
     * any argument is null.
     */
    private static final ObservableSource checkAndUpdateUser(
            InvoiceConfigPresenterImpl presenter, UpdateUserRequest request, HttpResult it
    ) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(it, "it");
        if (!presenter.dataManager.isUserDataComplete(1)) {
            return Observable.error(new HttpError(400, "user data not complete"));
        } else {
            return presenter.dataManager.updateUser(request);
        }
    }

    // Gives the observers of this presenter access to the attached view.
    public static final InvoiceConfigView getView(InvoiceConfigPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * Both checks always run, so an invalid tax id together with an empty title shows two
     * messages; the result is true only when both pass.
     */
    private final boolean validateCompanyFields(String buyerIdentifier, String buyerTitle) {
        boolean isValid = EmailValidator.isTaxIdNumber(buyerIdentifier);
        if (!isValid) {
            if (view != null) {
                view.showMessage(R.string.invoiceConfig_company_twbid_error);
            }
        }
        boolean hasTitle = !(buyerTitle == null || buyerTitle.length() == 0);
        if (!hasTitle) {
            if (view != null) {
                view.showMessage(R.string.invoiceConfig_company_title_error);
            }
        }
        return isValid && hasTitle;
    }

    public void loadUser() {
        if (view != null) {
            view.showLoading();
        }

        compositeDisposable.add(dataManager.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoadUserObserver(InvoiceConfigPresenterImpl.this)));
    }

    /**
     * Sends the token id and user code to readPushNotification; UpdateCodeObserver discards the
     * returned body.
     */
    public void submitCode(int tokenId, int userCode) {
        compositeDisposable.add(dataManager.readPushNotification(tokenId, userCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UpdateCodeObserver(InvoiceConfigPresenterImpl.this)));
    }
}
