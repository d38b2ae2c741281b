/*
 * Applies the loaded user to the invoice settings screen. On a result it stops if the view is
 * detached, hides the loading indicator and pulls the User out of the nested response. It then
 * replaces each missing invoice field except the type with an empty string and passes the seven
 * values to showInvoiceConfig.
 */
package com.ixronix.luna.ui.member.invoice_config;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUserObserver extends BasePresenter<InvoiceConfigView>.HttpResultObserver<GetUserResponse> {
    final InvoiceConfigPresenterImpl presenter;

    /**
     * presenter.super() binds this inner observer to the given presenter instance; the same
     * presenter is kept in the field for view access.
     */
    LoadUserObserver(InvoiceConfigPresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Skipping a detached view means a late response never touches a screen that is no longer
        // attached.
        if (!presenter.isViewAttached()) return;
        BaseView view = InvoiceConfigPresenterImpl.getView(presenter);
        if (view != null) {
            view.hideLoading();
        }
        // A null user returns after the loading indicator is already hidden, leaving the form as
        // it was.
        User user = result.getData().getData();
        if (user == null) return;

        // invoiceType is passed through unchanged and may be null, unlike the other six values.
        String invoiceType = user.getInvoice_type();
        String invoiceAddress = user.getInvoice_address();
        if (invoiceAddress == null) {
            invoiceAddress = "";
        }
        String carrierMobile = user.getCarrier_mobile();
        if (carrierMobile == null) {
            carrierMobile = "";
        }
        String carrierCitizenPersonalCertificate = user.getCarrier_citizen_personal_certificate();
        if (carrierCitizenPersonalCertificate == null) {
            carrierCitizenPersonalCertificate = "";
        }
        String invoiceDonateCode = user.getInvoice_donate_code();
        if (invoiceDonateCode == null) {
            invoiceDonateCode = "";
        }
        String taxIdNumber = user.getTax_id_number();
        if (taxIdNumber == null) {
            taxIdNumber = "";
        }
        String invoiceName = user.getInvoice_name();
        if (invoiceName == null) {
            invoiceName = "";
        }

        InvoiceConfigView invoiceConfigView = InvoiceConfigPresenterImpl.getView(presenter);
        if (invoiceConfigView != null) {
            invoiceConfigView.showInvoiceConfig(
                    invoiceType,
                    invoiceAddress,
                    carrierMobile,
                    carrierCitizenPersonalCertificate,
                    invoiceDonateCode,
                    taxIdNumber,
                    invoiceName
            );
        }
    }
}
