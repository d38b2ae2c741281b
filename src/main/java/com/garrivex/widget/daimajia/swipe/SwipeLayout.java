package com.garrivex.widget.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Row that slides its surface (the last child) sideways to uncover the view added for an edge.
 * A horizontal drag past half of that view's width opens the row; anything less closes it.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {Left, Top, Right, Bottom}

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private boolean open;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (open) {
            for (SwipeListener l : swipeListeners) l.onStartClose(this);
        }
        moveSurface(0, smooth);
        if (open) {
            open = false;
            for (SwipeListener l : swipeListeners) l.onClose(this);
        }
    }

    public void open(boolean smooth) {
        View edgeView = dragEdges.get(DragEdge.Left);
        if (getSurfaceView() == null || edgeView == null || open) {
            return;
        }
        for (SwipeListener l : swipeListeners) l.onStartOpen(this);
        moveSurface(edgeView.getWidth(), smooth);
        open = true;
        for (SwipeListener l : swipeListeners) l.onOpen(this);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void moveSurface(float offset, boolean smooth) {
        View surface = getSurfaceView();
        if (smooth) {
            surface.animate().translationX(offset).start();
        } else {
            surface.setTranslationX(offset);
        }
        for (SwipeListener l : swipeListeners) l.onUpdate(this, (int) offset, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || !dragging) {
            return super.onTouchEvent(ev);
        }
        View edgeView = dragEdges.get(DragEdge.Left);
        if (edgeView == null) {
            return true;
        }
        float dx = ev.getX() - downX + (open ? edgeView.getWidth() : 0);
        if (dx < 0 && !rightSwipeEnabled && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveSurface(Math.max(0, Math.min(dx, edgeView.getWidth())), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                for (SwipeListener l : swipeListeners) l.onHandRelease(this, 0, 0);
                if (dx > edgeView.getWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return true;
        }
    }
}
