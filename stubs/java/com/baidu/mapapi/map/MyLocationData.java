// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): only the members this app calls.
package com.baidu.mapapi.map;

public class MyLocationData {
    public static class Builder {
        public MyLocationData build() { return new MyLocationData(); }
    }
}
