package com.torbelio.kh.old.bean;

import java.io.Serializable;

/**
 * News list of the old home screen; MainUIBean keeps its rows.
 */
public class NewListBean implements Serializable {

    public static class NewListBeanPd implements Serializable {
    }
}
