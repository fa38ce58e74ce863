// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptorFactory): marker images by
// resource id or asset name.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(0, assetName);
    }
}
