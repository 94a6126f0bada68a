/*
 * Posted task that calls release on the scan operator's BLE admin and does nothing else.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class BLEScanOperator$3 implements Runnable {
    final BLEScanOperator operator;

    BLEScanOperator$3(BLEScanOperator operator) {
        this.operator = operator;
    }

    @Override
    public void run() {
        this.operator.admin.release();
    }
}
