/*
 * Runs later to send one protocol packet to the operator's target BLE device. The payload is
 * turned into bytes by ByteUtils.toBytes, and write progress goes to the operator's state
 * listener.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.ByteUtils;
import com.lingyun.protocol.model.DataPacket;

class AutoBLEOpenOperator$2 implements Runnable {
    final AutoBLEOpenOperator operator;
    final DataPacket packet;

    AutoBLEOpenOperator$2(AutoBLEOpenOperator operator, DataPacket packet) {
        this.operator = operator;
        this.packet = packet;
    }

    @Override
    public void run() {
        this.operator.admin.writeData(this.operator.targetBLEDevice, ByteUtils.toBytes(this.packet.getPayload()), this.operator.stateListener);
    }
}
