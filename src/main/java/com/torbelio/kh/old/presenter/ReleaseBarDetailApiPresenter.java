/*
 * Shows one moving ticket's details. Details are fetched through the activity-scoped
 * MenuOtherViewModel, and each reply is rebuilt into typed adapter rows. setMenuOtherViewModel
 * must run before loadDetail or withdraw, because it creates the view model and registers the
 * observers. Each detail reply clears the list, assembles it again, and keeps the response so
 * startActivityDetails can open the edit form with it. onRefresh reloads the last id, and a
 * withdraw success tells the view to hide and refresh.
 */
package com.torbelio.kh.old.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarAddActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarDetailApiActivity;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketDetailResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.bean.ReleaseBarDetailBean;
import com.torbelio.kh.old.mvpview.ReleaseBarDetailApiView;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.NameUtils;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Presener:搬运详情Presenter
 * 
 */

public class ReleaseBarDetailApiPresenter extends BasePresenter<ReleaseBarDetailApiView, ReleaSenarAddItemBeanUI> {
    /**
     * The adapter's list, rebuilt in place on every detail reply.
     */
    private List<ReleaSenarAddItemBeanUI> mAdapterList;
    private ReleaseBarDetailApiActivity activity;
    /**
     * The last detail reply. It stays null until the first reply arrives and is handed to the edit
     * screen.
     */
    private GoTicketDetailResponse detailResponse;

    OfficeModel office;
    /**
     * @desc mv 构造函数 里面初始化所需参数
     */

    public ReleaseBarDetailApiPresenter(List<ReleaSenarAddItemBeanUI> mAdapterList, ReleaseBarDetailApiActivity activity, OfficeModel office) {
        this.mAdapterList = mAdapterList;
        this.activity = activity;
        this.office=office;
    }


    /**
     * Appends rows without clearing, so callers clear the list first; the detail observer does
     * this.
     */
    public void DataAssembly(GoTicketDetailResponse data) {
        //基本信息模块 必填
        ReleaSenarAddItemBeanUI itemOne = new ReleaSenarAddItemBeanUI(1, data.communityName + " " + data.roomName, NameUtils.getShowName(true), data.carryName, data.carryDate, data.statusStr);
        // Unlike the add form, the QR JSON here also carries the office's communityId, so office
        // must be non-null whenever qrCode is present.
        if(!TextUtils.isEmpty(data.qrCode)){
            JSONObject object=new JSONObject();
            try {
                object.put("type",1001);
                object.put("qrCode",data.qrCode);
                object.put("communityId",office.getCommunityId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            itemOne.qrCode=object.toString();
        }

        //承运车辆类型
        ReleaSenarAddItemBeanUI itemTwo = new ReleaSenarAddItemBeanUI(2, data.carType);
        //车牌号码模块
        ReleaSenarAddItemBeanUI itemThree= new ReleaSenarAddItemBeanUI(3, data.carNumber);
        //底部悬浮按钮高度补充  必填
        ReleaSenarAddItemBeanUI itemFour = new ReleaSenarAddItemBeanUI(5);

        mAdapterList.add(itemOne);
        mAdapterList.add(itemTwo);
        mAdapterList.add(itemThree);
        mAdapterList.add(itemFour);
        //搬运物品列表
        if(data.goodsList!=null) {
           for(GoTicketDetailResponse.GoodsListBean bean:data.goodsList){
               ReleaSenarAddItemBeanUI itemFives = new ReleaSenarAddItemBeanUI(6, bean.number, bean.name);
               mAdapterList.add(itemFives);
           }
        }
        if(data.fileList!=null && data.fileList.size()>0){
            // The photo row holds the whole file list and is added only when at least one file
            // exists.
            ReleaSenarAddItemBeanUI itemSevens = new ReleaSenarAddItemBeanUI(7, data.fileList);
            mAdapterList.add(itemSevens);
        }
        //申请流程 必填
        if(data.handleList!=null){
            //字符串处理(审核中 已完成)
            ReleaSenarAddItemBeanUI itemSixs = new ReleaSenarAddItemBeanUI(8);
            // A type 8 header row with index 1 comes before the steps.
            itemSixs.index=1;
            mAdapterList.add(itemSixs);
            //流程数据返回
            for(int i=0;i<data.handleList.size();i++){
                GoTicketDetailResponse.HandleListBean bean=data.handleList.get(i);
                ReleaSenarAddItemBeanUI itemNineItem = new ReleaSenarAddItemBeanUI(9,bean.node
                        ,bean.statusStr,bean.name,bean.nodeStr,bean.photo,bean.handleDate,bean.id
                        ,""+bean.releasePassId,""+bean.userId,bean.createDate,bean.status,bean.remark);
                // Steps are marked by position. With three steps, the first has flowFirst true,
                // the last has flowLast true, and the middle has both false. A single step has
                // both true.
                if(i==0){
                    itemNineItem.flowFirst=true;
                }else{
                    itemNineItem.flowFirst=false;
                }
                if(i==data.handleList.size()-1){
                    itemNineItem.flowLast=true;
                }else{
                    itemNineItem.flowLast=false;
                }
                mAdapterList.add(itemNineItem);
            }
        }
        mView.notifyDataSetChanged(data);
    }

    /***************************************************************************************************
     **********************************************      集中处理请求回调       *******************************
     ***************************************************************************************************/
    @Override
    public void start() {

    }
    @Override
    public void initRequestData(HashMap<String, Object> map) {
        try {
            for (String mKey : map.keySet()) {
                object.put(mKey, map.get(mKey));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onSuccess(Object data) {
        // The parsed bean only triggers an error toast when parsing gives null. In every case the
        // loading indicators are then stopped.
        ReleaseBarDetailBean releaseBarDetailBean = GsonUtil.getInstance().toBean((String) data, ReleaseBarDetailBean.class);
        if (releaseBarDetailBean==null){
            ToastUtil.show(R.mipmap.et_delete,"解析出错");
        }
        //请求成功后隐藏状态 完成结束加载
        if(mView!=null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
    }
    @Override
    public void onFailure(String data) {
        ToastUtil.show(R.mipmap.et_delete,data);
        //请求失败后隐藏状态 完成结束加载
        if(mView!=null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
    /**
     * Re-requests the id kept by loadDetail. Before any load that id is 0, so only the indicators
     * are stopped.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //加载逻辑
        loadDetail(id);
    }

    private MenuOtherViewModel menuOtherViewModel;
    public void setMenuOtherViewModel() {
        // The view model is scoped to the activity, and both observers follow the activity's
        // lifecycle.
        this.menuOtherViewModel=new ViewModelProvider(activity).get(MenuOtherViewModel.class);
        menuOtherViewModel.getTicketDetailResponseMutableLiveData().observe(activity,
                ticketDetailResponse -> {
                    //请求成功后隐藏状态 完成结束加载
                    if(mView!=null) {
                        mView.hideLoading();
                        mView.finishLoadmore();
                    }

                    // Clearing before assembly makes each reply replace the rows instead of
                    // appending to them.
                    detailResponse = ticketDetailResponse;
                    mAdapterList.clear();
                    DataAssembly(ticketDetailResponse);
                });

        // A successful submit is treated as a withdraw, shown with a success toast before the view
        // hides and refreshes.
        menuOtherViewModel.getSubmitFormSuccessLD().observe(activity, isSuccess->{
            ToastUtil.showSuccess(activity,"撤销成功");
            if(mView!=null){
                mView.hideViewandRefish();
            }
        });
    }

    private int id;
    public void loadDetail(int id) {
        // An id of 0 sends no request and only stops the indicators. Any other id is kept for
        // onRefresh and requested as text.
        if(id!=0) {
            this.id=id;
            this.menuOtherViewModel.doTicketDetail(id+"");
        }else{
            if(mView!=null) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
        }
    }

    public void startActivityDetails() {
        // Opens the add screen with the stored response under the key that screen's presenter uses
        // for editing, then closes this screen.
        IntentBuilder.build(activity,ReleaseBarAddActivity.class)
                .put("mReleaseBarDetailBeanPd",detailResponse)
                .start();
        activity.finish();
    }

    public void withdraw(int id) {
        // The result arrives through the submit-success observer registered in
        // setMenuOtherViewModel.
        this.menuOtherViewModel.doTicketRemove(id+"");
    }
}
