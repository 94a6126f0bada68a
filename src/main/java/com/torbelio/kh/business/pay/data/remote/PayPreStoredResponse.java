/*
 * Pre-store list plus a primitive total, which is 0.0 unless assigned; the public list may be
 * null.
 */
package com.torbelio.kh.business.pay.data.remote;

import com.torbelio.kh.business.pay.data.bean.PreStoreItemBean;

import java.util.List;

public class PayPreStoredResponse {


    private double total;
    public List<PreStoreItemBean> list;

    public double getTotal() {
        return total;
    }

    public List<PreStoreItemBean> getList() {
        return list;
    }
}
