// Stand-in for Aliyun TLog (com.alibaba.ha.adapter.service.tlog): log levels, lowest first.
package com.alibaba.ha.adapter.service.tlog;

public enum TLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FETAL,
    NONE
}
