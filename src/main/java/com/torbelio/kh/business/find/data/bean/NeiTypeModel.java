/*
 * Carries one label string that can be set but not read back through a method.
 */
package com.torbelio.kh.business.find.data.bean;

public class NeiTypeModel {

    /**
     * label : string
     */

    private String label;

    public void setLabel(String label) {
        this.label = label;
    }
}
