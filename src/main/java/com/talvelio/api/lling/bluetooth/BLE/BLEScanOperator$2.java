/*
 * Begins a device scan. If Bluetooth is enabled, it starts an LE scan with a
 * NearScanDeviceCallBack that reports to nearScanDeviceFoundListener and receives the operator's
 * scanTime. If Bluetooth is off, it asks the operator to open it, and the retry happens through
 * the open listener.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.ScanDeviceStateListener;

import java.util.List;

class BLEScanOperator$2 implements Runnable {
    final BLEScanOperator operator;
    final List devices;
    final ScanDeviceStateListener listener;

    BLEScanOperator$2(BLEScanOperator operator, List devices, ScanDeviceStateListener listener) {
        this.operator = operator;
        this.devices = devices;
        this.listener = listener;
    }

    @Override
    public void run() {
        if(this.operator.admin.isEnable()) {
            if(this.operator.admin.startLeScan(new NearScanDeviceCallBack(this.devices, this.operator.nearScanDeviceFoundListener, 3, this.operator.scanTime))) {
                return;
            }

            // Bluetooth is on but the scan failed to start, so the failure is reported with code
            // 6.
            this.operator.onFaild(6, null, "\u84dd\u7259\u542f\u52a8\u626b\u63cf\u5931\u8d25");
        } else if(!this.operator.tryOpenBT(new BLEScanOperator$2$1(this))) {
            this.operator.onFaild(3, null, "\u84dd\u7259\u6253\u5f00\u5931\u8d25!");
        }

    }
}
