/*
 * Opens a private MMKV store under a fixed ID on construction.
 */
package com.torbelio.kh.building.data.local.prefs;

import com.tencent.mmkv.MMKV;

/**
 * 本地数据储存在这里，不需要注入
 */
public class MMVKData {
    private final MMKV mmkv = MMKV.mmkvWithID("CUSTOM_DATA");

}
