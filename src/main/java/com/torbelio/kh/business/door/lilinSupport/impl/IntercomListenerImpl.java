/*
 * Receives callbacks from the intercom SDK through the IntercomListener interface and acts on two
 * of them: a door-station call opens IntercomCallActivity with the event, and a hang-up reason
 * shows a one-second centred message through DialogUtils.showMsgCenter. The remaining callbacks
 * either only log their argument under TAG or have empty bodies. The Context given at construction
 * is used only for those messages, while the call screen is started from the App instance.
 */
package com.torbelio.kh.business.door.lilinSupport.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.leelen.cloud.intercom.entity.EventInfo;
import com.leelen.cloud.intercom.listener.IntercomListener;
import com.torbelio.kh.App;
import com.torbelio.kh.business.door.lilinSupport.IntercomCallActivity;
import com.torbelio.kh.business.door.lilinSupport.utils.DialogUtils;

public class IntercomListenerImpl implements IntercomListener {
    private final String TAG = IntercomListenerImpl.class.getSimpleName();
    /**
     * Read only by hangupReasonAck; when it is null that method returns before showing or logging
     * anything.
     */
    private Context mContext;

    public IntercomListenerImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void wanLoginoutAck() {
        Log.i(TAG, "wanLoginoutAck");
    }

    @Override
    public void leaveWordAck(int rs) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void reconnectAck(int rs) {
        Log.i(TAG, "reconnectAck=" + rs);
    }

    @Override
    public void rcvHangUp(int rs) {
        Log.i(TAG, "rcvHangUp=" + rs);
    }

    @Override
    public void playFirstVideo() {

    }

    @Override
    public void hangupReasonAck(String reason) {
        // A null context or a null or empty reason skips both the dialog and the log line at the
        // end.
        if (null == mContext || TextUtils.isEmpty(reason)) {
            return;
        }
        /**
         * 0-超时
         * 1-其他设备接听
         * 2-收到其他设备的呼叫
         * 3-门口机处于留言中
         * 4-主机呼叫时,一台分机挂断,这时要挂断所有分机和手机
         * 5-用户挂断
         */
        switch (reason) {
            // Reasons arrive as strings, not ints; each of "0" to "5" maps to the message listed
            // in the comment above, and any other value matches no case, so no dialog appears but
            // the reason is still logged.
            case "1":
                DialogUtils.showMsgCenter(mContext, "其他设备接听");
                break;
            case "0":
                DialogUtils.showMsgCenter(mContext, "超时");
                break;
            case "2":
                DialogUtils.showMsgCenter(mContext, "收到其他设备的呼叫");
                break;
            case "3":
                DialogUtils.showMsgCenter(mContext, "门口机处于留言中");
                break;
            case "4":
                DialogUtils.showMsgCenter(mContext, "主机呼叫时,一台分机挂断,这时要挂断所有分机和手机");
                break;
            case "5":
                DialogUtils.showMsgCenter(mContext, "用户挂断");
                break;
        }
        Log.e("TAG", "hangupReasonAck: " + reason);
    }

    @Override
    public void transferCall(String s) {

    }

    @Override
    public void appCallSuccess(int msgId) {

    }

    @Override
    public void deviceHookSuccess() {

    }

    @Override
    public void deviceCallSuccess(EventInfo info) {

        //门口机呼叫，切入IntercomCallActivity界面
        Log.i(TAG, "deviceCallSuccess");
        // Starts the screen from the application context rather than mContext; starting an
        // Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
        Context context = App.getInstance();

        Intent incomingCallIntent = new Intent(context, IntercomCallActivity.class);
        // CLEAR_TOP together with SINGLE_TOP means that if IntercomCallActivity is already in the
        // task, the activities above it are cleared and that instance gets the intent through
        // onNewIntent instead of a second copy being created.
        incomingCallIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The event is passed as a Serializable under the key "eventInfo", and the receiving
        // activity has to read it back under that same key.
        bundle.putSerializable("eventInfo", info);
        incomingCallIntent.putExtras(bundle);
        context.startActivity(incomingCallIntent);

    }

    @Override
    public void monitorSuccess(int i, boolean b, boolean b1) {

    }

    @Override
    @Deprecated
    public void monitorSuccess(int i) {

    }

    @Override
    public void rcvFirstVideo() {
        Log.i(TAG, "rcvFirstVideo");
    }

    @Override
    public void openAck(int rs) {
        Log.i(TAG, "openNotify=" + rs);
    }

    @Override
    public void cameraOffline() {

    }

    @Override
    public void rcvHookNotify(String s) {
        Log.i(TAG, "rcvHookNotify=" + s);
    }

    @Override
    public void openVideoAck(int rs) {//打开视频回调
        Log.i(TAG, "videoOpen=" + rs);
    }

    @Override
    public void videoStopAck() {

    }

    @Override
    public void closeVideoAck(int rs) {//关闭视频回调
        Log.i(TAG, "videoClose=" + rs);
    }

    @Override
    public void houseChangeAck(byte[] bytes) {
        // Logs only the array's length, not its contents.
        Log.i(TAG, "houseChangeAck" + bytes.length);
    }

    @Override
    public void networkBadAck() {

    }

    @Override
    public void netStateAck() {

    }

    @Override
    public void answerAck(int i) {
        //接听回调函数
        Log.i(TAG, "rcvAnswer=" + i);
    }

    @Override
    public void networkErr(int rs) {
        Log.i(TAG, "networkErr=" + rs);
    }


}
