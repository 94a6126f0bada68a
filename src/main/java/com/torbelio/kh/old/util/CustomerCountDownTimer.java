package com.torbelio.kh.old.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down the time left to pay an order, showing it in a TextView each tick; when the time is
 * up it asks its listener to reload (the order is cancelled by then).
 */
public class CustomerCountDownTimer {

    public interface RefishData {
        void refirshdata();
    }

    private final CountDownTimer timer;
    private RefishData mRefishData;

    public CustomerCountDownTimer(long millisInFuture, long countDownInterval, final TextView textView) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("剩余付款时间:" + DateOldUtil.formatDuring1(millisUntilFinished) + ",超过时效订单自动取消");
            }

            @Override
            public void onFinish() {
                if (mRefishData != null) {
                    mRefishData.refirshdata();
                }
            }
        };
    }

    public void setmRefishData(RefishData refishData) {
        this.mRefishData = refishData;
    }

    public void timerStart() {
        timer.start();
    }

    public void timerCancel() {
        timer.cancel();
    }
}
