/*
 * Computes per-item offsets for a RecyclerView, in one of two modes chosen by the layout manager.
 * With a GridLayoutManager it splits the spacing across columns so that inner gaps and outer edges
 * add up evenly. The vertical flag picks the scroll direction, and the edge flags only decide
 * whether the horizontal and vertical offsets are swapped. With any other layout manager, the edge
 * bit mask picks which sides get the full spacing. Spacing is in dp and is converted to pixels on
 * each call.
 */
package com.ixronix.luna.util.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.util.UiUtils;

/**
 * Adds spacing around items. Edge flags: 1 = left, 2 = top, 4 = right, 8 = bottom.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    protected Context context;
    protected int spacing;
    /**
     * Bit mask of sides, tested with hasFlag. When it is 0, as the vertical constructor leaves it,
     * the non-grid branch gives no side any spacing.
     */
    protected int edges;
    protected boolean includeEdges;
    protected boolean vertical;
    protected int[] skipViewTypes;
    protected int[] noSpacingPositions;
    protected int noSpacingEdges;

    public SpacingItemDecoration(Context context, int spacing, int edges) {
        this.context = context;
        this.spacing = spacing;
        this.edges = edges;
    }

    public SpacingItemDecoration(Context context, boolean vertical, int spacing) {
        this.context = context;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    public SpacingItemDecoration(Context context, int spacing, int edges, boolean includeEdges) {
        this(context, spacing, edges);

        // includeEdges is kept only when exactly one side flag is set; a combined mask such as 3
        // (left and top) leaves it false.
        if (edges == 1 || edges == 2 || edges == 4 || edges == 8)
            this.includeEdges = includeEdges;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int spacing = (int) UiUtils.dpToPx(parent.getContext(), this.spacing);

            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position; for example, with 3 spans, position 4 is
            // column 1.
            int column = position % spanCount;

            int left = outRect.left;
            int top = outRect.top;
            int right = outRect.right;
            int bottom = outRect.bottom;
            // With 3 spans and 12px, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12. The
            // outer edges get 12 and each inner gap gets 4 + 8 = 12. Only the first row gets a top
            // offset.
            if (vertical) { // vertical scroll
                left = spacing - column * spacing / spanCount;
                right = (column + 1) * spacing / spanCount;
                if (position < spanCount) { top = spacing; }
                bottom = spacing;
            } else { // horizontal scroll
                // With 3 spans and 12px, columns get left 0, 4, 8 and right 8, 4, 0. The outer
                // edges get nothing while inner gaps still total 12, and every row after the first
                // gets a top offset.
                left = column * spacing / spanCount;
                right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) { top = spacing; }
            }

            // When the left or right flag is set, the computed values are rotated so that column
            // spacing lands on top and bottom and row spacing on left and right.
            if (hasFlag(edges, 1) || hasFlag(edges, 4)) { // swap the horizontal and vertical offsets
                int temp = left;
                left = top;
                top = temp;
                temp = right;
                right = bottom;
                bottom = temp;
            }

            outRect.left = left;
            outRect.top = top;
            outRect.right = right;
            outRect.bottom = bottom;
        } else {
            // Items of a skipped view type return early and keep outRect as it was passed in.
            if (skipViewTypes != null) {
                for (int skipType : skipViewTypes) {
                    if (parent.getChildViewHolder(view).getItemViewType() == skipType) {
                        return;
                    }
                }
            }

            int totalCount = parent.getAdapter().getItemCount();
            int position = parent.getChildAdapterPosition(view); // lấy position của item hiện tại tuyệt đối
            int spacing = (int) UiUtils.dpToPx(context, this.spacing);

            // With includeEdges, the chosen side is mirrored at the end of the list. For example,
            // edges 2 with 5 items gives every item top spacing and also gives item 4 bottom
            // spacing.
            if(hasFlag(edges, 1)){
                outRect.left = spacing;
                if(includeEdges && (position == totalCount -1)){
                    outRect.right = spacing;
                }
            }
            if(hasFlag(edges, 2)){
                outRect.top = spacing;
                if(includeEdges && (position == totalCount -1)){
                    outRect.bottom = spacing;
                }
            }
            if(hasFlag(edges, 4)){
                outRect.right = spacing;
                if(includeEdges && (position == 0)){
                    outRect.left = spacing;
                }
            }
            if(hasFlag(edges, 8)){
                outRect.bottom = spacing;
                if(includeEdges && (position == 0)){
                    outRect.top = spacing;
                }
            }

            // This runs after the flags above, so a listed position loses spacing on the
            // noSpacingEdges sides even if includeEdges added it.
            if(noSpacingPositions == null) return;
            for (int noSpacingPosition : noSpacingPositions) {
                if (noSpacingPosition == position) {
                    if (hasFlag(noSpacingEdges, 1)){
                        outRect.left = 0;
                    }
                    if(hasFlag(noSpacingEdges, 2)){
                        outRect.top = 0;
                    }
                    if(hasFlag(noSpacingEdges, 4)){
                        outRect.right = 0;
                    }
                    if(hasFlag(noSpacingEdges, 8)){
                        outRect.bottom = 0;
                    }
                }
            }
        }
    }

    /**
     * True only when every bit of mask is set in flag.
     */
    private boolean hasFlag(int flag, int mask) {
        return (flag & mask) == mask;
    }
}
