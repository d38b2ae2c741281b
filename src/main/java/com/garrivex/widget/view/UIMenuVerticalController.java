/*
 * Shows a popup menu of text rows, with a triangle arrow pointing toward where the user
 * long-pressed an anchor view or a list item. init installs a touch listener that records the
 * touch x and a long-press listener. The long-press listener asks Callback.showList, stores the
 * clicked view and position, and calls showPopupListWindow. That method builds the popup once, or
 * on every call for an AdapterCallback, and caches its measured size. It then shifts the arrow
 * toward the touch, places the popup above or below the anchor and flips the arrow to match.
 * Tapping a row reports the clicked position and row index, then dismisses the popup; each
 * dismissal calls hideList.
 */
package com.garrivex.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrivex.widget.IMWidgetPreferences;

import java.util.HashMap;
import java.util.List;

public class UIMenuVerticalController {
    /**
     * showList returning false cancels the popup and leaves the long press unconsumed.
     * onListItemClick receives the long-pressed view, its list position (0 for a plain view) and
     * the row index. hideList runs on every dismissal.
     */
    public interface Callback {
        void onListItemClick(View caller, int position, int index);
        void hideList();
        boolean showList(final View parent, final View view, final int position);
    }

    /**
     * formatText may rewrite each row label per long press. Its presence forces a rebuild of the
     * popup on every show.
     */
    public interface AdapterCallback extends Callback{
        String formatText(final View adapterView, final View view, final int position, final int index, final String text);
    }

    public View anchorView;
    /**
     * Touch x relative to the anchor, recorded on touch-down before a long press can fire.
     */
    public float touchX;
    public Context context;
    public ColorStateList textColors;
    /**
     * 8 dp. It is used as the background corner radius and as the margin that keeps the shifted
     * arrow off the rounded corners.
     */
    public int arrowOffset;
    public GradientDrawable background;
    /**
     * Cached popup size; 0 means not measured yet. init resets both to 0.
     */
    public int popupWidth;
    public int popupHeight;
    public PopupWindow popupWindow;
    /**
     * Set only for list anchors; a plain-view long press leaves the previous value.
     */
    public View adapterView;
    public View clickedView;
    public int clickedPosition;
    public List<String> menuItems;
    public Callback callback;

    public View arrowView;
    /**
     * Cached arrow size, measured once; init does not reset it.
     */
    public int arrowWidth;
    public int arrowHeight;

    /**
     * Defaults are a white rounded background, a white 16x8 dp arrow and dark text.
     */
    public UIMenuVerticalController(Context context) {
        this.context = context;
        this.arrowOffset = dpToPx(8);
        this.arrowView = createArrowView(context, dpToPx(16), dpToPx(8), Color.WHITE);
        this.background = new GradientDrawable();
        this.background.setColor(Color.WHITE);
        this.background.setCornerRadius(arrowOffset);
        initTextColors(0xff2f3c4b, 0xff2f3c4b);
    }

    public final int dpToPx(float dp) {
        // Truncates toward zero: 8 dp at density 2.75 gives 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Wraps a drawable that fills a downward-pointing triangle, with the full-width top edge and
     * the apex at bottom center. Its intrinsic size is what a wrap-content ImageView measures to.
     * Alpha and color filters are ignored.
     */
    public final View createArrowView(Context context, final float width, final float height, int color) {
        ImageView imageView = new ImageView(context);
        Drawable drawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);

                path.moveTo(0, 0);
                path.lineTo(width, 0);
                path.lineTo(width / 2, height);
                path.close();

                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) width;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }
        };

        imageView.setImageDrawable(drawable);
        return imageView;
    }

    public final void initTextColors(int normalColor, int pressedColor) {
        // ColorStateList takes the first matching state set. A pressed row therefore gets
        // normalColor, and every other state falls through to the empty set and gets pressedColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };

        int[] colors = new int[]{
                normalColor,
                pressedColor
        };

        textColors = new ColorStateList(states, colors);
    }

    public Resources getResources(){
        // Falls back to system resources when context is null, since dpToPx already runs from the
        // constructor.
        return context == null ? Resources.getSystem() : context.getResources();
    }

    public void init(View anchorView, final List<String> menuItems, final Callback callback) {
        this.anchorView = anchorView;
        this.menuItems = menuItems;
        this.callback = callback;
        // Clearing the popup and its size forces the next show to build and measure it from the new items.
        popupWindow = null;
        popupWidth = 0;
        popupHeight = 0;

        anchorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = event.getX();
                // Returns false so the event still reaches the view and long-press detection
                // continues.
                return false;
            }
        });

        // A list anchor is long-pressed per item. Any other view is treated as one item at
        // position 0.
        if (this.anchorView instanceof AbsListView) {
            ((AbsListView) this.anchorView).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    Callback currentCallback = UIMenuVerticalController.this.callback;
                    if (currentCallback != null && !currentCallback.showList(parent, view, position)) {
                        return false;
                    }

                    adapterView = parent;
                    clickedView = view;
                    clickedPosition = position;

                    // Returning true consumes the long press, so no click follows it.
                    showPopupListWindow(touchX);
                    return true;
                }
            });
        } else {
            this.anchorView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Callback currentCallback = UIMenuVerticalController.this.callback;
                    if (currentCallback != null && !currentCallback.showList(v, v, 0)) {
                        return false;
                    }

                    clickedView = v;
                    clickedPosition = 0;

                    showPopupListWindow(touchX);
                    return true;
                }
            });
        }
    }

    public void showPopupListWindow(float x) {
        // Nothing is shown for an Activity that is finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        // A plain Callback reuses the cached window. An AdapterCallback gets fresh labels for the
        // current item, though the cached size still applies.
        if (null == popupWindow || callback instanceof AdapterCallback) {

            // The vertical container holds the menu layout and the arrow; showPopupListWindow
            // later swaps their order.
            LinearLayout container = new LinearLayout(context);
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.setOrientation(LinearLayout.VERTICAL);

            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            int padding = dpToPx(12);
            layout.setPadding(dpToPx(0), padding, dpToPx(0), padding);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundDrawable(background);

            if (arrowView != null) {
                // gravity center
                LinearLayout.LayoutParams arrowParams = arrowView.getLayoutParams() == null ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        : (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                arrowParams.gravity = Gravity.CENTER;
                arrowView.setLayoutParams(arrowParams);

                ViewParent parent = arrowView.getParent();
                // The single arrow view is reused across rebuilds. It must leave its old container
                // before addView, which rejects a view that already has a parent.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(arrowView);
                }
            }

            // Maps a raw menu label to a drawable resource id shown left of the row.
            HashMap<String, Integer> imageResources = IMWidgetPreferences.getInstance().getMenuIcons();

            for (int i = 0; i < menuItems.size(); i++) {
                // A per-row copy of i for the click listener to capture.
                int index = i;
                TextView textView = new TextView(context);
                textView.setTextColor(textColors);
                // Size is in px derived from dp, so the user font scale does not affect it.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(14));
                textView.setPadding(dpToPx(12), dpToPx(5), dpToPx(24), dpToPx(5));
                textView.setClickable(true);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onListItemClick(clickedView, clickedPosition, index);
                            // The callback may finish the Activity; then the window is not
                            // dismissed here.
                            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                                return;
                            }

                            if(null != popupWindow && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                    }
                });

                // update text by AdapterCallback if possible
                String text = callback instanceof AdapterCallback ?
                        ((AdapterCallback) callback).formatText(adapterView, clickedView, clickedPosition, i, menuItems.get(i))
                        : menuItems.get(i);
                textView.setText(text);
                TypedValue tv = new TypedValue();
                // Resolves the theme's selectable background for press feedback on each row.
                this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
                textView.setBackgroundResource(tv.resourceId);
                // The icon lookup uses the raw item, not the formatted text; 0 means no drawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(imageResources != null && imageResources.containsKey(menuItems.get(i)) ? imageResources.get(menuItems.get(i)) : 0, 0, 0, 0);
                textView.setCompoundDrawablePadding(dpToPx(12));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                layout.addView(textView);
            }

            // Width and height are measured only while they are 0 and are then kept for every
            // later rebuild until init is called again.
            if (popupWidth == 0) {
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                popupWidth = layout.getMeasuredWidth();
            }

            if (arrowView != null && arrowWidth == 0) {
                // The arrow params were set to WRAP_CONTENT (negative) above, so normally the
                // measure branch runs and yields the drawable's 16x8 dp.
                if (arrowView.getLayoutParams().width > 0) {
                    arrowWidth = arrowView.getLayoutParams().width;
                } else {
                    arrowView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    arrowWidth = arrowView.getMeasuredWidth();
                }
            }

            if (arrowView != null && arrowHeight == 0) {
                if (arrowView.getLayoutParams().height > 0) {
                    arrowHeight = arrowView.getLayoutParams().height;
                } else {
                    arrowView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    arrowHeight = arrowView.getMeasuredHeight();
                }
            }

            if (popupHeight == 0) {
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The height includes the arrow, which sits in the same column as the menu; the
                // width is the menu's alone.
                popupHeight = layout.getMeasuredHeight() + arrowHeight;
            }

            container.addView(layout);

            if (arrowView != null) {
                container.addView(arrowView);
            }

            // Created focusable; together with the non-null background, the window can be
            // dismissed by touches outside it.
            popupWindow = new PopupWindow(container, popupWidth, popupHeight, true);

            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.hideList();
                    }
                }
            });
        }

        int[] location = new int[2];
        // location[0] + x is the touch's screen x, because x is relative to the anchor.
        anchorView.getLocationOnScreen(location);

        // update arrow
        if (arrowView != null) {
            // Bounds for shifting the arrow off center: maxRight is the most negative (leftward)
            // shift and maxLeft the most positive. With popupWidth 200, arrowWidth 32 and
            // arrowOffset 16 they are -68 and 68. A touch at screen x 40 gives max(-60, -68) =
            // -60. On a 1080 px screen, a touch at 1050 gives min(70, 68) = 68.
            float maxRight = arrowWidth / 2f + arrowOffset - popupWidth / 2f;
            float maxLeft = popupWidth / 2f - arrowWidth / 2f - arrowOffset;
            float screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
            if (location[0] + x < popupWidth / 2f) {
                arrowView.setTranslationX(Math.max((location[0] + x) - popupWidth / 2f, maxRight));
            } else if (location[0] + x + popupWidth / 2f > screenWidth) {
                arrowView.setTranslationX(Math.min(((location[0] + x + popupWidth / 2f) - screenWidth), maxLeft));
            } else {
                arrowView.setTranslationX(0);
            }
        }

        // While already showing, a call only moves the arrow; position and side stay unchanged.
        if (!popupWindow.isShowing()) {
            int offsetX;
            // Centers the popup on the anchor. If that left edge is under half the popup width, it
            // centers on the touch instead, rounding to nearest. An anchor at 0 with width 1080
            // and popup width 200 gives 440, which stays centered.
            offsetX = (int) (location[0] + anchorView.getWidth() / 2f - popupWidth / 2f);
            if (offsetX < popupWidth / 2f) {
                offsetX = (int) (location[0] + x - popupWidth / 2f + 0.5f);
            }
            // Goes above when the space over the anchor's top exceeds the full popup height, and
            // below the anchor's bottom otherwise. For a list, the anchor is the whole list rather
            // than the item.
            boolean isTop = location[1] > popupHeight;
            int offsetY = isTop ? location[1] - popupHeight : location[1] + anchorView.getHeight();

            ViewGroup container = (LinearLayout) popupWindow.getContentView();
            if (arrowView != null && container.getChildCount() > 1) {
                // put the arrow below the menu when shown above the anchor, above it otherwise
                if (isTop && container.getChildAt(0).equals(arrowView)) {
                    View child = container.getChildAt(1);
                    container.removeAllViews();
                    container.addView(child);
                    arrowView.setRotation(0);
                    container.addView(arrowView);
                } else if (!isTop && container.getChildAt(1).equals(arrowView)) {
                    View child = container.getChildAt(0);
                    container.removeAllViews();
                    arrowView.setRotation(180);
                    container.addView(arrowView);
                    container.addView(child);
                }
            }

            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
        }
    }
}
