package com.torbelio.kh.building.base;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;

/**
 * A request scoped to the signed-in user and the current house: besides the token it carries the
 * user id and the community and room of the house chosen, all read from the stored user when the
 * request is built. Callers send it bare for user-scoped reads and subclass it for the rest.
 */
public class Base2Request extends BaseRequest {

    private String userId;
    private String communityId;
    private String roomId;

    public Base2Request() {
        UserStorage userStorage = UserStorage.getInstance();
        if (userStorage == null) {
            return;
        }
        UserStoryBean userStoryBean = userStorage.getUserStoryBean();
        if (userStoryBean == null) {
            return;
        }
        UserModel userModel = userStoryBean.getUserModel();
        if (userModel != null) {
            userId = "" + userModel.getUserId();
        }
        OfficeModel officeModel = userStoryBean.getCommunityModel();
        if (officeModel != null) {
            communityId = officeModel.getCommunityId();
            roomId = officeModel.getRoomId();
        }
    }
}
