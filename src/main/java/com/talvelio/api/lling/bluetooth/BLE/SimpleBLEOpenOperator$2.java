/*
 * Posted write of one packet to a given device, with the payload converted to bytes. The state
 * listener is built by getBLEStateListener from this same packet, so each write gets a listener
 * derived from its own result.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;

import com.talvelio.api.lling.utils.ByteUtils;
import com.lingyun.protocol.model.DataPacket;

class SimpleBLEOpenOperator$2 implements Runnable {
    final SimpleBLEOpenOperator operator;
    final BluetoothDevice device;
    final DataPacket result;

    SimpleBLEOpenOperator$2(SimpleBLEOpenOperator operator, BluetoothDevice device, DataPacket result) {
        this.operator = operator;
        this.device = device;
        this.result = result;
    }

    @Override
    public void run() {
        this.operator.admin.writeData(this.device, ByteUtils.toBytes(this.result.getPayload()), this.operator.getBLEStateListener(this.result));
    }
}
