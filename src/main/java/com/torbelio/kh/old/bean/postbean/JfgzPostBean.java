package com.torbelio.kh.old.bean.postbean;

/**
 * 积分规则接口
 */
public class JfgzPostBean extends PostBean {

}
