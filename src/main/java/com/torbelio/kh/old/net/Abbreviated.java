package com.torbelio.kh.old.net;

/**
 * 键值对基础接口类
 */
public interface Abbreviated {
    /**
     * 取得简写、拼音或ID等值
     */
    public String getInitial();
}
