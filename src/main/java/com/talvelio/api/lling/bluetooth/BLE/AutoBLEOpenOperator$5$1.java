/*
 * Callback for Bluetooth opening. It does not restart at once: it posts the restart on the
 * operator's handler with a 100 ms delay.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class AutoBLEOpenOperator$5$1 implements BLEAdmin$OnBTOpenStateListener {
    final AutoBLEOpenOperator$5 task;

    AutoBLEOpenOperator$5$1(AutoBLEOpenOperator$5 task) {
        this.task = task;
    }

    @Override
    public void onBTOpen() {
        this.task.operator.handler.postDelayed(new AutoBLEOpenOperator$5$1$1(this), 100L);
    }
}
