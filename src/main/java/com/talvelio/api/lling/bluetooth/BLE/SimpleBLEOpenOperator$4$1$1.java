/*
 * Replays the operator's start after Bluetooth opens. It uses the devices, listener and timeout
 * held by the originating scan task.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class SimpleBLEOpenOperator$4$1$1 implements Runnable {
    final SimpleBLEOpenOperator$4$1 btOpenListener;

    SimpleBLEOpenOperator$4$1$1(SimpleBLEOpenOperator$4$1 btOpenListener) {
        this.btOpenListener = btOpenListener;
    }

    @Override
    public void run() {
        this.btOpenListener.task.operator.start(this.btOpenListener.task.devices, this.btOpenListener.task.listener, this.btOpenListener.task.timeout);
    }
}
