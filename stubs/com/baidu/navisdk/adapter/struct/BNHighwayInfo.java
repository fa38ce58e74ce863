// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.struct.BNHighwayInfo): a type the listener
// names; the stand-in never produces one.
package com.baidu.navisdk.adapter.struct;

public class BNHighwayInfo {
}
