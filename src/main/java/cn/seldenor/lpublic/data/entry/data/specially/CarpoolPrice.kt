package cn.seldenor.lpublic.data.entry.data.specially

/**拼车方案信息
 */

data class CarpoolPrice(val carpoolId: String, val carpoolPrice: String)
