/*
 * Drives a three-tab checker screen with a start and end date filter. onCreate reads the detail
 * bean from the intent, builds one FMCheckTabFrag per tab into a pager, and fills the two date
 * fields. Picking a date checks it against the default start and against the other field, writes
 * it to its field, and pushes a TimeEntity to the fragment of the current tab through that
 * fragment's SendToFragmentViewModel. A message on the activity-scoped SendToActivityViewModel
 * triggers the same push to the tab it names, using a range read from the date fields. The tracked
 * tab position, the fragments list and the two text fields are the state these paths share.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.TimePickerView;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.data.IInfoData;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.fixRoom.data.model.TimeEntity;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailResponse;
import com.torbelio.kh.business.fixRoom.fragment.FMCheckTabFrag;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFMNoteCheckerBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NoteCheckerViewHandler extends BaseViewHandler<ActivityFMNoteCheckerBinding, FMViewModel> {
    /**
     * Kept in step with the pager by onPageSelected. It starts at 0 to match the pager's first
     * page and decides which fragment a picked date is sent to.
     */
    private int currentPosition = 0;//当前tab位置
    private FMApplyDetailResponse.DetailDataBean detailDataBean;//详情数据
    /**
     * Filled in tab order by initViewPager and handed to the adapter as the same list, so indexes
     * 0, 1 and 2 are the pages that sendInfoToFrag addresses.
     */
    private List<BaseFragment>fragments=new ArrayList<>();
    /**
     * Copied from the detail bean's start date in onCreate; it stays null when no bean was passed.
     */
    private String startTimeValue;//Activity默认的起始时间

    public NoteCheckerViewHandler(BaseActivity baseActivity, ActivityFMNoteCheckerBinding binding, FMViewModel viewModel, UserStoryBean userStoryBean) {
        super(baseActivity, binding, viewModel, userStoryBean);
    }

    /**
     * 选择时间
     * @param isStart 是否是起始时间
     */
    private void pickTimeDialog(boolean isStart) {
        // Computed once when the dialog is built, so the lower bound for a start date is the
        // default start, not whatever the start field shows now.
        long defalutTime=DateOldUtil.getDataString33(startTimeValue);
        TimePickerView timePickerView = new TimePickerView.Builder(activity, (date, v) -> {
            TimeEntity entity=new TimeEntity();
            // The chosen date is turned into text and then into a long, so the comparisons use the
            // same conversion as the values read from the fields.
            String currentTime= DateOldUtil.getDataString(date);
            long currentTimeLong=DateOldUtil.getDataString33(currentTime);
            // A start date must lie between the default start and the current end field, both
            // inclusive. A pick equal to the end field passes; a pick past it shows an error and
            // returns without changing the field or notifying any fragment.
            if (isStart){//起始时间
                if (currentTimeLong < defalutTime){
                    ToastUtil.showError(activity,"开始时间不可小于默认时间");
                    return;
                }
                String endTime=binding.timeEnd.getText().toString();
                if (currentTimeLong > DateOldUtil.getDataString33(endTime)){
                    ToastUtil.showError(activity,"开始时间不可大于结束时间");
                    return;
                }
                binding.timeStart.setText(currentTime);
                entity.setStartTime(currentTime);
                entity.setEndTime(endTime);
            }else {//结束时间
                // An end date is checked only against the start field and has no upper bound.
                String startTime=binding.timeStart.getText().toString();//起始时间
                long startLong=DateOldUtil.getDataString33(startTime);
                if (currentTimeLong<startLong){
                    ToastUtil.showError(activity,"结束时间不可小于开始时间");
                    return;
                }
                binding.timeEnd.setText(currentTime);

                entity.setStartTime(startTime);
                entity.setEndTime(currentTime);
            }
            //发给Fragment，刷新list
            sendInfoToFrag(currentPosition,entity);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setContentSize(22)
                .setSubmitColor(Color.parseColor("#168bd2"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .build();
        // The picker opens on the current date, not on the value already in the field.
        timePickerView.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法
        timePickerView.show();
    }

    /**
     * 发消息给Fragment
     * @param position 哪个Fragment
     * @param entity   时间entity
     */
    private void sendInfoToFrag(int position, TimeEntity entity) {
       // A null entity means the call came from an activity message, so the range is rebuilt from
       // the fields. An empty start falls back to the bean's start date, and an empty end falls
       // back to the current time.
       if (entity==null){
           entity=new TimeEntity();
           String startTime=binding.timeStart.getText().toString();
           String endTime=binding.timeEnd.getText().toString();
           //修复 startTime 为空的问题
           String startTimeValueP = TextUtils.isEmpty(startTime) ? detailDataBean.getStartDate() : startTime;
           //修复 endTime 为空的问题
           String endTimeValueP = TextUtils.isEmpty(endTime) ? DateOldUtil.getCurrentTime() : endTime;
           entity.setStartTime(startTimeValueP);
           entity.setEndTime(endTimeValueP);
       }
        switch (position){
            case 0:
                //刷新全部List
                SendToFragmentViewModel checkerVerifyViewModel = new ViewModelProvider(fragments.get(0)).get(SendToFragmentViewModel.class);
                checkerVerifyViewModel.setCurrentTimeDate(entity);
                break;
            case 1:
                //刷新待整改List
                SendToFragmentViewModel checkerUnderRoundFragModel = new ViewModelProvider(fragments.get(1)).get(SendToFragmentViewModel.class);
                checkerUnderRoundFragModel.setCurrentTimeDate(entity);
                break;
            case 2:
                //刷新待审批List
                SendToFragmentViewModel checkerReviewFragModel = new ViewModelProvider(fragments.get(2)).get(SendToFragmentViewModel.class);
                checkerReviewFragModel.setCurrentTimeDate(entity);
                break;
            // Positions outside 0 to 2, such as those from a message tab of 0 or 4, are ignored
            // without notice.
            default:
                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager(FMApplyDetailResponse.DetailDataBean detailDataBean) {
        List<String>mTitles=new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("待整改");
        mTitles.add("待审批");

        //解析list动态添加tab
        for (String tabName:mTitles){
            switch (tabName){
                case "全部":
                    fragments.add(FMCheckTabFrag.newInstance(0x01,detailDataBean));
                    break;
                case "待整改":
                    fragments.add(FMCheckTabFrag.newInstance(0x02,detailDataBean));
                    break;
                case "待审批":
                    fragments.add(FMCheckTabFrag.newInstance(0x03,detailDataBean));
                    break;
                default:
                    break;
            }
        }
        for (int i=0;i<mTitles.size();i++){
            //设置Tab内容
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(mTitles.get(i)));

        }
        // With this behavior only the visible page is resumed; the other pages are kept at most
        // started.
        FMCheckPagerAdapter maintainPagerAdapter=new FMCheckPagerAdapter(activity.getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments,mTitles);
        binding.viewPager.setAdapter(maintainPagerAdapter);
        //关联ViewPager和TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        detailDataBean = activity.getIntent().getParcelableExtra("detailDataKey");
        // Runs before startTimeValue is set and passes the bean to every tab fragment as received,
        // even when it is null.
        initViewPager(detailDataBean);
        if (detailDataBean!=null){
            startTimeValue=detailDataBean.getStartDate();
        }

        if (!TextUtils.isEmpty(startTimeValue)){
            binding.timeStart.setText(startTimeValue);
        }
        String currentTime=DateOldUtil.getCurrentTime();
        // The end field defaults to the current time, while the start field is filled only when
        // the bean gave a non-empty start date.
        binding.timeEnd.setText(currentTime);
        binding.timeStartLayout.setOnClickListener(view -> pickTimeDialog(true));
        binding.timeEndLayout.setOnClickListener(view -> pickTimeDialog(false));
        //接受全部Fragment切换过来的消息 刷新整改待审批List
        SendToActivityViewModel model = new ViewModelProvider(activity).get(SendToActivityViewModel.class);
        LiveData<IInfoData> data = model.getInfoDataMutableLiveData();
        data.observe(activity, o -> {
            FMToActivityData fmToActivityData= (FMToActivityData) o;
            //发给全部的Fragment init整改、待审批List
            sendInfoToFrag(fmToActivityData.getTab() -1, null);
        });
    }
    private class FMCheckPagerAdapter  extends  FragmentPagerAdapter{
        private List<BaseFragment>frags;
        private List<String> mTitles;

        public FMCheckPagerAdapter(@NonNull  FragmentManager fm, int behavior, List<BaseFragment> frags, List<String> mTitles) {
            super(fm, behavior);
            this.frags=frags;
            this.mTitles=mTitles;
        }

        @Override
        public int getCount() {
            return frags!=null ? frags.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return frags.get(position);
        }
        /**
         * Overridden without calling super, so the adapter does not detach a page that scrolls out
         * of range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull  Object object) {

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
