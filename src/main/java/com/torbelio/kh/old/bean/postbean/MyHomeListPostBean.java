package com.torbelio.kh.old.bean.postbean;

/**
 * 首页接口
 */
public class MyHomeListPostBean extends PostBean {

}
