/*
 * Recharge award with recharge and presented prices, plus a factory for random sample instances.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RechargeAward(
    val createTime: String,
    val id: Long,
    val presentedPrice: Float,
    val rechargePrice: Float
) {
    companion object {
        /**
         * Both prices are random whole numbers from 0 to 100 inclusive, and id is 0.
         */
        fun fake(): RechargeAward {
            return RechargeAward(
                "",
                0,
                (0..100).random().toFloat(),
                (0..100).random().toFloat()
            )
        }
    }
}
