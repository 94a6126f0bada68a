/*
 * Shared constant values: server base URLs, the app version code, key strings and storage names,
 * web page addresses, and the database version. All are implicitly public static final because
 * they are declared in an interface.
 */
package com.torbelio.kh;

import com.torbelio.kh.business.enumModel.ConstantsEnum;

public interface Constants {
    String BASE_URL_pre = "http://10.240.4.72/";
    String BASE_URL_3 = "https://www.service.example/";
    String BASE_URL_test = "http://dev.service.example/";
    String BASE_URL_test1 = "https://applet.tunnel.example/";
    String BASE_URL_TEST_GUARD = "http://10.240.4.16:9091/";
    int versionCode = 97;

    /**
     * These are resolved from ConstantsEnum when the interface is first initialized. They are not
     * compile-time constants, so callers read them at run time instead of inlining them.
     */
    String publicKey = ConstantsEnum.publicKey.getStrValue();
    String privateKey = ConstantsEnum.privateKey.getStrValue();

    String PREF_NAME = ConstantsEnum.spUser.getStrValue();
    String PREF_NAME_MACHINE = ConstantsEnum.spMachine.getStrValue();
    String DB_NAME = ConstantsEnum.dbName.getStrValue();
    String parkUrl = "https://parking.service.example";
    String userAgreement = "https://www.service.example/h5/newUserProtocol.html";
    String userPrivacy = "https://www.service.example/h5/newPrivacyPolicy.html";
    int DB_VERSION = 4;

    String aliOSS = "https://aliyuniamge.oss-cn-hangzhou.aliyuncs.com/";

}
