// Stand-in for the Baidu trace SDK (com.baidu.trace.api.track.SupplementMode): how gaps are filled (kept;
// the stand-in fills them with straight lines).
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement, straight, driving, riding, walking
}
