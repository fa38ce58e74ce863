/*
 * Pricing model setting tied to an agent, city code and tenant, with every field defaulting to
 * zero or empty.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import androidx.annotation.Keep

@Keep
class pricingModelBean {
    /**
     * 	1普通计价 0即时计价
     */
    var pricingModel: Int = 0
    var agentId: Int = 0
    var cityCode: String = ""
    var tenantId: Int = 0

}
