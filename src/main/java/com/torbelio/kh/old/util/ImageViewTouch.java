/*
 * A button that can be dragged by its onTouch handler. Each event's raw screen position is
 * compared with the previous event's, and the difference is added to the current translation. The
 * last position is kept in fields between calls.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class ImageViewTouch extends AppCompatButton implements View.OnTouchListener {
    private float x =0, y=0;
    private Context mContext;
    private boolean isMoving;
    private int lastRawY;
    private int lastRawX;
    private int defaultHeight = 70;

    public ImageViewTouch(@NonNull Context context) {
        super(context);
        mContext=context;
    }

    public ImageViewTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public ImageViewTouch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    /**
     * Returns false so the touch is not consumed, and the view's normal press and click handling
     * still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                isMoving = true;
                // Example: the last raw X is 100 and the new one is 130, with a translation of 10,
                // so dx is 30 and the new translation is 40. The int casts drop any fractional
                // part.
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;
                int newTranslationX = (int) (this.getTranslationX() + dx);
                int newTranslationY = (int) (this.getTranslationY() + dy);
                this.setTranslationX( newTranslationX);
                this.setTranslationY( newTranslationY);
                break;
            case MotionEvent.ACTION_DOWN:
                if (isMoving) {
                    isMoving = false;
                }
                break;
        }

        // Updated for every action, which is how a press records the start point that the first
        // move measures from.
        lastRawX = rawX;
        lastRawY = rawY;
        return false;
    }


}
