package cn.seldenor.order.pool.source

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Creates a pool in which only this source will be observed. This pool automatically
 * registers a subscription of the observable to its coroutine scope and doesn't require additional
 * action to become live, it literally becomes alive in the specified coroutine scope.
 *
 * */
fun RESTOrderPoolSource.asOrderPool(scope: CoroutineScope): OrderPool {
    // The pool starts collecting as soon as it is constructed; there is no separate start call.
    val pool = object : OrderPool(this) {

        init {
            scope.launch {
                // Collection lasts until scope is cancelled; after that the pool keeps its last
                // orders and stops updating.
                events.collect { event ->
                    if (event is OrderSourceEvent.OrderPoolRefresh) {
                        orders.update {
                            // Just replace orders in the pool since this data just came from
                            // the server through a rest api response.
                            event.orders.map { order -> interceptors.fold(order) { acc, interceptor -> interceptor(acc) } }
                        }
                    }
                }
            }
        }
    }
    return pool
}
