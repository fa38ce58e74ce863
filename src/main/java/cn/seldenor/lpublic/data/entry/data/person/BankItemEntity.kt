package cn.seldenor.lpublic.data.entry.data.person

/**
 * 银行卡信息
 */
data class BankItemEntity(
        val bankCard: String?,
        val bankCardType: String?,
        var city: String?,
        var createdAt: String?,
        var id: Int = 0,
        var lineNumber: String?,
        var mobile: String?,
        var name: String?,
        var state: Int = 0,
        var updatedAt: String?
)
