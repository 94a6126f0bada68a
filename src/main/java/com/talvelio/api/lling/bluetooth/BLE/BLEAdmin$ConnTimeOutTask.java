/*
 * Timer task for a connection timeout. It logs a marker, releases the admin's bleWriter, then
 * reports state 3 for the target device to the admin's state listener.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.LogUtils;

import java.util.TimerTask;

class BLEAdmin$ConnTimeOutTask extends TimerTask {
    final BLEAdmin admin;

    BLEAdmin$ConnTimeOutTask(BLEAdmin admin) {
        this.admin = admin;
    }

    @Override
    public void run() {
        LogUtils.log("*******\u8fde\u63a5\u8d85\u65f6***********");
        this.admin.bleWriter.release();
        this.admin.bleStateListener.onStateChange(this.admin.targetDevice, 3);
    }
}
