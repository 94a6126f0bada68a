/*
 * Holds a response whose pd is a list of strings, together with result and message, on top of
 * whatever PostBean supplies.
 */
package com.torbelio.kh.old.bean;

import com.torbelio.kh.old.bean.postbean.PostBean;

import java.util.List;

public class DevicesParameterBean extends PostBean{

    public String message;
    public String result;
    public List<String> pd;
}
