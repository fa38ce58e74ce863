// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor): names the image of a marker
// (a resource id or an asset file name); nothing is decoded.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;
    private final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getAssetName() {
        return assetName;
    }
}
