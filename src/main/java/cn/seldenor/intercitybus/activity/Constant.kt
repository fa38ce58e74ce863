package cn.seldenor.intercitybus.activity

/**
 * 座位图用到的颜色（ARGB）。
 */
object Constant {
    /** 已选座位的着色 */
    const val Color_YellowFA8: Long = 0xFFFA8C16

    /** 可选座位的着色 */
    const val Color_Blue256: Long = 0xFF2563EB
}
