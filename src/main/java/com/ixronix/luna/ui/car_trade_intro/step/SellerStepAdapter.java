/*
 * Shows a fixed ten-row, three-step seller guide as a vertical timeline in a RecyclerView.
 * getStepInfo maps each adapter position to a step number and to whether the row is that step's
 * title. getItemViewType and onCreateViewHolder use that flag to pick a title or step layout, and
 * onBindViewHolder fills the row from per-step string and icon resource arrays. The position
 * ranges in getStepInfo, the count of 10 from getItemCount and the lengths of those resource
 * arrays must agree, or binding indexes past an array's end.
 */
package com.ixronix.luna.ui.car_trade_intro.step;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.util.CommonUtilsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Title rows use TitleViewHolder with view type 0, and step rows use StepViewHolder with view type
 * 1; the holder class alone decides which branch onBindViewHolder takes.
 */
public final class SellerStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // first: step number (1-based), second: whether the position is the step's title row
    private final Pair<Integer, Boolean> getStepInfo(int position) {
        // Positions 0, 3 and 6 are the titles of steps 1, 2 and 3; positions 1–2 belong to step 1,
        // 4–5 to step 2, and every position from 7 up falls into step 3, so with 10 items step 3
        // owns rows 7–9.
        return position == 0
                ? new Pair(1, true)
                : position <= 2
                ? new Pair(1, false)
                : position == 3
                ? new Pair(2, true)
                : position <= 5
                ? new Pair(2, false)
                : position == 6
                ? new Pair(3, true)
                : new Pair(3, false);
    }


    // 0: step title row, 1: step row
    @Override
    public int getItemViewType(int position) {
        // For example, position 3 maps to (2, true) and gets type 0, while position 4 maps to (2,
        // false) and gets type 1.
        return getStepInfo(position).component2()
                ? 0
                : 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();

        Pair<Integer, Boolean> stepInfo = getStepInfo(position);
        // getStepInfo yields only 1, 2 or 3, so stepIndex below is always 0, 1 or 2.
        int step = stepInfo.component1();

        if (step < 1) {
            return;
        }

        // The zero-based step index selects the entry in the step-title array and chooses which
        // step's title, description and icon arrays are used.
        int stepIndex = step - 1;
        if (holder instanceof TitleViewHolder) {
            String[] stepTitleArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_steps_title);
            Intrinsics.checkNotNullExpressionValue(stepTitleArray, "context.resources.getStr\u2026Intro_seller_steps_title)");

            String title = stepTitleArray[stepIndex];
            ((TitleViewHolder) holder).getTitleView().setText(title);
        } else {
            // The step 1 and step 2 title arrays are loaded for every step row, not just rows of
            // those steps, because their lengths are needed to offset positions in later steps.
            String[] step1TitleArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step1_title);
            Intrinsics.checkNotNullExpressionValue(step1TitleArray, "context.resources.getStr\u2026Intro_seller_step1_title)");

            String[] step2TitleArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step2_title);
            Intrinsics.checkNotNullExpressionValue(step2TitleArray, "context.resources.getStr\u2026Intro_seller_step2_title)");

            // 標題
            String[] titleArray;
            // Each step row's title, description and icon arrays are looked up by the same index,
            // so the three arrays of a step must have equal lengths.
            if (stepIndex == 0) {
                titleArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step1_title);
                Intrinsics.checkNotNullExpressionValue(titleArray, "context.resources.getStr\u2026Intro_seller_step1_title)");
            } else if (stepIndex == 1) {
                titleArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step2_title);
                Intrinsics.checkNotNullExpressionValue(titleArray, "context.resources.getStr\u2026Intro_seller_step2_title)");
            } else if (stepIndex == 2) {
                titleArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step3_title);
                Intrinsics.checkNotNullExpressionValue(titleArray, "context.resources.getStr\u2026Intro_seller_step3_title)");
            } else {
                titleArray = new String[0];
            }

            // 內容
            String[] descArray;
            if (stepIndex == 0) {
                descArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step1_desc);
                Intrinsics.checkNotNullExpressionValue(descArray, "context.resources.getStr\u2026eIntro_seller_step1_desc)");
            } else if (stepIndex == 1) {
                descArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step2_desc);
                Intrinsics.checkNotNullExpressionValue(descArray, "context.resources.getStr\u2026eIntro_seller_step2_desc)");
            } else if (stepIndex == 2) {
                descArray = context.getResources().getStringArray(R.array.carTradeIntro_seller_step3_desc);
                Intrinsics.checkNotNullExpressionValue(descArray, "context.resources.getStr\u2026eIntro_seller_step3_desc)");
            } else {
                descArray = new String[0];
            }

            // 圖標
            TypedArray typedArray = stepIndex == 0
                    ? context.getResources().obtainTypedArray(R.array.carTradeIntro_seller_step1_icon)
                    : stepIndex == 1
                    ? context.getResources().obtainTypedArray(R.array.carTradeIntro_seller_step2_icon)
                    : stepIndex == 2
                    ? context.getResources().obtainTypedArray(R.array.carTradeIntro_seller_step3_icon)
                    : null;

            // When no TypedArray was obtained, the length is 0 and the icon list stays empty.
            int length = typedArray == null ? 0 : typedArray.length();
            List<Integer> iconArray = new ArrayList<>();
            for (int i = 0; i < length; ++i) {
                // A missing resource reference yields the default 0 rather than failing.
                iconArray.add(typedArray == null ? 0 : typedArray.getResourceId(i, 0));
            }
            if (typedArray != null) {
                // The TypedArray is recycled only after all resource IDs have been copied into
                // iconArray, since it must not be read after recycling.
                typedArray.recycle();
            }

            // Step 1 uses the green color and steps 2 and 3 use the two other color resources; the
            // fallback 0 is never reached because stepIndex % 3 is always 0, 1 or 2.
            int colorRes = (stepIndex % 3) == 0
                    ? R.color.ixronix_green
                    : (stepIndex % 3) == 1
                    ? R.color.cv_paymentConfig_creditCard_color2
                    : (stepIndex % 3) == 2
                    ? R.color.cv_paymentConfig_creditCard_color3
                    : 0;

            // The index computed next is the row's position inside its step: subtract the title
            // rows before it (one per step, equal to step) and the rows of earlier steps. For
            // example, position 9 in step 3 with two entries in each of steps 1 and 2 gives (9 −
            // 3) − 4 = 2.
            int lineColor = ContextCompat.getColor(context, colorRes);

            // 在一篇幅中的 index
            int index = (position - step) - (stepIndex == 1 ? (step1TitleArray.length) : stepIndex == 2 ? step1TitleArray.length + step2TitleArray.length : 0);

            ((StepViewHolder) holder).getTopHalfLine().setBackgroundColor(lineColor);
            ((StepViewHolder) holder).getTopHalfLine().setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
            // The outer node circle takes the step color and the inner circle is tinted white,
            // drawing a colored ring around a white center.
            CommonUtilsKt.tintDrawable(((StepViewHolder) holder).getBottomCircle().getDrawable(), lineColor);
            CommonUtilsKt.tintDrawable(((StepViewHolder) holder).getTopCircle().getDrawable(), ContextCompat.getColor(context, R.color.white));
            ((StepViewHolder) holder).getBottomHalfLine().setBackgroundColor(lineColor);
            ((StepViewHolder) holder).getBottomHalfLine().setVisibility(index == titleArray.length - 1 ? View.INVISIBLE : View.VISIBLE);

            ((StepViewHolder) holder).getIcon().setBorderColor(ContextCompat.getColor(context, R.color.transparent));
            // The icon is loaded from its drawable resource ID through Glide rather than set
            // directly; an empty iconArray would throw here.
            Glide.with(context)
                    .load(iconArray.get(index))
                    .into(((StepViewHolder) holder).getIcon());

            ((StepViewHolder) holder).getTitleText().setText(titleArray[index]);
            ((StepViewHolder) holder).getContentText().setText(descArray[index]);

            ((StepViewHolder) holder).getHintIcon().setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // View type 0 inflates the title layout; any other value inflates the step layout.
        return viewType == 0
                ? new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wash_car_intro_step_title, parent, false))
                : new StepViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wash_car_intro_step, parent, false));
    }

    @Override
    public int getItemCount() {
        // Ten rows: three step titles plus two, two and three step rows, matching the ranges in
        // getStepInfo.
        return 10;
    }


    /**
     * Holds only the step-title text view, which is looked up once when the holder is created.
     */
    private final class TitleViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        public final TextView getTitleView() {
            return this.titleView;
        }

        public TitleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            {
                // checkNotNullExpressionValue throws a NullPointerException if the inflated layout
                // lacks this ID, so a wrong layout fails when the holder is created rather than
                // when it is bound.
                TextView tv_washCarIntro_stepTitle_title = itemView.findViewById(ViewIds.tv_washCarIntro_stepTitle_title);
                Intrinsics.checkNotNullExpressionValue(tv_washCarIntro_stepTitle_title, "itemView.tv_washCarIntro_stepTitle_title");
                this.titleView = tv_washCarIntro_stepTitle_title;
            }
        }
    }

    /**
     * Caches the timeline's line, node, icon and text views so that onBindViewHolder can recolor
     * and refill recycled rows without new lookups.
     */
    private final class StepViewHolder
            extends RecyclerView.ViewHolder {

        private final View topHalfLine;
        private final ImageView bottomCircle;
        private final ImageView topCircle;
        private final View bottomHalfLine;
        private final CircleImageView icon;
        private final TextView titleText;
        private final ImageView hintIcon;
        private final TextView contentText;

        public final ImageView getHintIcon() {
            return this.hintIcon;
        }

        public final CircleImageView getIcon() {
            return this.icon;
        }

        public final ImageView getBottomCircle() {
            return this.bottomCircle;
        }

        public final ImageView getTopCircle() {
            return this.topCircle;
        }

        public final TextView getContentText() {
            return this.contentText;
        }

        public final TextView getTitleText() {
            return this.titleText;
        }

        public final View getBottomHalfLine() {
            return this.bottomHalfLine;
        }

        public final View getTopHalfLine() {
            return this.topHalfLine;
        }

        public StepViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            {
                View v_washCarIntro_step_topHalfLine = itemView.findViewById(ViewIds.v_washCarIntro_step_topHalfLine);
                Intrinsics.checkNotNullExpressionValue(v_washCarIntro_step_topHalfLine, "itemView.v_washCarIntro_step_topHalfLine");
                this.topHalfLine = v_washCarIntro_step_topHalfLine;

                // Both circles are found inside the nested node view rather than directly in the
                // row, because they belong to that included double-circle layout.
                ImageView iv_doubleCircle_bottomCircle = itemView.findViewById(ViewIds.iv_washCarIntro_step_node).findViewById(ViewIds.iv_doubleCircle_bottomCircle);
                Intrinsics.checkNotNullExpressionValue(iv_doubleCircle_bottomCircle, "itemView.iv_washCarIntro\u2026doubleCircle_bottomCircle");
                this.bottomCircle = iv_doubleCircle_bottomCircle;

                ImageView iv_doubleCircle_topCircle = itemView.findViewById(ViewIds.iv_washCarIntro_step_node).findViewById(ViewIds.iv_doubleCircle_topCircle);
                Intrinsics.checkNotNullExpressionValue(iv_doubleCircle_topCircle, "itemView.iv_washCarIntro\u2026iv_doubleCircle_topCircle");
                this.topCircle = iv_doubleCircle_topCircle;

                View v_washCarIntro_step_bottomHalfLine = itemView.findViewById(ViewIds.v_washCarIntro_step_bottomHalfLine);
                Intrinsics.checkNotNullExpressionValue(v_washCarIntro_step_bottomHalfLine, "itemView.v_washCarIntro_step_bottomHalfLine");
                this.bottomHalfLine = v_washCarIntro_step_bottomHalfLine;

                CircleImageView iv_washCarIntro_step_icon = itemView.findViewById(ViewIds.iv_washCarIntro_step_icon);
                Intrinsics.checkNotNullExpressionValue(iv_washCarIntro_step_icon, "itemView.iv_washCarIntro_step_icon");
                this.icon = iv_washCarIntro_step_icon;

                TextView tv_washCarIntro_step_title = itemView.findViewById(ViewIds.tv_washCarIntro_step_title);
                Intrinsics.checkNotNullExpressionValue(tv_washCarIntro_step_title, "itemView.tv_washCarIntro_step_title");
                this.titleText = tv_washCarIntro_step_title;

                ImageView iv_washCarIntro_step_hint = itemView.findViewById(ViewIds.iv_washCarIntro_step_hint);
                Intrinsics.checkNotNullExpressionValue(iv_washCarIntro_step_hint, "itemView.iv_washCarIntro_step_hint");
                this.hintIcon = iv_washCarIntro_step_hint;

                TextView tv_washCarIntro_step_content = itemView.findViewById(ViewIds.tv_washCarIntro_step_content);
                Intrinsics.checkNotNullExpressionValue(tv_washCarIntro_step_content, "itemView.tv_washCarIntro_step_content");
                this.contentText = tv_washCarIntro_step_content;
            }
        }
    }
}
