// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.struct.BNRoadCondition): a type the listener
// names; the stand-in never produces one.
package com.baidu.navisdk.adapter.struct;

public class BNRoadCondition {
}
