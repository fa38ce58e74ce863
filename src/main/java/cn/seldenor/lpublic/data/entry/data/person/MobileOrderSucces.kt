/*
 * Holds the avatar, mobile, notice and reward time fields together.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class MobileOrderSucces(
        val avatar: String,
        val mobile: String,
        val notice: String,
        val rewardTime: String,
)
