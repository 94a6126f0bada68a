/*
 * Keeps the session for the embedded community modules. register wires the service hosts and the
 * H5 share bridge. login stores the parameters, rebuilds the module list and runs
 * AuthPresenter.userLogin. startPage opens a module by index, but only after a successful login.
 * The singleton's loginParam, context and loginSuccess, together with the static pageModule list,
 * are shared by these calls, so startPage relies on login having run and on its success callback
 * having set loginSuccess. The callback given to registerHost clears loginParam.
 */
package com.torbelio.kh.business.door.yunZhiYiSupport;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.aldevia.h5container.H5App;
import cn.aldevia.h5container.XLJavascriptProxy;
import cn.aldevia.restful.XLinkCallback;
import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.router.BANavigationCallback;
import cn.aldevia.router.BARoute;
import cn.aldevia.xlholder.XLHolderApi;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.building.widget.dialog.DialogStyle_3;
import com.torbelio.kh.building.widget.dialog.DialogStyle_Share;
import com.torbelio.kh.building.widget.dialog.Dialog_Listener_Style_1;
import com.torbelio.kh.business.door.yunZhiYiSupport.model.bean.ModuleProfiles;
import com.torbelio.kh.business.door.yunZhiYiSupport.model.remote.LoginParam;
import com.torbelio.kh.old.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YZYManager {

    private static YZYManager instance;

    /**
     * startPage reads this list by position. Entry 0 is the MobileSmartTransmissionC module and
     * entry 1 the MobileSmartParkingC module, so the order of additions in initModulePlugin fixes
     * what each type value opens.
     */
    private static List<ModuleProfiles> pageModule = new ArrayList<>();

    private YZYManager() {
    }

    /**
     * Creates the single instance lazily, checking once without a lock and again inside the class
     * lock, so later callers skip the locking.
     */
    public static YZYManager getInstance() {
        if (instance == null) {
            synchronized (YZYManager.class) {
                if (instance == null) {
                    instance = new YZYManager();
                }
            }
        }
        return instance;
    }
    private LoginParam loginParam;

    private Context context;
    /**
     * Only login's callbacks and setLoginSuccess change this flag; startPage refuses to route
     * while it is false.
     */
    private boolean loginSuccess = false;

    /**
     * 初始化插件地址
     */
    private static void initModulePlugin(String parkId) {
        // 每次登录重新配置，避免沿用上次登录的项目id
        pageModule.clear();
        {
            //  智慧通行
            ModuleProfiles profiles = new ModuleProfiles("智慧通行(C端)", "/app/module" +
                    "/index");
            // Each profile routes to /app/module/index with an id, source 3 and an extension map
            // that carries parkId as projectId. For example, parkId "P1" gives extension
            // {projectId=P1}, and a null parkId is stored as null.
            profiles.addModule("id", "MobileSmartTransmissionC");
            profiles.addModule("source", "3");
            Map<String, Object> extension = new HashMap<>();
            extension.put("projectId", parkId);
            profiles.addModule("extension", extension);

            pageModule.add(profiles);
        }
        {
            //  智慧车行
            ModuleProfiles profiles = new ModuleProfiles("智慧车行", "/app/module" +
                    "/index");
            profiles.addModule("id", "MobileSmartParkingC");
            profiles.addModule("source", "3");
            Map<String, Object> extension = new HashMap<>();
            extension.put("projectId", parkId);
            profiles.addModule("extension", extension);

            pageModule.add(profiles);
        }

    }

    /**
     * 注册后台服务域名及H5交互
     */
    public static void register(Application application) {
        // Registers the three hosts. The lambda runs whenever XLHolderApi invokes it: it clears
        // the stored login parameters, then builds a DialogStyle_3 with the account-expired text
        // on the top activity, if there is one.
        XLHolderApi.getInstance(application).registerHost(
                ConfigPath.APIHOST,
                ConfigPath.GATEWAYBASEURL,
                ConfigPath.H5BASEURL,
                () -> {
                    getInstance().clearLoginParam();

                    PermissionsActivity topActivity = ActivityCollector.getInstance().getTopActivity();
                    if (topActivity != null) {
                        DialogStyle_3 dialog_listener_style_1 = new DialogStyle_3(topActivity, "智慧账户过期必须重启应用");
                    }
                });


        // 注册H5JS新交互
        H5App.registerJavascriptProxy(new XLJavascriptProxy() {
            @Override
            public void onWechatPay(Activity activity, Object data,
                                    OnExecuteResultListener listener) {

            }

            @Override
            public void onShareMessage(Activity activity, Object data, OnExecuteResultListener listener) {
                // The H5 payload's text must be a JSON object with string values, for example
                // {"type":"web","title":"T","url":"U"}; any other keys are ignored.
                if (data != null) {
                    String value = data.toString();
                    if (value != null) {
                        try {
                            Type type = new TypeToken<Map<String, String>>() {
                            }.getType();
                            Gson gson = new Gson();
                            Map<String, String> formInfo = gson.fromJson(value, type);
                            if (formInfo != null) {
                                // Prefixing with "" turns a missing type into the text "null".
                                // That text matches no case, so the switch cannot throw on a null
                                // key, and params keep their defaults.
                                String shareType = "" + formInfo.get("type");
                                String title = formInfo.get("title");
                                String url = formInfo.get("url");
                                Platform.ShareParams params = new Platform.ShareParams();
                                switch (shareType) {
                                    case "text":
                                        params.setShareType(Platform.SHARE_TEXT);
                                        params.setText(title);
                                        break;
                                    case "image":
                                        params.setShareType(Platform.SHARE_IMAGE);
                                        params.setImagePath(url);
                                        break;
                                    case "web":
                                        params.setShareType(Platform.SHARE_WEBPAGE);
                                        // Web shares always carry the app logo, decoded from
                                        // resources, as the thumbnail. Text shares use title as
                                        // the body, and image shares pass url to setImagePath.
                                        params.setImageData(BitmapFactory.decodeResource(application.getResources(), R.mipmap.logo));
                                        params.setTitle(title);
                                        params.setUrl(url);
                                        params.setTitleUrl(url);
                                        break;
                                    case "video":
                                        params.setShareType(Platform.SHARE_VIDEO);
                                        break;
                                    case "wx_mini":
                                        break;
                                }

                                // Both dialog buttons share the same params. Left shares through
                                // the ShareSDK platform named Wechat.NAME, right through QQ.NAME.
                                DialogStyle_Share  dialogStyle_share=new DialogStyle_Share(activity, new Dialog_Listener_Style_1() {
                                    @Override
                                    public void left() {
                                        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                                        // 执行图文分享
                                        platform.share(params);
                                    }

                                    @Override
                                    public void right() {
                                        Platform platform = ShareSDK.getPlatform(QQ.NAME);
                                        // 执行图文分享
                                        platform.share(params);
                                    }

                                });
                                dialogStyle_share.show();
                            }

                        } catch (JsonSyntaxException e) {
                            // Malformed JSON only prints the stack trace and no dialog appears;
                            // other exception types are not caught here.
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }


    /**
     * 删除登陆时存储的登陆信息
     */
    public void clearLoginParam() {
        // Only the parameters are dropped; loginSuccess and context keep their values.
        loginParam = null;
    }

    /**
     * 获取登陆信息
     */
    public LoginParam getLoginParam() {
        return loginParam;
    }

    /**
     * Call this before startPage. It stores the context used later for toasts and routing, then
     * rebuilds pageModule from extCommunityId before the network login starts, so the modules
     * exist when the success callback opens loginParam.type.
     */
    public void login(Context context, LoginParam loginParam) {
        this.context = context;
        this.loginParam = loginParam;


        initModulePlugin(loginParam.extCommunityId);

        // loginParam.name is passed as the nickname and loginParam.source as access.
        AuthPresenter.userLogin(context, loginParam.accessToken, loginParam.corpId
                , loginParam.openId, loginParam.name,
                loginParam.source,
                new XLinkCallback<UserAuthApi.ResponseUserInfo>() {
                    @Override
                    public void onApiError(XLinkRestfulError.ErrorWrapper.Error error) {
                        ToastUtil.showError(context,"智慧登录失败");
                        // Both failure paths show a toast and mark the login as failed, so a later
                        // startPage shows the same failure toast and returns.
                        loginSuccess = false;
                    }

                    @Override
                    public void onHttpError(Throwable throwable) {
                        ToastUtil.showError(context,"智慧登录失败");
                        loginSuccess = false;
                    }

                    @Override
                    public void onSuccess(UserAuthApi.ResponseUserInfo response) {
                        loginSuccess = true;
                        // On success, the page chosen by loginParam.type opens at once; for
                        // example, type 1 opens the MobileSmartParkingC module.
                        YZYManager.getInstance().startPage(loginParam.type);
                    }
                });
    }

    /**
     * Lets callers set the flag directly, outside the login flow.
     */
    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    /**
     * 打开pageModule中下标为type的模块页面
     */
    public void startPage(int type) {
        if (!loginSuccess){
            ToastUtil.showError(context,"智慧登录失败");
            return;
        }

        if (context == null) {
            return;
        }
        if (pageModule == null) {
            return;
        }
        // An index outside the list, such as 2 or -1 with the two modules built here, returns
        // silently with no toast.
        if (type >= 0 && type < pageModule.size()) {
            ModuleProfiles profiles = pageModule.get(type);

            // Routes with the profile's router path and params; the navigation callback only logs
            // each stage together with the route path.
            XLHolderApi.getInstance(context).router(context, profiles
                    .getRouter(),
                    profiles
                            .getParams(), new BANavigationCallback() {
                @Override
                public void onFound(BARoute route) {
                    Log.e("BARoute_", "路由创建" + route.getPath());
                }

                @Override
                public void onLost(BARoute route) {
                    Log.e("BARoute_", "路由迷失" + route.getPath());
                }

                @Override
                public void onArrival(BARoute route) {
                    Log.e("BARoute_", "路由抵达" + route.getPath());
                }

                @Override
                public void onInterrupt(BARoute route) {
                    Log.e("BARoute_", "路由中断" + route.getPath());
                }
            });

        }

    }

}
