package com.ixronix.luna.ui.car_trade_intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixronix.luna.R;

/**
 * A notice of the car trade intro, picked by its NoticeType name.
 */
public final class CarTradeIntroBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public static final Companion companion = new Companion();

    private static final String ARG_NOTICE_TYPE = "NOTICE_TYPE";

    public static final class Companion {
        private Companion() {
        }

        public CarTradeIntroBottomSheetDialogFragment newInstance(String noticeType) {
            Bundle args = new Bundle();
            args.putString(ARG_NOTICE_TYPE, noticeType);
            CarTradeIntroBottomSheetDialogFragment fragment = new CarTradeIntroBottomSheetDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_car_trade_intro_notice, container, false);
        NoticeType type = NoticeType.valueOf(requireArguments().getString(ARG_NOTICE_TYPE, NoticeType.Feature1.name()));
        if (type == NoticeType.Feature1) {
            ((TextView) view.findViewById(R.id.tv_carTradeIntro_notice_title)).setText(R.string.carTradeIntro_notice_feature1_title);
            ((TextView) view.findViewById(R.id.tv_carTradeIntro_notice_content)).setText(R.string.carTradeIntro_notice_feature1_content);
        }
        view.findViewById(R.id.iv_carTradeIntro_notice_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
