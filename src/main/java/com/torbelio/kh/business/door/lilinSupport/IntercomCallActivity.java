/*
 * Runs the incoming-call screen for a door intercom. It reads the call event from the launching
 * intent, rings and wakes the screen, and lets the user answer, hang up, unlock the door, toggle
 * video and speaker, and save snapshots. Most IntercomManager callbacks only post a message code
 * to MsgHandler, so their UI changes run in handleMessage on the thread that built the handler in
 * onCreate. Shared flags (isVideoOn, enableVideo, isFirstOpenVideo, isConnect, enableSpeaker)
 * decide button states and whether a placeholder covers the video. onDestroy undoes ringing,
 * sensors, receiver and audio focus, and terminates the call unless hangup already did.
 */
package com.torbelio.kh.business.door.lilinSupport;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.leelen.cloud.intercom.entity.EventInfo;
import com.leelen.cloud.intercom.listener.IntercomListener;
import com.leelen.cloud.intercom.manager.IntercomManager;
import com.linphone.VideoCallFragment;
import com.torbelio.kh.R;
import com.torbelio.kh.business.door.lilinSupport.utils.AudioPlayer;
import com.torbelio.kh.business.door.lilinSupport.utils.DialogUtils;
import com.torbelio.kh.business.sdk.receiver.PushReceiver;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IntercomCallActivity extends FragmentActivity implements SensorEventListener,
        AudioManager.OnAudioFocusChangeListener, IntercomListener {
    private static final String TAG = IntercomCallActivity.class.getSimpleName();
    /**
     * Message codes posted to msgHandler. Each ack callback maps its result to one of these, and
     * handleMessage switches on them.
     */
    private static final int OPEN_VIDEO = 1;
    private static final int CLOSE_VIDEO = 2;
    private static final int OPEN_SUCCESS = 3;
    private static final int OPEN_FAIL = 4;
    private static final int ANSWER_SUCCESS = 5;
    private static final int RECONNECT = 6;
    private static final int NET_ERROR = 7;
    private static final int NET_BAD = 8;
    private static final int NET_STATE = 9;
    private static final int VIDEO_CLOSE = 10;
    /**
     * Ack results are compared with this value, and any other value takes the failure branch. It
     * shares the value 1 with OPEN_VIDEO but is used in a different place.
     */
    private static final int SUCCESS = 1;
    private static final int SHOW_DELAY = 1000;
    private TextView title, mTvNoWifi;
    private RelativeLayout mDefaultImage;
    private ImageView unlock, mVideo, mSpeaker, mSnapShot, mAnswer, mConnectHangup, mHangup;

    /**
     * Keeps the snapshot button disabled for 2000 ms after each snapshot, then onFinish decides
     * whether to re-enable it.
     */
    private DelayTimer mDelayTimer;

    private Group answer_hangup_group, connecthangup_group;

    private boolean isVideoOn;// 视频是否开启
    private boolean isMicroOn;// 麦克风是否开启
    private boolean isSoundOn;// 声音是否开启

    /**
     * enableVideo is the UI copy of isVideoOn, written by onVideoStatusChange and onAnswer. It
     * gates the snapshot button, the placeholder image and the net-bad and video-stop messages.
     */
    private boolean enableVideo = true, enableSpeaker; // 视频开关、扬声器开关

    /**
     * The first connectivity broadcast received after registration only warns about missing Wi-Fi.
     * Later broadcasts may trigger a reconnect.
     */
    private boolean isFirst = true;

    /**
     * Holds at most 5 entries, because onSnapImage refuses a sixth. The list is cleared in
     * onDestroy.
     */
    private ArrayList<String> mSnaplist = new ArrayList<String>();// 截屏图片地址列表
    private SensorManager mSensorManager;
    private VideoCallFragment videoCallFragment;
    /**
     * Set to true only in startTalking, after the answer is acknowledged. changeView uses it to
     * choose between the ringing buttons and the in-call buttons.
     */
    private boolean isConnect;// 已接通
    private AudioManager mAudioManager;
    private Vibrator mVibrator;
    /**
     * Shared by screenOn (briefly), screenChange and screenOff. A null value means no lock is
     * currently held by this activity.
     */
    private PowerManager.WakeLock mIncallWakeLock;
    private MsgHandler msgHandler;
    /**
     * Set by hangup so that onDestroy does not call terminateCall a second time.
     */
    private boolean mHangUpFlag;

    private Context mContext;

    private EventInfo eventInfo;

    private TextView communityDes;

    /**
     * isTalk makes NET_BAD warnings show even with video off. isFirstOpenVideo lets openVideoCall
     * be issued from onAnswer or onVideoStatusChange only while it is still true. In changeView it
     * also selects the one-time delayed hiding of the placeholder.
     */
    private boolean isTalk = false;
    private boolean isFirstOpenVideo = true;

    /**
     * A successful answer moves to the talking state through ANSWER_SUCCESS. A failure only shows
     * the network error, and the screen stays in the ringing layout.
     */
    @Override
    public void answerAck(int ret) {
        if (ret == SUCCESS) {
            msgHandler.sendEmptyMessage(ANSWER_SUCCESS);
        } else {
            msgHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void appCallSuccess(int ret) {

    }

    @Override
    public void cameraOffline() {

    }

    /**
     * A successful close goes through CLOSE_VIDEO, which clears isVideoOn and redraws the video
     * controls.
     */
    @Override
    public void closeVideoAck(int ret) {
        if (ret == SUCCESS) {
            msgHandler.sendEmptyMessage(CLOSE_VIDEO);
        } else {
            msgHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void deviceCallSuccess(EventInfo arg0) {

    }

    @Override
    public void deviceHookSuccess() {

    }

    @Override
    public void hangupReasonAck(String arg0) {

    }

    @Override
    public void houseChangeAck(byte[] arg0) {

    }

    @Override
    public void leaveWordAck(int arg0) {

    }


    @Override
    public void monitorSuccess(int arg0) {

    }

    @Override
    public void monitorSuccess(int arg0, boolean arg1, boolean arg2) {

    }


    /**
     * NET_STATE is posted but handleMessage takes no action for it.
     */
    @Override
    public void netStateAck() {
        msgHandler.sendEmptyMessage(NET_STATE);
    }

    @Override
    public void networkBadAck() {
        msgHandler.sendEmptyMessage(NET_BAD);
    }

    @Override
    public void networkErr(int ret) {
        Log.i(TAG, "networkErr:" + ret);
        msgHandler.sendEmptyMessage(NET_ERROR);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Answering needs the microphone permission at runtime. Nothing happens on denial, so the call
     * keeps ringing. startTalking runs only after answerAck reports success.
     */
    public void onAnswer(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        title.setText("云对讲");
                        unlock.setEnabled(true);
                        Log.d(TAG, "onAnswer");
                        isTalk = true;
                        enableVideo = true;
                        isVideoOn = true;
                        // onCreate's changeView has already cleared isFirstOpenVideo by the time
                        // this button can be pressed, so this call is reached only if that flag is
                        // still true.
                        if (enableVideo && isFirstOpenVideo) {
                            IntercomManager.openVideoCall();
                            isFirstOpenVideo = false;
                        }
                        IntercomManager.answerCall();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .start();
    }

    public void onAnswerHangUp(View view) {
        hangup();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    /**
     * Steps run in this order: window flags, call event, handler, video request, views, receiver,
     * system services, wake-up, ringing, initial layout, audio focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and shows the call above the lock screen. After screenOn's brief
        // wake-up, these flags are what keep the display lit.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        mContext = this;
        // getExtras() must be non-null for this line. A missing event finishes at once, and
        // onDestroy checks the same null to skip teardown of things never created.
        eventInfo = (EventInfo) getIntent().getExtras().getSerializable("eventInfo");
        if (eventInfo == null) {
            finish();
            return;
        }
        Log.i(TAG, "onCreate");
        isVideoOn = true;
        // Built on the main thread in onCreate, so posted messages are handled there. It exists
        // before onResume registers this activity as the listener whose callbacks use it.
        msgHandler = new MsgHandler(this);

        IntercomManager.openVideoCall();

        initView();
        initBroadcast();

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // A proximity listener is registered here and unregistered in onDestroy. onSensorChanged
        // does nothing with the readings.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mSensorManager.registerListener(IntercomCallActivity.this, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        // The speaker starts on, so once connected changeView shows drawable level 1 and
        // startTalking enables speakerphone.
        enableSpeaker = true;
        screenOn();
        startRinging();
        changeView();

        // Requests transient focus on the music stream. The matching abandonAudioFocus call is in
        // onDestroy.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // The observer is tied to this activity's lifecycle, so community name updates stop
        // arriving once it is destroyed.
        PushReceiver.getCommunity().observe(this, community ->
                communityDes.setText(community));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the early return in onCreate. Without it, mDelayTimer, the receiver and the
        // services would be touched even though they were never set up.
        if (eventInfo == null) {
            return;
        }
        mDelayTimer.cancel();
        // Exits through back_img or rcvHangUp finish without setting mHangUpFlag, so the call is
        // terminated here for those paths.
        if (!mHangUpFlag) {
            hangup();
        }
        stopRinging();
        screenOff();
        IntercomManager.removeListener(this);
        mSensorManager.unregisterListener(this);
        unregisterReceiver(networkReceiver);
        mAudioManager.abandonAudioFocus(this);

        mSnaplist.clear();

        DialogUtils.dismissDialog();
    }

    public void onHangUp(View view) {
        hangup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the call rather than only closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 后退键
            hangup();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The listener is re-registered on every resume and removed only in onDestroy, so callbacks
     * keep arriving while the activity is paused or stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntercomManager.removeListener(this);
        IntercomManager.addListener(this);
    }

    /**
     * Saves to external storage under a name made of the current epoch milliseconds plus ".jpg".
     * The path is stored and the success message is shown right after snapShot is called. The
     * fifth snapshot is accepted; a sixth is refused with the limit message.
     */
    public void onSnapImage(View view) {
        if (mSnaplist.size() >= 5) {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_max);
            return;
        }
        String imagePath;
        imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                + System.currentTimeMillis() + ".jpg";
        IntercomManager.snapShot(imagePath);

        // 截屏按钮不可点击，设置延时时间，防止用户连续截屏请求
        mSnapShot.setEnabled(false);
        // The countdown ends in DelayTimer.onFinish, which restores the button only if video is
        // still enabled.
        mDelayTimer.start();

        if (imagePath != null) {
            mSnaplist.add(imagePath);
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_success);
        } else {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_failed);
        }
    }

    /**
     * Level 1 means speaker on and level 2 means speaker off. Turning the speaker off also routes
     * audio to the earpiece and switches to communication mode, or in-call mode before Lollipop.
     * Turning it on only enables speakerphone.
     */
    public void onSpeakerChange(View view) {
        enableSpeaker = !enableSpeaker;
        if (enableSpeaker) {
            mSpeaker.getDrawable().setLevel(1);
        } else {
            mSpeaker.getDrawable().setLevel(2);
        }
        mAudioManager.setSpeakerphoneOn(enableSpeaker);
        if (!enableSpeaker) {
            mAudioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The button stays disabled during the request. OPEN_FAIL re-enables it, while success leaves
     * it disabled.
     */
    public void onUnlock(View view) {
        Log.i(TAG, "unlock");
        unlock.setEnabled(false);
        DialogUtils.showIntercomMsgCenter(mContext, R.string.unlocking);
        IntercomManager.openDoor();
    }

    /**
     * Requests the opposite of isVideoOn. The local flags change only when the OPEN_VIDEO or
     * CLOSE_VIDEO case is handled.
     */
    public void onVideoChange(View view) {
        if (!isVideoOn) {
            IntercomManager.videoChange(true);
        } else {
            IntercomManager.videoChange(false);
        }
    }

    /**
     * Reports the result of the door unlock started in onUnlock.
     */
    @Override
    public void openAck(int ret) {
        if (ret == SUCCESS) {
            msgHandler.sendEmptyMessage(OPEN_SUCCESS);
        } else {
            msgHandler.sendEmptyMessage(OPEN_FAIL);
        }
    }

    @Override
    public void openVideoAck(int ret) {
        if (ret == SUCCESS) {
            msgHandler.sendEmptyMessage(OPEN_VIDEO);
        } else {
            msgHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void playFirstVideo() {

    }

    @Override
    public void rcvFirstVideo() {

    }

    /**
     * A hang-up from the far end finishes without calling hangup, so onDestroy sees mHangUpFlag
     * false and calls terminateCall.
     */
    @Override
    public void rcvHangUp(int ret) {
        finish();

    }

    @Override
    public void rcvHookNotify(String arg0) {

    }

    /**
     * A successful reconnect resumes the video fragment through RECONNECT. The attempt itself is
     * started by reconnectRunnable.
     */
    @Override
    public void reconnectAck(int ret) {
        Log.i(TAG, "reconnectAck:" + ret);
        if (ret == SUCCESS) {
            msgHandler.sendEmptyMessage(RECONNECT);
        } else {
            msgHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void transferCall(String transferName) {

    }

    /**
     * VIDEO_CLOSE shows its message only while enableVideo is true.
     */
    @Override
    public void videoStopAck() {
        msgHandler.sendEmptyMessage(VIDEO_CLOSE);
    }

    @Override
    public void wanLoginoutAck() {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    /**
     * Binds the views and adds the video fragment. It must run before changeView, which
     * dereferences the groups, buttons and drawables bound here.
     */
    public void initView() {
        setContentView(R.layout.activity_intercom_call);

        // This back arrow finishes without hangup. onDestroy then terminates the call because
        // mHangUpFlag is still false.
        findViewById(R.id.back_img).setOnClickListener(v -> finish());

        title = findViewById(R.id.title_des);
        mDefaultImage = findViewById(R.id.default_empty_layout);
        mTvNoWifi = findViewById(R.id.tv_no_wifi);
        communityDes = findViewById(R.id.communityName);
        unlock = findViewById(R.id.unlock);
        mVideo = findViewById(R.id.video);
        mSpeaker = findViewById(R.id.speaker);
        mSnapShot = findViewById(R.id.captureImage);
        mAnswer = findViewById(R.id.answer);
        mConnectHangup = findViewById(R.id.connecthangup);
        mHangup = findViewById(R.id.hangup);
        answer_hangup_group = findViewById(R.id.answer_hangup_group);
        connecthangup_group = findViewById(R.id.connecthangup_group);
        // The speaker toggle stays disabled until changeView runs with isConnect true.
        mSpeaker.setEnabled(false);

        // 2000 ms total with 500 ms ticks. onTick is empty, so only the finish matters.
        mDelayTimer = new DelayTimer(2000L, 500L);

        // Applies only when a platform action bar exists. Its back button is hidden but still
        // wired to hangup.
        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setCustomView(R.layout.ui_actionbar);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ImageButton imgBackImageButton = actionBar.getCustomView().findViewById(
                    R.id.actionbar_back);
            imgBackImageButton.setVisibility(View.INVISIBLE);
            imgBackImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hangup();
                }
            });
            TextView title = (TextView) actionBar.getCustomView()
                    .findViewById(R.id.actionbar_title_textview);
            title.setText(R.string.visualIntercom);
        }
        // The video fragment goes into the display container. Later code calls its onResume to
        // restart rendering after a reconnect or a video change.
        videoCallFragment = new VideoCallFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.display, videoCallFragment);
        ft.commit();
    }


    /**
     * With isConnect false, the answer/hang-up group shows and the speaker stays disabled. With
     * true, the in-call group shows and the speaker level follows enableSpeaker.
     */
    private void changeView() {
        if (isConnect) {
            answer_hangup_group.setVisibility(View.GONE);
            connecthangup_group.setVisibility(View.VISIBLE);
        } else {
            connecthangup_group.setVisibility(View.GONE);
            answer_hangup_group.setVisibility(View.VISIBLE);
        }
        mSpeaker.setEnabled(isConnect);
        if (isConnect && enableSpeaker) {
            mSpeaker.getDrawable().setLevel(1);
        } else if (isConnect && !enableSpeaker) {
            mSpeaker.getDrawable().setLevel(2);
        }
        mSnapShot.setEnabled(enableVideo);
        if (!enableVideo) {
            mDefaultImage.setVisibility(View.VISIBLE);
        } else if (isFirstOpenVideo) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDefaultImage.setVisibility(View.GONE);
                }
            }, 1000);
            isFirstOpenVideo = false;
        } else {
            videoCallFragment.onResume();
            mDefaultImage.setVisibility(View.GONE);
        }

        if (enableVideo) {
            mVideo.getDrawable().setLevel(1);
        } else {
            mVideo.getDrawable().setLevel(2);
        }
    }

    /**
     * Sets the flag before finish so that onDestroy, which runs later, skips the second
     * terminateCall.
     */
    private void hangup() {
        Log.d(TAG, "hangup");
        mHangUpFlag = true;
        IntercomManager.terminateCall();
        finish();
    }

    /**
     * true creates the lock if needed and acquires it, which startTalking does on connect. false
     * releases it and clears the field. screenOff in onDestroy performs the same release.
     */
    private void screenChange(boolean flag) {
        if (flag) {
            if (mIncallWakeLock == null) {
                PowerManager localPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                mIncallWakeLock = localPowerManager.newWakeLock(32, "leelencloud");
            }
            if (mIncallWakeLock != null) {
                mIncallWakeLock.acquire();
            }
        } else {
            if (mIncallWakeLock == null) {
                return;
            }
            mIncallWakeLock.release();
            mIncallWakeLock = null;
        }
    }

    /**
     * The action string matches ConnectivityManager.CONNECTIVITY_ACTION, which the receiver
     * compares against. It is unregistered in onDestroy.
     */
    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Called after isVideoOn changes. It copies isVideoOn into enableVideo, then updates the icon
     * level, placeholder and snapshot button to match.
     */
    private void onVideoStatusChange() {
        enableVideo = isVideoOn;
        // Reached only while isFirstOpenVideo is still true. It then opens video and resumes the
        // fragment, and clearing the flag keeps this from repeating.
        if (enableVideo && isFirstOpenVideo) {
            IntercomManager.openVideoCall();
            videoCallFragment.onResume();
            isFirstOpenVideo = false;
        }
        if (enableVideo) {
            mVideo.getDrawable().setLevel(1);
        } else {
            mVideo.getDrawable().setLevel(2);
        }
        if (!enableVideo) {
            mDefaultImage.setVisibility(View.VISIBLE);
        } else {
            mDefaultImage.setVisibility(View.GONE);
        }
        mSnapShot.setEnabled(enableVideo);
    }

    private void screenOff() {
        if (mIncallWakeLock != null) {
            mIncallWakeLock.release();
            mIncallWakeLock = null;
        }
    }

    /**
     * Acquiring and then releasing a lock with ACQUIRE_CAUSES_WAKEUP turns the display on once.
     * The window flags set in onCreate keep it on. The field is left null so screenChange creates
     * its own lock later.
     */
    private void screenOn() {
        if (mIncallWakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mIncallWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "incall");
        }
        mIncallWakeLock.acquire();
        mIncallWakeLock.release();
        mIncallWakeLock = null;
    }

    /**
     * Silent and vibrate modes do nothing. Normal mode vibrates with a 0 ms delay, 1000 ms on and
     * 1000 ms off, repeating from index 1. It then falls through into the default branch, which
     * sets ringtone mode and plays the default ringtone.
     */
    private void startRinging() {
        Log.i(TAG, "eventInfo.deviceName:" + eventInfo.deviceName);
        if (null != eventInfo.deviceName) {
            communityDes.setVisibility(View.VISIBLE);
        }
        int mode = mAudioManager.getRingerMode();
        Log.d(TAG, "startRinging mode is " + mode);
        switch (mode) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (mVibrator != null) {
                    mVibrator.vibrate(new long[]{0, 1000, 1000}, 1);
                }
            default:
                mAudioManager.setMode(AudioManager.MODE_RINGTONE);
                Uri ringToneUri = Settings.System.DEFAULT_RINGTONE_URI;
                AudioPlayer.getInstance().start(this, ringToneUri.toString(), 2, true);
                break;
        }
    }

    /**
     * Order matters here. stopRinging first resets the audio mode to normal. Then the layout
     * switches to in-call, the screen lock is taken, audio is opened once, speakerphone is forced
     * on, and the mode is set to communication.
     */
    private void startTalking() {
        isConnect = true;
        stopRinging();
        communityDes.setVisibility(View.GONE);

        changeView();
        screenChange(true);
        // isSoundOn keeps openAudioCall from being sent twice within this activity. isMicroOn is
        // only recorded, and nothing reads it here.
        if (!isSoundOn) {
            IntercomManager.openAudioCall();
            isSoundOn = true;
        }
        if (!isMicroOn) {
            isMicroOn = true;
        }
        if (!mAudioManager.isSpeakerphoneOn()) {
            mAudioManager.setSpeakerphoneOn(true);
        }
        mAudioManager.setRouting(AudioManager.MODE_NORMAL,
                AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            mAudioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * Runs from startTalking and again from onDestroy. The vibrator is cancelled and nulled on the
     * first call, so the later call only stops the player and resets the mode.
     */
    private void stopRinging() {
        AudioPlayer.getInstance().stop();
        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        Log.d(TAG, "stopRinging");
    }

    /**
     * The first broadcast after registration checks Wi-Fi only and shows a warning when it is not
     * connected; the mobile lookup's result is discarded. Later broadcasts start a reconnect when
     * either mobile or Wi-Fi is connected.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFirst) {
                String action = intent.getAction();
                Log.e(TAG, "onReceive, action " + action);
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo gprs = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifi = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isNetOk = (gprs != null && gprs.isConnected())
                            || (wifi != null && wifi.isConnected());
                    if (isNetOk) {
                        // Each qualifying broadcast starts a new thread to run reconnectRunnable,
                        // keeping the reconnect off the main thread.
                        new Thread(reconnectRunnable).start();
                    }
                }
            } else {
                String action = intent.getAction();
                isFirst = false;
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifi = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isNetOk = (wifi != null && wifi.isConnected());
                    if (!isNetOk) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.video_intercom_without_wifi);
                    }
                }
            }
        }
    };
    /**
     * The return code is only logged. reconnectAck carries the result into the UI through
     * msgHandler.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            int ret = IntercomManager.reconnectIntercom();
            Log.i(TAG, "reconnectIntercom+Ret:" + ret);
        }
    };

    /**
     * Reads and writes the outer activity's fields directly, so all of its cases run on the main
     * thread that created it.
     */
    private class MsgHandler extends Handler {
        protected final WeakReference<Activity> activityRef;

        public MsgHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case OPEN_VIDEO:
                    isVideoOn = true;
                    // A working video stream hides the no-Wi-Fi notice.
                    mTvNoWifi.setVisibility(View.GONE);
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_open);
                    // onVideoStatusChange sets enableVideo from isVideoOn.
                    onVideoStatusChange();
                    break;
                case CLOSE_VIDEO:
                    isVideoOn = false;
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_close);
                    onVideoStatusChange();
                    break;
                case OPEN_SUCCESS:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_talk_unlock_success);
                    break;
                case OPEN_FAIL:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.unlock_failed);
                    unlock.setEnabled(true);
                    break;
                case ANSWER_SUCCESS:
                    startTalking();
                    break;
                case RECONNECT:
                    videoCallFragment.onResume();
                    break;
                case NET_ERROR:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_error);
                    break;
                case NET_BAD:
                    // A weak network is reported only while video is enabled or after the user
                    // answered. With video off before answering, the message is suppressed.
                    if (enableVideo || isTalk) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_bad);
                    }
                    break;
                case NET_STATE:
                    break;
                case VIDEO_CLOSE:
                    if (enableVideo) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_stop);
                    }
                    break;
            }
        }
    }

    /**
     * Restores the snapshot button after the delay started in onSnapImage.
     */
    private class DelayTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public DelayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // If video was turned off during the delay, the button stays disabled to match
            // changeView and onVideoStatusChange.
            if (enableVideo) {
                mSnapShot.setEnabled(true);
            } else {
                mSnapShot.setEnabled(false);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
