/*
 * A bottom dialog that shows a list of strings on a wheel picker and returns the picked string
 * through a TextData callback. The owner calls setmTextData before confirm can be tapped, then
 * opens the dialog with showWheelView. That method stores the list and calls show(), which runs
 * onCreate on the first show to inflate the layout and create the wheel and adapter. It then
 * attaches the selection listener and loads the data. The listener writes the chosen index into
 * postion, and confirm reads mList at that index, hands it to the callback and dismisses.
 */
package com.torbelio.kh.old.util;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.activity.DoorPwdCustomActivity;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class WheelViewDialog extends Dialog implements View.OnClickListener {
    DoorPwdCustomActivity activity;
    private List<String> mList;
    /**
     * Index of the selected item. showWheelView resets it to 0 on each call, and the wheel
     * listener updates it.
     */
    private int postion;
    WheelView wheelView;
    ArrayWheelAdapter adapter;

    public WheelViewDialog(@NonNull DoorPwdCustomActivity context) {
        super(context, R.style.headstyle);
        this.activity = context;
    }

    /**
     * A static helper that the dialog itself does not call. It asks ActivityManager for the single
     * most recent task and returns the class name of that task's top activity, or null when the
     * returned list is null.
     */
    public static String getTopActivity(Context context) {
        // get activity  manager
        ActivityManager manager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // get  information
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        if(runningTaskInfo!=null)
        {  // get the top activity
            return runningTaskInfo.get(0).topActivity.getClassName();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.queding:
                // mTextData must already be set. postion is the last index the wheel reported, or
                // 0 if the user never scrolled.
                mTextData.setTextData(mList.get(postion));
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = View.inflate(activity, R.layout.wheelviewdialog, null);
        setContentView(layout);
        TextView cancle = layout.findViewById(R.id.cancle);
        TextView queding = layout.findViewById(R.id.queding);
        wheelView = layout.findViewById(R.id.hour_wheelview);
        cancle.setOnClickListener(this);
        queding.setOnClickListener(this);
        // This finds the same wheel through the dialog, because layout is now its content view.
        wheelView = findViewById(R.id.hour_wheelview);
        adapter = new ArrayWheelAdapter(activity);
        wheelView.setWheelAdapter(adapter);
        wheelView.setSkin(WheelView.Skin.Holo);
        // mList is the list stored by showWheelView just before show() triggered this onCreate.
        wheelView.setWheelData(mList);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#222222");
        style.textColor = Color.GRAY;
        style.selectedTextSize = 20;
        style.selectedTextZoom = -2;
        style.holoBorderColor = Color.parseColor("#f7f7f7");
        wheelView.setStyle(style);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); //添加动画
        //设置dialog的宽度为当前手机屏幕的宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        // Makes the dialog as wide as the screen.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels; // 宽度
        // UNSPECIFIED specs make the window height the layout's natural height.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = layout.getMeasuredHeight();
        lp.alpha = 0.9f; // 透明度
        window.setAttributes(lp);
    }
    public TextData mTextData ;
    public  interface  TextData{
        void setTextData(String data);
    }

    public void setmTextData(TextData mTextData){
        this.mTextData =mTextData ;
    }

    public void showWheelView(List<String> mList) {
        // Order matters. On the first call, wheelView and adapter are created only inside
        // onCreate, which show() runs, so they must not be touched before show().
        this.mList = mList;
        postion = 0;
        show();
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                postion = position;
            }
        });
        // On later calls onCreate does not run again, so the data is reloaded here.
        // setSelection(0) keeps the wheel in step with postion = 0.
        wheelView.setWheelData(mList);
        wheelView.setSelection(0);
        adapter.notifyDataSetChanged();
    }

}
