/*
 * Describes one order as mutable fields: integer id, mobile, creation time string, and a voice
 * clip's URL and integer time.
 */
package cn.seldenor.lpublic.data.entry.data.callcar

data class CallCarOrdersPoolListBean (var mobile:String,
                                      var orderCreateTime:String,
                                      var orderId:Int,
                                      var voiceTime:Int,
                                      var voiceUrl:String)
