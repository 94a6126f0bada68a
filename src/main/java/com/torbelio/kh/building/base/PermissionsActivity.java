/*
 * Base activity that subclasses extend to ask for runtime permissions through EasyPermissions,
 * register with ActivityCollector, set window transitions, send an analytics event picked by the
 * subclass's simple name, and dispose of Rx subscriptions on destroy. A subclass calls one of the
 * *Task methods. That method records the request code in currentStatus, then either calls the
 * matching on*Granted hook at once or asks EasyPermissions to request the permission.
 * onRequestPermissionsResult hands the result to EasyPermissions. On a full grant it runs the
 * @AfterPermissionGranted method again; on a refusal it calls onPermissionsDenied, which may open
 * the settings dialog, and onActivityResult then re-checks based on currentStatus. The nested Rx
 * helpers collect refused names into dismissPermission and call onAllPermissionsGranted when that
 * list is empty.
 */
package com.torbelio.kh.building.base;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions3.Permission;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.building.widget.dialog.PermissionPhotoListener;
import com.torbelio.kh.business.user.master.TalkingDataTrackingMaster;
import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionsActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Subclasses add to this through add3CompositeDisposable; clear() disposes the contents while
     * leaving the container itself usable.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();//统一管理订阅，销毁时释放
    /**
     * Stays null until setPermissionPhotoListener is called, and while it is null onCameraGranted
     * and onStorageGranted do nothing.
     */
    private PermissionPhotoListener permissionPhotoListener;

    /** RequestCode */
    private static final int RC_CAMERA_PERM = 21001;
    private static final int RC_LOCATION_ADDRESS_PERM = 21002;
    private static final int RC_SMS_PERM = 21003;
    private static final int RC_WRITER_READ_PERM = 21004;
    private static final int RC_CALL_PHONE_PERM = 21005;
    private static final int RC_DESKTOP_SHORTCUT_PERM = 21006;


    /**
     * hasStoragePermission counts as granted only when both the read and the write permission are
     * held.
     */
    String[] storagePermissions= { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] shortcutPermissions= { "com.android.launcher.permission.INSTALL_SHORTCUT"};
    /**
     * Holds only fine location, so hasLocationAndContactsPermissions checks just that one
     * permission.
     */
    private static final String[] LOCATION_read = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Holds the request code of the last *Task call; the starting value 0 matches no case, so
     * onActivityResult does nothing until a task has run.
     */
    private int currentStatus = 0;
    /**
     * Filled with the names of refused permissions by PermissionActivity and read by
     * PermissionsAction to decide whether everything was granted.
     */
    List<String> dismissPermission=new ArrayList<>();
    private String[] all = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers every subclass instance with the collector, which is undone by finishActivity
        // in onDestroy.
        ActivityCollector.getInstance().addActivity(this);
        setupWindowAnimations();
        // Runs in the base onCreate, so each subclass is tracked without writing any code of its
        // own.
        checkClassName();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and releases the subscriptions before super.onDestroy, while the activity is
        // still valid.
        ActivityCollector.getInstance().finishActivity(this);
        compositeDisposable.clear();//统一释放
        super.onDestroy();
    }

    /**
     * Called by EasyPermissions when some requested permissions were refused: shows a toast chosen
     * by requestCode and sets the label used in the settings dialog text.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        StringBuffer sb = new StringBuffer();
        for (String str: perms) {
            sb.append(str);
            sb.append("\n");
        }
        String permission = "";
        sb.replace(sb.length() - 2, sb.length(), "");
        // Any unknown request code leaves permission as the empty string and shows no toast.
        switch (requestCode){
            case RC_CAMERA_PERM:
                Toast.makeText(this, "已经拒绝使用相机权限", Toast.LENGTH_SHORT).show();
                permission = "调用相机";
                break;
            case RC_LOCATION_ADDRESS_PERM:
                Toast.makeText(this, "已经拒绝使用定位权限", Toast.LENGTH_SHORT).show();
                permission = "调用定位";
                break;
            case RC_SMS_PERM:
                Toast.makeText(this, "已经拒绝使用短信权限", Toast.LENGTH_SHORT).show();
                permission = "读取短信";
                break;
            case RC_WRITER_READ_PERM:
                Toast.makeText(this, "已经拒绝使用文件读写权限", Toast.LENGTH_SHORT).show();
                permission = "读写手机存储";
                break;
            case RC_CALL_PHONE_PERM:
                Toast.makeText(this, "已经拒绝使用拨打电话权限", Toast.LENGTH_SHORT).show();
                permission = "拨打电话";
                break;
            case RC_DESKTOP_SHORTCUT_PERM:
                Toast.makeText(this, "已经拒绝使用创建桌面快捷方式权限", Toast.LENGTH_SHORT).show();
                permission = "创建桌面快捷方式";
                break;
            default:
                break;
        }

        //拒绝权限后，出现提示弹框
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Reached only when at least one permission was refused with "don't ask again"; the
            // dialog opens the app settings, and returning from there arrives in onActivityResult
            // with DEFAULT_SETTINGS_REQ_CODE.
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要"+permission+"权限，否则无法正常使用，是否申请权限")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build().show();
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 检测权限
     * Camera
     */
    private boolean hasCameraPermission() {
        // EasyPermissions.hasPermissions returns true only if every permission passed to it is
        // granted.
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }
    /**
     * Example: the first call with no camera permission requests it; after the user grants it,
     * EasyPermissions calls cameraTask again, which now finds the permission and calls
     * onCameraGranted.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // Set before the check so that, if the user goes through the settings dialog,
        // onActivityResult knows to re-check the camera.
        currentStatus = RC_CAMERA_PERM;
        if (hasCameraPermission()) {
            onCameraGranted();
        } else {
            EasyPermissions.requestPermissions(this, "需要接受权限才可以使用相机拍照",
                    RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }

    }
    /**
     * 有相机权限
     */
    protected void onCameraGranted() {
        // Subclasses may override this; the base version only forwards the activity to the
        // listener.
        if (permissionPhotoListener != null) {
            permissionPhotoListener.doCreamSuccess(PermissionsActivity.this);
        }
    }


    /**
     * 检测权限
     * Location and Contact
     */
    private boolean hasLocationAndContactsPermissions() {
        // Same pattern as the camera check, but using the fine-location array.
        return EasyPermissions.hasPermissions(this, LOCATION_read);
    }
    @AfterPermissionGranted(RC_LOCATION_ADDRESS_PERM)
    protected void locationAndContactsTask() {
        currentStatus = RC_LOCATION_ADDRESS_PERM;
        if (hasLocationAndContactsPermissions()) {
            onLocationGranted();
        } else {
            // The string is the rationale shown before the system prompt, and the annotation above
            // re-runs this method once location is granted.
            EasyPermissions.requestPermissions(this, "展示当前城市「和美租售」信息，需要接受权限才可以使用。",
                    RC_LOCATION_ADDRESS_PERM,
                    LOCATION_read);
        }
    }
    /**
     * 有定位权限
     */
    protected void onLocationGranted() {
    }

    /**
     * 检测权限
     * Sms
     */
    private boolean hasSmsPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_SMS);
    }
    @AfterPermissionGranted(RC_SMS_PERM)
    protected void smsTask() {
        // Same flow as cameraTask, for READ_SMS.
        currentStatus = RC_SMS_PERM;
        if (hasSmsPermission()) {
            onSmsGranted();
        } else {
            EasyPermissions.requestPermissions(this, "需要接受权限才可以获取短信",
                    RC_SMS_PERM, Manifest.permission.READ_SMS);
        }

    }
    /**
     * 有短信权限
     */
    protected void onSmsGranted() {
    }

    /**
     * 检测权限
     * Storage
     */
    private boolean hasStoragePermission() {
        // Both entries of storagePermissions have to be granted for this to return true.
        return EasyPermissions.hasPermissions(this, storagePermissions);
    }
    @AfterPermissionGranted(RC_WRITER_READ_PERM)
    public void writerReadTask() {
        // Used for picking album photos; success reaches the listener through onStorageGranted.
        currentStatus = RC_WRITER_READ_PERM;
        if (hasStoragePermission()) {
            onStorageGranted();
        } else {
            EasyPermissions.requestPermissions(this, "需要接受权限才可以选择相册照片",
                    RC_WRITER_READ_PERM,
                    storagePermissions);
        }

    }
    /**
     * 有读取写权限
     */
    protected void onStorageGranted() {
        if (permissionPhotoListener != null) {
            // Notifies the listener of storage access, just as onCameraGranted does for the
            // camera.
            permissionPhotoListener.doReadSDSuccess(PermissionsActivity.this);
        }
    }

    /**
     * 检测权限
     */
    private boolean hasCallPhonePermission(){
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }
    @AfterPermissionGranted(RC_CALL_PHONE_PERM)
    protected void callPhoneTask() {
        // Same flow as cameraTask, for CALL_PHONE; the hook onCallPhoneGranted is empty here and
        // meant for subclasses.
        currentStatus = RC_CALL_PHONE_PERM;
        if (hasCallPhonePermission()) {
            onCallPhoneGranted();
        } else {
            EasyPermissions.requestPermissions(this, "需要接受权限才可以拨打电话",
                    RC_CALL_PHONE_PERM, Manifest.permission.CALL_PHONE);
    }
    }
    /**
     * 有拨打电话权限
     */
    protected void onCallPhoneGranted() {
    }

    /**
     * 检测权限
     */
    private boolean hasDesktopShortcutPermission(){
        // Checks the single launcher shortcut permission held in shortcutPermissions.
        return EasyPermissions.hasPermissions(this, shortcutPermissions);
    }
    @AfterPermissionGranted(RC_DESKTOP_SHORTCUT_PERM)
    protected void callDesktopShortcutTask() {
        currentStatus = RC_DESKTOP_SHORTCUT_PERM;
        if (hasDesktopShortcutPermission()) {
            onShortcutGranted();
        } else {
            // Passes the same permission as a literal string instead of the shortcutPermissions
            // array.
            EasyPermissions.requestPermissions(this, "需要接受权限才可以创建一键开门桌面快捷方式",
                    RC_DESKTOP_SHORTCUT_PERM, "com.android.launcher.permission.INSTALL_SHORTCUT");
        }
    }
    /**
     * 有创建桌面快捷方式权限
     */
    protected void onShortcutGranted() {
    }

    /**
     * 有所有权限
     */
    protected void onAllPermissionsGranted() {

    }
    /**
     * Handles the return from the settings screen: currentStatus picks which permission to
     * re-check, and the hook runs only if it is now granted; if it is still missing, nothing
     * happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to super and to subclasses.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            switch (currentStatus){
                case RC_CAMERA_PERM:
                    // Example: a camera permission refused permanently leaves currentStatus at
                    // 21001; if the user enables it in settings, this line calls onCameraGranted.
                    if (hasCameraPermission()) onCameraGranted();
                    break;
                case RC_LOCATION_ADDRESS_PERM:
                    if (hasLocationAndContactsPermissions()) onLocationGranted();
                    break;
                case RC_SMS_PERM:
                    if (hasSmsPermission()) onSmsGranted();
                    break;
                case RC_WRITER_READ_PERM:
                    if (hasStoragePermission()) onStorageGranted();
                    break;
                case RC_CALL_PHONE_PERM:
                    if (hasCallPhonePermission()) onCallPhoneGranted();
                    break;
                case RC_DESKTOP_SHORTCUT_PERM:
                    if (hasDesktopShortcutPermission()) onShortcutGranted();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required, because without it EasyPermissions never calls
        // onPermissionsDenied or re-runs the annotated task methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    public void setPermissionPhotoListener(PermissionPhotoListener permissionPhotoListener) {
        // Only the camera and storage hooks use this listener.
        this.permissionPhotoListener = permissionPhotoListener;
    }

    /**
     * 使用默认配置，不受系统设置（如字体大小）影响
     */
    @Override
    public Resources getResources() {
        // This runs on every getResources call. updateConfiguration changes the returned object
        // itself, so later lookups through it use the default configuration.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;

    }
    private void setupWindowAnimations() {
        // Both transitions last 1000 ms: a fade when the window enters and a slide when it exits.
        Fade fade = new Fade();
        fade.setDuration(1000);
        getWindow().setEnterTransition(fade);
        Slide slide = new Slide();
        slide.setDuration(1000);
        getWindow().setExitTransition(slide);
    }


    /**
     * 检查class 进行不同的埋点工作
     */
    private void checkClassName() {
        // getClass() gives the runtime subclass, so the name is that of the concrete activity, not
        // of this base class.
        String className = this.getClass().getSimpleName();
        Log.e("TAG", "simpleName: "+className);

        // This first check is a separate if, so the else-if chain below is still evaluated
        // afterwards. Because the names differ, each activity sends at most one event, and several
        // classes share the same label.
        if (className.equals("EverythingDetailsActivity")){
            trackEvent("百事通");
        }
        if (className.equals("FixThingShellActivity")){
            trackEvent("报事报修");
        } else  if (className.equals("DoorOpenKeyActivity")){
            trackEvent("门禁远程开门");
        } else  if (className.equals("BillActivity")){
            trackEvent("缴费账单");
        } else  if (className.equals("FixRoomHomeActivity")){
            trackEvent("装修管理");
        } else  if (className.equals("ParkingLaunchActivity")){
            trackEvent("小区泊车");
        } else  if (className.equals("SignActivity")){
            trackEvent("每日签到");
        } else  if (className.equals("NeiDetailsActivity")){
            trackEvent("发布邻里互动");
        } else  if (className.equals("ReportNewActivity")){
            trackEvent("报事报修");
        } else  if (className.equals("BusyActDetailsActivity")){
            trackEvent("活动详情");
        } else  if (className.equals("NoticeHomeActivity")){
            trackEvent("社区公告");
        } else  if (className.equals("DoorPwdDetailActivity")){
            trackEvent("门禁业主密码");
        } else  if (className.equals("DoorOpenQRActivity")){
            trackEvent("门禁二维码");
        } else  if (className.equals("VoteActivity")){
            trackEvent("社区投票");
        } else  if (className.equals("BusyActJoinActivity")){
            trackEvent("活动报名");
        } else  if (className.equals("OkSuggestionSelectActivity")){
            trackEvent("表扬建议");
        } else  if (className.equals("MsgTypeListActivity")){
            trackEvent("消息中心");
        } else  if (className.equals("TeamActivity")){
            trackEvent("我的团队");
        } else  if (className.equals("PayAccountActivity")){
            trackEvent("物业缴费");
        } else  if (className.equals("BusyActAddReplyActivity")){
            trackEvent("活动评论");
        } else  if (className.equals("NewVoteDetailsActivity")){
            trackEvent("社区投票");
        } else  if (className.equals("PayPreStoreActivity")){
            trackEvent("预存缴费");
        } else  if (className.equals("DoorLaunchActivity")){
            trackEvent("智能门禁");
        } else  if (className.equals("PhonesActivity")){
            trackEvent("便民电话");
        } else  if (className.equals("NeiHomeListActivity")){
            trackEvent("发布邻里互动");
        } else  if (className.equals("EverythingHomeActivity")){
            trackEvent("百事通");
        } else  if (className.equals("BannerDetailsWebActivity")){
            trackEvent("首页轮播图");
        } else  if (className.equals("ReleaseBarActivity")){
            trackEvent("物资放行");
        } else  if (className.equals("DoorFaceInputActivity")){
            trackEvent("门禁人脸图片");
        } else  if (className.equals("TipsListActivity")){
            trackEvent("话题讨论");
        } else  if (className.equals("DoorPwdCustomActivity")){
            trackEvent("门禁访客密码");
        }  else  if (className.equals("ComplaintActivity")){
            trackEvent("我的投诉");
        } else  if (className.equals("NeiAddActivity")){
            trackEvent("发布邻里互动");
        }

    }
    //埋点工作
    protected void trackEvent(String event) {
        // Protected so subclasses can send events beyond the ones chosen in checkClassName.
        TalkingDataTrackingMaster.tracking(this,event);
    }

    //添加资源进行回收
    public void add3CompositeDisposable(Disposable disposable){
        // Anything added here is disposed by compositeDisposable.clear() in onDestroy.
        compositeDisposable.add(disposable);
    }

    /**
     * An RxPermissions consumer that records the name of each refused permission in the owning
     * activity's dismissPermission. The activity field must be set before use. Both rationale
     * branches add the name, so the rationale flag does not change the outcome.
     */
    static class PermissionActivity implements Consumer<Permission> {

        PermissionsActivity activity;
        @Override
        public void accept(Permission permission) throws Throwable {
            if (!permission.granted) {
                    if (permission.shouldShowRequestPermissionRationale){
                        activity.dismissPermission.add(permission.name);
                    }else {
                        activity.dismissPermission.add(permission.name);
                    }
                }
        }
    }

    static class PermissionThrow implements Consumer<Throwable> {

        @Override
        public void accept(Throwable throwable) throws Throwable {
            // Only logs the error, so a failed request leaves dismissPermission as it was.
            Log.e("TAG", "accept: 权限申请异常");
        }
    }

    /**
     * Reads dismissPermission, so its answer is correct only after PermissionActivity has
     * processed the results. With requestCode 1, an empty list calls onAllPermissionsGranted and
     * any refused name shows an error toast; other codes do nothing.
     */
    static class PermissionsAction implements Action {

        /**
         * Package-private fields that the creator sets before run is called.
         */
        int requestCode;
        PermissionsActivity activity;

        @Override
        public void run() throws Throwable {
            if (requestCode==1){
                if (  activity.dismissPermission.size()==0){
                    activity.onAllPermissionsGranted();
                }else {
                    ToastUtil.showError(activity,"权限不足,按提示打开权限。");
                }
            }
        }
    }
}
