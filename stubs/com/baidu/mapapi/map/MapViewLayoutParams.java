// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapViewLayoutParams): where a child view sits on a
// MapView (a map position with a pixel offset).
package com.baidu.mapapi.map;

import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

public class MapViewLayoutParams extends ViewGroup.LayoutParams {
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    public enum ELayoutMode {
        mapMode, absoluteMode
    }

    public final ELayoutMode layoutMode;
    public final LatLng position;
    public final int xOffset;
    public final int yOffset;

    MapViewLayoutParams(int width, int height, ELayoutMode layoutMode, LatLng position, int xOffset, int yOffset) {
        super(width, height);
        this.layoutMode = layoutMode;
        this.position = position;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public static class Builder {
        private int width = WRAP_CONTENT;
        private int height = WRAP_CONTENT;
        private ELayoutMode layoutMode = ELayoutMode.absoluteMode;
        private LatLng position;
        private int xOffset;
        private int yOffset;

        public Builder layoutMode(ELayoutMode mode) {
            layoutMode = mode;
            return this;
        }

        public Builder position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder xOffset(int xOffset) {
            this.xOffset = xOffset;
            return this;
        }

        public Builder yOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        /**
         * Only mapMode is checked here, and this builder has no screen point, so absoluteMode
         * always builds; the Baidu SDK requires a point in absoluteMode and throws without one.
         */
        public MapViewLayoutParams build() {
            if (layoutMode == ELayoutMode.mapMode && position == null) {
                throw new IllegalStateException("position can not be null in mapMode");
            }
            return new MapViewLayoutParams(width, height, layoutMode, position, xOffset, yOffset);
        }
    }
}
