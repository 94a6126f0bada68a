// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): only the members this app calls.
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
