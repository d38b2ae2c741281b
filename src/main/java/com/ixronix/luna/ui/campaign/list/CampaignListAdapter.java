/*
 * Binds a list of Event items to campaign cards that show a rounded thumbnail, the name and the
 * start date. A tapped card's Event is passed to the OnEventClickListener given at construction.
 * Items come from the data list held by BaseAdapter, and both binding and clicks read that list by
 * adapter position.
 */
package com.ixronix.luna.ui.campaign.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.Event;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.UiUtils;

public final class CampaignListAdapter extends BaseAdapter<Event> {

    /**
     * Called for every card tap without a null check, so it must be non-null.
     */
    private final OnEventClickListener listener;

    public interface OnEventClickListener {
        void onEventClick(Event event);
    }

    public CampaignListAdapter(OnEventClickListener listener) {
        super();

        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new CampaignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final Event event = data.get(position);

        // The 8 dp corner radius is converted to pixels and truncated, so for example 16.5 px
        // becomes 16.
        int radiusInPixel = (int) UiUtils.dpToPx(context, 8);

        // Only CampaignViewHolder items are bound; any other holder type is left untouched.
        CampaignViewHolder viewHolder = holder instanceof CampaignViewHolder ? (CampaignViewHolder) holder : null;
        if (viewHolder != null) {
            // The image path is appended to a fixed base URL. The image is center-cropped before
            // its corners are rounded, so the rounding applies to the cropped frame.
            Glide.with(viewHolder.getThumbnailView()).load("https://cdn.example/web/" + event.getImage())
                    .apply(
                            RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radiusInPixel)))
                    )
                    .into(viewHolder.getThumbnailView());

            viewHolder.getTitleView().setText(event.getName());

            // start_at is parsed and then reformatted for display through DateLocationUtils.
            String dateText = DateLocationUtils.formatDashDate(DateLocationUtils.parseDateTime(event.getStart_at()));
            viewHolder.getDateView().setText(dateText);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_campaign;
    }

    private final class CampaignViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnailView;
        private final TextView dateView;
        private final TextView titleView;

        public CampaignViewHolder(View view) {
            super(view);

            thumbnailView = view.findViewById(ViewIds.iv_campaignList_thumbnail);
            titleView = view.findViewById(ViewIds.tv_campaignList_title);
            dateView = view.findViewById(ViewIds.tv_campaignList_date);

            view.setOnClickListener(v -> {
                // NO_POSITION means the item is being removed or the data changed since the last
                // layout, so the tap is ignored instead of calling data.get(-1). The event is read
                // at click time, so it always matches the current data.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Event event = data.get(position);
                listener.onEventClick(event);
            });
        }

        public final ImageView getThumbnailView() {
            return thumbnailView;
        }

        public final TextView getDateView() {
            return dateView;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }

}
