/*
 * Posted task that only calls release on the operator's BLE admin.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class AutoBLEOpenOperator$6 implements Runnable {
    final AutoBLEOpenOperator operator;

    AutoBLEOpenOperator$6(AutoBLEOpenOperator operator) {
        this.operator = operator;
    }

    @Override
    public void run() {
        this.operator.admin.release();
    }
}
