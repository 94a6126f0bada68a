/*
 * Stops the admin's current LE scan. It clears the static isScanning flag first, sleeps 100 ms,
 * stops the scan, then drops the callback reference.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.os.SystemClock;

class BLEAdmin$3 implements Runnable {
    final BLEAdmin admin;

    BLEAdmin$3(BLEAdmin admin) {
        this.admin = admin;
    }

    @Override
    public void run() {
        BLEAdmin.isScanning.set(false);
        SystemClock.sleep(100L);
        this.admin.mBluetoothAdapter.stopLeScan(this.admin.leScanCallback);
        this.admin.leScanCallback = null;
    }
}
