// Stand-in for the Baidu trace SDK (com.baidu.trace.model.PushMessage): a pushed message (never produced).
package com.baidu.trace.model;

public class PushMessage {
}
