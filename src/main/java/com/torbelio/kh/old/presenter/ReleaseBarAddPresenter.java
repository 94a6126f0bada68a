/*
 * Drives the add/edit form for a moving ticket as a list of typed rows shared with the adapter.
 * initAdapterData fills the rows, either from an existing ticket or as a blank form. checkData
 * validates them by position and type, and commitdata turns them into a GoTicketAddRequest sent
 * through the MenuOtherViewModel. setMenuOtherViewModel and initAdapterData must run before
 * commitdata, because commitdata reads the view model and fixed row positions. Server replies
 * reach onSuccess and onFailure, which update the view from the JSON result code.
 */
package com.torbelio.kh.old.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarAddActivity;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketAddRequest;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketDetailResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.mvpview.ReleaseBarAddView;
import com.torbelio.kh.old.util.NameUtils;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Presener:   发布搬运的Presenter
 * 
 */

public class ReleaseBarAddPresenter extends BasePresenter<ReleaseBarAddView, ReleaSenarAddItemBeanUI> {
    /**
     * Rows are read by position: 0 holds the mover's name and date, 1 the vehicle type, 2 the
     * plate or vehicle input. Goods rows have type 6, and the photo row, when present, is last.
     */
    List<ReleaSenarAddItemBeanUI> itemList;
    ReleaseBarAddActivity activity;
    OfficeModel office;
    UserModel user;
    /**
     * The photo row that commitdata writes uploaded file names into. initAdapterData assigns it,
     * either to the blank form's last row or to the edit form's photo row.
     */
    ReleaSenarAddItemBeanUI photoItem;

    /**
     * @desc mv 构造函数 里面初始化所需参数
     */

    public ReleaseBarAddPresenter(List<ReleaSenarAddItemBeanUI> itemList, ReleaseBarAddActivity activity, UserStoryBean  userModel) {
        this.itemList = itemList;
        this.activity = activity;
        // office supplies the community and room text for the blank form's header row.
        office=userModel.getCommunityModel();
        user=userModel.getUserModel();
    }

    /***************************************************************************************************
     **********************************************监控判断数据合法并向服务器提交数据*********************************
     ***************************************************************************************************/

    /**
     * 请求前监控数据合法性
     */
    public boolean checkData() {
        //搬运人员
        if (TextUtils.isEmpty(itemList.get(0).tv_handling_person)) {
            // Row 0 carries both the mover and the date, so both checks read the same row.
            ToastUtil.show(R.mipmap.et_delete, "请输入搬运人！");
            return false;
        }
        //搬运日期
        else if (TextUtils.isEmpty(itemList.get(0).tv_date)) {
            ToastUtil.show(R.mipmap.et_delete, "请选择搬运日期！");
            return false;
        }
        //车辆类型
        else if (itemList.get(1).vehicle_type== -1) {
            // -1 is what the blank form puts into row 1, so it means no vehicle has been chosen
            // yet.
            ToastUtil.show(R.mipmap.et_delete, "请选择承运车辆类型！");
            return false;
        }

        //车牌号码  必填
        else if ((itemList.get(1).vehicle_type==0 || itemList.get(1).vehicle_type==1 || itemList.get(1).vehicle_type==2) &&TextUtils.isEmpty(itemList.get(2).CarNumber)) {
            // Only vehicle types 0, 1 and 2 require the plate in row 2's CarNumber. Any other type
            // passes with it empty.
            ToastUtil.show(R.mipmap.et_delete, "请输入车牌号码！");
            return false;
        }
        else{
            //货物
            int i = 0;
            // Each type 6 row needs a non-empty name and a count other than 0. The first failing
            // row shows its toast and stops the check.
            for (ReleaSenarAddItemBeanUI liatten : itemList) {
                int type = liatten.type;
                if (type == 6) {
                    String goodsName = liatten.goodsName;
                    int goodsNumber = liatten.tv_number;
                    //货物名称
                    if (TextUtils.isEmpty(goodsName)) {
                        ToastUtil.show(R.mipmap.et_delete, "请输入物品名称!");
                        return false;
                    }
                    //货物数量
                    else if (goodsNumber == 0) {
                        ToastUtil.show(R.mipmap.et_delete, "请输入物品数量！");
                        return false;
                    }
                    // A row is only counted after both checks pass, because a failure has already
                    // returned. So i == 0 means the list has no goods row at all.
                    i++;
                }
            }
            //货物不能为空
            if(i==0){
                ToastUtil.show(R.mipmap.et_delete, "请添加物品");
                return  false;
            }
        }
        return  true;
    }

    public void commitdata(List<String> files){
        // Needs setMenuOtherViewModel and initAdapterData first, since it sends through
        // menuOtherViewModel and reads rows 0, 1, 2 and the last row.
        GoTicketAddRequest detail=new GoTicketAddRequest();
        if(files!=null) {
            // Each name is followed by a comma, so files ["a.jpg", "b.jpg"] give "a.jpg,b.jpg,".
            // An empty list gives "".
            StringBuffer sBuffer = new StringBuffer();
            for (String fname : files) {
                sBuffer.append(fname);
                sBuffer.append(",");
            }
            photoItem.mUrl=sBuffer.toString();
        }
        detail.setCarryName(itemList.get(0).tv_handling_person);
        detail.setCarryDate(itemList.get(0).tv_date);
        detail.setCarType(itemList.get(1).vehicle_type);
        // Only the edit form has a loaded ticket, so only an edit request carries an id. A blank
        // form sends none.
        if(mReleaseBarDetailBeanPd!=null) {
            detail.setId(""+mReleaseBarDetailBeanPd.id);
        }
        if(itemList.size()>2 && !TextUtils.isEmpty(itemList.get(2).CarNumber)){
            detail.setCarNumber(itemList.get(2).CarNumber);
        }
        // This runs after the CarNumber step, so when both fields are filled the vehicle_input
        // value is the one sent.
        if(itemList.size()>2 && !TextUtils.isEmpty(itemList.get(2).vehicle_input)){
            detail.setCarNumber(itemList.get(2).vehicle_input);
        }
        // Photos are taken from the last row, which is the same row as photoItem whenever
        // initAdapterData appended a photo row.
        detail.setPhotos(itemList.get(itemList.size()-1).mUrl);
        List<GoTicketAddRequest.GoodsBean> goodsList=new ArrayList<>();
        // Goods rows are copied in list order, one GoodsBean per type 6 row.
        for (ReleaSenarAddItemBeanUI bean : itemList) {
            if(bean.type==6) {
                GoTicketAddRequest.GoodsBean goodsBean = new GoTicketAddRequest.GoodsBean();
                goodsBean.setGoodsName(bean.goodsName);
                goodsBean.setGoodsNumber(bean.tv_number);
                goodsList.add(goodsBean);
            }
        }
        detail.setGoods(goodsList);
        // The request goes out through the view model; this method returns without a result.
        menuOtherViewModel.doTicketAdd(detail);
    }
    private MenuOtherViewModel menuOtherViewModel;
    public void setMenuOtherViewModel(MenuOtherViewModel menuOtherViewModel) {
        this.menuOtherViewModel=menuOtherViewModel;
    }
    GoTicketDetailResponse mReleaseBarDetailBeanPd;
    /**
     * mReleaseBarDetailBean non-null builds the edit form from that ticket; null builds a blank
     * form. details receives the ticket's existing file list.
     */
    public void initAdapterData(GoTicketDetailResponse mReleaseBarDetailBean,List<String> details ) {
        this.mReleaseBarDetailBeanPd=mReleaseBarDetailBean;
        if(mReleaseBarDetailBean!=null) {
            // The header row combines the ticket's community name, the current user's name from
            // the app's user storage, and the ticket's mover, date and status.
            ReleaSenarAddItemBeanUI itemOne = new ReleaSenarAddItemBeanUI(1, mReleaseBarDetailBean.communityName, App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName(), mReleaseBarDetailBean.carryName, mReleaseBarDetailBean.carryDate, mReleaseBarDetailBean.statusStr);
            // The QR text is stored as a small JSON object holding the fixed type 1001 and the
            // ticket's qrCode.
            if(!TextUtils.isEmpty(mReleaseBarDetailBean.qrCode)){
                JSONObject object=new JSONObject();
                try {
                    object.put("type",1001);
                    object.put("qrCode",mReleaseBarDetailBean.qrCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                itemOne.qrCode=object.toString();
            }


            ReleaSenarAddItemBeanUI itemTwo = new ReleaSenarAddItemBeanUI(2,mReleaseBarDetailBean.carType);
            // Car types 0, 1 and 2 get a type 4 row holding the plate. Every other type gets a
            // type 3 row.
            ReleaSenarAddItemBeanUI      itemThree =(mReleaseBarDetailBean.carType==0 || mReleaseBarDetailBean.carType==1 || mReleaseBarDetailBean.carType==2)?
                    new ReleaSenarAddItemBeanUI(4, mReleaseBarDetailBean.carNumber):
                    new ReleaSenarAddItemBeanUI(3, mReleaseBarDetailBean.carNumber);
            ReleaSenarAddItemBeanUI itemFour = new ReleaSenarAddItemBeanUI(5);
            itemList.add(itemOne);
            itemList.add(itemTwo);
            itemList.add(itemThree);
            itemList.add(itemFour);

             if(mReleaseBarDetailBean.goodsList!=null) {
                 for (GoTicketDetailResponse.GoodsListBean bean : mReleaseBarDetailBean.goodsList) {
                     ReleaSenarAddItemBeanUI itemFives = new ReleaSenarAddItemBeanUI(6, bean.number, bean.name);
                     itemList.add(itemFives);
                 }
             }
            // A photo row is added only when the ticket already has files. The same file names are
            // also copied into details.
            if(mReleaseBarDetailBean.fileList!=null && mReleaseBarDetailBean.fileList.size()>0){
                 photoItem = new ReleaSenarAddItemBeanUI(7, mReleaseBarDetailBean.goodsPicture);
                 details.addAll(mReleaseBarDetailBean.fileList);
                 itemList.add(photoItem);
            }
            mView.notifyDataSetChanged();

        }else{
            // Without an office the header text is empty; otherwise it is community and room
            // joined by a space.
            String detail=office!=null?office.getCommunityName()+" "+office.getRoomName():"";
            ReleaSenarAddItemBeanUI itemOne = new ReleaSenarAddItemBeanUI(1, detail, NameUtils.getShowName(true), "", "", "");
            itemList.add(itemOne);
            // Vehicle type -1 marks the choice as unset, which checkData rejects until the user
            // picks one.
            ReleaSenarAddItemBeanUI itemTwo = new ReleaSenarAddItemBeanUI(2,-1);
            // The type 3 row starts with an empty vehicle_input, so commitdata will not set a car
            // number from it.
            ReleaSenarAddItemBeanUI        itemThree1 = new ReleaSenarAddItemBeanUI();
            itemThree1.type=3;
            itemThree1.vehicle_input="";
            ReleaSenarAddItemBeanUI itemFour = new ReleaSenarAddItemBeanUI(5);
            // One empty goods row is provided, so checkData will demand a name and number for it.
            ReleaSenarAddItemBeanUI itemSix = new ReleaSenarAddItemBeanUI(6);
            ReleaSenarAddItemBeanUI itemSevens = new ReleaSenarAddItemBeanUI(7);
            // The photo row is the final row, matching commitdata's read of the last row for
            // photos.
            photoItem = itemSevens;
            itemList.add(itemTwo);
            itemList.add(itemThree1);
            itemList.add(itemFour);
            itemList.add(itemSix);
            itemList.add(itemSevens);
            if(mView!=null) {
                mView.notifyDataSetChanged();
            }
        }
    }

    /***************************************************************************************************
     **********************************************      集中处理请求回调       *********************************
     ***************************************************************************************************/


    @Override
    public void initRequestData(HashMap<String, Object> map) {
        // Each map entry is put into the inherited object. A JSONException from any put skips the
        // remaining entries.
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

        if(mView!=null) {
            mView.hideLoading();
        }


        JSONObject jsonObject=null;
        try {
            // data must be a JSON string; a non-string value throws ClassCastException, which this
            // catch does not handle.
            jsonObject=new JSONObject((String) data);
            String result=jsonObject.getString("result");
            // "01" means success, "05" is ignored, and any other code is shown with the server
            // message.
            if("01".equals(result)){
                if(mView!=null) {
                    // The MessageEvent(1) broadcast and the finish happen only while a view is
                    // attached.
                    EventBus.getDefault().post(new MessageEvent(1));
                    mView.finishActiviy(jsonObject.getString("message"));
                }
            }else if("05".equals(result)){
            } else {
                ToastUtil.show(R.mipmap.et_delete,"服务端出错错误代码"+result+"错误信息:   "+jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable replies, or replies missing "result" or "message", show a toast and
            // reset the view so the user can submit again.
            ToastUtil.show(R.mipmap.et_delete,"服务端返回数据异常");
            if(mView!=null) {
                mView.reset();
            }
        }
    }

    @Override
    public void onFailure(String data) {
        // Failure only clears the loading state and resets the view; the failure text is not
        // shown.
        if(mView!=null) {
            mView.hideLoading();
        }
        if(mView!=null) {
            mView.reset();
        }
    }

    @Override
    public void start() {
        // start only shows the loading indicator; no request is sent from here.
        if(mView!=null) {
            mView.showLoading();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


}
