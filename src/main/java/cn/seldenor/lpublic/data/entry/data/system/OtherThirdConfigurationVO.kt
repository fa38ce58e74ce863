/*
 * Holds the temporary token flag and nullable customer phone and URL.
 */
package cn.seldenor.lpublic.data.entry.data.system

data class OtherThirdConfigurationVO(
        //是否启用临时授权Token模式 1启用 0不启用
        val stsFlag: Int,
        val customerPhone: String?,
        val customerUrl: String?
)
