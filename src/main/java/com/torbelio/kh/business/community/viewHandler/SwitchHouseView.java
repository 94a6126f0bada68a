/*
 * Drives the property list screen: the constructor builds a swipeable one-column list, wires the
 * add button, observes three view-model streams and then loads the houses. Each list result
 * refreshes the current office's verified flag and, if an add event was set, switches to the
 * matching house. Deletes and manual switches go through confirm dialogs, and switch outcomes
 * return through switchSuccess or switchFail.
 */
package com.torbelio.kh.business.community.viewHandler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipe;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.DeviceIdUtils;
import com.torbelio.kh.building.utils.Logs;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.community.adapter.SwitchCommunityAdapter;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.business.event.AddHouseEvent;
import com.torbelio.kh.business.user.DBHandler;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.SwitchHouseMaster;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.request.DeleteHouseRequest;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;
import com.torbelio.kh.databinding.ActivitySwitchHouseBinding;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class SwitchHouseView extends BaseViewHandler<ActivitySwitchHouseBinding, CommunityViewModel> implements SwitchCommunityAdapter.ItemListener, SwitchHouseMaster.SwitchOfficeListener {

    private SwitchCommunityAdapter adapter;
    /**
     * Set before the confirm dialog and read by the delete observer, so a second delete request
     * made before the first result arrives overwrites it.
     */
    private int deletePosition;
    /**
     * While non-null, every house-list result triggers an automatic switch; switchSuccess with
     * isFinish false clears it.
     */
    private AddHouseEvent addHouseEvent;
    /**
     * Parsed from the request only when the dialog is confirmed, then used to clear the local
     * office copy when the delete result arrives.
     */
    private long deleteOfficeId = 0;

    public SwitchHouseView(BaseRefreshActivity activity, ActivitySwitchHouseBinding binding, CommunityViewModel viewModel, UserStoryBean userStoryBean) {
        super(activity, binding, viewModel, userStoryBean);
        binding.title.titleName.setText("我的房产");
        initData();
        // Taps are throttled to one per second. isRegistered is checked first because EventBus
        // throws on a second registration of the same subscriber.
        RxView.clicks(binding.bottomLayoutAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (!EventBus.getDefault().isRegistered(activity))
                    EventBus.getDefault().register(activity);
                IntentBuilder.build(activity, SettingHouseActivity.class).start();
            }
        });

        viewModel.getMsgListener().observe(activity, message -> {
            activity.setRefreshEnd();
            ToastUtil.show2(activity, message.getMessage());
        });

        viewModel.getHomeListRemote().observe(activity, list -> {
            activity.setRefreshEnd();
            // Matches by room id turned into a string, so 1024 is compared as "1024", and by
            // office id; oldRoomId must be non-null or equals throws.
            OfficeModel office = userStoryBean.getCommunityModel();
            String oldRoomId = office.getRoomId();
            long oldOfficeId = office.getId();
            for (HouseInfoBean bean : (List<HouseInfoBean>) list)
                if (oldRoomId.equals(bean.getRoomId() + "") && oldOfficeId == bean.getId()) {
                    office.setVerified(bean.getVerified());
                    break;
                }

            adapter.setList(list);
            // Finds the new house by room id and identity type; if none matches, officeId keeps
            // the current office's id, so the switch targets the house already in use.
            if (addHouseEvent != null) {
                long roomId = addHouseEvent.roomId;
                int roleType = addHouseEvent.identityType;
                long officeId = userStoryBean.getCommunityModel().getId();
                for (HouseInfoBean item : (List<HouseInfoBean>) list) {
                    long roomId1 = item.getRoomId();
                    int roleType1 = item.getResidentType();
                    if (roomId == roomId1 && roleType == roleType1) {
                        officeId = item.getId();
                        break;
                    }
                }
                new SwitchHouseMaster(this).startSwitch(officeId, false);
            }
        });

        // Removes the row at deletePosition, then clears the local record and shows a toast once
        // DBHandler reports that the clearing is done.
        viewModel.getDeleteHouse().observe(activity, result -> {
            adapter.deleteHouse(deletePosition);
            DBHandler dbHandler = new DBHandler();
            dbHandler.clearOfficeById(deleteOfficeId);
            dbHandler.getClearSingleOffice().observe(activity, aBoolean -> {
                ToastUtil.show2(activity, "本地清理完成！");
            });
        });
        loadingHouseList();
    }

    private void initData() {
        initRV();
    }

    private void initRV() {
        OfficeModel office = userStoryBean.getCommunityModel();
        GridLayoutManager manager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        binding.body.recyclerview.setLayoutManager(manager);
        adapter = new SwitchCommunityAdapter(context, office, this);
        binding.body.recyclerview.setAdapter(adapter);
        WeSwipe weSwipe = WeSwipe.attach(binding.body.recyclerview).setType(1);
        adapter.setWeSwipe(weSwipe);
    }

    @Override
    public void deleteHouse(DeleteHouseRequest request, int index) {
        this.deletePosition = index;
        new DialogStyle_4(context, "确定删除此房屋？", 0, () -> {
            deleteOfficeId = Long.parseLong(request.getId());
            viewModel.doDeleteHouse(request);
        }).show();
    }

    /**
     * 房屋列表
     */
    public void loadingHouseList() {
        // With no user, no request is sent and the list keeps its current rows.
        UserModel user = userStoryBean.getUserModel();
        if (user != null) {
            FindHouseRequest request = new FindHouseRequest();
            request.setDeviceCode(DeviceIdUtils.getDeviceId(context));
            request.setUserId(user.getUserId() + "");
            viewModel.doHouseList(request);
        }
    }

    public void setAddHouseEvent(AddHouseEvent addHouseEvent) {
        this.addHouseEvent = addHouseEvent;
    }

    @Override
    public void switchFail() {
        ToastUtil.show2(context, "房产切换失败！");
    }

    @Override
    public void switchHouse(long officeId) {
        // A manual switch happens only after confirmation and passes true, unlike the automatic
        // switch after an add, which passes false.
        new DialogStyle_4(context, "确定切换至此房屋？", 0, () -> new SwitchHouseMaster(this).startSwitch(officeId, true)).show();
    }

    @Override
    public void switchSuccess(boolean isFinish) {
        // Result code 2000 is set on every success. With isFinish false, the adapter gets the
        // current office, is redrawn and the pending add event is dropped.
        ToastUtil.show2(context, "房产切换成功！");
        context.setResult(2000);
        if (isFinish)
            context.finish();
        else {
            OfficeModel officeModel = userStoryBean.getCommunityModel();
            String name = officeModel.getCommunityName();
            Logs.e(context, name);
            adapter.setOfficeModel(officeModel);
            adapter.notifyDataSetChanged();
            addHouseEvent = null;
        }
    }
}
