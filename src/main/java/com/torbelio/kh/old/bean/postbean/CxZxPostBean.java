package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：查询装修
 *
 */
public class CxZxPostBean extends PostBean {
    private int id;//是	房间id

    /**
     * id carries the room id as an int.
     */
    public CxZxPostBean(int id) {
        this.id = id;
    }
}
