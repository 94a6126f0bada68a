// Stand-in for LabelsView (com.donkingliang.labels, not served by any registry): only the members this app calls.
// One TextView per label in a row; a selected label's view is in the selected state.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends LinearLayout {
    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) return;
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            addView(view);
        }
    }

    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) getChildAt(position).setSelected(true);
        }
    }
}
