// Stand-in for Aliyun HA adapter (com.alibaba.ha.adapter): the plugins the app turns on.
package com.alibaba.ha.adapter;

public enum Plugin {
    tlog,
    crashreporter
}
