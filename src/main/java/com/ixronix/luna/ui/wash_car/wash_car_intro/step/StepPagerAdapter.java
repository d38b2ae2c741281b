/*
 * Lays out a RecyclerView as numbered sections, each a title row followed by one row per step in
 * that section's flow list. Adapter positions are flat, and findSectionForPosition maps a position
 * to its 1-based section and says whether it is the title row; getItemCount, getItemViewType and
 * onBindViewHolder all rely on that same layout. Step rows draw a vertical timeline coloured per
 * section and load the step icon with Glide. Taps on a row's hint icon go to the
 * StepAdapterListener.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.step;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.WashCarIntro;
import com.ixronix.luna.util.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Pair;

public final class StepPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * SECTION_TYPE rows use TitleViewHolder and STEP_TYPE rows use StepViewHolder;
     * onCreateViewHolder chooses the holder by these values.
     */
    private static final int SECTION_TYPE = 0;
    private static final int STEP_TYPE = 1;

    /**
     * May be null, and hint taps are then ignored.
     */
    private StepAdapterListener listener;
    /**
     * Holds one entry per section. A null entry still gets a title row but no step rows.
     */
    private ArrayList<WashCarIntro.FlowList> flowLists;

    public StepPagerAdapter(StepAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the flow's icon, title and full content with a null header, not the brief shown in
     * the row. colorId is the colour resource id, not a resolved colour, and a null flow sends
     * null for all three texts.
     */
    private static final void onHintClick(StepPagerAdapter adapter, final WashCarIntro.Flow flow, int colorId, View it) {
        if (adapter.listener != null) {
            adapter.listener.onStepHintClick(null, flow == null ? null : flow.getIcon(), colorId, flow == null ? null : flow.getTitle(), flow == null ? null : flow.getContent());
        }
    }

    /**
     * Only replaces the reference and sends no change notification, so rows already bound keep
     * their old content until the RecyclerView rebinds them.
     */
    public final void setFlowLists(ArrayList<WashCarIntro.FlowList> flowLists) {
        this.flowLists = flowLists;
    }

    /**
     * Counts one title row per section plus one row per step. For sections of sizes 2 and 3 this
     * is 2 + 5 = 7, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        int type0Count = flowLists == null ? 0 : flowLists.size();
        int type1Count = 0;
        if (flowLists != null) {
            for (WashCarIntro.FlowList localFlows : flowLists) {
                int localFlowsSize = localFlows == null ? 0 : localFlows.size();
                type1Count += localFlowsSize;
            }
        }
        return type0Count + type1Count;
    }

    /**
     * A position outside every section is not reported as a title, so it is treated as a step row.
     */
    @Override
    public int getItemViewType(int position) {
        Pair<Integer, Boolean> sectionInfo = findSectionForPosition(position);
        boolean sectionRootIndicator = sectionInfo.getSecond();
        if (sectionRootIndicator) {
            return SECTION_TYPE;
        }
        else {
            return STEP_TYPE;
        }
    }

    /**
     * Title rows only receive their section number. Step rows need the step's index inside its
     * section, found by counting rows up to the section's first step. That index picks the flow
     * and hides the timeline line above the first step and below the last.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get the context we are working with
        Context context = holder.itemView.getContext();
        if (flowLists == null) {
            return;
        }
        // What section does the position map to?
        Integer sectionNumber = findSectionForPosition(position).getFirst();
        // findSectionForPosition returns -1 for positions it cannot place.
        if (sectionNumber < 1) {
            return;
        }
        // If this is a section title we are done binding the content
        if (holder instanceof TitleViewHolder) {
            TextView titleView = ((TitleViewHolder) holder).getTitleView();
            if (titleView != null) {
                titleView.setText(context.getString(R.string.washCarIntro_step, sectionNumber));
            }
            return;
        }
        // Compute the base color for this section
        int colorId = 0;
        // Colours repeat every three sections: sections 1 and 4 use the green, section 2 the
        // second colour and section 3 the third.
        switch((sectionNumber - 1) % 3) {
            case 0:
                colorId = R.color.ixronix_green;
                break;
            case 1:
                colorId = R.color.cv_paymentConfig_creditCard_color2;
                break;
            case 2:
                colorId = R.color.cv_paymentConfig_creditCard_color3;
                break;
        }
        int sectionBaseColor = ContextCompat.getColor(context, colorId);

        // Get the items metadata
        WashCarIntro.FlowList flows = flowLists == null ? null : flowLists.get(sectionNumber - 1);
        if (flows == null) {
            return;
        }
        // Count the items before the first step of this section
        int firstStepPosition = 0;
        int sectionIndex = 0;
        for (WashCarIntro.FlowList localFlows : flowLists) {
            firstStepPosition += 1;
            if (sectionIndex == sectionNumber - 1) {
                break;
            }
            firstStepPosition += localFlows == null ? 0 : localFlows.size();
            sectionIndex++;
        }
        // Adjust for non-step items
        int positionInSection = position - firstStepPosition;
        // This is a step we can bind the content of its item view
        WashCarIntro.Flow localFlow = flows.get(positionInSection);
        StepViewHolder viewHolder = (StepViewHolder) holder;
        final View topHalfLine = viewHolder.getTopHalfLine();
        if (topHalfLine != null) {
            topHalfLine.setBackgroundColor(sectionBaseColor);
        }
        if (topHalfLine != null) {
            // INVISIBLE keeps the line's space in the layout, so every row has the same height
            // while the line above the first step disappears.
            topHalfLine.setVisibility(positionInSection == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // The node is two stacked circles. The lower one takes the section colour and the upper
        // one is white.
        UiUtils.setBackgroundColorRes(viewHolder.getBottomCircle(), colorId);
        UiUtils.setBackgroundColorRes(viewHolder.getTopCircle(), R.color.white);
        final View bottomHalfLine = viewHolder.getBottomHalfLine();
        if (bottomHalfLine != null) {
            bottomHalfLine.setBackgroundColor(sectionBaseColor);
        }
        if (bottomHalfLine != null) {
            bottomHalfLine.setVisibility(positionInSection == (flows.size() - 1) ?
                    View.INVISIBLE : View.VISIBLE);
        }
        CircleImageView icon = viewHolder.getIcon();
        if (icon != null) {
            icon.setBorderColor(sectionBaseColor);
        }
        // Appends the flow's icon value to a fixed base URL. With a null flow, Java string
        // concatenation appends the text null.
        String imgUrl = "https://images.example/web/" +
                (localFlow == null ? null : localFlow.getIcon());
        RequestBuilder<Drawable> request = Glide.with(context).load(imgUrl);
        request.into(icon);
        TextView title = viewHolder.getTitle();
        if (title != null) {
            title.setText(localFlow == null ? null : localFlow.getTitle());
        }
        TextView content = viewHolder.getContent();
        if (content != null) {
            content.setText(localFlow == null ? null : localFlow.getBrief());
        }
        final ImageView hint = viewHolder.getHint();
        if (hint != null) {
            // The hint icon is tinted with the resolved section colour, while the click handler
            // receives the colour resource id.
            ImageViewCompat.setImageTintList(hint, ColorStateList.valueOf(sectionBaseColor));
            // The colour is copied into a local because colorId is reassigned in the switch, and a
            // lambda may only capture effectively final variables.
            int hintColorId = colorId;
            hint.setOnClickListener(v -> onHintClick(this, localFlow, hintColorId, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == SECTION_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wash_car_intro_step_title, parent, false);
            viewHolder = new TitleViewHolder(itemView);
        }
        else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wash_car_intro_step, parent, false);
            viewHolder = new StepViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Find how to map the position to a section
     *
     * @param position  Position in adapter to map
     * @return          Pair (<section number>, <root of section indicator>)
     */
    private final Pair<Integer, Boolean> findSectionForPosition(int position) {
        if (flowLists == null) {
            return new Pair<>(-1, false);
        }

        // Each section spans its title plus its steps, with inclusive bounds from itemCount to
        // itemCount + size, and the title comes first. For sizes 2 and 3, section 1 covers 0 to 2
        // and section 2 covers 3 to 6. Position 3 gives (2, true) and position 7 falls through to
        // (-1, false).
        int itemCount = 0;
        int sectionNumber = 0;
        for (WashCarIntro.FlowList localFlows : flowLists) {
            sectionNumber += 1;
            int currLastIndex =
                    itemCount + (localFlows == null ? 0 : localFlows.size());
            if (itemCount <= position && position <= currLastIndex) {
                // Found it
                boolean isRootSec = position == itemCount;
                return new Pair<>(sectionNumber, isRootSec);
            }
            itemCount = currLastIndex + 1;
        }
        // Not found
        return new Pair<>(-1, false);
    }

    /**
     * Receives hint taps from step rows through onHintClick.
     */
    public interface StepAdapterListener {
        void onStepHintClick(String header, String icon, Integer colorId, String title, String content);
    }

    /**
     * The view holder for a section title
     */
    private final class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public TitleViewHolder(View parent) {
            super(parent);
            // Null if the inflated title layout lacks this id, and onBindViewHolder checks for
            // that.
            titleView = parent.findViewById(ViewIds.tv_washCarIntro_stepTitle_title);
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * The view holder for a section item
     */
    private final class StepViewHolder extends RecyclerView.ViewHolder {
        private ImageView hint;
        private CircleImageView icon;
        private ImageView bottomCircle;
        private ImageView topCircle;
        private TextView content;
        private TextView title;
        private View bottomHalfLine;
        private View topHalfLine;

        public StepViewHolder(View parent) {
            super(parent);
            topHalfLine = parent.findViewById(ViewIds.v_washCarIntro_step_topHalfLine);
            // Both circles are looked up inside the node view, not the whole row, so their ids
            // only need to be unique within the node.
            bottomCircle = parent.findViewById(ViewIds.iv_washCarIntro_step_node)
                    .findViewById(ViewIds.iv_doubleCircle_bottomCircle);
            topCircle = parent.findViewById(ViewIds.iv_washCarIntro_step_node)
                    .findViewById(ViewIds.iv_doubleCircle_topCircle);
            bottomHalfLine = parent.findViewById(ViewIds.v_washCarIntro_step_bottomHalfLine);
            icon = parent.findViewById(ViewIds.iv_washCarIntro_step_icon);
            title = parent.findViewById(ViewIds.tv_washCarIntro_step_title);
            hint = parent.findViewById(ViewIds.iv_washCarIntro_step_hint);
            content = parent.findViewById(ViewIds.tv_washCarIntro_step_content);
        }

        public final ImageView getHint() {
            return hint;
        }

        public final CircleImageView getIcon() {
            return icon;
        }

        public final ImageView getBottomCircle() {
            return bottomCircle;
        }

        public final ImageView getTopCircle() {
            return topCircle;
        }

        public final TextView getContent() {
            return content;
        }

        public final TextView getTitle() {
            return title;
        }

        public final View getBottomHalfLine() {
            return bottomHalfLine;
        }

        public final View getTopHalfLine() {
            return topHalfLine;
        }
    }
}
