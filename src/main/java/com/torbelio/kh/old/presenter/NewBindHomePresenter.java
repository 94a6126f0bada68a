/*
 * Drives a form screen for binding a user to a house. The form is four rows held in a list that
 * the presenter edits in place and then tells the view to redraw. initData builds the rows. Row
 * clicks record which row is being edited. For the property row, a click also opens a selection
 * screen whose result comes back through setData. For the identity row, a dialog whose three
 * choices land in onClick sets the role. isCheckUiData copies the rows into formData, and
 * commitHomeData then sends the request, with onSuccess or onFailure reporting the outcome.
 */
package com.torbelio.kh.old.presenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.event.AddHouseEvent;
import com.torbelio.kh.old.HttpRequest;
import com.torbelio.kh.old.basemvp.BaseBean;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.commonadilog.BindSelfView;
import com.torbelio.kh.old.commonadilog.CommonDialogInterFace;
import com.torbelio.kh.old.mvpview.NewBindHomeView;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.activity.SelectNewHomeActivity;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class NewBindHomePresenter extends BasePresenter<NewBindHomeView, MainUIBean> implements CommonDialogInterFace, View.OnClickListener {
    /**
     * Rows are changed in place, by index, so their order from initData (name, phone, property,
     * identity) matters to isCheckUiData and to selectedIndex.
     */
    private List<MainUIBean> mAdapterList;
    MainUIBean currentHome;
    /**
     * Position of the row that the next dialog choice or property result is written into; it stays
     * 0, the name row, until onItemClick sets it.
     */
    int selectedIndex;
    /**
     * Collects the validated values from isCheckUiData; commitHomeData reads identityType and
     * roomName from it, so validation has to run first.
     */
    final MainUIBean formData = new MainUIBean();
    BaseMvpActivity activity;
    @BindSelfView(R.layout.dialog_role)
    private AddHouseEvent addHouseEvent;
    /**
     * Updated with the chosen community name after a successful bind.
     */
    OfficeModel officeModel;

    public NewBindHomePresenter(List<MainUIBean> mAdapterList, BaseMvpActivity activity, OfficeModel officeModel) {
        this.mAdapterList = mAdapterList;
        this.activity = activity;
        this.officeModel = officeModel;
    }

    @Override
    public void initRequestData(HashMap<String, Object> map) {

    }


    /**
     * Expects id to be a decimal number: Long.parseLong throws NumberFormatException otherwise,
     * before any request is sent.
     */
    public void commitHomeData(String id) {
        if (mView != null) {
            mView.showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("verifyType", formData.identityType);
        map.put("name", formData.roomName);
        map.put("roomId", id);
        // Kept so that onSuccess can broadcast it only once the server confirms the bind.
        addHouseEvent = new AddHouseEvent(Long.parseLong(id), formData.identityType);
        initRequestData(map);
        start();
    }

    @Override
    public void getContentView(View view) {
        // Wires the role dialog's three choices and tv_dis to this presenter; onClick handles them
        // by view id.
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tvDis =view.findViewById(R.id.tv_dis);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tvDis.setOnClickListener(this);
    }

    public void initData() {
        MainUIBean homeBean = new MainUIBean();
        homeBean.TYPE = 1;
        homeBean.id = 1;
        // The name row counts as current only when a user name is stored; with an empty name it
        // shows the login phone instead, e.g. name "" and phone "13800000000" gives tv_Content
        // "13800000000".
        homeBean.iscurrentHome = !TextUtils.isEmpty(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName());
        homeBean.tv_Content = TextUtils.isEmpty(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName()) ? App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone() : App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName();
        mAdapterList.add(homeBean);

        MainUIBean phoneBean = new MainUIBean();
        phoneBean.TYPE = 2;
        phoneBean.ItemBg = R.mipmap.phone4;
        phoneBean.resColor = Color.parseColor("#333333");
        phoneBean.id = 2;
        phoneBean.tv_Content = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone();
        mAdapterList.add(phoneBean);

        // Property and identity rows start with placeholder text; isCheckUiData compares against
        // these exact strings to detect an unanswered row, so any change must be made in both
        // places.
        MainUIBean houseBean = new MainUIBean();
        houseBean.TYPE = 2;
        houseBean.ItemBg = R.mipmap.home1;
        houseBean.id = 3;
        houseBean.resColor = Color.parseColor("#999999");
        houseBean.tv_Content = "请选择您的房产";
        houseBean.iscurrentHome = true;
        mAdapterList.add(houseBean);

        MainUIBean roleBean = new MainUIBean();
        roleBean.TYPE = 2;
        roleBean.id = 4;
        roleBean.ItemBg = R.mipmap.role1;
        roleBean.tv_Content = "请选择您的身份";
        roleBean.resColor = Color.parseColor("#999999");
        roleBean.iscurrentHome = true;
        mAdapterList.add(roleBean);
        if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }

    /**
     * Walks the rows in list order and stops at the first empty or placeholder value, showing a
     * toast and returning false. Each value that passes is stored in formData, and an empty list
     * returns true.
     */
    public boolean isCheckUiData() {
        for (MainUIBean mainUIBean : mAdapterList) {
            switch (mainUIBean.TYPE) {
                case 1:
                    if (!TextUtils.isEmpty(mainUIBean.tv_Content)) {
                        formData.name = mainUIBean.tv_Content;
                    } else {
                        ToastUtil.show(R.mipmap.et_delete, "请输入姓名");
                        return false;
                    }
                    break;
                case 2:
                    // The id is turned into an int through its string form, so only ids 2, 3 and 4
                    // reach a check; any other id is skipped.
                    switch (Integer.parseInt(mainUIBean.id + "")) {
                        case 2:
                            if (!TextUtils.isEmpty(mainUIBean.tv_Content)) {
                                formData.userMobilePhone = mainUIBean.tv_Content;
                            } else {
                                ToastUtil.show(R.mipmap.et_delete, "手机号码缺失");
                                return false;
                            }
                            // falls through to the property check
                        case 3:
                            if (!TextUtils.equals(mainUIBean.tv_Content, "请选择您的房产")) {
                                formData.roomName = mainUIBean.tv_Content;
                            } else {
                                ToastUtil.show(R.mipmap.et_delete, "请选择房产");
                                return false;
                            }
                            break;
                        case 4:
                            if (TextUtils.equals(mainUIBean.tv_Content, "请选择您的身份")) {
                                ToastUtil.show(R.mipmap.et_delete, "请选择您的身份");
                                return false;
                            } else {
                                // status holds 1, 2 or 3 as set by onClick for owner, family
                                // member or tenant.
                                formData.identityType = mainUIBean.status;
                            }
                            break;
                    }
                    break;
            }

        }
        return true;
    }

    @Override
    public void start() {
        // The request body is built from the inherited object and contentType, and posted through
        // the toBindHome endpoint. Results come back through uiDisplayer to onSuccess or
        // onFailure.
        RequestBody body = RequestBody.create(contentType, object.toString());
        Call<ResponseBody> call = NetManager.getInstance().createApi().toBindHome(body);
        new HttpRequest(uiDisplayer, call).commitRequestData();
    }

    @Override
    public void onSuccess(Object result) {
        if (mView != null) {
            mView.hideLoading();
            BaseBean homeBean = GsonUtil.getInstance().toBean((String) result, BaseBean.class);
            // Only a result of "01" counts as success; any other value shows the failure toast and
            // leaves the screen open.
            if ("01".equals(homeBean.result)) {
                ToastUtil.show(R.mipmap.zan2, "恭喜您，房屋绑定成功");
                if (currentHome != null) {
                    officeModel.getCommunityId();
                    // The stored community name is kept when the chosen house has none.
                    if (!TextUtils.isEmpty(currentHome.communityName))
                        officeModel.setCommunityName(currentHome.communityName);
                    if (addHouseEvent != null) {
                        // Posted sticky so that a subscriber registering after this screen closes
                        // still receives it.
                        EventBus.getDefault().postSticky(addHouseEvent);
                    }
                }
                mView.finishActivity();
            } else {
                ToastUtil.show(R.mipmap.zan2, "认证失败！");
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        if (mView != null) {
            mView.hideLoading();
            ToastUtil.show(R.mipmap.et_delete, errorMessage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                mAdapterList.get(selectedIndex).status = 1;
                mAdapterList.get(selectedIndex).ItemBg = R.mipmap.role2;
                mAdapterList.get(selectedIndex).tv_Content = "业主";
                mAdapterList.get(selectedIndex).resColor = Color.parseColor("#333333");
                break;
            case R.id.tv2:
                mAdapterList.get(selectedIndex).status = 2;
                mAdapterList.get(selectedIndex).ItemBg = R.mipmap.role2;
                mAdapterList.get(selectedIndex).tv_Content = "家属";
                mAdapterList.get(selectedIndex).resColor = Color.parseColor("#333333");
                break;
            case R.id.tv3:
                mAdapterList.get(selectedIndex).status = 3;
                mAdapterList.get(selectedIndex).ItemBg = R.mipmap.role2;
                mAdapterList.get(selectedIndex).tv_Content = "租客";
                mAdapterList.get(selectedIndex).resColor = Color.parseColor("#333333");
                break;
        }
        if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, MainUIBean uiBean) {
        super.onItemClick(position, uiBean);
        if (uiBean.id == 4) {
            selectedIndex = position;
        }
        if (uiBean.id == 3) {
            selectedIndex = position;
            IntentBuilder.build(activity, SelectNewHomeActivity.class).start();
        }
    }

    /**
     * Expects selectedIndex to still point at the property row, as set by the tap that opened the
     * selection screen. It saves the chosen house for onSuccess and shows its room name as
     * selected.
     */
    public void setData(MainUIBean home) {
        currentHome = home;
        mAdapterList.get(selectedIndex).tv_Content = home.roomName;
        mAdapterList.get(selectedIndex).resColor = Color.parseColor("#333333");
        mAdapterList.get(selectedIndex).ItemBg = R.mipmap.home2;
        if (mView != null) {
            mView.notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
}
