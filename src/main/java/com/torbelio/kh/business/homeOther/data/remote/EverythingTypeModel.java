/*
 * Picks, by one int code, whether a token is sent and whether issue types are fetched. The code
 * stays 0 until setType is called.
 */
package com.torbelio.kh.business.homeOther.data.remote;

public class EverythingTypeModel {

    // 0：不带token，不获取事务类型    1：带token  10：不带token，获取事务类型  11：带token，获取事务类型
    private int type;



    public void setType(int type) {
        this.type = type;
    }

}
