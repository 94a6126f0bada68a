/*
 * Request body extending Base2Request that carries a remark, a numeric type and file address
 * strings.
 */
package com.torbelio.kh.business.account.model;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class CallBackAddResponse extends Base2Request {

    //备注
    public String content;
    //类型
    public int type;
    //文件地址
    public List<String> fileList;

}
