/*
 * Asks for one visitor record by the int id given to the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class SqDetailsPostBean extends PostBean {
    public SqDetailsPostBean(int id) {
        this.id = id;
    }
    private int id;//访客id
}
