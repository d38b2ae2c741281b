/*
 * Combines up to four bitmaps into one drawable that is split into tiles and shown in this image
 * view. The view keeps a bitmap list and a label list. When either list is non-empty, it builds a
 * new MultiDrawable from its current size on each change and when the view is attached. The
 * drawable cuts its bounds into one to four tiles in onBoundsChange and scales each bitmap for its
 * tile. In draw it paints each bitmap, or for a null bitmap the matching label moved toward the
 * centre. Labels are paired with bitmaps by index.
 */
package com.garrivex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.garrivex.sdk.IMKit;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView extends CircleImageView {
    /**
     * Changes made through addImage, clear or setImages rebuild the drawable, but editing this
     * list directly does not.
     */
    public List<Bitmap> images = new ArrayList<>();
    /**
     * Entry i is the label for the tile of images entry i, and it is drawn only when that bitmap
     * is null.
     */
    public List<String> firstLetters = new ArrayList<>();
    /**
     * Passed to Paint.setTextSize, so it is in pixels, and it takes effect at the next
     * updateDrawable.
     */
    public int textSize = 50;

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addImage(Bitmap bitmap) {
        images.add(bitmap);
        updateDrawable();
    }

    public void clear() {
        images.clear();
        updateDrawable();
    }

    /**
     * Uses the view's current width and height, which are 0 before layout, and MultiDrawable then
     * falls back to 180 by 180. When both lists are empty, the previous drawable stays in place.
     */
    public final void updateDrawable() {
        if (images.size() > 0 || firstLetters.size() > 0) {
            this.setImageDrawable(new MultiDrawable(images, firstLetters, getWidth(), getHeight(), textSize));
        }

        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateDrawable();
    }

    /**
     * Does not rebuild the drawable, so call it before setImages or addImage for the labels to be
     * used.
     */
    public void setFirstLetters(List<String> firstLetters) {
        this.firstLetters = firstLetters;
    }

    public void setImages(List<Bitmap> images) {
        this.images = images;
        updateDrawable();
    }

    /**
     * One cell of the layout: its destination rectangle plus either a scaled bitmap or, when the
     * bitmap is null, a text label.
     */
    public static class Tile {
        public Bitmap bitmap;
        public Rect bounds;
        public String text;

        public Tile(Bitmap bitmap, Rect bounds, String text) {
            this.bitmap = bitmap;
            this.bounds = bounds;
            this.text = text;
        }
    }

    /**
     * Draws only what onBoundsChange placed in tiles. The bitmap and text lists are the view's own
     * list objects, held by reference.
     */
    public static class MultiDrawable extends Drawable {

        public Paint bitmapPaint, textPaint;
        public List<Bitmap> bitmaps = null;
        public List<String> texts = null;
        public List<Tile> tiles;

        /**
         * The lists and tiles are assigned before setBounds because setBounds calls
         * onBoundsChange, which reads them to build the tiles. A zero width or height becomes 180.
         */
        public MultiDrawable(List<Bitmap> bitmaps, List<String> texts, int width, int height, int textSize) {
            this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tiles = new ArrayList<>();
            this.bitmaps = bitmaps;
            this.texts = texts;
            width = width == 0 ? 180 : width;
            height = height == 0 ? 180 : height;
            setBounds(0, 0, width, height);
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }

        @Override
        public void draw(Canvas canvas) {
            if(canvas == null)
                return;
            // Centre of the canvas, used below to move each label toward the middle.
            float originX = ((float)canvas.getWidth()) / 2;
            float originY = ((float)canvas.getHeight()) / 2;
            for (Tile tile : tiles) {
                Bitmap bitmap = tile.bitmap;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, null, tile.bounds, bitmapPaint);
                } else {
                    if (TextUtils.isEmpty(tile.text))
                        continue;

                    {
                        String text = "drawText " + tile.text;
                        Rect bounds = tile.bounds;
                    }

                    Rect rect = new Rect();
                    textPaint.getTextBounds(tile.text, 0, tile.text.length(), rect);
                    // Centres the measured glyph box on the tile, and subtracting rect.left and
                    // rect.bottom corrects for the text's offset from its drawing origin.
                    float x = tile.bounds.exactCenterX() - rect.width() / 2.0f - rect.left;
                    float y = tile.bounds.exactCenterY() + rect.height() / 2.0f - rect.bottom;

                    // Shift the label half its size toward the drawable's center
                    if(tile.bounds.exactCenterX() < originX)
                        x = x + rect.width() / 2.0f;
                    else if(x > originX)
                        x = x - rect.width() / 2.0f;

                    // Example on a 180 by 180 canvas with four tiles and a 20 by 30 glyph box at
                    // left 0, bottom 0. The top-left tile centre (45,45) gives x 35 and y 60,
                    // which become 45 and 75. The bottom-right centre (135,135) gives x 125 and y
                    // 150, which become 115 and 135.
                    if(y < originY)
                        y = y + rect.height() / 2.0f;
                    else if(y - rect.height() > originY)
                        y = y - rect.height() / 2.0f;

                    canvas.drawText(tile.text, x, y, textPaint);
                }
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            int width = getBounds().width();
            int height = getBounds().height();
            tiles.clear();
            IMKit.logD("MultiImageView", "init MultiDrawable, bounds = " + width + "x" + height + " bitmaps = " + bitmaps.size());
            if (bitmaps == null || bitmaps.size() == 0 || width <= 0 || height <= 0) {
                return;
            }
            try {
                // One bitmap fills the bounds. Two split it into left and right halves, and three
                // put the first on the left half and stack the other two on the right half.
                if (bitmaps.size() == 1) {
                    tiles.add(new Tile(scaleBitmap(bitmaps.get(0), width, height), new Rect(0, 0, width, height), texts.get(0)));
                } else if (bitmaps.size() == 2) {
                    Bitmap bitmap1 = scaleBitmap(bitmaps.get(0), width, height / 2);
                    Bitmap bitmap2 = scaleBitmap(bitmaps.get(1), width, height / 2);
                    tiles.add(new Tile(bitmap1, new Rect(0, 0, width / 2, height), texts.get(0)));
                    tiles.add(new Tile(bitmap2, new Rect(width / 2, 0, width, height), texts.get(1)));
                } else if (bitmaps.size() == 3) {
                    Bitmap bitmap1 = scaleBitmap(bitmaps.get(0), width, height / 2);
                    Bitmap bitmap2 = scaleBitmap(bitmaps.get(1), width / 2, height / 2);
                    Bitmap bitmap3 = scaleBitmap(bitmaps.get(2), width / 2, height / 2);
                    tiles.add(new Tile(bitmap1, new Rect(0, 0, width / 2, height), texts.get(0)));
                    tiles.add(new Tile(bitmap2, new Rect(width / 2, 0, width, height / 2), texts.get(1)));
                    tiles.add(new Tile(bitmap3, new Rect(width / 2, height / 2, width, height), texts.get(2)));
                }

                // Four bitmaps fill the quadrants in column order: top-left, bottom-left,
                // top-right, bottom-right.
                if (bitmaps.size() == 4) {
                    Bitmap bitmap1 = scaleBitmap(bitmaps.get(0), width / 2, height / 2);
                    Bitmap bitmap2 = scaleBitmap(bitmaps.get(1), width / 2, height / 2);
                    Bitmap bitmap3 = scaleBitmap(bitmaps.get(2), width / 2, height / 2);
                    Bitmap bitmap4 = scaleBitmap(bitmaps.get(3), width / 2, height / 2);
                    tiles.add(new Tile(bitmap1, new Rect(0, 0, width / 2, height / 2), texts.get(0)));
                    tiles.add(new Tile(bitmap2, new Rect(0, height / 2, width / 2, height), texts.get(1)));
                    tiles.add(new Tile(bitmap3, new Rect(width / 2, 0, width, height / 2), texts.get(2)));
                    tiles.add(new Tile(bitmap4, new Rect(width / 2, height / 2, width, height), texts.get(3)));
                }
            } catch (Exception e) {
                // If texts is shorter than bitmaps, texts.get throws; the error is logged here and
                // any tiles already added remain.
                Log.e("MultiImageView", "init", e);
            }
        }

        /**
         * A null bitmap stays null, which makes draw show the tile's text instead.
         * extractThumbnail centre-crops, and draw then stretches the result into the tile bounds.
         */
        public final Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
            if (bitmap == null)
                return null;

            return ThumbnailUtils.extractThumbnail(bitmap, height, width);
        }


        /**
         * Alpha and the colour filter apply only to bitmapPaint, so labels drawn with textPaint
         * are not affected.
         */
        @Override
        public void setAlpha(int alpha) {
            bitmapPaint.setAlpha(alpha);
        }


        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bitmapPaint.setColorFilter(colorFilter);
        }


        @Override
        public int getOpacity() {
            // Treated as translucent, so whatever lies behind the drawable is still drawn.
            return PixelFormat.TRANSLUCENT;
        }


        @Override
        public int getIntrinsicWidth() {
            // Intrinsic size equals the current bounds, which are 180 by 180 when the drawable was
            // built before layout.
            return getBounds().width();
        }


        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }

    }
}
