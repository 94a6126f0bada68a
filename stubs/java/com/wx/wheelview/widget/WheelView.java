// Stand-in for WheelView (com.wx.wheelview, not served by any registry): only the members this app calls. A plain
// list: tapping a row selects it and tells the listener; the skin and style are kept but not drawn.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin { Common, Holo, None }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public float textAlpha = -1;
        public float selectedTextZoom = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> listener;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            setItemChecked(position, true);
            if (listener != null && wheelAdapter != null) {
                listener.onItemSelected(position, wheelAdapter.getItem(position));
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        if (wheelAdapter != null) wheelAdapter.setData(list);
    }

    /** Turns the wheel to this row, which then reads as the chosen one (the library's setSelection). */
    @Override
    public void setSelection(int position) {
        setItemChecked(position, true);
        super.setSelection(position);
    }

    public void setSkin(Skin skin) { this.skin = skin; }

    public void setStyle(WheelViewStyle style) { this.style = style; }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }
}
