// Stand-in for the Baidu trace SDK (com.baidu.trace.model.ProcessOption): track processing choices (kept).
package com.baidu.trace.model;

public class ProcessOption {
    private boolean needDenoise;
    private boolean needMapMatch;
    private TransportMode transportMode = TransportMode.driving;

    public boolean isNeedDenoise() { return needDenoise; }
    public void setNeedDenoise(boolean needDenoise) { this.needDenoise = needDenoise; }
    public boolean isNeedMapMatch() { return needMapMatch; }
    public void setNeedMapMatch(boolean needMapMatch) { this.needMapMatch = needMapMatch; }
    public TransportMode getTransportMode() { return transportMode; }
    public void setTransportMode(TransportMode mode) { transportMode = mode; }
}
