package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.TireInspectionDetail;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.util.IntentUtils;

/**
 * One tire inspection report, loaded by id: car, time, place, damage and the reading of each of
 * the four tires. The report PDF, the scale legend and a maintenance booking for the car open from
 * here. A missing report shows the empty placeholder.
 */
public final class TireInspectionDetailFragment extends BaseFragment implements TireInspectionDetailView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public TireInspectionDetailFragment newInstance(int tireInspectionId) {
            Bundle args = new Bundle();
            args.putInt("tireInspectionId", tireInspectionId);
            TireInspectionDetailFragment fragment = new TireInspectionDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private TireInspectionDetailPresenter presenter;
    private TireInspectionDetail detail;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tire_inspection_detail;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new TireInspectionDetailPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        view.findViewById(ViewIds.tv_tireInspectionDetail_tireScaleState).setOnClickListener(v ->
                TireScaleStateDialogFragment.factory.create()
                        .show(getChildFragmentManager(), TireScaleStateDialogFragment.class.getSimpleName()));
        view.findViewById(ViewIds.tv_tireInspectionDetail_viewPdf).setOnClickListener(v -> {
            Intent intent = detail == null ? null : IntentUtils.buildLinkIntent(getActivity(), detail.getPdfFile());
            if (intent != null) {
                startActivity(intent);
            }
        });
        view.findViewById(ViewIds.btn_tireInspectionDetail_reserveCarMaintenance).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WarrantyActivity.class);
            if (detail != null && detail.getUser_car_id() != null) {
                intent.putExtra("userCarId", detail.getUser_car_id().intValue());
            }
            startActivity(intent);
        });
        if (detail != null) {
            showDetail(detail);
        } else {
            presenter.loadTireInspection(getArguments() == null ? null : getArguments().getInt("tireInspectionId"));
        }
    }

    @Override
    public void showDetail(TireInspectionDetail tireInspectionDetail) {
        detail = tireInspectionDetail;
        View root = getView();
        if (root == null) {
            return;
        }
        root.findViewById(ViewIds.cl_tireInspectionDetail_content).setVisibility(detail == null ? View.GONE : View.VISIBLE);
        root.findViewById(ViewIds.cl_tireInspectionDetail_empty_placeholder).setVisibility(detail == null ? View.VISIBLE : View.GONE);
        if (detail == null) {
            return;
        }
        setText(root, ViewIds.tv_tireInspectionDetail_licenseNumber,
                detail.getUser_car() == null ? null : detail.getUser_car().getLicense_plate());
        setText(root, ViewIds.tv_tireInspectionDetail_detectionTime, detail.getFileCreateTime());
        setText(root, ViewIds.tv_tireInspectionDetail_detectionLocation,
                detail.getWash_car_plant() == null ? null : detail.getWash_car_plant().getName());
        setText(root, ViewIds.tv_tireInspectionDetail_brokenTire, detail.getTireError());
        showTire(root, ViewIds.tv_tireInspectionDetail_topLeftTire_hint,
                ViewIds.tv_tireInspectionDetail_topLeftTire_placeholder, detail.getLeftAxle1Value());
        showTire(root, ViewIds.tv_tireInspectionDetail_topRightTire_hint,
                ViewIds.tv_tireInspectionDetail_topRightTire_placeholder, detail.getRightAxle1Value());
        showTire(root, ViewIds.tv_tireInspectionDetail_bottomLeftTire_hint,
                ViewIds.tv_tireInspectionDetail_bottomLeftTire_placeholder, detail.getLeftAxle2Value());
        showTire(root, ViewIds.tv_tireInspectionDetail_bottomRightTire_hint,
                ViewIds.tv_tireInspectionDetail_bottomRightTire_placeholder, detail.getRightAxle2Value());
        String pdf = detail.getPdfFile();
        root.findViewById(ViewIds.tv_tireInspectionDetail_viewPdf)
                .setVisibility(pdf == null || pdf.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static void setText(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * A tire without a reading shows its placeholder instead of the value.
     */
    private static void showTire(View root, int valueId, int placeholderId, String value) {
        boolean measured = value != null && !value.isEmpty();
        TextView valueView = root.findViewById(valueId);
        valueView.setText(measured ? value : "");
        valueView.setVisibility(measured ? View.VISIBLE : View.GONE);
        root.findViewById(placeholderId).setVisibility(measured ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
