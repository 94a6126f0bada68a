package com.torbelio.kh.business.other;

public interface IUpdateVersion {

    /**
     * 下载开始前
     */
    void onStart();

    /**
     * 下载过程
     * @param current 当前下载数
     * @param total 总数
     */
    void onLoading(long current, long total);

    /**
     * 完成了
     * @param path 文件的地址
     */
    void onComplete(String path);

    /**
     * Reports a failed download. Install results come through the two methods below.
     */
    void onFail(Exception e);

    void onInstallSuccess();

    void onInstallFail(Exception e);

    void cancel();
}
