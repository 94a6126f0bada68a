/*
 * Opens fixed hash routes of the H5 web app through ARouter. Each public method picks one route
 * path and hands it to routeToH5Part, which navigates to the "/APP/H5" page with that path as the
 * "url" string extra.
 */
package cn.aldevia.h5container;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 利用阿里路由跳转到h5容器特定的h5部分
 */
public class H5ContainerPartNavigator {

    public static void dashBoardPage(){
        String url = "/estate-h5-apps/#/native-app/dash-board";
        routeToH5Part(url);
    }

    public static void operationMonitoringPage(){

        String url = "/estate-h5-apps/#/native-app/operation-monitoring";
        routeToH5Part(url);
    }

    public static void eventManagementPage(){

        String url = "/estate-h5-apps/#/native-app/event-management";
        routeToH5Part(url);
    }

    private static void routeToH5Part(String url){
        ARouter.getInstance().
                build("/APP/H5").
                withString("url",url).
                navigation();
    }
}
