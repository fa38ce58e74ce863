/*
 * Plain holder for a registered mobile number, its avatar and registration time.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class MobileRegister(
        val avatar:String,
        val mobile:String,
        val registerTime:String)
