package com.torbelio.kh.old.bean.postbean;

/**
 * 凤币发送可发数量接口
 */
public class GiveCountBan extends PostBean{

}
