/*
 * Shows a fixed four-step guide as a vertical timeline, whatever data the base adapter holds. Each
 * row takes its picture, title and description from three parallel lists indexed by position, and
 * onBindViewHolder draws the connecting line segments, a two-layer dot and the picture border in
 * one theme color. The holder only looks up the row's views once; all styling happens at bind
 * time.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.wash_car_guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.util.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * WashCarGuideAdapter
 */
public final class WashCarGuideAdapter extends BaseAdapter<String> {
    /**
     * steps image
     */
    private final List<Integer> guideImages = Arrays.asList(
            R.drawable.image_feature_washcar_01_borderless,
            R.drawable.image_feature_washcar_03_borderless,
            R.drawable.image_feature_washcar_02_borderless,
            R.drawable.image_feature_washcar_05_borderless
    );
    /**
     * steps title
     */
    private final List<Integer> guideTitles = Arrays.asList(
            R.string.washCarGuide_step1_title,
            R.string.washCarGuide_step2_title,
            R.string.washCarGuide_step3_title,
            R.string.washCarGuide_step4_title
    );
    /**
     * steps description
     */
    private final List<Integer> guideDescriptions = Arrays.asList(
            R.string.washCarGuide_step1_desc,
            R.string.washCarGuide_step2_desc,
            R.string.washCarGuide_step3_desc,
            R.string.washCarGuide_step4_desc
    );

    @Override
    protected RecyclerView.ViewHolder createViewHolder(@NonNull View view) {
        return new GuideStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder only returns GuideStepViewHolder.
        GuideStepViewHolder guideStepViewHolder = (GuideStepViewHolder) holder;
        // One color drives both line segments and the image border; the dot's bottom circle uses
        // the same resource below.
        int themeColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.cv_paymentConfig_creditCard_color2);
        boolean isFirst = position == 0;
        // Position 3 is the last row only because getItemCount returns 4; changing the step count
        // means updating this test, getItemCount and all three lists together.
        boolean isLast = position == 3;

        if (guideStepViewHolder.getTopLine() != null) {
            // The first row hides its upward segment and the last row its downward one, so lines
            // only join neighbouring steps; INVISIBLE still keeps their space so every dot stays
            // aligned.
            guideStepViewHolder.getTopLine().setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        }
        if (guideStepViewHolder.getTopLine() != null) {
            guideStepViewHolder.getTopLine().setBackgroundColor(themeColor);
        }

        // The dot is a theme-colored bottom circle under a white top circle.
        UiUtils.setBackgroundColorRes(guideStepViewHolder.getBottomCircle(), R.color.cv_paymentConfig_creditCard_color2);
        UiUtils.setBackgroundColorRes(guideStepViewHolder.getTopCircle(), R.color.white);

        if (guideStepViewHolder.getBottomLine() != null) {
            guideStepViewHolder.getBottomLine().setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        }
        if (guideStepViewHolder.getBottomLine() != null) {
            guideStepViewHolder.getBottomLine().setBackgroundColor(themeColor);
        }

        if (guideStepViewHolder.getCircleImage() != null) {
            guideStepViewHolder.getCircleImage().setBorderColor(themeColor);
        }
        if (guideStepViewHolder.getCircleImage() != null) {
            // guideImages, guideTitles and guideDescriptions are read at the same position, so
            // each must hold one entry per step in step order; a position past 3 would throw
            // IndexOutOfBoundsException.
            guideStepViewHolder.getCircleImage().setImageResource(guideImages.get(position));
        }

        if (guideStepViewHolder.getTitleView() != null) {
            guideStepViewHolder.getTitleView().setText(guideTitles.get(position));
        }
        if (guideStepViewHolder.getDescView() != null) {
            guideStepViewHolder.getDescView().setText(guideDescriptions.get(position));
        }
    }

    @Override
    protected int getLayoutResId() {
        // Row layout; it must contain every ViewIds view the holder looks up, with both circles
        // inside the double-circle container.
        return R.layout.item_wash_car_guide;
    }

    @Override
    public int getItemCount() {
        // The count ignores data; rows come only from the three resource lists.
        return 4;
    }

    /**
     * StepViewHolder
     */
    private final class GuideStepViewHolder extends RecyclerView.ViewHolder {
        /**
         * topLine
         */
        private View topLine;
        /**
         * bottomCircle
         */
        private ImageView bottomCircle;
        /**
         * topCircle
         */
        private ImageView topCircle;
        /**
         * bottomLine
         */
        private View bottomLine;
        /**
         * circle image
         */
        private CircleImageView circleImage;
        /**
         * step title
         */
        private TextView titleView;
        /**
         * step description
         */
        private TextView descView;

        /**
         * Views are looked up once per holder; the two circles are searched inside the
         * double-circle container, so they must be its descendants.
         */
        public GuideStepViewHolder(@NonNull View itemView) {
            super(itemView);

            // 畫面元件
            topLine = itemView.findViewById(ViewIds.v_washCarGuide_step_topLine);
            bottomCircle = itemView.findViewById(ViewIds.cl_washCarGuide_step_doubleCircle).findViewById(ViewIds.iv_doubleCircle_bottomCircle);
            topCircle = itemView.findViewById(ViewIds.cl_washCarGuide_step_doubleCircle).findViewById(ViewIds.iv_doubleCircle_topCircle);
            bottomLine = itemView.findViewById(ViewIds.v_washCarGuide_step_bottomLine);
            circleImage = itemView.findViewById(ViewIds.circleIv_washCarGuide_step);
            titleView = itemView.findViewById(ViewIds.tv_washCarGuide_step_title);
            ImageView hintView = itemView.findViewById(ViewIds.iv_washCarGuide_step_hint);
            descView = itemView.findViewById(ViewIds.tv_washCarGuide_step_desc);

        }

        /**
         * circle image
         * @return circle image
         */
        public CircleImageView getCircleImage() {
            return circleImage;
        }

        /**
         * 取得 bottomCircle
         * @return bottomCircle view
         */
        public ImageView getBottomCircle() {
            return bottomCircle;
        }

        /**
         * 取得 topCircle
         * @return topCircle view
         */
        public ImageView getTopCircle() {
            return topCircle;
        }

        /**
         * step description
         * @return description text view
         */
        public TextView getDescView() {
            return descView;
        }

        /**
         * 取得 titleTextView
         * @return titleTextView
         */
        public TextView getTitleView() {
            return titleView;
        }

        /**
         * 取得 bottomLine view
         * @return bottomLine view
         */
        public View getBottomLine() {
            return bottomLine;
        }

        /**
         * 取得 topLine view
         * @return topLine view
         */
        public View getTopLine() {
            return topLine;
        }
    }
}
