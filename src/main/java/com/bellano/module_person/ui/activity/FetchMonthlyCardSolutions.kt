/*
 * Loads the monthly card sales offers for a service type and emits them to the collector, emitting
 * an empty list when nothing comes back.
 */
package com.bellano.module_person.ui.activity

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution
import cn.seldenor.lpublic.util.instance
import kotlinx.coroutines.flow.FlowCollector

// Fetch monthly card solutions function
suspend fun fetchMonthlyCardSolutions(
    collector: FlowCollector<List<MonthlyCardSolution>>,
    serviceType: Int
) {
    val token = getToken()
    // A null token skips the request, and a null response or null data ends as null, so both emit
    // an empty list.
    val solutions = token?.let {
        instance.fetchMonthCardSales(it, serviceType)?.data
    }
    collector.emit(solutions ?: listOf())
}
