package com.torbelio.kh.building.base;

import com.torbelio.kh.business.user.UserStorage;

/**
 * Every request body carries the signed-in user's token. It is taken from the stored user when
 * the request is built; a caller that holds a newer token (right after log-in) sets it itself.
 */
public class BaseRequest {

    public String token;

    public BaseRequest() {
        UserStorage userStorage = UserStorage.getInstance();
        if (userStorage != null && userStorage.getUserStoryBean() != null) {
            token = userStorage.getUserStoryBean().getToken();
        }
    }
}
