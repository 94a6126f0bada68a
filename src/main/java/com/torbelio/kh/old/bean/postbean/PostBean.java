/*
 * Base class that gives each bean a fixed mark and an access token.
 */
package com.torbelio.kh.old.bean.postbean;

import com.torbelio.kh.App;

public class PostBean {
    public String mark = "REJ_ANDROID_APP";
    /**
     * Evaluated as each bean is constructed, before the subclass constructor body runs. Each
     * instance therefore keeps the token stored at that moment, even if it changes later.
     */
    public String Token = App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken();
}
