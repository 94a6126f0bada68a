/*
 * Picks the current user's display name from the stored user model. It is either masked, or the
 * nickname with the real name as fallback.
 */
package com.torbelio.kh.old.util;

import android.text.TextUtils;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.local.dp.model.UserModel;

public class NameUtils {
    public static String getShowName(boolean isHide) {
        UserModel userModel = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel();
        String name = userModel.getUserName();
        String nickName = userModel.getUserNickName();
        String userName;
        if (isHide) {
            if (TextUtils.isEmpty(name)) {
                userName = "";
            } else {
                // Keeps only the first character, so "Alice" becomes "A**".
                userName = name.substring(0, 1) + "**";
            }
        } else {
            // The nickname wins when non-empty. Otherwise the name is used, and an empty string
            // when both are empty or null.
            if (TextUtils.isEmpty(nickName)) {
                if (TextUtils.isEmpty(name)) {
                    userName = "";
                } else {
                    userName = name;
                }
            } else {
                userName = nickName;
            }
        }
        return userName;
    }
}
