/*
 * Builds a horizontal row of step indicators from a step-count attribute, placing a thin line
 * between each pair, and styles them by the current step. Row children alternate step, line, step,
 * so updateCurrentStepIndex tells them apart by index parity: even indexes are steps, odd ones are
 * lines. A step is shown as current, completed when before the current step, or upcoming with its
 * number when after it. A line takes the brand color once the step on its left is passed.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.databinding.ViewStepBinding;

/**
 * 단계 정보를 나타내주는 View입니다.(예-1~3)
 *
 */
public final class StepView extends ConstraintLayout {

    private ViewStepBinding binding;

    /**
     * One-based; the first step starts as current.
     */
    private int currentStep = 1;

    private int stepCount;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        binding = ViewStepBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_step, this, true));

        // 1. 속성 정보를 가져옵니다.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.StepView, 0, 0);
        try {
            // 2. stepCount 설정
            stepCount = typedArray.getInt(0, 0);

            // 3. 각 Step View의 UI 설정
            for (int index = 0; index < stepCount; index++) {

                // 3-1. 스텝 뷰 조회
                View stepView = LayoutInflater.from(context)
                        .inflate(R.layout.item_step, binding.llStep, false);

                // 3-2. Step View 붙이기
                binding.llStep.addView(stepView);

                // 3-3. Line View 붙이기
                if (index != stepCount - 1) {
                    View lineView = new View(context);
                    lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary_P3));
                    // Width 0 with weight 1 makes the lines share the row's leftover width
                    // equally; the height is 2 pixels, not dp.
                    LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(
                            0,
                            2,
                            1);
                    lineView.setLayoutParams(lineParam);
                    binding.llStep.addView(lineView);
                }
            }

            // 4. 현재 Step UI 업데이트
            updateCurrentStepIndex(currentStep);
        } catch (Exception e) {
            // An exception while building is only printed, leaving whatever children were already
            // added.
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 완료된 단계 뷰 설정
     */
    private void setCompletedStepView(View stepView) {
        ImageView ivCircle = stepView.findViewById(R.id.iv_circle);
        TextView tvNumber = stepView.findViewById(R.id.tv_number);
        ImageView ivCheck = stepView.findViewById(R.id.iv_check);

        ivCircle.setImageResource(R.drawable.shape_parking_set_step_bg);
        tvNumber.setVisibility(GONE);
        ivCheck.setVisibility(VISIBLE);
        ivCheck.setImageResource(R.drawable.ic_check_blue_green_24dp);
    }

    /**
     * 현재 단계 뷰 설정
     */
    private void setCurrentStepView(View stepView) {
        ImageView ivCircle = stepView.findViewById(R.id.iv_circle);
        TextView tvNumber = stepView.findViewById(R.id.tv_number);
        ImageView ivCheck = stepView.findViewById(R.id.iv_check);

        ivCircle.setImageResource(R.drawable.circle_secondary_plat_advanced);
        // The current step hides its number and shows an image in its place.
        tvNumber.setVisibility(GONE);
        ivCheck.setVisibility(VISIBLE);
        ivCheck.setImageResource(R.drawable.icon_btn_edit_main);
    }

    /**
     * 미완료된 단계 뷰 설정
     */
    private void setUnCompletedStepView(View stepView, int stepNumber) {
        ImageView ivCircle = stepView.findViewById(R.id.iv_circle);
        TextView tvNumber = stepView.findViewById(R.id.tv_number);
        ImageView ivCheck = stepView.findViewById(R.id.iv_check);

        ivCircle.setImageResource(R.drawable.circle_gray5);
        tvNumber.setVisibility(VISIBLE);
        tvNumber.setText(String.valueOf(stepNumber));
        // Only upcoming steps show their number, in white.
        tvNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        ivCheck.setVisibility(INVISIBLE);
    }

    /**
     * 현재 단계 업데이트
     */
    public void updateCurrentStepIndex(int currentStep) {

        // Not bounded by stepCount: a value above the count marks every step completed, and zero
        // or less marks every step upcoming.
        this.currentStep = currentStep;

        if (binding != null) {
            int childCount = binding.llStep.getChildCount();

            for (int index = 0; index < childCount; index++) {
                View childView = binding.llStep.getChildAt(index);
                // 1. 원 또는 라인 구분
                if (index % 2 == 0) {
                    // 1-1. 원
                    int stepNumber = index / 2 + 1; // 2의 배수는 원의 위치임.
                    if (stepNumber == currentStep) { // 현재 단계
                        setCurrentStepView(childView);
                    } else if (stepNumber < currentStep) { // 이전 단계
                        setCompletedStepView(childView);
                    } else { // 이후 단계
                        setUnCompletedStepView(childView, stepNumber);
                    }
                } else {
                    // 1-2. 라인
                    if ((currentStep > (index + 1) / 2)) {
                        childView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary_brand));
                    } else {
                        childView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorNeutral_tone5));
                    }
                }
            }
        }
    }
}
