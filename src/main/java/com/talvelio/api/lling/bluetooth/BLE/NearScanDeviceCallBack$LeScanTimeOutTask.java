/*
 * Timer task that closes the scan window. After logging, it calls onFound on the callback with a
 * null device and null data.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.LogUtils;

import java.util.TimerTask;

class NearScanDeviceCallBack$LeScanTimeOutTask extends TimerTask {
    final NearScanDeviceCallBack scanCallBack;

    NearScanDeviceCallBack$LeScanTimeOutTask(NearScanDeviceCallBack scanCallBack) {
        this.scanCallBack = scanCallBack;
    }

    @Override
    public void run() {
        LogUtils.log("\u7ed3\u675f\u626b\u63cf\u5b9a\u65f6\u5668");
        this.scanCallBack.onFound(null, null);
    }
}
