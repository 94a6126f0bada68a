/*
 * Checks for a newer app version and downloads and installs it. The constructor gets a
 * VersionCheckViewModel scoped to the context and observes its response, and checkVersion triggers
 * the request. A server number no higher than the installed versionCode reports success(false). A
 * higher number shows DialogStyle_11, whose callback downloadApk starts an InstallUtils download
 * with a progress dialog and then installs. The static App.updateAppFlag marks a running update
 * across instances; it is set when a download starts and cleared on cancel or failure.
 */
package com.torbelio.kh.business.user.master;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.hjq.toast.ToastUtils;
import com.maning.updatelibrary.InstallUtils;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.dialog.DialogStyle_11;
import com.torbelio.kh.building.widget.dialog.DialogStyle_5;
import com.torbelio.kh.business.other.model.VersionResponse;
import com.torbelio.kh.business.other.viewModel.VersionCheckViewModel;
import com.torbelio.kh.old.util.AppSystemUtils;
import com.torbelio.kh.old.util.ToastUtil;

public class VersionMaster implements DialogStyle_11.ICallback {
    private VersionCheckViewModel versionCheckViewModel;
    private Context context;
    /**
     * Limits the update dialog to one per VersionMaster instance, even if the LiveData emits
     * again.
     */
    private boolean initFirst = true;
    public VersionMaster(Context context, IVersionCheck versionCheck){
        if (context != null){
            this.context = context;
            // The context must be an Activity that is both a ViewModelStoreOwner and a
            // LifecycleOwner, or the casts throw. A null context leaves the view model null, so
            // checkVersion does nothing.
            versionCheckViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(VersionCheckViewModel.class);
            versionCheckViewModel.getVersionRes().observe((LifecycleOwner) context, (Observer<VersionResponse>) res -> {
                if (res != null){
                    String number = res.getNumber();
                    if (!TextUtils.isEmpty(number)){
                        // A non-numeric number throws NumberFormatException. For example, with an
                        // installed code of 104, "104" gives success(false) and "105" shows the
                        // dialog. An empty number does neither.
                        if (Integer.parseInt(number) <= AppSystemUtils.versionCode(context)){
                            if (versionCheck != null)
                                versionCheck.success(false);
                        }else {
                            // Skipped while another update is already running anywhere in the app.
                            if (initFirst && !App.updateAppFlag){
                                initFirst = false;
                                new DialogStyle_11((Activity) context, res, this);
                            }
                        }
                    }
                }
            });
        }
    }

    public void checkVersion(){
        // Does not request a check while a download is in progress.
        if (!App.updateAppFlag && versionCheckViewModel != null){
            versionCheckViewModel.checkVersion();
        }
    }
    @Override
    public void downloadApk(String apkUrl) {
        // The flag is set before the download begins and stays true after completion, so later
        // checks and dialogs are suppressed.
        App.updateAppFlag = true;
        downloadApk2(apkUrl);
    }


    /**
     * download use lib
     * @param apkUrl
     */
    private void downloadApk2(String apkUrl){
        if (TextUtils.isEmpty(apkUrl)){
            ToastUtil.showError(context , "链接为空："+apkUrl);
            return;
        }
        DialogStyle_5 dialog = new DialogStyle_5(context);
        dialog.show();
        ProgressBar progressBar2 = dialog.getProgress_bar();
        TextView progressTxt2 = dialog.getProgress_txt();
        LinearLayout progressCancel = dialog.getProgressCancel();
        // Dismisses only the dialog; no cancel call is made on InstallUtils.
        progressCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        InstallUtils.with(context)
                //必须-下载地址
                .setApkUrl(apkUrl)
                //非必须-下载回调
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        progressTxt2.setText("下载准备中...");
                    }

                    @Override
                    public void onComplete(String path) {
                        //下载完成之后跳到安装界面
                        progressCancel.setVisibility(View.VISIBLE);
                        progressBar2.setProgress(100);
                        progressTxt2.setText("下载完成!");
                        // installAPK needs an Activity, so the context is cast again here.
                        InstallUtils.installAPK((Activity) context, path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                ToastUtil.show(R.mipmap.et_delete,"正在安装");
                            }

                            @Override
                            public void onFail(Exception e) {
                                ToastUtil.show(R.mipmap.et_delete,"安装失败");
                            }
                        });
                    }

                    @Override
                    public void cancle() {
                        App.updateAppFlag = false;
                        progressTxt2.setText("下载已取消");
                        dialog.dismiss();
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // The percentage is computed in long arithmetic and then cast. For
                        // example, 512 of 2048 gives 25. A total of 0 throws ArithmeticException.
                        int progressNum = (int) (current * 100 / total);

                        progressBar2.setProgress(progressNum);
                        progressTxt2.setText((int) (current * 100 / total) + "%");
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Resetting the flag lets a later checkVersion run again after a failed
                        // download.
                        App.updateAppFlag = false;
                        progressTxt2.setText("下载失败");
                        dialog.dismiss();
                        ToastUtils.show(e.getMessage());
                    }
                })
                //开始下载
                .startDownload();
    }


    /**
     * This file only ever calls success(false), when no newer version exists.
     */
    public interface IVersionCheck{
        void success(boolean isDownloadApk);
    }

}
