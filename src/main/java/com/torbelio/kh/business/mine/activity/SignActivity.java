/*
 * Shows a monthly sign-in calendar and lets the user sign in for today. onCreate first registers
 * the view-model observers. It then works out the first and last day of the current month as the
 * query range and reads the year and month shown by the calendar view. Only after that does it
 * call initView, which requests the sign-in log. The log observer sets the status and streak
 * labels and marks each logged day on the calendar. Tapping the sign-in row asks the view model to
 * sign in, and its success observer updates the labels and opens a reward dialog.
 */
package com.torbelio.kh.business.mine.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.data.remote.CheckInLogResponse;
import com.torbelio.kh.business.mine.viewModel.MineViewModel;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//签到
public class SignActivity extends BaseActivity implements View.OnClickListener {
    private MineViewModel mineViewModel;
    private CalendarView mCalendarView;
    private int year;
    private int month;
    private TextView signStatusText, serialDaysText;
    /**
     * Marked days keyed by each Calendar's toString. The map is never cleared, so marks from
     * earlier log responses stay, and a repeated day overwrites its own entry.
     */
    private Map<String, Calendar> map = new HashMap<>();
    private Dialog dialog1;
    private String startDate, endDate;

    /**
     * Builds a calendar-view day carrying a scheme colour and text, then attaches an empty Scheme
     * to the same day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * Requests the log from startDate to endDate, so both must already be set. onCreate assigns
     * them before initView calls this.
     */
    private void getSignList() {
        mineViewModel.doSignInLog(this.startDate, this.endDate);
    }

    private void initView() {


        findViewById(R.id.ret).setOnClickListener(this);

        findViewById(R.id.rl).setOnClickListener(this);

        signStatusText = findViewById(R.id.tv);
        serialDaysText = findViewById(R.id.tv1);

        getSignList();


    }

    //签到
    private void sign() {
        mineViewModel.doSignIn();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.rl:

                // The status label's text is the only signed-in state kept here. A tap signs in
                // only when the label does not read the signed-in text the observers set. After a
                // success, or after a log showing today as signed, a tap does nothing.
                String toString = signStatusText.getText().toString();
                if (!"已签到".equals(toString)) {
                    //签到
                    sign();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);

        mineViewModel = (new ViewModelProvider(this)).get(MineViewModel.class);

        // 状态 监听
        mineViewModel.getCheckInLogResponseMutableLiveData().observe(this, response->{

            int serialDays = response.getSerialDays();
            boolean todayCheckIn = response.isTodayCheckIn();
            List<CheckInLogResponse.CheckInHistoryBean> checkInHistory = response.getCheckInHistory();

            if (todayCheckIn) {

                signStatusText.setText("已签到");
            } else {
                signStatusText.setText("签到");
            }

            serialDaysText.setText("连续"+serialDays+"天");

            Iterator<CheckInLogResponse.CheckInHistoryBean> iterator = checkInHistory.iterator();

            while (iterator.hasNext()) {
                CheckInLogResponse.CheckInHistoryBean next = iterator.next();

                String atTime = next.getAtTime();

                // Takes the date part before the first space, splits it on dashes and parses the
                // third piece as the day, so a date part ending in -07 gives day 7. The year and
                // month come from the calendar view, not from atTime.
                String[] split = atTime.split(" ");
                String[] split1 = split[0].split("-");

                // The key is the string form of a separately built but equal Calendar, so the same
                // day maps to the same key each time.
                String key = getSchemeCalendar(year, month, Integer.parseInt(split1[2]), 0xFFFF8008, "").toString();

                Calendar schemeCalendar = getSchemeCalendar(year, month, Integer.parseInt(split1[2]), 0xFFFF8008, "");

                map.put(key, schemeCalendar);
            }

            mCalendarView.setSchemeDate(map);
        });


        mineViewModel.getMsgListener().observe(this, errorResponse -> ToastUtil.showError(this, errorResponse.getMessage()));

        // 签到成功 监听
        mineViewModel.getCheckInResponseMutableLiveData().observe(this, response->{

            signStatusText.setText("已签到");



            serialDaysText.setText("连续"+response.getSerialDays()+"天");

            // A new dialog is created on every success. Because setCancelable(false) stops back
            // presses and outside taps from closing it, only the image click dismisses it.
            dialog1 = new Dialog(this, R.style.FinanceGuideDialog);

            View inflate = View.inflate(this, R.layout.dia_sign_success, null);

            ImageView iv = inflate.findViewById(R.id.iv);

            TextView tv = inflate.findViewById(R.id.tv);

            tv.setText("+"+response.getPoint());

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });

            dialog1.setContentView(inflate);

            dialog1.setCancelable(false);

            dialog1.show();

        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // 当前时间
        Date time = new Date();
        calendar.setTime(time);

        // 设置为本月第一天
        calendar.set(java.util.Calendar.DATE, 1);
        Date time1 = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(time1);

        // 获取本月最后一天
        calendar.roll(java.util.Calendar.DATE, -1);
        // roll changes only the day field and does not carry into the month, so rolling day 1 back
        // by one wraps to the month's last day. For example, a 30-day month gives day 30.
        Date time2 = calendar.getTime();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        String format2 = simpleDateFormat2.format(time2);

        this.startDate = format;
        this.endDate = format2;




        // The calendar view, year and month must be set before initView. initView triggers the log
        // request, and its observer uses mCalendarView, year and month.
        mCalendarView = findViewById(R.id.calendarView);
        year = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();

        TextView current_month = findViewById(R.id.current_month);
        String format1 = year+" 年 "+month+" 月";
        current_month.setText(format1);


        initView();
    }
}
