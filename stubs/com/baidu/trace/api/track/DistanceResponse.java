// Stand-in for the Baidu trace SDK (com.baidu.trace.api.track.DistanceResponse): metres travelled, and how many of them below
// the request's low-speed threshold.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public class DistanceResponse extends BaseResponse {
    private final String entityName;
    private final double distance;
    private final double lowSpeedDistance;

    public DistanceResponse(int tag, int status, String message, String entityName, double distance,
                            double lowSpeedDistance) {
        super(tag, status, message);
        this.entityName = entityName;
        this.distance = distance;
        this.lowSpeedDistance = lowSpeedDistance;
    }

    public String getEntityName() { return entityName; }
    public double getDistance() { return distance; }
    public double getLowSpeedDistance() { return lowSpeedDistance; }
}
