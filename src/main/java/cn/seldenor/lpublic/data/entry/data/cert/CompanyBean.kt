/*
 * Holds one company entry: department id, name and city code.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * deptId and name can be reassigned, but cityCode is fixed at construction.
 */
data class CompanyBean(
        /**
         * id
         */
        var deptId: Int,
        /**
         * 公司名称
         */
        var name: String,
        val cityCode: String
)
