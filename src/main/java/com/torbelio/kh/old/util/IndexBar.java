/*
 * Draws a column of index letters spread evenly down the view's height and turns touches on it
 * into letter callbacks. setListData replaces the letters and redraws. onTouchEvent maps the
 * finger's y position to a letter slot, records it in touchedIndex and tells the registered
 * listener. onDraw paints that slot in the highlight colour. A press reports a start and then a
 * change, a move reports only when the slot changes, and lifting or cancelling clears the
 * highlight and reports the last slot.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters; touching or sliding over it tells the listener which letter
 * is under the finger.
 */
public class IndexBar extends View {

    public interface OnTouchingListener {
        void onTouchingStart(String firstName);

        void onTouchingLetterChanged(String firstName);

        void onTouchingEnd(String firstName);
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingListener listener;
    /**
     * Slot under the finger, or -1 when nothing is touched; onDraw paints this slot orange and
     * every other slot grey.
     */
    private int touchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void register(OnTouchingListener listener) {
        this.listener = listener;
    }

    public void setListData(List<String> data) {
        letters.clear();
        if (data != null) {
            letters.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal cell: a 600 px bar with 20 letters gives 30 px cells. The
        // baseline sits at the cell's middle plus a third of the text size, so the glyph appears
        // centred in its cell.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(Color.parseColor(i == touchedIndex ? "#FF8008" : "#666666"));
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters nothing can be hit, so the event goes to the default handling and no
        // callback fires.
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Maps y to a slot: y = 95 in a 600 px bar of 20 letters gives 95 / 600 * 20 = 3.16, which
        // is slot 3. The clamp below keeps a finger dragged above or below the bar on the first or
        // last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        String letter = letters.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedIndex = index;
                if (listener != null) {
                    listener.onTouchingStart(letter);
                    listener.onTouchingLetterChanged(letter);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letter);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (listener != null) {
                    listener.onTouchingEnd(letter);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture's move and up events coming to this view.
        return true;
    }
}
