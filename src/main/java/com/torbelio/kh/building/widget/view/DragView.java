/*
 * Lets a FrameLayout be moved with a finger inside its parent while it still works as a clickable
 * view. ACTION_DOWN records the raw touch point and the view's start position. ACTION_MOVE turns
 * on dragging once the finger passes the touch slop, then places the view inside the parent's
 * bounds. ACTION_UP ends a drag without passing it to super.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button (it holds its picture or label as a child) that the user can drag within its
 * parent; a touch that does not move beyond the touch slop is still a click.
 */
public class DragView extends FrameLayout {
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A clickable view's super.onTouchEvent returns true on DOWN, so this view keeps getting
        // the MOVE and UP events.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and offsets
                // relative to the view would drift while dragging.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamps to the range 0 to parent width minus own width. For example, with
                    // parent 1080, view 160, startX 900 and dx 100, this gives min(920, 1000) =
                    // 920.
                    float x = Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx));
                    float y = Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy));
                    setX(x);
                    setY(y);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Clears the pressed state that DOWN set and returns before super, so the drag
                    // does not count as a click.
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
