/*
 * Turns a menu item code into navigation. The constructor takes a one-time snapshot of the user
 * and community from UserStorage. It also subscribes to two MenuViewModel LiveData streams, using
 * the context as the lifecycle owner. skipMenuView maps each code to a screen, a dialog or a web
 * page. The two smart-access codes go through skipYZY_View, which either opens the YZY page
 * directly or first requests login parameters behind a LoadingView. The constructor's observers
 * then dismiss that view and either log in or show the error.
 */
package com.torbelio.kh.business.user.master;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionSelectActivity;
import com.torbelio.kh.business.complain.ui.ComplainAddActivity;
import com.torbelio.kh.business.door.activity.DoorLaunchActivity;
import com.torbelio.kh.business.door.yunZhiYiSupport.YZYManager;
import com.torbelio.kh.business.find.activity.gall.TipsListActivity;
import com.torbelio.kh.business.find.activity.vote.VoteRoteActivity;
import com.torbelio.kh.business.fixRoom.activity.FixRoomHomeActivity;
import com.torbelio.kh.business.fixThing.activity.FixThingShellActivity;
import com.torbelio.kh.business.homeOther.activity.NoticeCMMActivity;
import com.torbelio.kh.business.housingRentalCenter.ui.HousingRentalHomeActivity;
import com.torbelio.kh.business.menuOther.activity.call.PhonesActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity;
import com.torbelio.kh.business.mine.activity.SignActivity;
import com.torbelio.kh.business.other.WebH5ArchiveActivity;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.parking.ui.ParkingLaunchActivity;
import com.torbelio.kh.business.parking.zhongchang.ParkingActivity;
import com.torbelio.kh.business.pay.activity.PaymentLaunchActivity;
import com.torbelio.kh.business.phone.PhoneDialog;
import com.torbelio.kh.business.shell.viewModel.MenuViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.util.ToastUtil;

public class MenuMaster {


    /**
     * Used both to start activities and, by cast, as the LifecycleOwner for the observers, so it
     * must be an Activity-like owner.
     */
    private Context context;
    private MenuViewModel viewModel;
    private PhoneDialog phoneDialog;
    private UserStoryBean userStoryBean;
    private UserModel userModel;
    private OfficeModel communityModel;
    /**
     * Created only by skipYZY_View and dismissed by either observer. The null checks cover
     * emissions that arrive before any loading view was shown.
     */
    private LoadingView loadingView;


    public MenuMaster(Context context) {
        this.context = context;
        viewModel = new MenuViewModel();
        // The snapshot is taken once, so a community switch made after construction is not seen by
        // this instance.
        userStoryBean = App.getInstance().getDataManager().getUserStorage().getUserStoryBean();
        userModel = userStoryBean.getUserModel();
        communityModel = userStoryBean.getCommunityModel();
        // A context that is not a LifecycleOwner throws ClassCastException here.
        viewModel.getYunZhiYiLogin().observe((LifecycleOwner) context,loginParam -> {
            if (loadingView != null){
                loadingView.dismiss();
            }
            // Once the requested login parameters arrive, the next step is handed off to
            // YZYManager.login.
            YZYManager.getInstance().login(context,loginParam);
        });
        viewModel.getMsgListener().observe((LifecycleOwner) context,errorResponse -> {
            if (loadingView != null){
                loadingView.dismiss();
            }
            ToastUtil.showError(context,errorResponse.getMessage());
        });
    }

    /**
     * Codes are matched as exact, case-sensitive strings. Unknown codes reach default and do
     * nothing. A null type throws NullPointerException from the String switch.
     */
    public void skipMenuView(String type,int bindRoomNumber){
        switch (type){
            case "mj":  //门禁闸机
                // DoorLaunchActivity receives "index" 0 for mj and 1 for mj2.
                context.startActivity(new Intent(context, DoorLaunchActivity.class).putExtra("index",0));
                break;
            case "mj2":  //远程开门
                context.startActivity(new Intent(context, DoorLaunchActivity.class).putExtra("index",1));
                break;
            case "ts":  //投诉
                context.startActivity(new Intent(context, ComplainAddActivity.class));
                break;
            case "gg":  //社区通知
                context.startActivity(new Intent(context, NoticeCMMActivity.class));
                break;
            case "jf":  //物业缴费
                context.startActivity(new Intent(context, PaymentLaunchActivity.class));
                break;

            case "fxt":  //物资放行
                context.startActivity(new Intent(context, ReleaseBarActivity.class));
                break;
            case "bmdh": //便民电话
                context.startActivity(new Intent(context,PhonesActivity.class));
                break;
            case "bc": //小区泊车
                context.startActivity(new Intent(context, ParkingLaunchActivity.class));
                break;
            case "kfdh": //客服电话
                // An already visible dialog is dismissed before a new one is created, so repeated
                // taps do not stack dialogs.
                if (phoneDialog != null && phoneDialog.isShowing()){
                    phoneDialog.dismiss();
                }
                phoneDialog = new PhoneDialog(context);
                phoneDialog.show();
                break;
            case "sqsc":
                WebH5ShoppingActivity.startMe(context);
                break;
            case "hmzs":
                HousingRentalHomeActivity.startMe(context);
                break;
            case "jy": //建议
                context.startActivity(new Intent(context, OkSuggestionSelectActivity.class));
                break;
            // bx falls through to bsgd, so both codes open the same screen.
            case "bx": //物业报修
            case "bsgd": //报事工单
                context.startActivity(new Intent(context, FixThingShellActivity.class));
                break;
            case "qd": //签到
                context.startActivity(new Intent(context, SignActivity.class));
                break;
            case "xx": //消息
                context.startActivity(new Intent(context, MsgTypeListActivity.class));
                break;
            case "ht": //话题
                context.startActivity(new Intent(context, TipsListActivity.class));
                break;
            case "tp": //投票
                context.startActivity(new Intent(context, VoteRoteActivity.class));
                break;
            case "zhtx": //智慧通行
                // zhtx and zhtc differ only in the page index they pass to YZY: 0 and 1.
                skipYZY_View(0);
                break;
            case "zhtc": //智慧停车
                skipYZY_View(1);
                break;
            case "zhongchangbc": //智慧停车
                context.startActivity(new Intent(context, ParkingActivity.class));
                break;
            case "zxba": //装修备案
                Intent intent1 = new Intent(context, FixRoomHomeActivity.class);
                context.startActivity(intent1);
                break;
            case "khft": //客户访谈
                // Nothing happens when either snapshot is null.
                if (userModel != null && communityModel != null){
                    String initRootUrl = SwitchEnvironmentMaster.getRootPath()+"mobile-h5/mobile/rej/interview/customer";
                    // Only the user name is URL-encoded. For example, user id 12, community 3 and
                    // room 7 give "...customer?ud=12&cd=3&an=<encoded name>&p=<phone>&rd=7".
                    initRootUrl += ("?ud=" + userModel.getUserId() + "&cd=" + communityModel.getCommunityId() + "&an=" + Uri.encode(userModel.getUserName()) + "&p=" + userModel.getLoginPhone() + "&rd=" + communityModel.getRoomId());
                    context.startActivity(new Intent(context, WebH5ArchiveActivity.class).putExtra("pathUrl",initRootUrl));
                }
                break;
            default:
                break;
        }
    }


    //智慧通行
    private void skipYZY_View(int index){
        // A cached login parameter decides the path: if present, the page opens at once; if
        // absent, a network round trip happens first.
        YZYManager yzyManager = YZYManager.getInstance();
        if (yzyManager.getLoginParam() == null){
            // Each fetch creates a new LoadingView and replaces the reference, so only the latest
            // one is dismissed by the observers.
            loadingView = new LoadingView(context);
            loadingView.show();
            //没有数据，先获取Token
            viewModel.doYunZhiYiLoginParam(index);
        }else {
            yzyManager.startPage(index);
        }
    }


}
