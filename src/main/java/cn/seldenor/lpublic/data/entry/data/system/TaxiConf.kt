/*
 * Holds a single taxi setting, an integer switch defaulting to 0.
 */
package cn.seldenor.lpublic.data.entry.data.system

data class TaxiConf(
    /** 极简模式 */
    val simplifySwitch: Int = 0
)
