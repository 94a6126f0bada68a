/*
 * Shows a centered short toast built from a caller-supplied layout, with a text view and an
 * optional icon, and can keep it on screen for a chosen time. show(int) starts a countdown and a
 * loop that re-shows the toast every millisecond while canceled is false. Each countdown tick
 * rewrites the text with the remaining seconds, and the finish callback hides the toast and sets
 * canceled back to true, which ends the loop.
 */
package cn.aldevia.h5container.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torbelio.kh.R;

public class CustomerToast {

    private Toast mToast;
    private TextView mTextView;
    private ImageView mImageView;
    private Handler mHandler = new Handler();
    /**
     * True while no timed display runs; show(int) only starts a new countdown when it is true.
     */
    private boolean canceled = true;
    private TimeCount timeCount;
    private String message;

    public CustomerToast(Context context, int layout, String message){
        this(context,layout,message,0);
    }

    public CustomerToast(Context context, int layout,String message,int icon){
        this.message = message;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layout,null);
        mTextView = view.findViewById(R.id.tv_notice);
        mImageView = view.findViewById(R.id.iv_icon);
        // An icon of 0 keeps whatever image the layout itself sets.
        if(icon != 0){
            mImageView.setImageResource(icon);
        }
        mTextView.setText(message);

        if(mToast == null){
            mToast = new Toast(context);
        }

        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);

    }



    private void hide(){
        if(mToast != null){
            mToast.cancel();
        }
        canceled = true;
    }

    /**
     * Each pass reposts itself after 1 ms, so the toast is shown again and again until hide() sets
     * canceled.
     */
    private void showUntilCancel(){
        if(canceled){
            return;
        }
        mToast.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showUntilCancel();
            }
        },1);
    }

    public void show(){
        mToast.show();
    }

    // time is in milliseconds
    public void show(int time){
        timeCount = new TimeCount(time, 1000);
        if(canceled){
            timeCount.start();
            canceled = false;
            showUntilCancel();
        }
    }

    private class TimeCount extends CountDownTimer{
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            hide();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds: with 2500 ms left the text shows 2.
            mTextView.setText(message+": "+ millisUntilFinished / 1000 + "s后消失");
        }
    }
}
