/*
 * A custom view that colours a white ARGB layer sized to the view and draws the line-art bitmap
 * over it in onDraw. Tool, colour, widths and pattern come from static fields in MyConstant and
 * DrawActivity, so they must be set there before a touch. onSizeChanged must run before any touch;
 * until then canvasBitmap is null and touches are refused. The first size change also calls back
 * into DrawActivity to load the chosen picture.
 */
package com.garlato.animal.sound.coloringbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garlato.animal.sound.Model.MyConstant;

/**
 * The colouring canvas. canvasBitmap holds the colours and is drawn beneath kidBitmap, the line
 * art, so the drawing cache is the coloured picture. A touch acts by MyConstant.SELECTED_TOOL:
 * 0 fills the touched region up to the line art, 1 draws pen strokes, 2 with MyConstant.erase
 * paints the uncoloured white back.
 */
public class DrawingPicture extends View {
    public Bitmap kidBitmap;
    public Bitmap canvasBitmap;
    private Canvas drawCanvas;
    private final Paint strokePaint = new Paint();
    private float lastX, lastY;

    public DrawingPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Records the drawing size and, the first time, asks DrawActivity for the picked picture.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        MyConstant.drawWidth = w;
        MyConstant.drawHeight = h;
        // Every size change replaces the colour layer with a new white bitmap, so colouring done
        // before a resize is lost.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
        drawCanvas.drawColor(Color.WHITE);
        // While onSizeCalled is 0, the first size change loads the picture; later changes only
        // rebuild the blank layer.
        if (MyConstant.onSizeCalled == 0) {
            MyConstant.onSizeCalled = 1;
            DrawActivity.getDrawActivity().insertBitmap();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvasBitmap != null) {
            canvas.drawBitmap(canvasBitmap, 0, 0, null);
        }
        if (kidBitmap != null) {
            canvas.drawBitmap(kidBitmap, 0, 0, null);
        }
    }

    // a new picture starts uncoloured
    public void setKidsImage() {
        startNew();
    }

    public void startNew() {
        // Before the first size change drawCanvas is null, and only a redraw happens.
        if (drawCanvas != null) {
            drawCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    public void setPathColor(int color) {
        strokePaint.setColor(color);
    }

    /**
     * name is a texture drawable (patt_N or g_N); it is tiled wherever the pattern is applied.
     */
    public void setPattern(String name) {
        // getIdentifier returns 0 for a name with no drawable; the previous pattern bitmap is then
        // kept.
        int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        if (id != 0) {
            MyConstant.selectedPatternBitmap = BitmapFactory.decodeResource(getResources(), id);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no colour layer the view has no size yet; returning false leaves the touch
        // unconsumed.
        if (canvasBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (MyConstant.SELECTED_TOOL == 0) {
            // The fill runs on the press only, so dragging does not repeat it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                floodFill((int) x, (int) y);
            }
        } else if (MyConstant.SELECTED_TOOL == 1 || (MyConstant.SELECTED_TOOL == 2 && MyConstant.erase)) {
            if (MyConstant.SELECTED_TOOL == 1) {
                // The pen uses the larger of the two widths; strokeWidth 8 with BRUSH_SIZE 12
                // gives 12.
                strokePaint.setStrokeWidth(Math.max(MyConstant.strokeWidth, MyConstant.BRUSH_SIZE));
                strokePaint.setShader(patternShader());
            } else {
                strokePaint.setStrokeWidth(MyConstant.eraseWidth);
                // The eraser drops any pattern shader so it paints plain white.
                strokePaint.setShader(null);
            }
            // The chosen colour is saved here and restored after drawing, so painting white for
            // the eraser does not change the next pen stroke.
            int color = strokePaint.getColor();
            if (MyConstant.SELECTED_TOOL == 2) {
                strokePaint.setColor(Color.WHITE);
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A press draws one round dot, and every later event draws a segment from the last
                // point, so a drag becomes one continuous line.
                drawCanvas.drawPoint(x, y, strokePaint);
            } else {
                drawCanvas.drawLine(lastX, lastY, x, y, strokePaint);
            }
            strokePaint.setColor(color);
            lastX = x;
            lastY = y;
        } else {
            // Any other tool value, including 2 while erase is false, leaves the touch unconsumed.
            return false;
        }
        invalidate();
        return true;
    }

    private Shader patternShader() {
        // A pattern applies only while DrawActivity marks one as picked and a bitmap has been
        // decoded; otherwise the pen paints flat colour.
        if (!DrawActivity.ispatternClicked || MyConstant.selectedPatternBitmap == null) {
            return null;
        }
        return new BitmapShader(MyConstant.selectedPatternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     * A pixel is line art when its alpha in the line-art bitmap is 128 or more. Positions past
     * that bitmap's width or height, or a missing bitmap, never count. Callers pass non-negative
     * coordinates.
     */
    private static boolean isLine(int[] kid, int kidWidth, int kidHeight, int x, int y) {
        return kid != null && x < kidWidth && y < kidHeight && Color.alpha(kid[y * kidWidth + x]) >= 128;
    }

    /**
     * Colours every pixel joined to (x, y) that has the touched pixel's colour and is not part of
     * the line art, in MyConstant.DRAW_COLOR or, while a pattern is chosen, the tiled pattern.
     */
    private void floodFill(int x, int y) {
        int w = canvasBitmap.getWidth();
        int h = canvasBitmap.getHeight();
        int[] kid = null;
        int kidWidth = 0;
        int kidHeight = 0;
        // The line art is copied once into an array so the fill loop can test pixels by index.
        if (kidBitmap != null) {
            kidWidth = kidBitmap.getWidth();
            kidHeight = kidBitmap.getHeight();
            kid = new int[kidWidth * kidHeight];
            kidBitmap.getPixels(kid, 0, kidWidth, 0, 0, kidWidth, kidHeight);
        }
        // A touch outside the view or on an outline changes nothing.
        if (x < 0 || y < 0 || x >= w || y >= h || isLine(kid, kidWidth, kidHeight, x, y)) {
            return;
        }
        Bitmap pattern = DrawActivity.ispatternClicked ? MyConstant.selectedPatternBitmap : null;
        int[] tile = null;
        int tileWidth = 0;
        int tileHeight = 0;
        if (pattern != null) {
            tileWidth = pattern.getWidth();
            tileHeight = pattern.getHeight();
            tile = new int[tileWidth * tileHeight];
            pattern.getPixels(tile, 0, tileWidth, 0, 0, tileWidth, tileHeight);
        }
        int[] pixels = new int[w * h];
        canvasBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Only connected pixels that exactly match this touched colour are filled, so any pixel
        // differing even slightly ends the fill there.
        int target = pixels[y * w + x];
        // queued lets each pixel be pushed at most once, so the stack of w*h entries cannot
        // overflow. It also ends the loop when the fill colour equals target.
        boolean[] queued = new boolean[w * h];
        int[] stack = new int[w * h];
        // Row-major offsets to the left, right, upper and lower neighbour. inside[i] guards each
        // step: with w = 100, pixel 199 is (99, 1), and +1 would wrap to (0, 2), so px < w - 1
        // blocks it.
        int[] steps = {-1, 1, -w, w};
        int top = 0;
        stack[top++] = y * w + x;
        queued[y * w + x] = true;
        while (top > 0) {
            int p = stack[--top];
            int px = p % w;
            int py = p / w;
            // The pattern repeats by wrapping coordinates: a 32x32 tile gives pixel (70, 5) the
            // tile pixel (6, 5).
            pixels[p] = tile == null ? MyConstant.DRAW_COLOR : tile[(py % tileHeight) * tileWidth + px % tileWidth];
            boolean[] inside = {px > 0, px < w - 1, py > 0, py < h - 1};
            for (int i = 0; i < 4; i++) {
                int q = p + steps[i];
                if (inside[i] && !queued[q] && pixels[q] == target && !isLine(kid, kidWidth, kidHeight, q % w, q / w)) {
                    queued[q] = true;
                    stack[top++] = q;
                }
            }
        }
        // All changes are written back in one call; onTouchEvent invalidates afterwards.
        canvasBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
