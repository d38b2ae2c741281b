/*
 * Shows or hides the chat fragment's scroll-to-bottom view on every scroll event, depending on
 * whether the layout manager's first visible item is position zero.
 */
package com.garrivex.widget.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatFragment fragment;

    public ChatScrollListener(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Skipped when the fragment has no scroll-to-bottom view.
        if (fragment.scrollToBottomView != null) {
            // Position 0 visible hides the view; any other first visible position shows it.
            if (fragment.layoutManager.findFirstVisibleItemPosition() == 0) {
                fragment.scrollToBottomView.setVisibility(View.INVISIBLE);
            } else {
                fragment.scrollToBottomView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
