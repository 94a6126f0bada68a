/*
 * Read-only id and text pair; getId boxes the int id into an Integer, so it is never null.
 */
package com.torbelio.kh.business.healthQR.activity.model.remote;

public class ElectronDangerAreInfo {
    private int id;
    private String text;

    public Integer getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }
}
