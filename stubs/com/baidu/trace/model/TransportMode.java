// Stand-in for the Baidu trace SDK (com.baidu.trace.model.TransportMode).
package com.baidu.trace.model;

public enum TransportMode {
    driving, riding, walking
}
