// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.HeatMap): the points of a heat map layer.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class HeatMap {
    private final List<LatLng> data;

    private HeatMap(List<LatLng> data) {
        this.data = data;
    }

    public List<LatLng> getData() {
        return Collections.unmodifiableList(data);
    }

    public static class Builder {
        private List<LatLng> data = new ArrayList<>();

        public Builder data(Collection<LatLng> points) {
            if (points == null) {
                throw new IllegalArgumentException("data can not be null");
            }
            data = new ArrayList<>(points);
            return this;
        }

        public HeatMap build() {
            return new HeatMap(data);
        }
    }
}
