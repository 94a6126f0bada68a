/*
 * Lists the doors the user can open remotely in the current community and sends open requests for
 * them. The constructor binds DoorViewModel LiveData observers to the activity. Door-list results
 * rebuild the shared row list through DataAssembly, open results show a success or failure dialog,
 * and errors show a toast. findRemoteDoor, also called by onRefresh, requests the list;
 * onItemClick opens an online device or shows an offline dialog. A countdown runnable posted at
 * construction re-posts itself every second to update and close the dialog that CountDown opens.
 */
package com.torbelio.kh.old.presenter;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.door.activity.DoorOpenKeyActivity;
import com.torbelio.kh.business.door.data.remote.DoorRemoteFindResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.OnekeyOpenDoorBean;
import com.torbelio.kh.old.customview.OnekeyOpenDoorDialog;
import com.torbelio.kh.old.mvpview.OnekeyOpenDoorView;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class OnekeyOpenDoorPresenter extends BasePresenter<OnekeyOpenDoorView, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> {
    /**
     * Source of the community name for the header row; setmHousePropertyBean can replace it.
     */
    private OfficeModel mHousePropertyBean;
    private DoorViewModel doorViewModel;
    DoorOpenKeyActivity doorActivity;

    /**
     * Adapter rows owned by the caller, cleared and refilled in place by DataAssembly.
     */
    public List<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> list;

    public OnekeyOpenDoorPresenter(DoorOpenKeyActivity doorActivity, List<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> list, OfficeModel bean) {
        this.doorActivity = doorActivity;
        this.list = list;
        offlineDialog = new OnekeyOpenDoorDialog(doorActivity);
        offlineDialog.setLable_name("设备不在线，无法正常开门");

        //倒计时
        countDownHandler.postDelayed(countDownTask, 1 * 1000);

        mHousePropertyBean = bean;
        // ViewModelProvider(activity) returns the activity-scoped instance, so the requests sent
        // here and the observers below share one DoorViewModel.
        doorViewModel = new ViewModelProvider(doorActivity).get(DoorViewModel.class);
        //失败监听
        doorViewModel.getMsgListener().observe(doorActivity, msg -> {
            ToastUtils.show("" + msg.getMessage());
        });
        //门列表监听
        doorViewModel.getFindRemoteDoorListLD().observe(doorActivity, data -> {
            if (mView != null) {
                mView.hideLoading();
                mView.finishLoadmore();
                // The empty view is shown for a null or empty response, although DataAssembly
                // still adds the two fixed top rows.
                if (data != null && data.size() > 0) {
                    mView.emptyView(false);
                }else{
                    mView.emptyView(true);
                }
            }
            DataAssembly(data);
        });

        //开门监听
        doorViewModel.getCallBack2LD().observe(doorActivity, v -> {
            // A null data value inside the result is reported as a failed open.
            if (v != null) {
                Boolean v1 = v.getData();
                if (v1 != null && v1) {
                    saveHttpServer("开门成功", "知道了");
                } else {
                    saveHttpServer("开门失败", "知道了");
                }
            }
        });
    }

    /**
     * 数据处理
     *
     * @param data
     */
    private void DataAssembly(List<DoorRemoteFindResponse> data) {
        // Rows are a TYPE ONE header with the community name, a TYPE TWO row, then one TYPE THREE
        // row per door; for example, two doors give four rows.
        list.clear();
        OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd BeanOne = new OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd();
        BeanOne.doorName = mHousePropertyBean.getCommunityName();
        BeanOne.TYPE = OnekeyOpenDoorBean.ONE;
        list.add(BeanOne);

        OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd BeanTwo = new OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd();
        BeanTwo.TYPE = OnekeyOpenDoorBean.TWO;
        list.add(BeanTwo);
        if (data != null) {
            for (DoorRemoteFindResponse item : data) {
                OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd bean = new OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd();
                bean.TYPE = OnekeyOpenDoorBean.THREE;
                bean.deviceCode = item.getDeviceCode();
                bean.doorName = item.getDoorName();
                bean.lockName = item.getLockName();
                bean.online = item.isOnline();
                list.add(bean);
            }
        }
        if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }

    /**
     * 快捷开门
     */
    private void fastOpenDoor(String deviceCode) {
        doorViewModel.doDoorOpenKey(deviceCode);
    }

    /**
     * 查询远程开门列表
     */
    public void findRemoteDoor() {
        doorViewModel.doDooFindRemote();
    }

    /**
     * 远程开门
     *
     * @param view
     * @param bean
     * @param position
     */
    public void onItemClick(View view, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd bean, int position) {
        // Offline devices never reach the server; only the bean's online flag and deviceCode
        // decide what happens.
        if (bean.online) {
            fastOpenDoor(bean.deviceCode);
        } else {
            saveHttpServer("设备不在线，无法正常开门", "确定");
        }
    }

    @Override
    public void initRequestData(HashMap<String, Object> map) {
    }

    @Override
    public void start() {
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        findRemoteDoor();
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(String errorMsg) {
        if (mView != null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
        ToastUtil.show(R.mipmap.et_delete, errorMsg);
    }

    /**
     * 通用提示框
     *
     * @param text
     * @param confirmText
     */
    public void saveHttpServer(String text, String confirmText) {
        // Non-cancelable dialog whose only exit is the confirm button.
        Dialog dialog = new Dialog(doorActivity, R.style.FinanceGuideDialog);
        View view = View.inflate(doorActivity, R.layout.onekeyopendoordialog, null);
        TextView tv_lable_name = view.findViewById(R.id.tv_lable_name);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        tv_lable_name.setText(text);
        btn_ok.setText(confirmText);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 设置当前小区
     *
     * @param mHousePropertyBean
     */
    public void setmHousePropertyBean(OfficeModel mHousePropertyBean) {
        // Only affects the header built by the next DataAssembly; rows already shown are not
        // updated.
        this.mHousePropertyBean = mHousePropertyBean;
    }

    //离线提示框
    OnekeyOpenDoorDialog offlineDialog;

    Dialog countDownDialog;
    TextView countDownText;
    //倒计时
    int countDownSeconds = 3;
    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * presenter; message 1 copies the current seconds into countDownText.
     */
    final Handler countDownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (countDownText != null) {
                        countDownText.setText("" + countDownSeconds);
                    }
                    break;
            }
            return false;
        }
    });
    Runnable countDownTask = new Runnable() {
        public void run() {
            // After the activity is finishing or destroyed, the tick returns without re-posting,
            // which ends the loop.
            if (doorActivity.isFinishing() || doorActivity.isDestroyed()) {
                return;
            }
            // The message is handled after this run finishes on the same looper, so it shows the
            // value after the decrement: from 3, the ticks show 2, then 1, then 0, and the dialog
            // is dismissed at 0.
            countDownHandler.obtainMessage(1).sendToTarget();
            countDownSeconds--;
            if (countDownSeconds == 0 && countDownDialog != null) {
                countDownDialog.dismiss();
                countDownHandler.removeCallbacks(this);
            }
            // Removing pending copies before the repost keeps one pending tick, so the loop keeps
            // running every second.
            countDownHandler.removeCallbacks(this);
            // Run this same runnable again after 1 second
            countDownHandler.postDelayed(this, 1 * 1000);
        }
    };

    public void CountDown() {
        // Resets the count so the running loop reaches 0 again and dismisses this new
        // non-cancelable dialog about three ticks later.
        countDownSeconds = 3;
        countDownDialog = new Dialog(doorActivity, R.style.FinanceGuideDialog);
        final View view = View.inflate(doorActivity, R.layout.countdown, null);

        countDownText = view.findViewById(R.id.tv_lable_name);
        countDownDialog.setContentView(view);
        countDownDialog.setCancelable(false);
        countDownDialog.show();
    }

}
