/*
 * Mutable holder of a city code, pricing model, tenant id and agent id, defaulting to empty or 0.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class pricingModelBean {
    var cityCode: String = ""
    var pricingModel = 0
    var tenantId = 0
    var agentId = 0
}
