/*
 * Handles a tap on a push notification without showing any UI. onCreate parses the payload into a
 * JPushModel. communityChoose then does one of four things: finish, start an intercom call, open
 * the matching screen through skipView, or ask to switch community first. The payload is read from
 * the intent's data URI, then the JMessageExtra extra, then a ready JPushModel parcelable. Routing
 * needs the user story held by BaseActivity, so communityChoose runs again from
 * onUserStoryChanged. When the user accepts a switch, dbHandler is asked for a value id, and the
 * observer registered in onCreate reacts to it.
 */
package com.torbelio.kh.business.sdk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.leelen.cloud.intercom.manager.IntercomManager;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionDetailActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesDetailActivity;
import com.torbelio.kh.business.complain.ui.ComplainDetailActivity;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.fixRoom.activity.FRApplyDetailActivity;
import com.torbelio.kh.business.fixThing.activity.FixThingDetailActivity;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.homeOther.activity.NoticeCMMActivity;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportDetailsActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarDetailApiActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.other.model.JPushAndroid;
import com.torbelio.kh.business.other.model.JPushModel;
import com.torbelio.kh.business.parking.zhongchang.ParkingActivity;
import com.torbelio.kh.business.sdk.PushType;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.user.DBHandler;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster;
import com.torbelio.kh.business.user.master.SwitchHouseMaster;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends BaseActivity implements SwitchHouseMaster.SwitchOfficeListener {
    /**
     * Parsed payload, set once in handleOpenClick and read every time communityChoose runs,
     * including the runs triggered by onUserStoryChanged.
     */
    private JPushModel jPushModel = null;
    /**
     * Created in onCreate before handleOpenClick, so the switch dialog's confirm button and the
     * value id observer share one instance.
     */
    private DBHandler dbHandler;

    /**
     * Linear scan over all constants comparing their strings. For example, "rej.vote" gives
     * VOTE_DETAIL, while "foo" or null gives UNKNOWN, for which skipView starts nothing.
     */
    private PushType getType(String value){
        List<PushType> pushTypeList = Arrays.asList(PushType.values());

        for(PushType pushType:pushTypeList){
            if(pushType.getType().equals(value)){
                return pushType;
            }
        }
        return PushType.UNKNOWN;
    }


    /**
     * A null result from parseIntent shows an error toast and closes the activity. Otherwise
     * routing continues in communityChoose.
     */
    private void handleOpenClick() {
        jPushModel = parseIntent();
        if(jPushModel==null){
            ToastUtil.showError(this,"推送内容为空");
            finish();
            return;
        }
        communityChoose();
    }

    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Tries the data URI string first, then the JMessageExtra extra when the URI is absent or
     * empty. A payload that fails to parse falls through to the jPushModel parcelable extra, and
     * null comes back if that is missing too.
     */
    private JPushModel parseIntent() {
        JPushModel model = null;
        String content = null;
        if(getIntent().getData()!=null){
            content = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(content)) {
            model = parserPush(content);
        }

        if (model == null) {
            model = getIntent().getParcelableExtra("jPushModel");
        }
        return model;
    }

    /**
     * Decodes in three steps: the outer JSON object, its n_extras value into JPushAndroid via
     * Gson, then that object's android field into JPushModel. A missing n_extras key gives an
     * empty string, which Gson turns into null, so null is returned; malformed outer JSON is
     * logged and also gives null.
     */
    private JPushModel parserPush(String content) {
        try {

            JSONObject jsonObject = new JSONObject(content);
            //内层的n_extras， 包含了所有数据节点
            String n_extras = jsonObject.optString(KEY_EXTRAS);
            Gson gson = new Gson();

            JPushAndroid pushAndroid = gson.fromJson(n_extras, JPushAndroid.class);
            if (pushAndroid == null) {
                return null;
            }

            return gson.fromJson(pushAndroid.getAndroid(), JPushModel.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void communityChoose() {
        // Returns quietly while the user story, payload or community is not ready, leaving the
        // activity open. onUserStoryChanged calls this method again.
        if(userStory == null){
            return;
        }
        if (jPushModel == null) {
            return;
        }
        OfficeModel communityModel = userStory.getCommunityModel();
        UserModel userModel = userStory.getUserModel();
        if (communityModel == null) {
            return;
        }
        String currentCommunityId = communityModel.getCommunityId();
        String pushType = jPushModel.getPushType();
        if(TextUtils.isEmpty(pushType)){
            return;
        }
        // OFFLINE only closes the activity. It is checked after the community check, so without a
        // current community nothing happens.
        if (PushType.OFFLINE.getType().equals(pushType)) {
           finish();
        } else if(PushType.DOOR_OPEN.getType().equals(pushType)){
            String data = jPushModel.data;
            // An empty data string or a null userModel skips the call, but the activity still
            // finishes.
            if(!TextUtils.isEmpty(data)){
//                xiaomi: 门号+”-“+基站id+ ”-” + 设备类型(4房间，5是分机)+设备号-1-音频处理方式（1是单工，0是双工）
                if(userModel!=null){
                    IntercomManager.startCall(data, userModel.getLoginPhone());
                }

            }
            finish();
        }else {

            // A push with no community name or with community id 0 is opened at once, whatever the
            // current community is.
            if (jPushModel.getCommunityName() == null || jPushModel.getCommunityId() == 0) {
                skipView(jPushModel);
                finish();
                return;
            }
            // The int id becomes a string for the comparison: current "12" and push id 12 give
            // "12", so the screen opens. Any other id shows the switch dialog and leaves the
            // activity open.
            if (currentCommunityId.equals(jPushModel.getCommunityId() + "")) {
                skipView(jPushModel);
                finish();
            } else {
                //切换
                switchHouseDialog(jPushModel);
            }
        }
    }

    private void skipView(JPushModel jPushModel) {
        // Most detail screens receive the message id under their own extra key, plus openType
        // JPush. UNKNOWN, OFFLINE and DOOR_OPEN fall to default and start nothing.
        PushType pushType= getType(jPushModel.getPushType());
        switch (pushType) {
            case MY_POINT:
            case MY_ROOM:
            case PAY_FEE:
                startActivity(new Intent(this, MsgTypeListActivity.class));
                break;
            case INCIDENT:
                startActivity(new Intent(this, ReportDetailsActivity.class).putExtra("reportid", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case SUGGESTION_DETAIL:
                startActivity(new Intent(this, OkSuggestionDetailActivity.class).putExtra("id", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case COMPLAIN_DETAIL:
                startActivity(new Intent(this, ComplainDetailActivity.class).putExtra("detailId", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case COMMUNITY_ACTIVITY_DETAIL:
                startActivity(new Intent(this, CommunityActivitiesDetailActivity.class).putExtra("actId", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case VOTE_DETAIL:
                startActivity(new Intent(this, NewVoteDetailsActivity.class).putExtra("id", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case RELEASEPASS_DETAIL:
                startActivity(new Intent(this, ReleaseBarDetailApiActivity.class).putExtra("postion", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case DECORATION_DETAIL:
                startActivity(new Intent(this, FRApplyDetailActivity.class).putExtra("recordId", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case NEWS:
                // For news, data holds a HomeBannerResponse as JSON; a null parse result opens
                // nothing.
                String data = jPushModel.data;
                Gson gson = new Gson();
                HomeBannerResponse homeBannerModel = gson.fromJson(data, HomeBannerResponse.class);
                if (homeBannerModel == null) {
                    break;
                }
                int id = homeBannerModel.getId();
                String taeget_url;
                // A hasOutHref of 0 builds an in-app H5 link from the current environment, so id 7
                // gives the H5 path followed by news?id=7. Any other value uses outHref as given.
                if (homeBannerModel.getHasOutHref() == 0){
                    taeget_url =SwitchEnvironmentMaster.getCurrentH5Path() + "news?id=" + id;
                }else {
                    taeget_url = homeBannerModel.getOutHref();
                }
                Intent intent = new Intent(this, BannerDetailsWebActivity.class);
                intent.putExtra("title","详情");
                intent.putExtra("url",taeget_url);
                intent.putExtra("openType","JPush");
                this.startActivity(intent);
                break;
            case ANNOUNCEMENT_LIST:
                startActivity(new Intent(this, NoticeCMMActivity.class).putExtra("openType","JPush"));
                break;
            case REPAIR_DETAIL:
                startActivity(new Intent(this, FixThingDetailActivity.class).putExtra("ID", jPushModel.getMessageId()).putExtra("openType","JPush"));
                break;
            case SHOPPING_INDEX:
                WebH5ShoppingActivity.startMe(this);
                break;
            case GOODS_DETAIL:
                WebH5ShoppingActivity.startMe(this,jPushModel.data);
                break;

            case PARK_MONTH:
                Intent parkMonth = new Intent(this, ParkingActivity.class);
                // The parking screen gets the push type string instead of a message id.
                parkMonth.putExtra("pushType",PushType.PARK_MONTH.getType());
                startActivity(parkMonth);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onUserStoryChanged(UserStoryBean userStory) {
        communityChoose();
    }

      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //不显示无用布局界面
        final TextView view = new TextView(this);
        setContentView(view);
        dbHandler = new DBHandler();
        handleOpenClick();
        // A value id of 0 goes to switchFail, which does nothing here, so the activity stays open.
        // Any other id starts a house switch with SwitchHouseMaster, passing true.
        dbHandler.getValueId().observe(this, valueId -> {
            if (valueId == 0) {
                switchFail();
            } else {
                new SwitchHouseMaster(this).startSwitch(valueId,true);
            }
        });
    }

    /**
     * Asks whether to switch to the push's community. The dialog is not cancelable, so back
     * presses and outside taps do not close it, and the user must pick one of the two buttons.
     */
    public void switchHouseDialog(JPushModel pushModel) {
        Dialog dialog = new Dialog(this, R.style.FinanceGuideDialog);
        View contentView = View.inflate(this, R.layout.msg_change_home, null);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        tv1.setText("是否切换至社区" + pushModel.getCommunityName());
        // tv2 declines: the dialog closes, and so does the activity, without opening any screen.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv3 accepts: the community id as a string and the room id go to dbHandler for a
                // value id lookup. The activity is not finished here.
                if (pushModel != null) {
                    int communityId = pushModel.getCommunityId();
                    long roomId = pushModel.getRoomId();
                    dbHandler.findCommunityValueId(communityId + "",roomId);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void switchSuccess(boolean fromInit) {
    }

    @Override
    public void switchFail() {
    }
}
