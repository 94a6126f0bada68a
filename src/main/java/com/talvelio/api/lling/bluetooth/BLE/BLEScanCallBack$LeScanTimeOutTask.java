/*
 * Fires when the scan timer ends. If a scan listener is set, it hands the callback's map to
 * onScanFinished; the timer is stopped whether or not a listener exists.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import java.util.TimerTask;

class BLEScanCallBack$LeScanTimeOutTask extends TimerTask {
    final BLEScanCallBack scanCallBack;

    BLEScanCallBack$LeScanTimeOutTask(BLEScanCallBack scanCallBack) {
        this.scanCallBack = scanCallBack;
    }

    @Override
    public void run() {
        if(this.scanCallBack.onScanListener != null) {
            this.scanCallBack.onScanListener.onScanFinished(this.scanCallBack.map);
        }

        this.scanCallBack.stopLeScanTimer();
    }
}
