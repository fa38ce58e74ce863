// Stand-in for the Baidu trace SDK (com.baidu.trace.Trace): the service and entity whose track is gathered.
package com.baidu.trace;

public class Trace {
    private final long serviceId;
    private final String entityName;
    private final boolean isNeedObjectStorage;

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
        this.serviceId = serviceId;
        this.entityName = entityName;
        this.isNeedObjectStorage = isNeedObjectStorage;
    }

    public long getServiceId() { return serviceId; }
    public String getEntityName() { return entityName; }
    public boolean isNeedObjectStorage() { return isNeedObjectStorage; }
}
