/*
 * A bottom-anchored dialog with a wheel picker for choosing one string from a list. The caller
 * stores the choices and the starting index first, then opens the dialog. onCreate builds the
 * wheel during the first show(), so the wheel exists before data is put on it. Scrolling keeps
 * postion up to date, the confirm button passes the choice at that index to the TextData callback,
 * and both buttons close the dialog.
 */
package com.torbelio.kh.old.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torbelio.kh.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom wheel of the release-pass form rows. showWheelView(list, index) sets the choices and
 * the one the wheel opens on; showWheelView() opens the wheel, and 确定 hands the picked one to the
 * row.
 */
public class ReleaSenarAddItemWheeLView extends Dialog implements View.OnClickListener {

    public interface TextData {
        void setTextData(String data);
    }

    private final Activity activity;
    private List<String> mList = new ArrayList<>();
    /**
     * Index of the current choice: set by the caller first, then by every scroll of the wheel.
     */
    private int postion;
    private TextData mTextData;
    private WheelView<String> wheelView;

    public ReleaSenarAddItemWheeLView(Activity activity) {
        super(activity, R.style.headstyle);
        this.activity = activity;
    }

    public void setmTextData(TextData mTextData) {
        this.mTextData = mTextData;
    }

    public void showWheelView(List<String> list, int selectedIndex) {
        mList = list;
        postion = selectedIndex;
    }

    public void showWheelView() {
        // show() must come first, because the first call runs onCreate, which creates wheelView.
        show();
        wheelView.setWheelData(mList);
        // An index past the end of the list is ignored, and the wheel stays at its default
        // position.
        if (postion < mList.size()) {
            wheelView.setSelection(postion);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = View.inflate(activity, R.layout.wheelviewdialog, null);
        setContentView(layout);
        layout.findViewById(R.id.cancle).setOnClickListener(this);
        layout.findViewById(R.id.queding).setOnClickListener(this);
        wheelView = (WheelView<String>) layout.findViewById(R.id.hour_wheelview);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(activity);
        wheelView.setWheelAdapter(adapter);
        wheelView.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#222222");
        style.textColor = Color.GRAY;
        wheelView.setStyle(style);
        // Keeps postion in step with the wheel, so onClick reads the choice on screen.
        wheelView.setOnWheelItemSelectedListener((position, o) -> postion = position);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full screen width.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hands back a value only for the confirm button, and only when a callback is set and the
        // index lies inside the list. Cancel or any other click just closes the dialog.
        if (id == R.id.queding && mTextData != null && postion >= 0 && postion < mList.size()) {
            mTextData.setTextData(mList.get(postion));
        }
        dismiss();
    }
}
