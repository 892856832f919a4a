/*
 * Clips the image to a rounded rectangle before the normal drawing, rebuilding the clip path in
 * each onDraw from the current size, cornerRadius and roundedCorners. Both setters call
 * invalidate, so the next draw uses the new value; a radius of 0 or below draws an unclipped
 * image.
 */
package com.pelleren.megabangna.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners: the corners set in `roundedCorners` (a mask of CORNER_*) are cut with
 * `cornerRadius` pixels. Declared in Java so that callers may use both `cornerRadius = ..` and
 * `setCornerRadius(..)`.
 */
public class RoundishImageView extends AppCompatImageView {

    /**
     * Each corner has its own bit, so corners combine by OR, e.g. CORNER_TOP_LEFT |
     * CORNER_TOP_RIGHT = 3 rounds only the top edge; CORNER_ALL holds all four bits.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;
    public static final int CORNER_ALL = 15;

    private int cornerRadius = 0;
    private int roundedCorners = CORNER_ALL;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundishImageView(Context context) {
        super(context);
    }

    public RoundishImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setRoundedCorners(int corners) {
        roundedCorners = corners;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            float r = cornerRadius;
            // addRoundRect takes eight values, an x and a y radius per corner in the order
            // top-left, top-right, bottom-right, bottom-left, so each corner appears twice.
            float[] radii = {
                    corner(CORNER_TOP_LEFT, r), corner(CORNER_TOP_LEFT, r),
                    corner(CORNER_TOP_RIGHT, r), corner(CORNER_TOP_RIGHT, r),
                    corner(CORNER_BOTTOM_RIGHT, r), corner(CORNER_BOTTOM_RIGHT, r),
                    corner(CORNER_BOTTOM_LEFT, r), corner(CORNER_BOTTOM_LEFT, r)};
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    private float corner(int flag, float r) {
        return (roundedCorners & flag) != 0 ? r : 0f;
    }
}
