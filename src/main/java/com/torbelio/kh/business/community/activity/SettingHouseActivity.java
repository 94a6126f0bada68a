/*
 * Collects a name, phone, identity type and room for house verification, then submits them through
 * CommunityViewModel. initData fills the fields from the cached user and wires throttled clicks
 * for the room picker, the identity dialog and submit. It also observes three sources: the room
 * chosen via SendToActivityViewModel, view-model messages, and the app's user-storage LiveData.
 * settingHouse validates the input, sets addHouseTag and sends the request. The storage observer
 * acts only while that flag is set: it posts AddHouseEvent to an open SwitchHouseActivity or opens
 * ShellActivity, then finishes.
 */
package com.torbelio.kh.business.community.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.building.widget.dialog.DialogStyle_8;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;
import com.torbelio.kh.business.community.data.remote.SettingHouseResponse;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.business.event.AddHouseEvent;
import com.torbelio.kh.business.fixRoom.data.IInfoData;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivitySettingHouseBinding;
import com.torbelio.kh.old.util.NameUtils;
import com.torbelio.kh.old.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/*
 *
 * 进行认证
 * */
public class SettingHouseActivity extends BaseActivity<ActivitySettingHouseBinding, CommunityViewModel> implements  DialogStyle_8.ITypeCallBack{
    /**
     * Holds the last picked room's numeric id as a string. Submission is blocked while it is
     * empty, and Long.parseLong turns it back into a number when the house is added.
     */
    private String roomId;
    private int type=-1;//-1-未选择 1-业主 2-家属 3-租客
    /**
     * True only between a submit and the next user-storage update. Updates delivered before that
     * are ignored, including the current value LiveData sends on observe.
     */
    private boolean addHouseTag=false;
    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("认证");
        // With a cached user, the name comes from NameUtils.getShowName(true) and the phone from
        // the login phone. Without one, both fields are made focusable for manual entry.
        if(userStoryBean!=null&&userStoryBean.getUserModel()!=null){
            UserModel userModel=userStoryBean.getUserModel();
            userModel.getVerified();
            userModel.getUserName();
            dataBinding.editName.setText(NameUtils.getShowName(true));
            String tel=userStoryBean.getUserModel().getLoginPhone();
            dataBinding.editTel.setText(tel);
        }else{
            dataBinding.editName.setFocusable(true);
            dataBinding.editTel.setFocusable(true);
        }
        // Registered before any submit can happen, so the storage update that follows the request
        // already has an observer.
        initDBListener();
        dataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is bold while the field has content and normal once it is cleared; the
                // phone field follows the same rule.
                if (!TextUtils.isEmpty(s.toString()))
                    dataBinding.editName.setTypeface(null, Typeface.BOLD);
                else
                    dataBinding.editName.setTypeface(null, Typeface.NORMAL);
            }
        });

        dataBinding.editTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    dataBinding.editTel.setTypeface(null, Typeface.BOLD);
                    // An 11-character entry counts as a complete number, so the keyboard is hidden
                    // at once; the number itself is checked only on submit.
                    if (s.length()==11){
                        hideKeyboard();
                    }
                }
                else
                    dataBinding.editTel.setTypeface(null, Typeface.NORMAL);
            }
        });
        // throttleFirst passes the first tap and drops the others for one second, so a double tap
        // opens only one CityActivity.
        add3CompositeDisposable(RxView.clicks(dataBinding.houseDes)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(this, CityActivity.class);
                    startActivity(intent);
                }));
        add3CompositeDisposable(RxView.clicks(dataBinding.idType).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Throwable {

            }
        }));
        // The activity passes itself as the dialog's ITypeCallBack, so the chosen identity comes
        // back through onBindType.
        add3CompositeDisposable(RxView.clicks(dataBinding.idType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            new DialogStyle_8(this,this).show();
        }));
        // A three-second throttle keeps repeated taps from sending the same request again while it
        // is in flight.
        add3CompositeDisposable(RxView.clicks(dataBinding.bindSubmit).throttleFirst(3,TimeUnit.SECONDS).subscribe(o -> {
            settingHouse();
        }));

        SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider(this).get(SendToActivityViewModel.class);
        LiveData<IInfoData> liveData_eventMessage = sendToActivityViewModel.getInfoDataMutableLiveData();
        // The posted IInfoData must be a BindRoomResponse.RoomsBean, because the cast fails on any
        // other type.
        liveData_eventMessage.observe(this, o -> {
            settingHouseShow((BindRoomResponse.RoomsBean) o);
        });
        // A message from the view model ends the loading state started in settingHouse and is
        // shown as a toast.
        viewModel.getMsgListener().observe(this, s -> {
            toastDismiss();
            ToastUtil.showToast(this,s);
        });
    }

    private void initDBListener() {
        // After the first handled update the observer removes itself, so a later cache refresh
        // cannot finish the activity or post a second event.
        MutableLiveData<UserStoryBean> initUserStorageLiveData = App.getInstance().getDataManager().getUserStorage().getInitUserStorageLiveData();
        initUserStorageLiveData.observe(this, bean -> {
            if(addHouseTag){
                addHouseTag=false;
                initUserStorageLiveData.removeObservers(this);
                toastDismiss();
                // Only a bean of type 1 goes on. Added from the house list, the list takes the new
                // house back; otherwise ShellActivity opens. finish() keeps back navigation from
                // returning here.
                if (bean.getType()==1){
                    if (ActivityCollector.getInstance().getActivity(SwitchHouseActivity.class) != null) {
                        EventBus.getDefault().post(new AddHouseEvent(Long.parseLong(roomId), type));
                    } else {
                        startActivity(new Intent(this, ShellActivity.class));
                    }
                    finish();
                }else {
                    ToastUtil.showError(this,"添加房产：缓存数据异常");
                }
            }
        });
    }

    private void settingHouseShow(BindRoomResponse.RoomsBean bean) {
        // Appending "" gives the id's decimal string, e.g. 1024 becomes "1024". The address shown
        // is the custom community name followed by the room name.
        roomId=bean.getRoomId()+"";
        String adress=bean.getCustomCommunity()+bean.getRoomName();
        dataBinding.houseDes.setText(adress);
    }
    /**
     * Checks run in a fixed order: identity type, name, phone (CheckAccountUtils.checkPhone2),
     * then room. The first failure shows its error and returns. Only when all pass and a user
     * model exists is the request built with that user's id.
     */
    private void settingHouse(){
        String name=dataBinding.editName.getText().toString();
        String phone=dataBinding.editTel.getText().toString();
        if (type==-1){
            ToastUtil.showError(this,"请选择您的认证身份");
            return;
        }
        if (TextUtils.isEmpty(name)){
            ToastUtil.showError(this,"请输入您的真实姓名");
            return;
        }
        if (!CheckAccountUtils.checkPhone2(phone)){
            ToastUtil.showError(this,"请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(roomId)){
            ToastUtil.showError(this,"请选择您居住的小区");
            return;
        }
        UserModel userModel=userStoryBean!=null?userStoryBean.getUserModel():null;
        if (userModel!=null){
            int userId=userModel.getUserId();
            SettingHouseResponse response=new SettingHouseResponse();
            response.setVerifyName(name);
            response.setVerifyPhone(phone);
            response.setVerifyType(type);
            response.setRoomId(roomId);
            response.setUserId(userId);
            // Set before the request is sent, so even a storage update that arrives right after it
            // is handled in initDBListener.
            addHouseTag = true;
            viewModel.doSettingHouseRoom(response);
            toastShow();
        }else {
            ToastUtil.showError(this,"用户信息获取失败");
        }
    }

    @Override
    public CommunityViewModel getViewModel() {
        return new ViewModelProvider(this).get(CommunityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_house;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public void onBindType(int type) {
        this.type=type;
        switch (type){
            case 1:
                dataBinding.idType.setText("业主");
                break;
            case 2:
                dataBinding.idType.setText("家属");
                break;
            case 3:
                dataBinding.idType.setText("租客");
                break;
        }
    }
}
