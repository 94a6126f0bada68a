/*
 * Checked exception thrown by rsaSign, wrapping the underlying cause with a message.
 */
package com.torbelio.kh.business.parking.zhongchang.util;

/**
 * 网关签名失败
 */
public class BangdaoApiException extends Exception {
    public BangdaoApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
