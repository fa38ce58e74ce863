/*
 * Holds two return-time limits, as strings, past which a full day is charged.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

data class LimitDurationFareJson(
    val timeLimitOne: String,  //超过半天不满一天，超过时间（30：00）按一天收费
    val timeLimitTwo: String  //超过次日N:00还车按一天收费
)
