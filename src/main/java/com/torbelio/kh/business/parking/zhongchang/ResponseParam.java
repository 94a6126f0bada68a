/*
 * Nested response shape from which only content.data.openToken is kept.
 */
package com.torbelio.kh.business.parking.zhongchang;

/**
 * 中昌（邦道）网关返回：content.data.openToken
 */
public class ResponseParam {
    public Content content;

    public static class Content {
        public Data data;
    }

    public static class Data {
        public String openToken;
    }
}
