/*
 * Collects a resident's pass registration in a form and submits it as an ElectronAddPassRequest
 * through HealthViewModel. One request object is shared across the screen: the pickers for
 * resident kind, place of origin, person type and return date, and the sex radio group, write
 * their fields into it as the user chooses. submitInfo then adds the typed fields while checking
 * the inputs in a fixed order. initData must run first, since it prepares the city picker, the
 * risk-area list adapter and all observers. A successful submit yields an id that opens
 * HQRActivity and closes this form; a refusal is shown as a toast.
 */
package com.torbelio.kh.business.healthQR.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.building.utils.SoftKeyboardStateHelper;
import com.torbelio.kh.building.widget.PickerView.style.CityPickerView2;
import com.torbelio.kh.building.widget.PickerView.style.PickerStyle_2;
import com.torbelio.kh.business.healthQR.CityConfigModel;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronAddPassRequest;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronDangerAreInfo;
import com.torbelio.kh.business.healthQR.adapter.RadioBtnAdapter;
import com.torbelio.kh.business.healthQR.viewModel.HealthViewModel;
import com.torbelio.kh.databinding.ActivityHealthInfoEditBinding;
import com.torbelio.kh.old.net.DateUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HInfoEditActivity extends BaseActivity<ActivityHealthInfoEditBinding, HealthViewModel> {

    /**
     * Prepared once with init in initData; selectCity gives it a fresh config on every open.
     */
    private CityPickerView2 mPicker = new CityPickerView2();
    private RadioBtnAdapter adapter;
    /**
     * Stays 0 until a sex is chosen, then holds 1 for R.id.man or 2 for R.id.woman; submitInfo
     * refuses 0.
     */
    private int sexTag = 0;
    /**
     * A single request filled piece by piece by the listeners in initData and by submitInfo; it is
     * reused, so earlier choices stay in it until overwritten.
     */
    private ElectronAddPassRequest request = new ElectronAddPassRequest();
    private void initRadioBtnRV(){
        // One span, vertical orientation (1), not reversed, so the risk-area options lay out as a
        // plain list.
        GridLayoutManager manager = new GridLayoutManager(this,1,1,false);
        adapter = new RadioBtnAdapter();
        dataBinding.radioBtnRv.setLayoutManager(manager);
        dataBinding.radioBtnRv.setAdapter(adapter);
    }
    private void selectCity(){
        // A new config on each open puts the wheels back at the default province, city and
        // district.
        CityConfig cityConfig = CityConfigModel.initConfig();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Names are joined with no separator, so 浙江省, 杭州市 and 滨江区 display as 浙江省杭州市滨江区,
                // while the request keeps the three parts separate.
                dataBinding.homeAddress.setText(province.getName()+city.getName()+district.getName());
                request.setProvinceAddress(province.getName());
                request.setCityAddress(city.getName());
                request.setAreaAddress(district.getName());
            }
        });
        mPicker.showCityPicker();
    }
    /**
     * Opens a date-only picker: the type flags show year, month and day and hide hour, minute and
     * second.
     */
    private void selectDate(){
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted string is shown in backDate and stored in the request, so the
                // stored value matches the text submitInfo checks.
                String temp = DateUtil.getDataString(date);
                dataBinding.backDate.setText(temp);
                request.setBackDate(temp);
            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})
                .setContentSize(22)
                .setSubmitColor(Color.parseColor("#FF8008"))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.parseColor("#F7F7F7"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());//弹出前设为当前时间
        //弹出时间选择器
        pvTime.show();
    }
    /**
     * Checks the form top to bottom and stops at the first gap with a toast, so each tap reports
     * one problem. Typed values are copied into the shared request as they pass. Kind, type, sex,
     * place of origin and return date were already stored by their pickers, so those checks only
     * test the displayed text or sexTag.
     */
    private void submitInfo(){
        String roomName = dataBinding.edit2.getText().toString();
        if(TextUtils.isEmpty(roomName)) {
            Toast.makeText(this,"请输入住址",Toast.LENGTH_SHORT).show();
            return;
        }
        // The address, typed or prefilled from the community's room name, goes into addressName;
        // roomName itself was set once in initData.
        request.setAddressName(roomName);
        String kindName = dataBinding.userType.getText().toString();
        if(TextUtils.isEmpty(kindName)){
            Toast.makeText(this,"请选择住户类型",Toast.LENGTH_SHORT).show();
            return;
        }
        String name = dataBinding.edit4.getText().toString();
        if(TextUtils.isEmpty(name)){
            Toast.makeText(this,"请输入姓名",Toast.LENGTH_SHORT).show();
            return;
        }
        request.setName(name);
        if(sexTag == 0){
            Toast.makeText(this,"请选择性别",Toast.LENGTH_SHORT).show();
            return;
        }
        String add = dataBinding.homeAddress.getText().toString();
        if(TextUtils.isEmpty(add)){
            Toast.makeText(this,"请选择户籍所在地",Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = dataBinding.edit7.getText().toString();
        // CheckAccountUtils decides whether the number is valid; an empty field goes through the
        // same check.
        boolean f = CheckAccountUtils.checkPhone2(phone);
        if(!f){
            Toast.makeText(this,"请输入您的正确手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        request.setPhone(phone);
        String icNum = dataBinding.edit8.getText().toString();
        boolean f2 = CheckAccountUtils.checkIdCard(icNum);
        if(!f2){
            Toast.makeText(this,"请输入您的正确身份证号",Toast.LENGTH_SHORT).show();
            return;
        }
        request.setCardNum(icNum);
        String type = dataBinding.jobType.getText().toString();
        if(TextUtils.isEmpty(type)){
            Toast.makeText(this,"请选择人员类型",Toast.LENGTH_SHORT).show();
            return;
        }
        // Any person type other than the local-resident option, in practice the return-to-work
        // choice, requires a train number and return date; local residents skip both.
        if(!"常住本地".equals(type)){
            String trip = dataBinding.edit10.getText().toString();
            if(TextUtils.isEmpty(trip)){
                Toast.makeText(this,"请输入您的车次信息",Toast.LENGTH_SHORT).show();
                return;
            }
            request.setBackContent(trip);
            // Only checked here: the date itself entered the request in selectDate's callback.
            String time = dataBinding.backDate.getText().toString();
            if(TextUtils.isEmpty(time)){
                Toast.makeText(this,"请输入您的返程信息",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // null means no risk-area option is picked; the chosen option's id is sent as the answer.
        RadioBtnAdapter.OptionBean bean = adapter.getFocusItem();
        if(bean == null){
            Toast.makeText(this,"请选择过去14天是否去过一下地区",Toast.LENGTH_SHORT).show();
            return;
        }
        request.setDanageousId(bean.getId());
        // Temperature is sent as the raw text, without numeric parsing.
        String tempStr = dataBinding.edit13.getText().toString();
        if(TextUtils.isEmpty(tempStr)){
            Toast.makeText(this,"请输入您的体温",Toast.LENGTH_SHORT).show();
            return;
        }
        request.setTemperature(tempStr);
        // The result comes back through getQR_ID, a refusal through getMsgListener; both are
        // observed in initData.
        viewModel.doAddInfo(request);
    }
    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("住户通行信息登记");
        mPicker.init(this);
        // With no community model, the community label, the address field and roomName all stay
        // empty.
        OfficeModel officeModel = userStoryBean.getCommunityModel();
        String comTitle = "",roomTitle = "";
        if(officeModel != null){
            comTitle = officeModel.getCommunityName();
            roomTitle = officeModel.getRoomName();
            dataBinding.txt1.setText(comTitle);
            dataBinding.edit2.setText(roomTitle);
            request.setRoomName(roomTitle);
        }
        // The selection is cleared before the listener is attached, so sexTag stays 0 and the user
        // must pick one.
        dataBinding.sexRadioGroup.clearCheck();
        initRadioBtnRV();
        // Watches rootLayout for the soft keyboard; when it closes, the temperature field loses
        // focus and the spacer view is hidden again.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(dataBinding.rootLayout);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                //键盘打开  keyboardHeightInPx 键盘高度
            }

            @Override
            public void onSoftKeyboardClosed() {
                //键盘关闭
                dataBinding.edit13.setFocusable(true);
                dataBinding.edit13.setFocusableInTouchMode(true);
                dataBinding.edit13.clearFocus();
                dataBinding.emptyView.setVisibility(View.GONE);
            }
        });
        dataBinding.edit13.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // While the temperature field has focus, a spacer is shown below the form and
                    // the scroll view jumps to its end. The scroll is posted so it runs after the
                    // spacer's layout change.
                    dataBinding.emptyView.setVisibility(View.VISIBLE);
                    dataBinding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }else{
                    dataBinding.emptyView.setVisibility(View.GONE);
                }

            }
        });
        // The fetch starts before the observer is attached; LiveData gives a new active observer
        // the latest value, so the result still arrives.
        viewModel.doDangerAreList();
        viewModel.getDangerAreaList().observe(this, new Observer<List<ElectronDangerAreInfo>>() {
            @Override
            public void onChanged(List<ElectronDangerAreInfo> types) {
                List<RadioBtnAdapter.OptionBean> list = new ArrayList<>();
                for(ElectronDangerAreInfo type:types){
                    // Every area starts unselected; whichever the user focuses becomes the
                    // submitted dangerous-area id.
                    list.add(new RadioBtnAdapter.OptionBean(type.getText(),false,type.getId()));
                }
                adapter.setList(list);
            }
        });
        viewModel.getQR_ID().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // The id travels as a string extra, e.g. 57 becomes "57"; finishing removes the
                // form, so Back from the pass screen skips it.
                Intent mIntent = new Intent(HInfoEditActivity.this, HQRActivity.class);
                mIntent.putExtra("idStr",id+"");
                startActivity(mIntent);
                finish();
            }
        });
        viewModel.getMsgListener().observe(this, errorResponse -> ToastUtil.showToast(this, errorResponse));
        // Display text and request kind are set together: owner 1, family member 2, tenant 3,
        // other 4.
        dataBinding.userType.setOnClickListener(view->{
            List<String> list = new ArrayList<>();
            list.add("业主");
            list.add("家属");
            list.add("租户");
            list.add("其他");
            PickerStyle_2 pickerStyle_2 = new PickerStyle_2(this, list, 0, (PickerStyle_2.ViewBean bean) -> {
                String txt = bean.getName();
                dataBinding.userType.setText(txt);
                switch (txt){
                    case "业主":
                        request.setKind(1);
                        break;
                    case "家属":
                        request.setKind(2);
                        break;
                    case "租户":
                        request.setKind(3);
                        break;
                    case "其他":
                        request.setKind(4);
                        break;
                }
            });
            pickerStyle_2.show();

        });
        dataBinding.homeAddress.setOnClickListener(view->{
            selectCity();
        });
        dataBinding.jobType.setOnClickListener(view->{
            List<String> list = new ArrayList<>();
            list.add("常住本地");
            list.add("返回工作地");
            PickerStyle_2 pickerStyle_2 = new PickerStyle_2(this, list, 0, (PickerStyle_2.ViewBean bean) -> {
                String txt = bean.getName();
                // Return-to-work sets type 1 and reveals the train and date fields; the other
                // choice sets type 2 and hides them. submitInfo branches on the shown text, not on
                // this type.
                if("返回工作地".equals(txt)){
                    dataBinding.backTypeSubLayout.setVisibility(View.VISIBLE);
                    request.setType(1);
                }else{
                    dataBinding.backTypeSubLayout.setVisibility(View.GONE);
                    request.setType(2);
                }
                dataBinding.jobType.setText(txt);
            });
            pickerStyle_2.show();
        });
        dataBinding.backDate.setOnClickListener(view->{
            selectDate();
        });
        dataBinding.sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // A cleared group reports -1, which matches neither case, so sexTag keeps its last
                // value.
                switch (id){
                    //通过id区分变化的哪一个  再进行其他操作 不进行操作就不写
                    case R.id.man:
                        sexTag = 1;
                        break;
                    case R.id.woman:
                        sexTag = 2;
                        break;
                }
                request.setSex(sexTag);
            }
        });
        dataBinding.submitLayout.setOnClickListener(view->{
            submitInfo();
        });
    }

    @Override
    public HealthViewModel getViewModel() {
        // Owned by this activity, so it survives configuration changes and is not shared with the
        // other screens.
        return new ViewModelProvider(this).get(HealthViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_info_edit;
    }
}
