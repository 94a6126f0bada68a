/*
 * Begins an open attempt. If Bluetooth is enabled, it starts an LE scan whose
 * NearPriorScanCallBack reports to the operator's nearPriorOnFoundListener. If Bluetooth is off,
 * it asks the operator to open it, and a listener reruns start with the same arguments afterwards.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.OpenListener;

import java.util.List;

class AutoBLEOpenOperator$5 implements Runnable {
    final AutoBLEOpenOperator operator;
    final List devices;
    final OpenListener listener;
    final int timeout;

    AutoBLEOpenOperator$5(AutoBLEOpenOperator operator, List devices, OpenListener listener, int timeout) {
        this.operator = operator;
        this.devices = devices;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if(this.operator.admin.isEnable()) {
            if(this.operator.admin.startLeScan(new NearPriorScanCallBack(this.devices, this.operator.nearPriorOnFoundListener, 3))) {
                return;
            }

            // Reached only when Bluetooth is on but startLeScan returned false. The failure is
            // reported with code 6.
            this.operator.onFaild(6, null, "\u84dd\u7259\u542f\u52a8\u626b\u63cf\u5931\u8d25");
        } else if(!this.operator.tryOpenBT(new AutoBLEOpenOperator$5$1(this))) {
            this.operator.onFaild(3, null, "\u84dd\u7259\u6253\u5f00\u5931\u8d25!");
        }

    }
}
