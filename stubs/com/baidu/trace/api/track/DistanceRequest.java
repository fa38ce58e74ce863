// Stand-in for the Baidu trace SDK (com.baidu.trace.api.track.DistanceRequest): the distance an entity
// travelled between two times (seconds).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.ProcessOption;

public class DistanceRequest extends BaseRequest {
    private String entityName;
    private boolean processed;
    private ProcessOption processOption;
    private SupplementMode supplementMode = SupplementMode.no_supplement;
    private long startTime;
    private long endTime;
    private double lowSpeedThreshold;

    public DistanceRequest(int tag, long serviceId, String entityName) {
        super(tag, serviceId);
        this.entityName = entityName;
    }

    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public boolean isProcessed() { return processed; }
    public void setProcessed(boolean processed) { this.processed = processed; }
    public ProcessOption getProcessOption() { return processOption; }
    public void setProcessOption(ProcessOption option) { processOption = option; }
    public SupplementMode getSupplementMode() { return supplementMode; }
    public void setSupplementMode(SupplementMode mode) { supplementMode = mode; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    /** km/h; 0 counts no distance as low-speed. */
    public double getLowSpeedThreshold() { return lowSpeedThreshold; }
    public void setLowSpeedThreshold(double kmh) { lowSpeedThreshold = kmh; }
}
