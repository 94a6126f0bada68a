/*
 * Callback for Bluetooth opening that defers the restart. It posts the restart on the operator's
 * handler with a 100 ms delay instead of calling start directly.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class SimpleBLEOpenOperator$4$1 implements BLEAdmin$OnBTOpenStateListener {
    final SimpleBLEOpenOperator$4 task;

    SimpleBLEOpenOperator$4$1(SimpleBLEOpenOperator$4 task) {
        this.task = task;
    }

    @Override
    public void onBTOpen() {
        this.task.operator.handler.postDelayed(new SimpleBLEOpenOperator$4$1$1(this), 100L);
    }
}
