/*
 * When the scan timer fires, it logs and then calls the callback's onFound with both arguments
 * null. The end of scanning therefore reaches the same entry point that found devices use.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.LogUtils;

import java.util.TimerTask;

class NearPriorScanCallBack$LeScanTimeOutTask extends TimerTask {
    final NearPriorScanCallBack scanCallBack;

    NearPriorScanCallBack$LeScanTimeOutTask(NearPriorScanCallBack scanCallBack) {
        this.scanCallBack = scanCallBack;
    }

    @Override
    public void run() {
        LogUtils.log("\u7ed3\u675f\u626b\u63cf\u5b9a\u65f6\u5668");
        this.scanCallBack.onFound(null, null);
    }
}
