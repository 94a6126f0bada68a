package com.torbelio.kh.business.parking.zhongchang.util;

import java.util.HashMap;

/**
 * 网关待签名参数
 */
public class ApiHashMap extends HashMap<String, String> {
}
