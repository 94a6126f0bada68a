/*
 * Opens a GATT connection to the wrapper's btDevice with autoConnect false, which is a direct
 * attempt. The returned handle is stored in the wrapper's mBluetoothGatt.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class LLingBLEWriteWrapper$1 implements Runnable {
    final LLingBLEWriteWrapper wrapper;

    LLingBLEWriteWrapper$1(LLingBLEWriteWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        this.wrapper.mBluetoothGatt = this.wrapper.btDevice.connectGatt(this.wrapper.mContext, false, this.wrapper.mBleGattCallback);
    }
}
