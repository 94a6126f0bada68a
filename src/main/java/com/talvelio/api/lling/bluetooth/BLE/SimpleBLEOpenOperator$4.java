/*
 * Begins a simple open attempt. It logs the start time, then scans with a NearPriorScanCallBack
 * reporting to nearPriorOnFoundListener if Bluetooth is enabled. If Bluetooth is off, it requests
 * opening, and start is rerun later through the open listener.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.OpenListener;
import com.talvelio.api.lling.utils.LogUtils;

import java.util.List;

class SimpleBLEOpenOperator$4 implements Runnable {
    final SimpleBLEOpenOperator operator;
    final List devices;
    final OpenListener listener;
    final int timeout;

    SimpleBLEOpenOperator$4(SimpleBLEOpenOperator operator, List devices, OpenListener listener, int timeout) {
        this.operator = operator;
        this.devices = devices;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        // The timestamp is System.currentTimeMillis, so the logged value is in milliseconds.
        LogUtils.log("\u5f00\u59cb\u626b\u63cf\uff1a" + System.currentTimeMillis());
        if(this.operator.admin.isEnable()) {
            if(this.operator.admin.startLeScan(new NearPriorScanCallBack(this.devices, this.operator.nearPriorOnFoundListener, 3))) {
                return;
            }

            // Bluetooth is enabled but startLeScan returned false, which is reported with code 6.
            this.operator.onFaild(6, null, "\u84dd\u7259\u542f\u52a8\u626b\u63cf\u5931\u8d25");
        } else if(!this.operator.tryOpenBT(new SimpleBLEOpenOperator$4$1(this))) {
            this.operator.onFaild(3, null, "\u84dd\u7259\u6253\u5f00\u5931\u8d25!");
        }

    }
}
