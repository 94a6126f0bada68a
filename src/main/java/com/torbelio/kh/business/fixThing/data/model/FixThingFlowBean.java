/*
 * Carries only an int view type, next to three static int constants of the same form.
 */
package com.torbelio.kh.business.fixThing.data.model;

/**
 * Describe:维修流程(不包含第一步的工单)
 */
public class FixThingFlowBean {
    public int viewType;

    public static int viewType_1 = 0x10001;
    public static int viewType_2 = 0x10002;
    public static int viewType_3 = 0x10003;
}
