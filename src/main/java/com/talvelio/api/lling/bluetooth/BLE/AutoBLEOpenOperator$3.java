/*
 * Writes the captured packet's payload bytes to the operator's targetBLEDevice. The packet is
 * fixed at construction, but the device and listener are read from the operator only when the task
 * runs.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.ByteUtils;
import com.lingyun.protocol.model.DataPacket;

class AutoBLEOpenOperator$3 implements Runnable {
    final AutoBLEOpenOperator operator;
    final DataPacket packet;

    AutoBLEOpenOperator$3(AutoBLEOpenOperator operator, DataPacket packet) {
        this.operator = operator;
        this.packet = packet;
    }

    @Override
    public void run() {
        this.operator.admin.writeData(this.operator.targetBLEDevice, ByteUtils.toBytes(this.packet.getPayload()), this.operator.stateListener);
    }
}
