/*
 * Wipes the signed-in user's local data and returns the app to an entry screen. Both public
 * methods act only when ActivityCollector reports a top activity. They clear shared preferences,
 * the database through DBHandler and the YZYManager login state, then wait on DBHandler's
 * clear-data LiveData before finishView unbinds JPush and restarts the task. clearAccount clears
 * at once and ends on IntroduceNeedActivity. clearCashData first asks AccountViewModel to log out,
 * clears only when that LiveData emits, and ends on WelcomeActivity.
 */
package com.torbelio.kh.business.user.master;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.business.account.activity.IntroduceNeedActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.door.yunZhiYiSupport.YZYManager;
import com.torbelio.kh.business.user.DBHandler;
import com.torbelio.kh.old.util.SpUtil;

/**
 * @function 清除数据
 */
public class ClearDataMaster {
    /**
     * Unlike clearCashData, this also resets the agreement flags held by the second preferences
     * helper.
     */
    public static  void clearAccount(){
        PermissionsActivity activity = ActivityCollector.getInstance().getTopActivity();
        if (activity != null){
            DBHandler dbHandler = new DBHandler();
            //清除存储信息
            SpUtil.clearAll();
            AppDataManager dataManager = App.getInstance().getDataManager();
            dataManager.getmPreferencesHelper().clearAll();
            dataManager.getmPreferencesHelper2().clearAgree();
            dataManager.getmPreferencesHelper2().clearAgreeDialog();
            //清除数据库信息
            dbHandler.clearData();
            //注销
            YZYManager.getInstance().setLoginSuccess(false);
            YZYManager.getInstance().clearLoginParam();
            //清除完成
            dbHandler.getClearDataListener().observe(activity, aBoolean -> {
                if (aBoolean){
                    finishView(activity,true);
                }
            });
        }
    }


    public static void clearCashData(){
        PermissionsActivity activity = ActivityCollector.getInstance().getTopActivity();
        if (activity != null){
            DBHandler dbHandler = new DBHandler();
            AccountViewModel accountViewModel = new AccountViewModel();
            // The clearing runs on any emission of the logout LiveData, whatever its Boolean
            // value.
            accountViewModel.getLoginOutLD().observe(activity, aBoolean -> {
                //清除存储信息
                SpUtil.clearAll();
                App.getInstance().getDataManager().getmPreferencesHelper().clearAll();
                //清除数据库信息
                dbHandler.clearData();
                //注销
                YZYManager.getInstance().setLoginSuccess(false);
                YZYManager.getInstance().clearLoginParam();
            });
            accountViewModel.doLoginOut();

            //清除完成
            dbHandler.getClearDataListener().observe(activity, aBoolean -> {
                if (aBoolean){
                    finishView(activity,false);
                }
            });
        }
    }

    /**
     * Sequence 0 is passed to both JPush calls. NEW_TASK with CLEAR_TASK drops the whole back
     * stack, so pressing back cannot reach screens built on the cleared data. isLogout true opens
     * IntroduceNeedActivity and false opens WelcomeActivity.
     */
    private static void finishView(Context activity,boolean isLogout){
        JPushInterface.deleteAlias(activity,0);
        JPushInterface.cleanTags(activity,0);
        JPushInterface.clearAllNotifications(activity);
        if (isLogout){
            Intent intent = new Intent(activity, IntroduceNeedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }else {
            Intent intent = new Intent(activity, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

}
