/*
 * setImage opens a BitmapRegionDecoder and starts the region at the image top with its full width.
 * onDraw decodes the rows that fit and draws them through a scale matrix, and move events shift
 * the region. The view draws nothing until an image is set and it has a width.
 */
package com.ralsazo.worklib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture too large to decode whole: only the region that fits the view is decoded,
 * scaled to the view's width, and a vertical drag moves that region.
 */
public class BigView extends View {

    private BitmapRegionDecoder decoder;
    private final Rect rect = new Rect();
    private final Matrix matrix = new Matrix();
    private float lastY;

    public BigView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(InputStream is) {
        try {
            decoder = BitmapRegionDecoder.newInstance(is, false);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        // Height starts at zero; onDraw works out the bottom from the view size.
        rect.set(0, 0, decoder.getWidth(), 0);
        invalidate();
    }

    private float scale() {
        return getWidth() / (float) decoder.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (decoder == null || getWidth() == 0) {
            return;
        }
        // Rows to decode are the view height divided by the scale, capped at the image end. A
        // 960-pixel-wide image in a 480 by 800 view has scale 0.5, so 1600 rows are decoded.
        rect.bottom = Math.min(decoder.getHeight(), rect.top + (int) (getHeight() / scale()));
        Bitmap bitmap = decoder.decodeRegion(rect, null);
        matrix.setScale(scale(), scale());
        canvas.drawBitmap(bitmap, matrix, null);
        bitmap.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (decoder == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int visible = rect.height();
            // Finger travel in view pixels becomes image rows, and the clamp keeps the region
            // inside the image. lastY is set afterwards, so a down event only records where the
            // drag starts.
            int top = rect.top + (int) ((lastY - event.getY()) / scale());
            top = Math.max(0, Math.min(top, decoder.getHeight() - visible));
            rect.offsetTo(0, top);
            invalidate();
        }
        lastY = event.getY();
        return true;
    }
}
