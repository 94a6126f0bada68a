/*
 * Callback for Bluetooth opening that restarts the scan at once. It reuses the same devices and
 * listener, reads the operator's current scanTime, and then logs whether the admin now reports
 * Bluetooth as enabled.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.LogUtils;

class BLEScanOperator$2$1 implements BLEAdmin$OnBTOpenStateListener {
    final BLEScanOperator$2 task;

    BLEScanOperator$2$1(BLEScanOperator$2 task) {
        this.task = task;
    }

    @Override
    public void onBTOpen() {
        this.task.operator.start(this.task.devices, this.task.listener, this.task.operator.scanTime);
        LogUtils.logWithTag("DEVtag", this.task.operator.admin.isEnable() + "");
    }
}
