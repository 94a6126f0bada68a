/*
 * Callback with two no-argument actions, left and right, that implementers supply.
 */
package com.torbelio.kh.building.widget.dialog;

public interface Dialog_Listener_Style_1 {
    abstract void left();
    abstract void right();
}
