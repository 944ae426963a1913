/*
 * Turns the platform SeekBar into a vertical one. It swaps width and height during measuring and
 * layout and rotates the canvas when drawing. Touches are mapped from the vertical position onto
 * progress, with the top giving the maximum and the bottom zero.
 */
package com.garlato.animal.sound.coloringbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees turns the horizontal track upright with its start at the bottom.
        // Translating by -height moves the rotated drawing back inside the view bounds.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if the view were horizontal by passing the specs swapped, then swaps the
        // result so the final width and height are the transposed sizes.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass lays out its track from these sizes, so passing them swapped makes the
        // track run along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is not consumed.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Example: with max 100 and height 400, a touch at y 100 gives 100 - 25 = 75, y 0
                // gives 100 and y 400 gives 0. Touches beyond the view give values outside that
                // range, which setProgress clamps.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                Log.i("Progress",""+getProgress());
                // Re-runs the size handler with the current size so the superclass lays out the
                // track and thumb again after the progress change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Returning true for every enabled touch, including cancel, keeps this view receiving the
        // rest of the gesture.
        return true;
    }

}
