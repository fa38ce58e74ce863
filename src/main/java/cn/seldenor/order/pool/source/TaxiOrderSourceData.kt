package cn.seldenor.order.pool.source

/**
 * Identification of which the type of taxi the [jsonData] is for.
 *
 * */
sealed interface TaxiOrderSourceData {

    val jsonData: String

    /**
     * Equality needs the same subtype and the same jsonData.
     */
    data class TaxiCommonOrderSourceData(override val jsonData: String): TaxiOrderSourceData

    data class TaxiCallCarOrderSourceData(override val jsonData: String): TaxiOrderSourceData
}
