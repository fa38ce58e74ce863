// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView): a plain FrameLayout (no tiles) that owns
// one BaiduMap keeping its markers, overlays and camera; child views (info windows) are added as usual, and
// the map position each was added at (MapViewLayoutParams) is kept for it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Map<View, MapViewLayoutParams> placed = new HashMap<>();
    private boolean resumed;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params instanceof MapViewLayoutParams) {
            placed.put(child, (MapViewLayoutParams) params);
            params = new FrameLayout.LayoutParams(params.width, params.height);
        }
        super.addView(child, index, params);
    }

    /** Where a child view was put on the map, or null for a plain child. */
    public MapViewLayoutParams getMapLayoutParams(View child) {
        return placed.get(child);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
        map.clear();
    }

    public boolean isResumed() {
        return resumed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
