/*
 * Timer task that ends a GATT session from this side by calling disconnect on the gatt captured at
 * construction. A null gatt makes the task do nothing.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothGatt;

import com.talvelio.api.lling.utils.LogUtils;

import java.util.TimerTask;

class LLingBLEGattCallback$ReadOverTask extends TimerTask {
    final LLingBLEGattCallback callback;
    BluetoothGatt gatt = null;

    LLingBLEGattCallback$ReadOverTask(LLingBLEGattCallback callback, BluetoothGatt curGatt) {
        this.callback = callback;
        this.gatt = curGatt;
    }

    @Override
    public void run() {
        if(this.gatt != null) {
            LogUtils.log("\u4e3b\u52a8\u65ad\u5f00");
            this.gatt.disconnect();
        }

    }
}
