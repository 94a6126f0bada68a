/*
 * Base URLs passed to XLHolderApi.registerHost in YZYManager.register; APIHOST and GATEWAYBASEURL
 * hold the same value.
 */
package com.torbelio.kh.business.door.yunZhiYiSupport;

public interface ConfigPath {
     String APIHOST = "https://api2.aldevia.cn";

     String H5BASEURL = "https://mobile.aldevia.cn/estate-h5-apps";


     String GATEWAYBASEURL = "https://api2.aldevia.cn";
}
