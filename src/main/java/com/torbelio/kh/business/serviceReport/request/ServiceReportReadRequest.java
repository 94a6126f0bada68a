/*
 * Builds the request that marks one service report as read. The caller sets id, and the
 * constructor fills the user, community and device from the stored session.
 */
package com.torbelio.kh.business.serviceReport.request;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.BaseRequest;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.DeviceIdUtils;
import com.torbelio.kh.business.user.UserStoryBean;

import java.io.Serializable;

/**
 * 服务简报已读阅读
 */

public class ServiceReportReadRequest extends BaseRequest {
    public long id;
    private String userId;
    private String deviceCode;
    public String communityId;
    public Model model;
    public class Model implements Serializable {
        public String communityId;
    }

    public ServiceReportReadRequest(){
        // The session's user story bean is dereferenced directly, so it must exist here.
        UserStoryBean userStoryBean = App.getInstance().getDataManager().getUserStorage().getUserStoryBean();
        OfficeModel officeModel = userStoryBean.getCommunityModel();
        UserModel userModel = userStoryBean.getUserModel();
        // "" + turns the numeric user id into its string form; no user means userId stays null.
        if(userModel != null){
            this.userId = "" + userModel.getUserId();
        }
        Model model = new Model();
        // Both communityId copies hold the same string, or both remain null without a current
        // community.
        if(officeModel != null){
            this.communityId = "" + officeModel.getCommunityId();
            model.communityId = this.communityId;
        }
        deviceCode = DeviceIdUtils.getDeviceId(App.getInstance());
        this.model = model;
    }
}
