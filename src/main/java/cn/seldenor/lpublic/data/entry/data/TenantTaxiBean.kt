/*
 * Pairs a tenant's name with its service price, which is kept as text.
 */
package cn.seldenor.lpublic.data.entry.data

data class TenantTaxiBean(
		val servicePrice: String,
		val name:String//租户名称
)
