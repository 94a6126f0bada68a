/*
 * Binds the type-1 form row with applicant fields, a handling-person text field and a date. With
 * Remark 0, the constructor builds a ReleaSenarAddItemWheeLView of day labels, keeps a map from
 * label to Date and registers this item as the wheel's TextData callback. Tapping the date area
 * opens the wheel, and setTextData writes the chosen date to both the date view and the bean. With
 * Remark 1, convert shows the stored values read-only, plus a QR code when one exists. tv_date and
 * itemBean are replaced on each convert, so a wheel choice goes to the row bound last.
 */
package com.torbelio.kh.old.itemlayout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.QRUtil;
import com.torbelio.kh.old.util.ReleaSenarAddItemWheeLView;
import com.torbelio.kh.old.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class ReleaSenarAddItem1 implements RViewItem<ReleaSenarAddItemBeanUI> ,View.OnClickListener, ReleaSenarAddItemWheeLView.TextData {

    /**
     * Holds the sequence passed to beforeTextChanged, whose length afterTextChanged checks against
     * charMaxNum.
     */
    private CharSequence temp;
    private int editStart;
    private int editEnd;
    /**
     * Character limit of 10 for the handling-person field.
     */
    private final int charMaxNum = 10;
    private int index;
    /**
     * 0 selects the editable form with the date wheel and 1 the read-only display; the constructor
     * and convert both branch on it.
     */
    private int Remark;

    TextView tv_date;
    ReleaSenarAddItemWheeLView wheelView;
    private Activity mReleaseBarAddActivity;
    ReleaSenarAddItemBeanUI itemBean;


    /**
     * Month-day format used for the wheel labels, for the week range and for matching a date
     * against today.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    List<String> dates = new ArrayList<String>();
    int selectedIndex = 0;
    /**
     * Maps each wheel label back to its Date so setTextData can recover the date from the selected
     * text.
     */
    HashMap<String, Date> map = new HashMap<String, Date>();

    public ReleaSenarAddItem1(int Remark, Activity releaseBarAddActivity) {
        this.Remark = Remark;
        mReleaseBarAddActivity = releaseBarAddActivity;
        // Only Remark 0 creates the wheel and its labels; with other values wheelView stays null
        // and dates stays empty.
        if(Remark == 0){
            wheelView = new ReleaSenarAddItemWheeLView(mReleaseBarAddActivity);
            wheelView.setmTextData(this);

            try {
                Date now = new Date();
                // The end point is six days from now, so the list starts at today and steps one
                // day at a time toward it.
                Date date = moveTime(new Date(), 6);
                List<Date> list = findDates(now, date);
                for (Date mDate : list) {
                    // Comparing MM-dd strings marks only the entry on today's calendar day. That
                    // entry is labeled 今天 plus the weekday; the others take the form MM-dd(周二).
                    if (dateFormat.format(mDate).equals(dateFormat.format(new Date()))) {
                        dates.add("今天" + getWeekOfDate(mDate));
                        map.put("今天" + getWeekOfDate(mDate), mDate);
                    } else {
                        dates.add(dateFormat.format(mDate) + getWeekOfDate(mDate));
                        map.put(dateFormat.format(mDate) + getWeekOfDate(mDate), mDate);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Hands the built labels and selectedIndex 0 to the wheel before any row is bound.
            wheelView.showWheelView(dates, selectedIndex);
        }

    }

    /**
     * 获取时间段内的天数
     */
    public static List<Date> findDates(Date begin, Date end) {
        // begin is always the first element. Each pass adds one day while end is strictly after
        // the latest step. With begin Mon 09:00 and end Wed 09:00 the result is Mon, Tue and Wed
        // at 09:00; if end is not after begin, only begin is returned.
        List<Date> lDate = new ArrayList<Date>();
        lDate.add(begin);//把开始时间加入集合
        Calendar cal = Calendar.getInstance();
        //使用给定的 Date 设置此 Calendar 的时间
        cal.setTime(begin);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(end);
        // 结束时间在当前日期之后时继续
        while (end.after(cal.getTime())) {
            //根据日历的规则，为给定的日历字段添加或减去指定的时间量
            cal.add(Calendar.DAY_OF_MONTH, 1);
            lDate.add(cal.getTime());
        }
        return lDate;
    }

    /**
     * 根据一个日期，返回是星期几的字符串
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"(周日)", "(周一)", "(周二)", "(周三)", "(周四)", "(周五)", "(周六)"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array from 周日 at 0 to 周六 at 6.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

    /**
     * Returns the Monday and Sunday of the week that contains date, as "MM-dd,MM-dd". For a
     * Sunday, the date first moves back to Saturday (DAY_OF_WEEK 7); adding Monday (2) minus 7,
     * that is -5 days, reaches that week's Monday, and 6 more days give the Sunday. A Sunday
     * therefore belongs to the week that ends on it.
     */
    public String getTimeInterval(Date date) {
        Calendar cal = Calendar.getInstance();
        //过滤周日（周日做为周一的起始时间）
        cal.setTime(date);
        if (1 == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 设置每周的第一天为星期一
        int day = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);// 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        String imptimeBegin = dateFormat.format(cal.getTime());
        cal.add(Calendar.DATE, 6);
        String imptimeEnd = dateFormat.format(cal.getTime());
        return imptimeBegin + "," + imptimeEnd;
    }

    /**
     * Shifts date by days using calendar arithmetic, so month and year boundaries roll over; a
     * negative days value moves backward.
     */
    public Date moveTime(Date date, int days) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        ca.add(Calendar.DATE, days);// 按天偏移
        return ca.getTime();
    }

    @Override
    public void onClick(View v) {
        // Opens the wheel built in the constructor; convert attaches this listener only in the
        // editable branch.
        wheelView.showWheelView();
    }

    @Override
    public void setTextData(String dateString) {
        // Recovers the Date behind the label the wheel returned.
        Date date = map.get(dateString);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        // The view shows the label itself, while the bean stores DateOldUtil.getDataString3 of the
        // date joined by a hyphen to its MM-dd form.
        String dateString_ = DateOldUtil.getDataString3(date) +"-"+ sdf.format(date);
        // Both fields stay null until convert has run once, so a selection made before any bind
        // updates neither.
        if(tv_date!=null){
            tv_date.setText(dateString);
        }
        if(itemBean!=null){
            itemBean.tv_date = dateString_;
        }
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI releaSenarAddItemBeanUI, int position) {
        // Remembers the bean so a later wheel selection can write its date into it.
        itemBean = releaSenarAddItemBeanUI;
        TextView
                tv_apply_estate = holder.getView(R.id.tv_apply_estate),
                tv_username = holder.getView(R.id.tv_username);

        EditText
                tv_handling_person = holder.getView(R.id.tv_handling_person);

        tv_date = holder.getView(R.id.tv_date);
        LinearLayout tv_date_click = holder.getView(R.id.tv_date_click);

        if (Remark == 1) {
            tv_handling_person.setCursorVisible(false);
            TextView
                    lable_apply_estate = holder.getView(R.id.lable_apply_estate),
                    lable_username = holder.getView(R.id.lable_tv_username),
                    lable_tv_handling_person = holder.getView(R.id.lable_handling_person),
                    lable_bdsj = holder.getView(R.id.lable_date);

            ImageView
                    mQRImageView = holder.getView(R.id.qrCode),
                    mImage_icon = holder.getView(R.id.image_icon);

            LinearLayout mLinearLayout = holder.getView(R.id.mLinearLayout);
            View mView = holder.getView(R.id.mView);

            mImage_icon.setVisibility(View.GONE);

            // The QR block and its divider are made visible only for a non-empty qrCode; otherwise
            // their visibility is left unchanged.
            if (!TextUtils.isEmpty(releaSenarAddItemBeanUI.qrCode)) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mView.setVisibility(View.VISIBLE);
                Bitmap mBitmap = QRUtil.createQRImage(releaSenarAddItemBeanUI.qrCode);
                // The bitmap is shown only if it was created and has not been recycled.
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mQRImageView.setImageBitmap(mBitmap);
                }
            }

            lable_apply_estate.setText(releaSenarAddItemBeanUI.tv_apply_estate);
            lable_apply_estate.setTextColor(Color.parseColor("#222222"));
            lable_username.setTextColor(Color.parseColor("#222222"));
            lable_tv_handling_person.setTextColor(Color.parseColor("#222222"));
            lable_bdsj.setTextColor(Color.parseColor("#222222"));
            tv_date.setText(releaSenarAddItemBeanUI.tv_date);
            tv_apply_estate.setText(releaSenarAddItemBeanUI.tv_status);
            tv_username.setText(releaSenarAddItemBeanUI.tv_username);
            tv_apply_estate.setTextColor(Color.parseColor("#ff8008"));
            tv_handling_person.setText(releaSenarAddItemBeanUI.tv_handling_person);
            // With the cursor hidden and focus disabled, the EditText works as plain text in
            // read-only mode.
            tv_handling_person.setFocusable(false);
            tv_handling_person.setTextColor(Color.parseColor("#222222"));

        } else {
            // A recycled view keeps the watcher from its previous bind in its tag. Removing it
            // first stops typing from writing into an older row's bean and stops watchers from
            // piling up.
            Object oldWatcher = tv_handling_person.getTag(R.id.tv_handling_person);
            if (oldWatcher instanceof TextWatcher) {
                tv_handling_person.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            tv_date_click.setOnClickListener(this);
            tv_apply_estate.setText(releaSenarAddItemBeanUI.tv_apply_estate);
            tv_username.setText(releaSenarAddItemBeanUI.tv_username);
            tv_handling_person.setText(releaSenarAddItemBeanUI.tv_handling_person);
            // Puts the cursor at the end of the restored text.
            tv_handling_person.setSelection(tv_handling_person.getText().length());
            // The date is filled from the bean only when the view is empty, so a date picked with
            // the wheel is not overwritten when the row is bound again.
            if (TextUtils.isEmpty(tv_date.getText().toString())) {
                tv_date.setText(releaSenarAddItemBeanUI.tv_date);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    temp = s;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    editStart = tv_handling_person.getSelectionStart();
                    editEnd = tv_handling_person.getSelectionEnd();
                    // Past 10 characters, a warning shows and the span from one before the
                    // selection start to the selection end is deleted. With the cursor at 11 after
                    // an eleventh character, delete(10, 11) removes that character.
                    if (temp.length() > charMaxNum) {
                        ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
                        s.delete(editStart - 1, editEnd);
                        int tempSelection = editStart;
                        releaSenarAddItemBeanUI.tv_handling_person = s.toString();
                    }
                    // Every change, trimmed or not, is copied into the bean so the text survives
                    // recycling.
                    releaSenarAddItemBeanUI.tv_handling_person = s.toString();
                }
            };
            tv_handling_person.addTextChangedListener(watcher);
            tv_handling_person.setTag(R.id.tv_handling_person, watcher);
        }
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI releaSenarAddItemBeanUI, int type) {
        // Selects this row type for beans whose type is 1.
        return releaSenarAddItemBeanUI.type == 1;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem1;
    }

    @Override
    public boolean openClick() {
        return false;
    }


}
