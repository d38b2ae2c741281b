/*
 * Scans receipt QR codes with the camera, reads the number, date and random code from fixed
 * positions in the text, and opens a confirmation dialog with them. Scanning runs continuously
 * through barcodeCallback; the processing flag and lastScanned string stop one code from opening
 * the dialog repeatedly, and reset, hideLoading and resumeScanning clear them again. The camera
 * resumes only while camera permission is held, either in onResume or when the runtime request is
 * granted. submitReceipt hands confirmed values to ReceiptInputPresenter, results go to the parent
 * fragment or activity implementing ScanReceiptListener, and the manual-input button asks that
 * listener to switch to typing.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.Receipt;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 輸入發票-掃描頁
 */

public final class ScanReceiptFragment extends BaseFragment implements ReceiptInputView,
        ConfirmReceiptDialogFragment.ConfirmReceiptListener {

    /**
     * Set in onAttachActivity; when null, manual-input clicks and results are dropped.
     */
    private ScanReceiptListener listener;
    private ViewGroup loadingView;

    private ReceiptInputPresenter presenter;

    private BarcodeView barcodeView;

    /**
     * True from the moment a valid code opens the confirmation dialog until reset, hideLoading or
     * resumeScanning clears it; while true every decode is ignored.
     */
    private boolean processing;
    /**
     * Last text seen by the callback, valid or not, so repeated decodes of the same code in
     * continuous mode are skipped until reset or hideLoading clears it.
     */
    private String lastScanned;

    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    public interface ScanReceiptListener extends ReceiptResultListener {
        void onManualInputRequested();
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final ScanReceiptFragment newInstance() {
            Bundle args = new Bundle();

            ScanReceiptFragment fragment = new ScanReceiptFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_scan_receipt;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        loadingView = parent.findViewById(R.id.transparent_loadingPage);
        Button inputReceiptButton = (Button) findCachedView(ViewIds.btn_scanReceipt_inputReceipt);
        inputReceiptButton.setOnClickListener(v -> {
            ScanReceiptListener listener = this.listener;
            if (listener == null) return;
            listener.onManualInputRequested();
        });

        BarcodeView barcodeView = (BarcodeView) findCachedView(ViewIds.barcodeView_scanReceipt);
        // Only QR codes are decoded, so other barcode formats never reach the callback.
        barcodeView.setDecoderFactory(new DefaultDecoderFactory(CollectionsKt.listOf(BarcodeFormat.QR_CODE)));

        CameraSettings cameraSettings = barcodeView.getCameraSettings();
        cameraSettings.setAutoFocusEnabled(true);
        barcodeView.setCameraSettings(cameraSettings);
        // Registers the callback for continuous decoding; frames only arrive after
        // barcodeView.resume(), which resumeScanning calls once permission is held.
        barcodeView.decodeContinuous(barcodeCallback);
        this.barcodeView = barcodeView;

        Context context = getContext();
        // With no context the permission is also requested; on a grant the scanner resumes at once
        // instead of waiting for the next onResume.
        if (context == null || !CommonUtilsKt.hasPermissions(context, CollectionsKt.listOf("android.permission.CAMERA"))) {
            RxPermissions rxPermissions = new RxPermissions(this);
            CompositeDisposable disposables = this.pendingTask;
            Observable<Boolean> request = rxPermissions.request("android.permission.CAMERA");
            EmptyObserver<Boolean> observer = new EmptyObserver<Boolean>() {
                @Override
                public void onNext(Boolean isGranted) {
                    if (isGranted) {
                        resumeScanning();
                    }
                }
            };
            request.subscribe(observer);
            // Stored in the inherited pendingTask set so the pending request can be disposed with
            // the fragment's other tasks.
            disposables.add(observer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);

        if (presenter == null)
            presenter = new ReceiptInputPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeScanning returns early without permission, so the camera stays paused until a
        // grant arrives.
        resumeScanning();
    }

    private void resumeScanning() {
        Context context = getContext();
        if (context == null || !CommonUtilsKt.hasPermissions(context, CollectionsKt.listOf("android.permission.CAMERA")))
            return;

        // Clears processing so scanning works again after returning; lastScanned is kept, so the
        // same code still won't reopen the dialog.
        processing = false;
        BarcodeView barcodeView = this.barcodeView;
        if (barcodeView != null) {
            barcodeView.resume();
        }
    }

    @Override
    public void onPause() {
        BarcodeView barcodeView = this.barcodeView;
        if (barcodeView != null) {
            barcodeView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.scanReceipt_title);
    }

    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (processing)
                return;

            String qrCode = result.getText();
            if (qrCode == null || qrCode.equals(lastScanned)) return;
            // Stored before any check, so a code that fails validation is not parsed again on
            // later frames.
            lastScanned = qrCode;

            // Codes starting with "**" are not the receipt's main QR code
            if (!StringsKt.take(qrCode, 2).equals("**")) {

                // Fields are read by position: text beginning "AB12345678" "1090315" "1234" gives
                // number "AB-12345678" from chars 0-9, date source "1090315" from chars 10-16 and
                // random code "1234" from chars 17-20.
                String firstPart = StringsKt.take(qrCode, 10);
                String receiptNumber = StringsKt.take(firstPart, 2) + "-" + StringsKt.takeLast(firstPart, 8);
                if (!EmailValidator.isInvoiceNumber(receiptNumber))
                    return;

                // Skipped while state is saved because showing a dialog would throw; the code is
                // already in lastScanned, so it is not retried until reset.
                if (getChildFragmentManager().isStateSaved())
                    return;
                processing = true;

                // Receipt date in the ROC calendar as yyyMMdd
                String dateSource = StringsKt.takeLast(StringsKt.take(qrCode, 17), 7);
                // Year digits "109" become 109 + 1911 = 2020, so "1090315" yields "2020-03-15";
                // non-numeric year digits leave the year empty, giving "-03-15".
                Integer yearInt = StringsKt.toIntOrNull(StringsKt.take(dateSource, 3));
                String year = yearInt == null ? "" : String.valueOf(yearInt + 1911);
                String month = StringsKt.takeLast(StringsKt.take(dateSource, 5), 2);
                String date = year + "-" + month + "-" + StringsKt.takeLast(dateSource, 2);
                String randomCode = StringsKt.takeLast(StringsKt.take(qrCode, 21), 4);

                ConfirmReceiptDialogFragment.Companion.newInstance(qrCode, receiptNumber, date, randomCode)
                        .show(getChildFragmentManager(), ConfirmReceiptDialogFragment.class.getSimpleName());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public void reset() {
        // Lets the same code be accepted again.
        processing = false;
        lastScanned = null;
    }

    @Override
    public void showLoading() {
        ViewGroup loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        ViewGroup loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        // Hiding the loading view also re-enables scanning and forgets the last code, so the same
        // receipt can be scanned again.
        processing = false;
        lastScanned = null;
    }

    @Override
    public void showError(int errorMsgStringRes) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(errorMsgStringRes), 0);
    }

    @Override
    public void submitReceipt(String qrCode, String receiptNumber, String date, String randomCode) {
        ReceiptInputPresenter presenter = this.presenter;
        if (presenter != null) {
            // Mask 40 is 0x20 + 8, so remark and cost reach the presenter as null while the
            // scanned qrCode and randomCode pass through.
            ReceiptSink.DefaultImpls.addReceiptWithDefaults(presenter, receiptNumber, date, qrCode, null,
                    randomCode, null, 40, null);
        }
    }

    @Override
    public void showReceipt(Receipt receipt) {
        ReceiptResultListener listener = this.listener;
        if (listener != null) {
            listener.onReceiptResult(receipt);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment wins over the activity when both implement the listener.
        Fragment parentFragment = getParentFragment();
        ScanReceiptListener fromParent = parentFragment instanceof ScanReceiptListener
                ? (ScanReceiptListener) parentFragment : null;
        if (fromParent == null) {
            listener = activity instanceof ScanReceiptListener ? (ScanReceiptListener) activity : null;
        } else {
            listener = fromParent;
        }
    }

    public void clearFindViewCache() {
        findViewCache.clear();
    }

    /**
     * Returns the cached view or finds it under getView() and caches it; a miss returns null
     * uncached, so a later call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
        clearFindViewCache();
    }

}
