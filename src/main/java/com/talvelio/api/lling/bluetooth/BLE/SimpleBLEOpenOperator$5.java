/*
 * Posted task that calls release on the simple operator's BLE admin.
 */
package com.talvelio.api.lling.bluetooth.BLE;

class SimpleBLEOpenOperator$5 implements Runnable {
    final SimpleBLEOpenOperator operator;

    SimpleBLEOpenOperator$5(SimpleBLEOpenOperator operator) {
        this.operator = operator;
    }

    @Override
    public void run() {
        this.operator.admin.release();
    }
}
